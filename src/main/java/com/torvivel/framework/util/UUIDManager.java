package com.torvivel.framework.util;

import android.content.Context;

import com.torvivel.framework.exception.CustomException;
import com.torvivel.framework.log.CustomLogHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.util.UUID;

/**
 * Gets unique application id's.
 * 
 */
public class UUIDManager {

	/** TAG. */
	private static final String TAG = "UUIDManager";

	/** Name of the file holding the installation id. */
	private static String m_instalationFileName = "INSTALLATION";

	/** Cached installation id. */
	private static String m_sID;

	/**
	 * Gets the uuid.
	 * 
	 * @param p_context
	 *            the p_context
	 * @return the uuid
	 * @throws CustomException
	 *             the custom exception
	 */
	synchronized public static String getUUID(Context p_context)
			throws CustomException {
		// The id is read once per process and then cached, so later calls, and later changes of
		// the file name, never touch the file again.
		if (m_sID == null) {
			File installation = new File(p_context.getFilesDir(),
					m_instalationFileName);
			try {
				// A file left by an earlier run is reused, so the id stays the same across
				// restarts for as long as the app's files directory keeps it.
				if (!installation.exists()) {
					writeInstallationFile(installation);
				}
				// The id is read back even right after writing, so the returned value is always
				// the file's content.
				m_sID = readInstallationFile(installation);
			} catch (CustomException e) {
				// Rethrown as is, so the helpers' already wrapped errors are not wrapped a second
				// time.
				throw e;
			} catch (Throwable e) {

				CustomLogHandler.printErrorlog(e);
				throw new CustomException(TAG
						+ " Error in String id(Context p_context) function", e);
			}
		}
		return m_sID;
	}

	/**
	 * Read installation file.
	 * 
	 * @param p_installation
	 *            the p_installation
	 * @return the string
	 * @throws CustomException
	 *             the custom exception
	 */
	public static String readInstallationFile(File p_installation)
			throws CustomException {
		try {
			RandomAccessFile f = new RandomAccessFile(p_installation, "r");
			try {
				// The whole file becomes the id; a freshly written file holds the 36-character UUID
				// text.
				byte[] bytes = new byte[(int) f.length()];
				f.readFully(bytes);
				return new String(bytes);
			} finally {
				f.close();
			}
		} catch (Throwable e) {

			CustomLogHandler.printErrorlog(e);
			throw new CustomException(TAG
					+ " Error in readInstallationFile() function", e);
		}
	}

	/**
	 * Write installation file.
	 * 
	 * @param p_installation
	 *            the p_installation
	 * @throws CustomException
	 *             the custom exception
	 */
	public static void writeInstallationFile(File p_installation)
			throws CustomException {
		try {
			FileOutputStream out = new FileOutputStream(p_installation);
			try {
				String id = UUID.randomUUID().toString();
				out.write(id.getBytes());
			} finally {
				out.close();
			}
		} catch (Throwable e) {

			CustomLogHandler.printErrorlog(e);
			throw new CustomException(TAG
					+ " Error in writeInstallationFile() function", e);
		}
	}

	/**
	 * Gets the uUID file name.
	 * 
	 * @return the uUID file name
	 */
	public String getUUIDFileName() {
		return m_instalationFileName;
	}

	/**
	 * Sets the uUID file name.
	 * 
	 * @param p_fileName
	 *            the uUID file name
	 */
	public void setUUIDFileName(String p_fileName) {
		m_instalationFileName = p_fileName;
	}

}
