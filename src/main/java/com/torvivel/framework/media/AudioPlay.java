package com.torvivel.framework.media;

import android.content.Context;
import android.media.MediaPlayer;

import com.torvivel.framework.core.AppConstant;
import com.torvivel.framework.exception.CustomException;
import com.torvivel.framework.log.CustomLogHandler;

/**
 * This class used for to play the audio
 */
public class AudioPlay
{
	private static final String	TAG	= "AudioPlay";

	/**
	 * Activity context of the calling class
	 */
	private Context				m_context;

	/**
	 * Media player object for playing audio
	 */
	private MediaPlayer			m_mediaPlayer;

	/**
	 * Path of the audio file
	 */
	private String				m_audioFilePath;

	/**
	 * Flag for repeat the audio or not
	 */
	private boolean				m_isLooping	= false;

	/**
	 * Constructor of the AudioPlay
	 * 
	 * @param p_context
	 *            Activity context of the calling class
	 * @param p_audioFilePath
	 *            Path of the audio file
	 * @param p_isLooping
	 *            Flag for repeat the audio or not
	 */
	public AudioPlay ( Context p_context, String p_audioFilePath, boolean p_isLooping)
	{
		m_context = p_context;
		m_isLooping = p_isLooping;
		m_audioFilePath = p_audioFilePath;
	}

	/**
	 * Pause the audio which is playing.
	 * 
	 * @throws CustomException
	 */
	public void pause ( ) throws CustomException
	{
		try
		{
			if (m_mediaPlayer != null)
			{
				// Pauses only while playing, so a second pause or a pause after playback ends does
				// nothing.
				if (m_mediaPlayer.isPlaying())
				{
					m_mediaPlayer.pause();
				}
			}
		}
		catch (Throwable throwable)
		{
			CustomLogHandler.printErrorlog(throwable);
			throw new CustomException ( TAG + " Error in pause() of AudioPlay", throwable);
		}
	}

	/**
	 * Resume the paused audio.
	 * 
	 * @throws CustomException
	 */
	public void resume ( ) throws CustomException
	{
		try
		{
			if (m_mediaPlayer != null)
			{
				// On a paused player this continues from the paused position; before start() or
				// after stop() it does nothing.
				m_mediaPlayer.start();
			}
		}
		catch (Throwable throwable)
		{
			CustomLogHandler.printErrorlog(throwable);
			throw new CustomException ( TAG + " Error in resume() of AudioPlay", throwable);
		}
	}

	/**
	 * Start Audio playing with audio path given by calling class in the its constructor.
	 * 
	 * @throws CustomException
	 */
	public void start ( ) throws CustomException
	{
		try
		{
			// A null path and a path of only whitespace are rejected with different messages, both
			// with code 2, before any player is created.
			if ( m_audioFilePath == null )
			{
				CustomLogHandler.printDebuglog(TAG, "Error in startAudio() funtion. Audio path is null");
				throw new CustomException(AppConstant.INVALID_AUDIO_FILE, 2);
			}
			else if ( m_audioFilePath.trim().length() <= 0 )
			{
				CustomLogHandler.printDebuglog(TAG, "Error in startAudio() funtion. Audio path is wrong");
				throw new CustomException(AppConstant.ERROR_IN_AUDIO_PLAYING, 2);
			}
			
			stop();

			m_mediaPlayer = new MediaPlayer();

			m_mediaPlayer.setDataSource(m_audioFilePath);

			// Prepares synchronously; MediaPlayer needs setDataSource and then prepare before
			// start can be called.
			m_mediaPlayer.prepare();

			m_mediaPlayer.start();

			m_mediaPlayer.setLooping(m_isLooping);
		}
		catch (CustomException e)
		{
			// The validation errors above are rethrown unchanged so the generic handler below does
			// not wrap them.
			throw e;
		}
		catch (Throwable throwable)
		{
			CustomLogHandler.printErrorlog(throwable);
			throw new CustomException ( TAG + " Error in start() of AudioPlay", throwable);
		}
	}

	/**
	 * Stop and reset the audio, if the audio is being played, and release the media player.
	 * 
	 * @throws CustomException
	 */
	public void stop ( ) throws CustomException
	{
		try
		{
			if (m_mediaPlayer != null)
			{
				if (m_mediaPlayer.isPlaying())
				{
					m_mediaPlayer.stop();
					m_mediaPlayer.reset();
				}

				// Release happens whether or not audio was playing, and clearing the field makes a
				// later stop(), pause() or resume() do nothing.
				m_mediaPlayer.release();
				m_mediaPlayer = null;
			}
		}
		catch (Throwable throwable)
		{
			CustomLogHandler.printErrorlog(throwable);
			throw new CustomException ( TAG + " Error in stop() of AudioPlay", throwable);
		}
	}
}
