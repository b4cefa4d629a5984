// Stand-in for FitBank's XMLParser: the JDK's DOM parser.
package com.fitbank.common.helper;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

public class XMLParser {
	private final Document document;

	public XMLParser(String xml) throws Exception {
		document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
	}

	public Document getDocument() {
		return document;
	}
}
