// Stand-in for FitBank's FitbankLogger: log4j to the console.
package com.fitbank.common.logger;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class FitbankLogger {
	static {
		BasicConfigurator.configure();
		Logger.getRootLogger().setLevel(Level.WARN);
	}

	public static Logger getLogger() {
		return Logger.getLogger("fitbank");
	}
}
