package com.torvivel.framework.media;

import android.graphics.Bitmap;

import com.torvivel.framework.exception.CustomException;
import com.torvivel.framework.log.CustomLogHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * @Description Image helpers.
 */
public class ImageHelper
{
	private static final String TAG = ImageHelper.class.getSimpleName();

	/**
	 * Writes the bitmap as a JPEG file at the given path, replacing any file there. Its folder is
	 * created when missing.
	 */
	public static void saveImageInJPEG(Bitmap p_bitmap, String p_filePath) throws CustomException
	{
		if (p_bitmap == null || p_filePath == null)
			throw new CustomException(TAG + " Bitmap or file path is null", 0);
		File l_file = new File(p_filePath);
		File l_parent = l_file.getParentFile();
		if (l_parent != null && !l_parent.exists())
			l_parent.mkdirs();
		FileOutputStream l_out = null;
		try
		{
			l_out = new FileOutputStream(l_file);
			p_bitmap.compress(Bitmap.CompressFormat.JPEG, 100, l_out);
			l_out.flush();
		}
		catch (IOException e)
		{
			CustomLogHandler.printErrorlog(e);
			throw new CustomException(TAG + " Error in saveImageInJPEG() of ImageHelper: " + e.getMessage(), 0, e);
		}
		finally
		{
			if (l_out != null)
			{
				try
				{
					l_out.close();
				}
				catch (IOException e)
				{
					CustomLogHandler.printErrorlog(e);
				}
			}
		}
	}
}
