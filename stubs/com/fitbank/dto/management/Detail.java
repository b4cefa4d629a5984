// Stand-in for FitBank's Detail: an XML message's root element.
package com.fitbank.dto.management;

import com.fitbank.common.helper.XMLParser;
import com.fitbank.dto.GeneralResponse;

import java.io.StringWriter;

import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Element;

public class Detail {
	private final Element root;

	public Detail(XMLParser xml) {
		root = xml.getDocument().getDocumentElement();
	}

	public void setChannel(String channel) {
		root.setAttribute("channel", channel);
	}

	public void setMessageId(String messageId) {
		root.removeAttribute("messageId");
		if (messageId != null) {
			root.setAttribute("messageId", messageId);
		}
	}

	public String getTransaction() {
		return root.getAttribute("transaction");
	}

	public void setResponse(GeneralResponse response) {
		root.setAttribute("userMessage", response.getUserMessage());
	}

	public GeneralResponse getResponse() {
		return new GeneralResponse(root.getAttribute("userMessage"));
	}

	public String toXml() throws Exception {
		StringWriter xml = new StringWriter();
		TransformerFactory.newInstance().newTransformer().transform(new DOMSource(root), new StreamResult(xml));
		return xml.toString();
	}
}
