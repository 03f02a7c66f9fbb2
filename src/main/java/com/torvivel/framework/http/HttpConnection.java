package com.torvivel.framework.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.torvivel.framework.core.AppConstant;
import com.torvivel.framework.exception.CustomException;
import com.torvivel.framework.io.WSParserListener;
import com.torvivel.framework.log.CustomLogHandler;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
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

/**
 * <p>
 *		This class has only static functions to retrieve content from URL.
 *		This class also maintains the session using cookies.
 * </p>
 */
public class HttpConnection {

	private static final String TAG = HttpConnection.class.getSimpleName();
	/**
	 * One connection is shared by every caller, and each request replaces it, so closeConnection
	 * acts only on the latest one. The methods are synchronized on the class so one request cannot
	 * swap this field under another.
	 */
	private static HttpURLConnection m_httpConnection;
	/**
	 * Cookies last for the whole process and are sent on every later request made through this
	 * class. HttpsConnection keeps its own separate map.
	 */
	private static HashMap<String, String> m_cookieList;
	private static List<String> m_responseCookieList;
	
	/**
	 * To retrieve the response 
	 * @param p_strRequestURL
	 * @param p_strPostData
	 * @param p_strContentType
	 * @return
	 * @throws CustomException
	 */
	public synchronized static String getData(String p_strRequestURL, String p_strPostData, String p_strContentType) 
			throws CustomException {
		
		// Creating the string buffer to store the response. 
		BufferedReader l_iStreamReader = null;
		StringBuffer l_strResponse = new StringBuffer();
		try {
			l_iStreamReader = new BufferedReader(getResponse(p_strRequestURL, p_strPostData, p_strContentType, null));
			
			// Collecting the data from the reader
			String p_strLineRead;
			// readLine drops line terminators, so lines are joined with nothing between them:
			// "a\nb" becomes "ab".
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
	  * Creating the HTTP connection object 
	  * @param p_strRequestURL
	  * @param p_strContentType
	  * @param p_boolValue true to use POST method, false to use GET method
	  * @return HttpURLConnection
	  * @throws CustomException
	  */
	public synchronized static HttpURLConnection getHttpUrlConnection(String p_strRequestURL, String p_strContentType, boolean p_boolValue) 
			throws CustomException {
		try {
			URL url = new URL(p_strRequestURL);
			m_httpConnection = (HttpURLConnection) url.openConnection();
			m_httpConnection.setConnectTimeout(HttpConstants.CONNECTION_TIMEOUT);
			m_httpConnection.setReadTimeout(HttpConstants.READ_TIMEOUT);
			// This is a process-wide system property, so it affects every URL connection in the
			// app, not just this one.
			System.setProperty("http.keepAlive", "false");
			m_httpConnection.setUseCaches(false);
			//If false, GET method
			m_httpConnection.setDoOutput(p_boolValue);	
			
			if(p_strContentType != null) {
				m_httpConnection.setRequestProperty("content-type", p_strContentType);
			}
			m_httpConnection.setRequestProperty("Accept-Encoding", "gzip");		
			if(m_cookieList != null) {
				// The header holds name=value pairs, each ending in ';', such as
				// "SID=abc;lang=en;", in HashMap order.
				String cookie = generateCookie();
				if(cookie != null) {
					m_httpConnection.setRequestProperty("Cookie", cookie);
				}
			}
		} catch (IOException e) {
			CustomLogHandler.printErrorlog(e);
			throw new CustomException(TAG + " Error in getHttpUrlConnection() function", e);
		}
		return m_httpConnection;
	}
	
	/*
	 * To create a instance of reader from url connection object
	 * @param p_strRequestURL
	 * @param p_strPostData
	 * @param p_strContentType
	 * @param p_xmlParserListener
	 * @return Reader
	 * @throws CustomException
	 */
	public synchronized static Reader getResponse(String p_strRequestURL, String p_strPostData, String p_strContentType, WSParserListener p_xmlParserListener) 
			throws CustomException {
		
		// Checks for the network connection
		if(!isNetConnected()) {
			// The call fails here before any connection is opened.
			throw new CustomException(AppConstant.NO_INTERNET_CONNECTION, 2);
		}
		
		// if post data is not null getHttpUrlConnection() function configures the  POST request,
		// else it configures the GET request
		Reader l_iReader = null;
		// Any non-null body selects POST, even an empty string.
		if(p_strPostData != null) {
			getHttpUrlConnection(p_strRequestURL, p_strContentType, true);
		} else {
			getHttpUrlConnection(p_strRequestURL, p_strContentType, false);
		}
		
		try {
			if(p_strPostData != null) {
				// Configures outputstream to write the data to server.
				OutputStreamWriter l_iOutStreamWriter = new OutputStreamWriter(m_httpConnection.getOutputStream(), "UTF-8");
				
				// Escaping ' values to avoid problems in server
				p_strPostData = p_strPostData.replace("'", "\\'");
				l_iOutStreamWriter.write(p_strPostData);
				l_iOutStreamWriter.flush();
				l_iOutStreamWriter.close();
				
			}
			
			//HTTP response stream  ------------------------------------------------------------- 		
			int l_iResponseCode = m_httpConnection.getResponseCode();
			// Only 200 counts as success. Other 2xx codes, such as 204, raise the same error.
			if(l_iResponseCode != HttpURLConnection.HTTP_OK) {
				throw new CustomException(AppConstant.UNABLE_TO_CONNECT_SERVER, 2);
			}
			
			m_responseCookieList = m_httpConnection.getHeaderFields().get("Set-Cookie");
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
					// Only the part before the first ';' is kept, so "SID=abc; Path=/" becomes
					// "SID=abc" and then ["SID", "abc"]. The 2 limit keeps any '=' in the value
					// and a trailing empty value, so "SID=" stores an empty string.
					String[] l_strCookieData = m_responseCookieList.get(l_iIndex).substring(0, l_iCookieEndIndex).split("=", 2);
					m_cookieList.put(l_strCookieData[0], l_strCookieData[1]);
				}				
			}
			
		     // The value is trimmed and lowercased, so "GZIP" or " gzip " also trigger
		     // decompression. Any other encoding is read as is.
		     if(m_httpConnection.getHeaderField("Content-encoding") != null && 
		    		 m_httpConnection.getHeaderField("Content-encoding").trim().
		    		 toLowerCase().equals("gzip")) {		  
		         // No charset is given, so the bytes are decoded with the platform default.
		         l_iReader = new InputStreamReader((new GZIPInputStream(m_httpConnection.getInputStream())));
		     } else {
		    	 l_iReader = new InputStreamReader(m_httpConnection.getInputStream());
		     }
				     
			// The listener consumes the reader and null is returned, so callers that pass a
			// listener must not use the return value.
			if(p_xmlParserListener != null) {
				p_xmlParserListener.parseJsonResponse(l_iReader);
				l_iReader = null;
			}
		} catch (SocketTimeoutException e) {
			CustomLogHandler.printErrorlog(e);
			// A timeout is reported as CONNECT_TIME_OUT here, while getResponseInInputStream
			// reports it as UNABLE_TO_CONNECT_SERVER.
			throw new CustomException(AppConstant.CONNECT_TIME_OUT, 2, e);
		} catch (IOException e) {
			CustomLogHandler.printErrorlog(e);
			throw new CustomException(AppConstant.UNABLE_TO_CONNECT_SERVER, 2, e);
		}
		return l_iReader;
	}
	
