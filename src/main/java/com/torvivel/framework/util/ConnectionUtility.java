package com.torvivel.framework.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import com.torvivel.framework.exception.CustomException;
import com.torvivel.framework.log.CustomLogHandler;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * This class used to Manage internet connection
 */

public abstract class ConnectionUtility
{
	// Constants
	private static final String TAG = "ConnectionUtility";

	// global variables
	private static Context m_context = null;

	/**
	 * Reports whether the Wi-Fi radio is switched on, not whether a network is connected. The
	 * application context of the given context is also kept in the static m_context.
	 */
	public static boolean isWiFiActive(Context pContext) throws CustomException
	{
		try
		{
			m_context = pContext.getApplicationContext();
			WifiManager wifiManager = (WifiManager) m_context
					.getSystemService(Context.WIFI_SERVICE);
			return wifiManager.isWifiEnabled();
		}
		catch(Throwable pThrowable)
		{
			CustomLogHandler.printErrorlog(pThrowable);
			throw new CustomException(
					TAG
							+ " Error in isWiFiActive(Context p_context) of ConnectionUtility",
					pThrowable);
		}
	}

	/**
	 * @param pContext
	 * @param pEnabled
	 *            To set Mobile data Disable and Enable
	 */
	public static void setMobileDataEnabled(Context pContext, boolean pEnabled)
			throws CustomException
	{
		try
		{
			final ConnectivityManager l_ConnectivityManager = (ConnectivityManager) pContext
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			// Reaches the private mService field of ConnectivityManager by reflection and invokes
			// its setMobileDataEnabled(boolean). A missing field or method, or a refused call,
			// surfaces as a CustomException.
			final Class l_ConnectivityManagerClass = Class
					.forName(l_ConnectivityManager.getClass().getName());
			final Field l_ConnectivityManagerField = l_ConnectivityManagerClass
					.getDeclaredField("mService");
			l_ConnectivityManagerField.setAccessible(true);
			final Object l_ConnectivityManager2 = l_ConnectivityManagerField
					.get(l_ConnectivityManager);
			final Class l_ConnectivityManagerClass2 = Class
					.forName(l_ConnectivityManager2.getClass().getName());
			final Method l_DataConnSwitchmethod = l_ConnectivityManagerClass2
					.getDeclaredMethod("setMobileDataEnabled", Boolean.TYPE);
			l_DataConnSwitchmethod.setAccessible(true);
			l_DataConnSwitchmethod.invoke(l_ConnectivityManager2, pEnabled);
		}
		catch(Throwable pThrowable)
		{
			CustomLogHandler.printErrorlog(pThrowable);
			throw new CustomException(
					TAG
							+ " Error in setMobileDataEnabled(Context pContext, boolean pEnabled) of ConnectionUtility",
					pThrowable);
		}

	}

	/**
	 * Set wifi connection enable or disable
	 * 
	 * @param p_context
	 * @param p_enabled
	 * @throws CustomException
	 */
	public static void setWifiEnabled(Context p_context, boolean p_enabled)
			throws CustomException
	{
		try
		{
			WifiManager l_wifiManager = (WifiManager) p_context
					.getSystemService(Context.WIFI_SERVICE);
			// The boolean result is discarded. Only a thrown error reaches the caller, as
			// CustomException.
			l_wifiManager.setWifiEnabled(p_enabled);
		}
		catch(Throwable pThrowable)
		{
			CustomLogHandler.printErrorlog(pThrowable);
			throw new CustomException(
					TAG
							+ " Error in setWifiEnabled(Context p_context, boolean p_enabled) of ConnectionUtility",
					pThrowable);
		}
	}

}
