// Plain stand-in for FitBank's transaction engine.
package com.fitbank.processor;

import com.fitbank.dto.GeneralResponse;
import com.fitbank.dto.management.Detail;

public class RequestProcessor {
	private final Detail detail;

	public RequestProcessor(Object origin, Detail detail) {
		this.detail = detail;
	}

	public Detail process() {
		detail.setResponse(new GeneralResponse("TRANSACCION " + detail.getTransaction() + " REALIZADA"));
		return detail;
	}
}
