package com.torvivel.framework.log;

import android.util.Log;

/**
 * @Description Writes the app's debug, info and error messages to the Android log.
 */
public class CustomLogHandler
{
	private static final String TAG = "CustomLogHandler";

	public static void printDebuglog(String p_tag, String p_message)
	{
		Log.d(tagOf(p_tag), String.valueOf(p_message));
	}

	public static void printInfolog(String p_tag, String p_message)
	{
		Log.i(tagOf(p_tag), String.valueOf(p_message));
	}

	/**
	 * Logs the throwable with its stack trace.
	 */
	public static void printErrorlog(Throwable p_throwable)
	{
		Log.e(TAG, p_throwable == null ? "null" : String.valueOf(p_throwable.getMessage()), p_throwable);
	}

	private static String tagOf(String p_tag)
	{
		return p_tag == null || p_tag.length() == 0 ? TAG : p_tag;
	}
}
