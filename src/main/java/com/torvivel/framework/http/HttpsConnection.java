package com.torvivel.framework.http;

import android.content.Context;

import com.torvivel.framework.core.AppConstant;
import com.torvivel.framework.exception.CustomException;
import com.torvivel.framework.log.CustomLogHandler;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HttpsURLConnection;

/**
 * <p>
 * 		This class has only static functions to retrieve content from https URL.
 * 		This class also maintains the session using cookies.
 * </p>
 */
public class HttpsConnection {

	private static final String TAG = HttpsConnection.class.getSimpleName();
	private static HttpsURLConnection m_httpsConnection;
	/**
	 * This map is separate from the one in HttpConnection, so cookies received through one class
	 * are never sent by the other.
	 */
	private static HashMap<String, String> m_cookieList;
	private static List<String> m_responseCookieList;
	
	
	/**
	 * To retrieve the response 
	 * @param p_applicationContext 
	 * @param p_strRequestURL
	 * @param p_strPostData
	 * @return
	 * @throws CustomException
	 */
	public synchronized static String getData(Context p_applicationContext, String p_strRequestURL, String p_strPostData) 
			throws CustomException {
		
		// Creating the string buffer to store the response. 
		BufferedReader l_iStreamReader = null;
		StringBuffer l_strResponse = new StringBuffer();
		try {
			l_iStreamReader = new BufferedReader(getResponse(p_applicationContext, p_strRequestURL, p_strPostData));
			
			// Collecting the data from the reader
			String p_strLineRead;
			// readLine drops line terminators, so the lines are joined with no separator.
			while((p_strLineRead = l_iStreamReader.readLine()) != null) {
				l_strResponse.append(p_strLineRead);
			}
		
		} catch (IOException e) {
			CustomLogHandler.printErrorlog(e);
			throw new CustomException(TAG + "Unable to read the data from url:" + p_strRequestURL, e);
		}
		return l_strResponse.toString();	
	}
	
	
	
	 /**
	  * Creating the HTTPS connection object 
	  * @param p_strRequestURL
	  * @return HttpsURLConnection
	  * @throws CustomException
	  */
	public synchronized static HttpsURLConnection getHttpsUrlConnection(String p_strRequestURL) 
			throws CustomException {
		try {
			URL url = new URL(p_strRequestURL);
			// The URL must use https. Any other scheme fails this cast with a ClassCastException,
			// which the IOException catch does not wrap.
			m_httpsConnection = (HttpsURLConnection) url.openConnection();
			m_httpsConnection.setConnectTimeout(HttpConstants.CONNECTION_TIMEOUT);
			m_httpsConnection.setReadTimeout(HttpConstants.READ_TIMEOUT);
			System.setProperty("http.keepAlive", "false");
			m_httpsConnection.setUseCaches(false);
			// Output is enabled here; getResponse turns it off again when no post data is given.
			m_httpsConnection.setDoOutput(true);
			m_httpsConnection.setRequestProperty("Accept-Encoding", "gzip");		
			if(m_cookieList != null) {
				String cookie = generateCookie();
				if(cookie != null) {		
					m_httpsConnection.setRequestProperty("Cookie", cookie);
				}
			}
		} catch (IOException e) {
			CustomLogHandler.printErrorlog(e);
			throw new CustomException(TAG + " Error in getHttpsUrlConnection() function", e);
		}
		return m_httpsConnection;
	}
	
