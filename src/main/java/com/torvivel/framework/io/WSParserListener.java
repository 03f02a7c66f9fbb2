package com.torvivel.framework.io;

import java.io.InputStream;
import java.io.Reader;

/**
 * @Description Receives a web service's response to parse it, as a reader or as a stream.
 */
public interface WSParserListener
{
	void parseJsonResponse(Reader p_reader);

	void parseJsonResponse(InputStream p_inputStream);
}