	/**
	 * This follows the same steps as getResponse but returns the raw byte stream, gzip-decoded
	 * when the header says so. It returns null when a listener has consumed the stream.
	 */
	public synchronized static InputStream getResponseInInputStream(String p_strRequestURL, String p_strPostData, String p_strContentType, WSParserListener p_xmlParserListener) 
			throws CustomException {
		
		// Checks for the network connection
		if(!isNetConnected()) {
			throw new CustomException(AppConstant.NO_INTERNET_CONNECTION, 2);
		}
		
		// if post data is not null getHttpUrlConnection() function configures the  POST request,
		// else it configures the GET request
		InputStream l_iInputStream = null;
		if(p_strPostData != null) {
			getHttpUrlConnection(p_strRequestURL, p_strContentType, true);
		} else {
			getHttpUrlConnection(p_strRequestURL, p_strContentType, false);
		}
		
		try {
			if(p_strPostData != null) {
				// Configures outputstream to write the data to server.
				OutputStreamWriter l_iOutStreamWriter = new OutputStreamWriter(m_httpConnection.getOutputStream(), "UTF-8");
				// The body is sent as given, without the quote escaping that getResponse applies.
				l_iOutStreamWriter.write(p_strPostData);
				l_iOutStreamWriter.flush();
				l_iOutStreamWriter.close();
				
			}
			
			//HTTP response stream  ------------------------------------------------------------- 		
			int l_iResponseCode = m_httpConnection.getResponseCode();
			if(l_iResponseCode != HttpURLConnection.HTTP_OK) {
				throw new CustomException(AppConstant.UNABLE_TO_CONNECT_SERVER, 2);
			}
			
			m_responseCookieList = m_httpConnection.getHeaderFields().get("Set-Cookie");
			if(m_responseCookieList != null) {
				if(m_cookieList == null) {
					m_cookieList = new HashMap<String, String>();
				}
				for(int l_iIndex = 0; l_iIndex< m_responseCookieList.size(); l_iIndex++) {
					int l_iCookieEndIndex = m_responseCookieList.get(l_iIndex).indexOf(";");
					// A cookie without attributes has no ';'
					if(l_iCookieEndIndex < 0) {
						l_iCookieEndIndex = m_responseCookieList.get(l_iIndex).length();
					}
					String[] l_strCookieData = m_responseCookieList.get(l_iIndex).substring(0, l_iCookieEndIndex).split("=", 2);
					m_cookieList.put(l_strCookieData[0], l_strCookieData[1]);
				}				
			}
				     
			if(m_httpConnection.getHeaderField("Content-encoding") != null && 
		    		 m_httpConnection.getHeaderField("Content-encoding").trim().
		    		 toLowerCase().equals("gzip")) {		  
				l_iInputStream = (new GZIPInputStream(m_httpConnection.getInputStream()));
		     } else {
		    	 l_iInputStream = m_httpConnection.getInputStream();
		     }
			
			
		     
			if(p_xmlParserListener != null) {
				p_xmlParserListener.parseJsonResponse(l_iInputStream);
				l_iInputStream = null;
			}
		} catch (SocketTimeoutException e) {
			CustomLogHandler.printErrorlog(e);
			throw new CustomException(AppConstant.UNABLE_TO_CONNECT_SERVER, 2, e);
		} catch (IOException e) {
			CustomLogHandler.printErrorlog(e);
			throw new CustomException(AppConstant.UNABLE_TO_CONNECT_SERVER, 2, e);
		}
		return l_iInputStream;
	}
			
