package app.device.info;

import android.util.Log;

import runtime.strings.StringDecryptor;

public final class ErrorLog {

	/**
	 * Does nothing.
	 *
	 */
	public static void logInfo(String message) {
	}


	/**
	 * Log error message at error level. Nothing is logged when the exception
	 * is null.
	 *
	 * @param message is logged as the error message
	 * @param exception is logged as the stack trace
	 */
	public static void logError(String message, Exception exception) {
		// Only the exception's presence gates logging; a null message is still passed through when
		// an exception is given.
		if (exception != null) {
			Log.e(StringDecryptor.decryptString("e6825dcf526577e7ecea29c7caa39d47"), message, exception);
		}
	}
}
