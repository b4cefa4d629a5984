// Stand-in for FitBank's FileHelper.
package com.fitbank.common;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

public class FileHelper {
	public static String readFile(String path) throws IOException {
		try (InputStream in = new FileInputStream(path)) {
			return new String(in.readAllBytes());
		}
	}

	public static void writeFile(String path, String text) throws IOException {
		Files.write(Paths.get(path), text.getBytes());
	}
}
