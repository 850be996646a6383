/*
 * IOException whose message is the localized no-internet string, read through the app-wide WCApp
 * context.
 */
package com.project.WhiteCoat.remote.model;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.WCApp;

import java.io.IOException;

public class NoInternetException extends IOException {
	public NoInternetException() {
		super(WCApp.context.getString(R.string.no_internet_connection));
	}
}
