// Stand-in for App Inventor's YailRuntimeError: an error of the blocks, with the kind of error it
// is shown as.
package com.google.appinventor.components.runtime.errors;

public class YailRuntimeError extends RuntimeException {
	private final String errorType;

	public YailRuntimeError(final String message, final String errorType) {
		super(message);
		this.errorType = errorType;
	}

	public String getErrorType() {
		return this.errorType;
	}
}
