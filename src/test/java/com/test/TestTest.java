/*
 * Runs Test in a temporary directory and checks its out.xml: channel set to PC, messageId removed,
 * and a userMessage built from transaction 0101.
 */
package com.test;

import static org.junit.Assert.*;

import com.fitbank.common.FileHelper;

import java.io.File;
import java.nio.file.Files;

public class TestTest {
	@org.junit.Test
	public void processWritesTheAnsweredDetail() throws Exception {
		// The trailing separator makes dir + "out.xml" a path inside the new directory.
		String dir = Files.createTempDirectory("detail") + File.separator;
		new Test(dir, "<detail transaction=\"0101\" channel=\"WEB\" messageId=\"7\"/>").process();
		String out = FileHelper.readFile(dir + "out.xml");
		assertTrue(out.contains("channel=\"PC\""));
		assertFalse(out.contains("messageId"));
		assertTrue(out.contains("userMessage=\"TRANSACCION 0101 REALIZADA\""));
	}
}
