/*
 * Checked exception carrying an error message and an optional numeric error code.
 */
package com.project.WhiteCoat.remote.model;

public class NetworkException extends Exception {

	/**
	 * Stays -1 when built with the message-only constructor.
	 */
	public int errorCode = -1;

	public NetworkException(int errorCode, String msg) {
		super(msg);
		this.errorCode = errorCode;
	}

	public NetworkException(String msg) {
		super(msg);
	}

}
