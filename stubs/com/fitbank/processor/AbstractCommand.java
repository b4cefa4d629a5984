// Stand-in for FitBank's AbstractCommand.
package com.fitbank.processor;

import com.fitbank.dto.management.Detail;

public abstract class AbstractCommand {
	public abstract Detail executeCommand(Detail detail) throws Exception;
}
