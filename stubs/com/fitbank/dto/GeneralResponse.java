// Stand-in for FitBank's GeneralResponse.
package com.fitbank.dto;

public class GeneralResponse {
	private final String userMessage;

	public GeneralResponse(String userMessage) {
		this.userMessage = userMessage;
	}

	public String getUserMessage() {
		return userMessage;
	}
}
