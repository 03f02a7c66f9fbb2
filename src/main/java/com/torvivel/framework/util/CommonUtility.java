package com.torvivel.framework.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.torvivel.framework.core.AppConstant;
import com.torvivel.framework.exception.CustomException;
import com.torvivel.framework.io.FileIO;
import com.torvivel.framework.log.CustomLogHandler;

import java.io.File;

/**
 * @Description This is an utility class for generic methods.
 */
@SuppressLint("NewApi")
public class CommonUtility
{
	// Constants
	private static final String DATA = "data";
	private static final String ANDROID = "Android";
	private static final String TAG = "CommonUtility";
	private static final String RAW = ":raw/";

	/**
	 * @Description This method is used to check whether the device has a front
	 *              facing camera
	 * @param p_context
	 * @return
	 */
	public static boolean checkFrontCamera(Context p_context) {
		boolean isFrontCamera = false;
		PackageManager l_packageManager = p_context.getPackageManager();
		try {
			// Any Throwable from the package manager is reported as no front camera.
			isFrontCamera = l_packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT);
		} catch (Throwable e) {
			isFrontCamera = false;
		}
		return isFrontCamera;
	}

	/**
	 * @Description This method is to convert DP to pixels.
	 * @param p_context
	 * @param p_dp
	 * @return float
	 */
	public static float convertDpToPixel(Context p_context, float p_dp)
	{
		Resources l_Resources = p_context.getResources();
		DisplayMetrics l_DisplayMetrics = l_Resources.getDisplayMetrics();
		float up = l_DisplayMetrics.densityDpi;
		// Float variables keep the division from truncating; as ints, 240 / 160 would give 1
		// instead of 1.5.
		float down = DisplayMetrics.DENSITY_DEFAULT;
		// Example: densityDpi 480 over DENSITY_DEFAULT 160 gives a factor of 3, so 10 dp becomes
		// 30 px.
		return p_dp * (up / down);
	}

	/**
	 * @Description This method is to convert pixels to DP.
	 * @param p_context
	 * @param p_pixel
	 * @param p_defaultDpi
	 * @return float
	 */
	public static float convertPixelToDp(Context p_context, float p_pixel,
			int p_defaultDpi)
	{
		Resources l_Resources = p_context.getResources();
		DisplayMetrics l_DisplayMetrics = l_Resources.getDisplayMetrics();
		// Example: p_pixel 10, densityDpi 320 and p_defaultDpi 160 give 5. Because the arithmetic
		// is float, the division does not truncate.
		return p_pixel * p_defaultDpi / l_DisplayMetrics.densityDpi;
	}

	/**
	 * @Description This method rounds off the given value upto given
	 *              precision.
	 * @param pValue
	 * @param pPrecision
	 * @return pRoundValue
	 */
	public static double doRound(double pValue, int pPrecision)
	{
		// Example: precision 2 gives scale 100, so 3.14159 becomes round(314.159) = 314, then
		// 3.14. Halves round up as Math.round does: 2.5 gives 3, -2.5 gives -2.
		double l_scale = Math.pow(10, pPrecision);
		return Math.round(pValue * l_scale) / l_scale;
	}

	/**
	 * @Description This method is to provides the directory for the application
	 *              local storage.
	 * @param p_context
	 * @return String
	 */
	public static String getAppCacheDirPath(Context p_context)
	{
		return p_context.getCacheDir().getAbsolutePath();
	}

	/**
	 * @Description This method is to provides the directory path for the
	 *              application local storage for Database files.
	 * @param p_context
	 * @return l_dbPath
	 * @throws CustomException
	 */
	public static String getAppDatabasePath(Context p_context)
			throws CustomException
	{
		// The storage directory is set up lazily on first use.
		if(AppConstant.APP_STORAGE_DIRECTORY == null)
		{
			setUpAppCacheDirectory(p_context);
		}
		File l_storageDir = AppConstant.APP_STORAGE_DIRECTORY != null
				? AppConstant.APP_STORAGE_DIRECTORY : p_context.getCacheDir();
		StringBuilder l_dbPath = new StringBuilder();
		l_dbPath.append(l_storageDir.getAbsolutePath());
		l_dbPath.append(File.separator);
		l_dbPath.append("databases");
		l_dbPath.append(File.separator);
		// The path ends with a separator, as in <storage>/databases/, so callers append only a
		// file name. The directory itself is not created here.
		return l_dbPath.toString();
	}

	/**
	 * @Description This method is used for get the current android OS version.
	 * @return String
	 */
	public static String getCurrentOSVersion()
	{
		String l_androidVersion = Build.VERSION.RELEASE;
		return l_androidVersion;
	}

	/**
	 * @Description This method is used to get path to the primary external
	 *              storage device.
	 * @return String
	 */
	public static String getExternalStoragePath()
	{
		return Environment.getExternalStorageDirectory().getAbsolutePath();
	}

	/**
	 * @Description This method is used to get resource Id
	 * @param pContext
	 * @param pResourceName
	 * @return int l_rawResourceId
	 */
	public static int getResourceID(Context pContext, String pResourceName)
	{
		// Builds "<package>:raw/<name>". getIdentifier returns 0 when no such raw resource exists.
		int l_rawResourceId = pContext.getResources().getIdentifier(
				pContext.getPackageName() + RAW + pResourceName, null, null);
		return l_rawResourceId;
	}

	/**
	 * @Description This method is used to hide keyboard
	 */
	public static void hideKeyboard(Context pContext, View inputField)
	{
		((InputMethodManager) pContext
				.getSystemService(Context.INPUT_METHOD_SERVICE))
				.hideSoftInputFromWindow(inputField.getWindowToken(), 0);
	}

	/**
	 * @Description It is used to check External storages (SD Card) of
	 *       Mobile Devices are mountable. <br>
	 * @return boolean true:if it is mountable
	 * @return boolean false:if it is un-mountable
	 */
	public static boolean isExternalStorageAvailable()
	{
		boolean mExternalStorageAvailable = false;
		// to get status of External storage
		String state = Environment.getExternalStorageState();
		// Only MEDIA_MOUNTED counts; a read-only mount reports false.
		if(state.equals(Environment.MEDIA_MOUNTED))
		{
			mExternalStorageAvailable = true;
		}
		else
		{
			mExternalStorageAvailable = false;
		}
		return mExternalStorageAvailable;
	}

	/**
	 * @Description This method is to get the size of device's Screen.
	 * @param p_context
	 */
	public static void setDisplaySize(Context p_context)
	{
		// p_context must be an Activity; any other Context throws ClassCastException here.
		Display l_display = ((Activity) p_context).getWindowManager()
				.getDefaultDisplay();
		Point l_size = new Point();
		l_display.getSize(l_size);
		AppConstant.m_screenWidth = l_size.x;
		AppConstant.m_screenHeight = l_size.y;
	}

	/**
	 * @Description This method is used to check current device is tablet or
	 *              phone using diagonal length of device's Screen.
	 * @param p_context
	 */
	public static void setIsTablet(Context p_context) throws CustomException
	{
		try{
		// Fills the AppConstant screen size first, because the diagonal below reads those fields.
		setDisplaySize(p_context);
		Display display = ((Activity) p_context).getWindowManager()
				.getDefaultDisplay();
		DisplayMetrics l_dm = new DisplayMetrics();
		display.getMetrics(l_dm);
		double l_x = l_dm.xdpi;
		// Diagonal in inches comes from pixels divided by physical dpi per axis. Example: 1200 x
		// 1920 px at 213 dpi is about 5.63 x 9.01 in, a 10.6 in diagonal.
		double l_y = l_dm.ydpi;
		// Unit for screen and diagonal length is inches.
		double diagonalLength = Math.sqrt(Math.pow((AppConstant.m_screenWidth / l_x),
				2) + Math.pow((AppConstant.m_screenHeight / l_y), 2));
		// Either orientation must exceed 800 x 480 px before the diagonal is considered. Smaller
		// screens are always phones.
		if((AppConstant.m_screenHeight > 800 && AppConstant.m_screenWidth > 480)
				|| (AppConstant.m_screenHeight > 480 && AppConstant.m_screenWidth > 800))
		{
			double l_screenSize = doRound(diagonalLength, 1);
			// Compared after rounding to one decimal. Anything that rounds to 6.9 in or more is a
			// tablet; 6.84 rounds to 6.8 and is not.
			if(l_screenSize > 6.85)
				AppConstant.m_isTablet = true;
			else
				AppConstant.m_isTablet = false;
		}
		else
			AppConstant.m_isTablet = false;
		} catch (Throwable e){
			// Reset to false before rethrowing, so a failed call never leaves an earlier result in
			// place.
			AppConstant.m_isTablet = false;
			CustomLogHandler.printErrorlog(e);
			throw new CustomException(TAG + " Error in setIsTablet() function", e);
		}
	}

	/**
	 * @Description This method is to set app storage path.
	 * @param p_context
	 * @throws CustomException
	 */
	public static void setUpAppCacheDirectory(Context p_context)
			throws CustomException
	{
		try
		{
			// With external storage mounted, <external>/Android/data/<package> is made one level
			// at a time. Without it, the internal cache directory is used.
			if(isExternalStorageAvailable())
			{
				StringBuffer l_rootPath = new StringBuffer();
				l_rootPath.append(getExternalStoragePath() + File.separator
						+ ANDROID);
				if(FileIO.makeDirectory(l_rootPath.toString()))
				{
					l_rootPath.append(File.separator + DATA);
					if(FileIO.makeDirectory(l_rootPath.toString()))
					{
						l_rootPath.append(File.separator
								+ p_context.getPackageName().toString());
						// If any level fails, APP_STORAGE_DIRECTORY keeps its previous value.
						if(FileIO.makeDirectory(l_rootPath.toString()))
							AppConstant.APP_STORAGE_DIRECTORY = new File(l_rootPath.toString());
					}
				}
			}
			else
				AppConstant.APP_STORAGE_DIRECTORY = p_context.getCacheDir();
		}
		catch(Throwable pThrowable)
		{
			CustomLogHandler.printErrorlog(pThrowable);
			throw new CustomException(TAG
					+ " Error in setUpAppCacheDirectory(Context p_context) of CommonUtility",
					pThrowable);
		}
	}

	/**
	 * @Description This method is used to show keyboard
	 */
	public static void showKeyboard(Context pContext, View inputField)
	{
		((InputMethodManager) pContext
				.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(
				inputField, InputMethodManager.SHOW_FORCED);
	}
}