	/*
	 * To create a instance of reader from url connection object
	 * @param p_applicationContext
	 * @param p_strRequestURL
	 * @param p_strPostData
	 * @return Reader
	 * @throws CustomException
	 */
	public synchronized static Reader getResponse(Context p_applicationContext, String p_strRequestURL, String p_strPostData) 
			throws CustomException {
		
		// Checks for the network connection
		if(!HttpConnection.isNetConnected()) {
			throw new CustomException(AppConstant.NO_INTERNET_CONNECTION, 2);
		}
		
		Reader l_iReader = null;
		getHttpsUrlConnection(p_strRequestURL);
		m_httpsConnection.setDoOutput(p_strPostData != null);
		
		try {
			// The body is sent unchanged. Unlike HttpConnection.getResponse, quotes are not
			// escaped.
			if(p_strPostData != null) {
				// Configures outputstream to write the data to server.
				OutputStreamWriter l_iOutStreamWriter = new OutputStreamWriter(m_httpsConnection.getOutputStream(), "UTF-8");
				l_iOutStreamWriter.write(p_strPostData);
				l_iOutStreamWriter.flush();
				l_iOutStreamWriter.close();
			}
			
			//HTTP response stream  ------------------------------------------------------------- 		
			int l_iResponseCode = m_httpsConnection.getResponseCode();
			// Only 200 counts as success, so any other code fails the request.
			if(l_iResponseCode != HttpURLConnection.HTTP_OK) {
				throw new CustomException(AppConstant.UNABLE_TO_CONNECT_SERVER, 2);
			}
			
			
			m_responseCookieList = m_httpsConnection.getHeaderFields().get("Set-Cookie");
			if(m_responseCookieList != null) {
				if(m_cookieList == null) {
					m_cookieList = new HashMap<String, String>();
				}
				// Cookies from a response with Set-Cookie are added to or replace stored cookies
				// of the same name, and other stored cookies are kept.
				for(int l_iIndex = 0; l_iIndex< m_responseCookieList.size(); l_iIndex++) {
					int l_iCookieEndIndex = m_responseCookieList.get(l_iIndex).indexOf(";");
					// A cookie without attributes has no ';'
					if(l_iCookieEndIndex < 0) {
						l_iCookieEndIndex = m_responseCookieList.get(l_iIndex).length();
					}
					// "SID=abc; Path=/" is cut at ';' and split into ["SID", "abc"]. The 2 limit
					// keeps any '=' in the value and an empty value for "SID=".
					String[] l_strCookieData = m_responseCookieList.get(l_iIndex).substring(0, l_iCookieEndIndex).split("=", 2);
					m_cookieList.put(l_strCookieData[0], l_strCookieData[1]);
				}				
			}
		     // The header is matched after trimming and lowercasing, so "GZIP" also triggers
		     // decompression.
		     if(m_httpsConnection.getHeaderField("Content-encoding") != null && 
		    		 m_httpsConnection.getHeaderField("Content-encoding").trim().
		    		 toLowerCase().equals("gzip")) {		  
		         l_iReader = new InputStreamReader((new GZIPInputStream(m_httpsConnection.getInputStream())));
		     } else {
		    	 // The bytes are decoded with the platform default charset.
		    	 l_iReader = new InputStreamReader(m_httpsConnection.getInputStream());
		     }		     
			
		} catch (SocketTimeoutException e) {
			CustomLogHandler.printErrorlog(e);
			throw new CustomException(AppConstant.UNABLE_TO_CONNECT_SERVER, 2, e);
		} catch (IOException e) {
			CustomLogHandler.printErrorlog(e);
			throw new CustomException(AppConstant.UNABLE_TO_CONNECT_SERVER, 2, e);
		}
		return l_iReader;
	}
	
			
	/**
	 * Closing the connection
	 * @throws CustomException
	 */
	public synchronized static void closeConnection() throws CustomException {
		try {
			if(m_httpsConnection != null) {
				(m_httpsConnection.getInputStream()).close();
				// The field is cleared only after close and disconnect both succeed.
				m_httpsConnection.disconnect();
				m_httpsConnection = null;
			}
		} catch (IOException e) {
			CustomLogHandler.printErrorlog(e);
			throw new CustomException(TAG + " Error in close() function of httpsConnection", e);
		}	
	}
	
	public HashMap<String, String> getCookieList() {
		return m_cookieList;
	}
	
	/**
	 * A response must already have set cookies, because until then the map is null.
	 */
	public String getCookieValue(String p_strKey) {
		String l_CookieValue = m_cookieList.get(p_strKey);
		return l_CookieValue;
	}
	
	private static String generateCookie() {
		
		StringBuffer l_strCookie = new StringBuffer();
		Iterator<Map.Entry<String, String>> it = m_cookieList.entrySet().iterator();
		while(it.hasNext()) {
			Map.Entry<String, String> entry = it.next();
			l_strCookie.append(entry.getKey());
			l_strCookie.append("=");							
			l_strCookie.append(entry.getValue());
			// Each pair ends in ';', giving for example "SID=abc;lang=en;".
			l_strCookie.append(";");	
		}
		return l_strCookie.toString();
	}
	
}
