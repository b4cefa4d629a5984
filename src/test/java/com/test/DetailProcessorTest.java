/*
 * Exercises DetailProcessor's two process overloads: a command's returned detail is expected in
 * out.xml, a throwing command must leave no file, and a blank or unknown class name must fail with
 * the asserted message.
 */
package com.test;

import static org.junit.Assert.*;

import com.fitbank.common.FileHelper;
import com.fitbank.common.helper.XMLParser;
import com.fitbank.dto.management.Detail;
import com.fitbank.processor.AbstractCommand;

import java.io.File;

import org.junit.Before;

public class DetailProcessorTest {
	private final File out = new File("/path/where/your/detail/is/out.xml");
	private final DetailProcessor dp = new DetailProcessor();

	@Before
	public void clean() {
		// Runs before each test, so a file left by an earlier test cannot make the content or
		// existence assertions pass.
		out.getParentFile().mkdirs();
		out.delete();
	}

	private Detail detail() throws Exception {
		// Each test gets a fresh Detail, because the command edits its attributes in place.
		return new Detail(new XMLParser("<detail transaction=\"0101\"/>"));
	}

	@org.junit.Test
	public void commandChangeIsWritten() throws Exception {
		dp.process(new AbstractCommand() {
			public Detail executeCommand(Detail detail) {
				detail.setChannel("PC");
				return detail;
			}
		}, detail());
		assertTrue(FileHelper.readFile(out.getPath()).contains("channel=\"PC\""));
	}

	@org.junit.Test
	public void failingCommandIsRolledBack() throws Exception {
		dp.process(new AbstractCommand() {
			public Detail executeCommand(Detail detail) throws Exception {
				throw new Exception("falla");
			}
		}, detail());
		assertFalse(out.exists());
	}

	@org.junit.Test
	public void badClassNames() {
		try {
			dp.process(" ", null);
			fail();
		} catch (RuntimeException e) {
			assertEquals("Nombre de clase a ejecutar, no enviado", e.getMessage());
		}
		try {
			dp.process("com.test.NoExiste", null);
			fail();
		} catch (Error e) {
			assertEquals("Clase no encontrada", e.getMessage());
		}
	}
}
