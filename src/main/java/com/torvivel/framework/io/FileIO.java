package com.torvivel.framework.io;

import android.content.Context;

import com.torvivel.framework.exception.CustomException;
import com.torvivel.framework.log.CustomLogHandler;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

/**
 * @Description File helpers: existence checks, folders, copies out of the assets and stream
 *              reading.
 */
public class FileIO
{
	private static final String TAG = FileIO.class.getSimpleName();

	/**
	 * @return true when a file or folder exists at the given path.
	 */
	public static boolean isFileExist(String p_path)
	{
		return p_path != null && new File(p_path).exists();
	}

	/**
	 * Creates the folder (and its missing parents).
	 *
	 * @return true when the folder exists afterwards.
	 */
	public static boolean makeDirectory(String p_path)
	{
		if (p_path == null)
			return false;
		File l_dir = new File(p_path);
		return l_dir.isDirectory() || l_dir.mkdirs();
	}

	/**
	 * Copies the asset p_fileName into the folder p_destinationPath under the same name. An
	 * existing file there is replaced only when p_overwrite is true.
	 */
	public static void copyFileFromAssets(Context p_context, String p_fileName,
			String p_destinationPath, boolean p_overwrite) throws CustomException
	{
		if (p_context == null || p_fileName == null || p_destinationPath == null)
			throw new CustomException(TAG + " File name or destination path is null", 0);
		File l_target = new File(p_destinationPath, p_fileName);
		if (l_target.exists() && !p_overwrite)
			return;
		makeDirectory(p_destinationPath);
		InputStream l_in = null;
		OutputStream l_out = null;
		try
		{
			l_in = p_context.getAssets().open(p_fileName);
			l_out = new FileOutputStream(l_target);
			byte[] l_buffer = new byte[8192];
			int l_read;
			while ((l_read = l_in.read(l_buffer)) != -1)
				l_out.write(l_buffer, 0, l_read);
			l_out.flush();
		}
		catch (IOException e)
		{
			CustomLogHandler.printErrorlog(e);
			throw new CustomException(TAG + " Error in copyFileFromAssets() of FileIO: " + e.getMessage(), 0, e);
		}
		finally
		{
			close(l_in);
			close(l_out);
		}
	}

	/**
	 * Opens the file at the given path for reading.
	 */
	public static InputStream getFileInputstream(String p_path) throws CustomException
	{
		try
		{
			return new FileInputStream(p_path);
		}
		catch (IOException e)
		{
			CustomLogHandler.printErrorlog(e);
			throw new CustomException(TAG + " Error in getFileInputstream() of FileIO: " + e.getMessage(), 0, e);
		}
	}

	/**
	 * Reads the whole stream as UTF-8 text, line breaks kept, and closes it.
	 */
	public static String convertStreamToString(InputStream p_inputStream) throws CustomException
	{
		if (p_inputStream == null)
			return null;
		StringBuilder l_text = new StringBuilder();
		BufferedReader l_reader = null;
		try
		{
			l_reader = new BufferedReader(new InputStreamReader(p_inputStream, "UTF-8"));
			String l_line;
			while ((l_line = l_reader.readLine()) != null)
				l_text.append(l_line).append('\n');
		}
		catch (IOException e)
		{
			CustomLogHandler.printErrorlog(e);
			throw new CustomException(TAG + " Error in convertStreamToString() of FileIO: " + e.getMessage(), 0, e);
		}
		finally
		{
			close(l_reader);
			close(p_inputStream);
		}
		return l_text.toString();
	}

	static void close(java.io.Closeable p_closeable)
	{
		if (p_closeable != null)
		{
			try
			{
				p_closeable.close();
			}
			catch (IOException e)
			{
				CustomLogHandler.printErrorlog(e);
			}
		}
	}
}
