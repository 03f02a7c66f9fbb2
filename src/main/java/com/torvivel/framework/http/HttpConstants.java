package com.torvivel.framework.http;

/**
 * @Description Time limits of the framework's HTTP connections, in milliseconds.
 */
public class HttpConstants
{
	public static final int CONNECTION_TIMEOUT = 30000;
	public static final int READ_TIMEOUT = 60000;
}
