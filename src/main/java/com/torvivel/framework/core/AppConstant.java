package com.torvivel.framework.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import java.io.File;

/**
 * @Description Values shared by the framework and the app: the application context, the cached
 *              shared preferences, the screen size and the messages of the framework's errors and
 *              dialogs.
 */
public class AppConstant
{
	/** The application context. The Application sets it first thing in onCreate. */
	public static Context m_appContext;

	/** Name of the app, used as dialog title and as the name of its preference file. */
	public static final String APP_NAME = "MelroRix";

	/** Folder for the app's files, set by CommonUtility.setUpAppCacheDirectory. */
	public static File APP_STORAGE_DIRECTORY;

	/** Cached shared preferences and their editor, created once by AppSetting. */
	public static SharedPreferences m_sharedPreference;
	public static SharedPreferences.Editor m_sharedPrefEditor;

	/** Typeface loaded once by ActivityHelper.setFont. */
	public static Typeface m_typeFace;

	/** Screen size in pixels and whether the device is a tablet, set by CommonUtility. */
	public static int m_screenWidth;
	public static int m_screenHeight;
	public static boolean m_isTablet;

	// Messages
	public static final String NO_INTERNET_CONNECTION = "No internet connection. Please check your network settings and try again.";
	public static final String UNABLE_TO_CONNECT_SERVER = "Unable to connect to the server. Please try again later.";
	public static final String CONNECT_TIME_OUT = "The connection timed out. Please try again.";
	public static final String ACTIVITY_NOT_FOUND_MSG = "No application found to perform this action.";
	public static final String INVALID_AUDIO_FILE = "Invalid audio file.";
	public static final String ERROR_IN_AUDIO_PLAYING = "Error in playing the audio.";
	public static final String GPS_DISABLE_MSG = "GPS is disabled. Do you want to enable it in the settings?";
	public static final String DIALOG_YES_BUTTON = "Yes";
	public static final String DIALOG_NO_BUTTON = "No";
}
