/*
 * Runs a Detail request through RequestProcessor from the desktop: a file chooser picks the input
 * XML and remembers the last choice in user preferences. If the dialog is cancelled, the
 * no-argument constructor reads in.xml from a Windows directory, falls back to a UNIX one, and
 * sets the persistence path to match. process parses the XML, sends it with channel PC and no
 * message id, writes out.xml beside the input, and prints the response's user message.
 */
package com.test;

import com.fitbank.common.FileHelper;
import com.fitbank.common.helper.XMLParser;
import com.fitbank.common.logger.FitbankLogger;
import com.fitbank.dto.management.Detail;
import com.fitbank.processor.RequestProcessor;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.prefs.Preferences;

import javax.swing.JFileChooser;

public class Test {
	public static final String PREF_NAME = "in";
	/**
	 * PREF_NAME is the key under which the last chosen input path is stored.
	 */
	public static Preferences preferences = Preferences.userNodeForPackage(Test.class);
	private static final String DIR_WINDOWS = "E:/fitbank/debug/";
	private static final String DIR_UNIX = "/media/DATA/fitbank/debug/";
	private String dir = "";

	String data = "";

	public Test() throws Exception  {

		// tries the Windows path first, then falls back to the UNIX one
		try {
			// Only FileNotFoundException triggers the UNIX fallback; any other failure of this
			// first read propagates to the caller.
			dir = DIR_WINDOWS;
			data = FileHelper.readFile(dir + "in.xml");
			System
					.setProperty("fitbank.persistence.path",
							"E:/fitbank/fitbank/svndesarrollo/persistencia/");
		} catch (FileNotFoundException e) {
			FitbankLogger.getLogger().error(
					"Ruta no reconocida. Usando ruta UNIX...", e);
			try {
				dir = DIR_UNIX;
				data = FileHelper.readFile(dir + "in.xml");
				System
						.setProperty("fitbank.persistence.path",
								"/media/DATA/fitbank/svndesarrollo/persistencia/");
			} catch (Exception m) {
				FitbankLogger.getLogger().error(
						"No se encontro el archivo de entrada", m);
				// With neither file readable, the JVM exits with status 0.
				System.exit(0);
			}

		}

	}

	/**
	 * dir must end with a separator, because process appends "out.xml" to it directly.
	 */
	public Test(String dir, String data) {

		this.dir = dir;
		this.data = data;
	}

	public void process() throws Exception {

		XMLParser xml = new XMLParser(data);
		Detail detail = new Detail(xml);
		detail.setChannel("PC");
		detail.setMessageId(null);
		RequestProcessor rp = new RequestProcessor(null, detail);
		detail = rp.process();

		FileHelper.writeFile(dir + "out.xml", detail.toXml());

		System.out.println(detail.getResponse().getUserMessage());

	}

	public static void main(String[] args) {
		try {

			// On first run the stored path is empty, so the chooser starts from File("").
			File in = new File(preferences.get(PREF_NAME, ""));
			JFileChooser chooser = new JFileChooser();
			chooser.setCurrentDirectory(in);
			chooser.setSelectedFile(in);
			chooser.setDialogTitle("Escoja el Detail a procesar (Canelar, usa el detail por default)");
			Test test;
			if (chooser.showOpenDialog(null) == JFileChooser.APPROVE_OPTION) {
				in = chooser.getSelectedFile();
				preferences.put(PREF_NAME, in.getPath());
				// The parent plus a separator puts out.xml next to the chosen input file.
				test = new Test(in.getParent() + File.separator, FileHelper.readFile(in.getPath()));
			} else {
				test = new Test();
			}
			test.process();
			// The exit is reached only on success; an exception is just logged.
			System.exit(0);
		} catch (Exception e) {
			FitbankLogger.getLogger().error("Error al ejecutar el proceso", e);
		}

	}

}