	/**
	 * Closing the connection
	 * @throws CustomException
	 */
	public synchronized static void closeConnection() throws CustomException {	
		try {
			if(m_httpConnection != null) {
				(m_httpConnection.getInputStream()).close();
				// The field is cleared only after close and disconnect both succeed. On an
				// IOException it stays set.
				m_httpConnection.disconnect();
				m_httpConnection = null;
			}
		} catch (IOException e) {
			CustomLogHandler.printErrorlog(e);
			throw new CustomException(TAG + " Error in close() function of httpConnection", e);
		}
	}
	
	/**
	 * This returns the live static map, so changes made by the caller alter the cookies sent on
	 * later requests.
	 */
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
		StringBuffer l_cookie = new StringBuffer();
		Iterator<Map.Entry<String, String>> it = m_cookieList.entrySet().iterator();
		while(it.hasNext()) {
			Map.Entry<String, String> entry = it.next();
			l_cookie.append(entry.getKey());
			l_cookie.append("=");							
			l_cookie.append(entry.getValue());
			l_cookie.append(";");	
		}
		return l_cookie.toString();
	}
	
	/**
	 * isNetConnected() function checks the net availability.
	 * @return boolean
	 */
	public static boolean isNetConnected() {
		boolean l_isNetConnected = false;
		try {
	      // AppConstant.m_appContext must be set before any request. If it is null, the Throwable
	      // catch below turns the failure into false.
	      ConnectivityManager connectivity = (ConnectivityManager) AppConstant.m_appContext.getSystemService(
	    		  Context.CONNECTIVITY_SERVICE);
	      if(connectivity != null) {
	          NetworkInfo[] info = connectivity.getAllNetworkInfo();
	          if(info != null) {
	              for (int i = 0; i < info.length; i++) {
	                  // The result is true if any single network reports CONNECTED.
	                  if (info[i].getState() == NetworkInfo.State.CONNECTED) {
	                	  l_isNetConnected = true;
	                  }
	              }
	          }
	      }
		} catch (Throwable p_ex) {
			CustomLogHandler.printErrorlog(p_ex);
		}
		CustomLogHandler.printDebuglog(TAG, "====isNetConnected====" + l_isNetConnected);
		return l_isNetConnected;
	}
	
}
