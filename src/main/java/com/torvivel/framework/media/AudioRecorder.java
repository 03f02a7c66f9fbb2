package com.torvivel.framework.media;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

import com.torvivel.framework.exception.CustomException;
import com.torvivel.framework.log.CustomLogHandler;

import java.io.File;
import java.io.RandomAccessFile;

/**
 * Records audio either as an uncompressed wave file through AudioRecord or as compressed 3GPP/AMR
 * through MediaRecorder. The expected order is construct, setOutputFile, prepare, start, stop,
 * with reset returning to INITIALIZING.
 */
public class AudioRecorder
{
	private static final String	TAG					= "AudioRecorder";
	private static final int	TIMER_INTERVAL		= 320;

	private RandomAccessFile	m_fWriter ;
	private byte[]				m_buffer;

	// AudioRecord
	private AudioRecord			m_aRecorder				= null;
	private int					m_bufferSize;
	private short				m_bSamples;
	private short				m_nChannels;
	private int					m_sRate;

	// Audio source
	private int					m_aSource;

	// Indicates if recorded data is saved as uncompressed wave audio
	private boolean				m_rUncompressed;
	private AudioRecord.OnRecordPositionUpdateListener	updateListener		= new AudioRecord.OnRecordPositionUpdateListener ( )
														{
															public void onMarkerReached ( AudioRecord recorder )
															{
																	
															}

															public void onPeriodicNotification ( AudioRecord recorder )
															{
																// Runs every m_framePeriod frames. The buffer is
																// written and counted into the payload size only
																// while m_isRecording is set.
																m_aRecorder.read(m_buffer, 0, m_buffer.length);
																try
																{
																	if (m_isRecording)
																	{
																		m_fWriter.write(m_buffer);
																		m_payloadSize += m_buffer.length;
																		if (m_bSamples == 16)
																		{
																			for (int i = 0 ; i < m_buffer.length / 2 ; i++ )
																			{
																				short curSample = getShort(m_buffer [ i * 2 ], m_buffer [ i * 2 + 1 ]);
																				// Compares signed sample values, so the stored
																				// amplitude is the largest positive sample since
																				// getMaxAmplitude() last cleared it.
																				if (curSample > m_cAmplitude)
																				{
																					m_cAmplitude = curSample;
																				}
																			}
																		}
																		else
																		{
																			for (int i = 0 ; i < m_buffer.length ; i++ )
																			{
																				if (m_buffer [ i ] > m_cAmplitude)
																				{
																					m_cAmplitude = m_buffer [ i ];
																				}
																			}
																		}
																	}
																}
																catch (Throwable e)
																{
																	try
																	{
																		// Any failure in the callback tries stop(), which
																		// finalizes the header with the payload counted so
																		// far.
																		stop ( );
																	}
																	catch (CustomException p_exp)
																	{
																		CustomLogHandler.printErrorlog(p_exp);
																	}
																	CustomLogHandler.printErrorlog(e);
																}
															}
														};
	// Number of bytes written to the file after the header (only in uncompressed mode)
	private int					m_payloadSize;


	/**
	 * Available recording states
	 */
	public static enum State { INITIALIZING, READY, RECORDING, ERROR, STOPPED };
	private State m_state;																

	// Audio data format (see AudioFormat)
	private int				aFormat;
	// Number of samples written to file after each buffer write
	private int				m_framePeriod;

	// Recorder used for compressed recording
	private MediaRecorder	m_mRecorder			= null;
	// Stores current amplitude (only in uncompressed mode)
	private int				m_cAmplitude		= 0;
	// Output file path
	private String			m_fPath				= null;

	// Indicates if samples are being written to the file
	private boolean			m_isRecording		= false;

	/**
	 * Returns the largest amplitude sampled since the last call to this method.
	 * 
	 * @return returns the largest amplitude since the last call, or 0 when not in recording state.
	 */
	public int getMaxAmplitude ( ) throws CustomException
	{
		try
		{
			if (m_state == AudioRecorder.State.RECORDING)
			{
				if (m_rUncompressed)
				{
					// Reading clears the peak, so each call reports only samples since the
					// previous call.
					int result = m_cAmplitude;
					m_cAmplitude = 0;
					return result;
				}
				else
				{
					try
					{
						return m_mRecorder.getMaxAmplitude ( );
					}
					catch (IllegalStateException e)
					{
						CustomLogHandler.printErrorlog(e);
						return 0;
					}
				}
			}
			else
			{
				return 0;
			}
		}
		catch (Throwable throwable)
		{
			CustomLogHandler.printErrorlog(throwable);
			m_state = State.ERROR;
			throw new CustomException ( TAG + " Error in getMaxAmplitude() of AudioRecorder class", throwable);
		}
	}

	/**
	 * Creates the recorder, uncompressed (wave) or compressed (3GPP/AMR), and sets the state to INITIALIZING.
	 * 
	 * @throws CustomException
	 */
	public AudioRecorder ( boolean recordUncompressed, int aSource, int sampleRate, int channelConfig, int aFormat) throws CustomException
	{
		try
		{
			m_rUncompressed = recordUncompressed;
			if (m_rUncompressed)
			{
				// Any encoding other than 16-bit PCM is treated as 8-bit samples.
				if (aFormat == AudioFormat.ENCODING_PCM_16BIT)
				{
					m_bSamples = 16;
				}
				else
				{
					m_bSamples = 8;
				}

				// Any configuration other than CHANNEL_CONFIGURATION_MONO is counted as two
				// channels.
				if (channelConfig == AudioFormat.CHANNEL_CONFIGURATION_MONO)
				{
					m_nChannels = 1;
				}
				else
				{
					m_nChannels = 2;
				}

				m_aSource = aSource;
				m_sRate = sampleRate;
				this.aFormat = aFormat;
				// Frames per position notification, one every TIMER_INTERVAL ms; 8000 Hz gives
				// 8000 * 320 / 1000 = 2560.
				m_framePeriod = sampleRate * TIMER_INTERVAL / 1000;

				// Bytes for two notification periods; 2560 frames of 16-bit mono give 2560 * 2 *
				// 16 * 1 / 8 = 10240.
				m_bufferSize = m_framePeriod * 2 * m_bSamples * m_nChannels / 8;
				if (m_bufferSize < AudioRecord.getMinBufferSize(sampleRate, channelConfig, aFormat))
				{
					// Check to make sure buffer size is not smaller than the smallest allowed one
					m_bufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, aFormat);
					// Set frame period and timer interval accordingly
					m_framePeriod = m_bufferSize / (2 * m_bSamples * m_nChannels / 8);
					Log.w(AudioRecorder.class.getName(), "Increasing buffer size to " + Integer.toString(m_bufferSize));
				}

				m_aRecorder = new AudioRecord (aSource, sampleRate, channelConfig, aFormat, m_bufferSize);
				if (m_aRecorder.getState() != AudioRecord.STATE_INITIALIZED)
					throw new Exception ( "AudioRecord initialization failed");

				m_aRecorder.setRecordPositionUpdateListener(updateListener);
				m_aRecorder.setPositionNotificationPeriod(m_framePeriod);

			}
			else
			{
				// Compressed mode always records from the microphone; aSource and the rate,
				// channel and format arguments are used only in uncompressed mode. MediaRecorder
				// needs source, then output format, then encoder.
				m_mRecorder = new MediaRecorder();
				m_mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
				m_mRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
				m_mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
			}
			m_cAmplitude = 0;
			m_fPath = null;

			m_state = State.INITIALIZING;
		}
		catch (Throwable throwable)
		{
			CustomLogHandler.printErrorlog(throwable);
			m_state = State.ERROR;
			throw new CustomException ( TAG + " Error in AudioRecorder() of AudioRecorder class", throwable);
		}
	}

	/**
	 * Returns the state of the recorder
	 * 
	 * @return recording state
	 */
	public State getState ( )
	{
		return m_state;
	}

	/**
	 * Prepares the recorder for recording. Must be called in the INITIALIZING state; when uncompressed recording is
	 * used, creates a RandomAccessFile named m_fPath and writes the headers of the wave file.
	 * 
	 * @throws CustomException
	 */
	public void prepare ( ) throws CustomException
	{
		try
		{
			if (m_state == State.INITIALIZING)
			{
				if (m_rUncompressed)
				{
					if ( (m_aRecorder.getState() == AudioRecord.STATE_INITIALIZED) & (m_fPath != null) )
					{
						// write file header
						m_fWriter = new RandomAccessFile(m_fPath, "rw");

						// Truncates any earlier file content before the 44-byte header is written.
						m_fWriter.setLength(0);
						// RandomAccessFile writes numbers big-endian, so every numeric field is
						// byte-reversed into the little-endian order of WAV. The RIFF size at
						// offset 4 and the data size at offset 40 stay 0 until stop() patches
						// them.
						m_fWriter.writeBytes("RIFF");
						m_fWriter.writeInt(0);
						m_fWriter.writeBytes("WAVE");
						m_fWriter.writeBytes("fmt ");
						m_fWriter.writeInt(Integer.reverseBytes(16));
						m_fWriter.writeShort(Short.reverseBytes((short) 1));
						m_fWriter.writeShort(Short.reverseBytes(m_nChannels));
						m_fWriter.writeInt(Integer.reverseBytes(m_sRate));
						// Byte rate; 44100 Hz, 16-bit mono gives 44100 * 16 * 1 / 8 = 88200.
						m_fWriter.writeInt(Integer.reverseBytes(m_sRate * m_bSamples * m_nChannels / 8));
						m_fWriter.writeShort(Short.reverseBytes((short) (m_nChannels * m_bSamples / 8)));
						m_fWriter.writeShort(Short.reverseBytes(m_bSamples));
						m_fWriter.writeBytes("data");
						m_fWriter.writeInt(0);
						// Holds one notification period of audio; 2560 frames of 16-bit mono give
						// 2560 * 16 / 8 * 1 = 5120 bytes.
						m_buffer = new byte [ (m_framePeriod * m_bSamples / 8) * m_nChannels ];
						m_state = State.READY;
					}
					else
					{
						CustomLogHandler.printDebuglog(TAG, "prepare() method called on uninitialized recorder");
						m_state = State.ERROR;
					}
				}
				else
				{
					m_mRecorder.prepare();
					m_state = State.READY;
				}
			}
			else
			{
				CustomLogHandler.printDebuglog(TAG, "prepare() method called on illegal state");
				// A call in any other state releases the recorder and leaves it in ERROR.
				release();
				m_state = State.ERROR;
			}
		}
		catch (Throwable throwable)
		{
			CustomLogHandler.printErrorlog(throwable);
			if (m_fWriter != null)
			{
				try
				{
					m_fWriter.close();
				}
				catch (Throwable p_closeExp)
				{
					CustomLogHandler.printErrorlog(p_closeExp);
				}
			}
			m_state = State.ERROR;
			throw new CustomException ( TAG + " Error in prepare() of AudioRecorder class", throwable);
		}
	}

	/**
	 * Releases the resources associated with this class, and removes the unnecessary files, when necessary
	 * 
	 * @throws CustomException
	 */
	public void release ( ) throws CustomException
	{
		try
		{
			if (m_state == AudioRecorder.State.RECORDING)
			{
				stop();
			}
			else
			{
				// A prepared but unstarted uncompressed recording holds only the header, so its
				// file is closed and deleted; a recording in progress is finalized by stop() and
				// kept.
				if ( (m_state == AudioRecorder.State.READY) & (m_rUncompressed) )
				{
					m_fWriter.close();
					new File(m_fPath).delete();
				}
			}
			// On success release leaves m_state unchanged.
			if (m_rUncompressed)
			{
				if (m_aRecorder != null)
				{
					m_aRecorder.release();
				}
			}
			else
			{
				if (m_mRecorder != null)
				{
					m_mRecorder.release();
				}
			}
		}
		catch (Throwable throwable)
		{
			CustomLogHandler.printErrorlog(throwable);
			m_state = State.ERROR;
			throw new CustomException ( TAG + " Error in release() of AudioRecorder class", throwable);
		}
	}

	/**
	 * Resets the recorder to the INITIALIZING state, as if it was just created. In case the class was in RECORDING
	 * state, the recording is stopped. In case of exceptions the class is set to the ERROR state.
	 */
	public void reset ( ) throws CustomException
	{
		try
		{
			// In the ERROR state reset does nothing, so the recorder cannot be brought back to
			// INITIALIZING.
			if (m_state != AudioRecorder.State.ERROR)
			{
				release();
				m_fPath = null;
				m_cAmplitude = 0;
				if (m_rUncompressed)
				{
					// m_nChannels + 1 maps 1 to 2 and 2 to 3, the values of
					// CHANNEL_CONFIGURATION_MONO and CHANNEL_CONFIGURATION_STEREO.
					m_aRecorder = new AudioRecord (m_aSource, m_sRate, m_nChannels + 1, aFormat, m_bufferSize);
					m_aRecorder.setRecordPositionUpdateListener(updateListener);
					m_aRecorder.setPositionNotificationPeriod(m_framePeriod);
				}
				else
				{
					m_mRecorder = new MediaRecorder();
					m_mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
					m_mRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
					m_mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
				}
				m_state = State.INITIALIZING;
			}
		}
		catch (CustomException e)
		{
			m_state = State.ERROR;
			throw e;
		}
		catch (Throwable throwable)
		{
			CustomLogHandler.printDebuglog(TAG, throwable.getMessage());
			m_state = State.ERROR;
			throw new CustomException ( TAG + " Error in reset() of AudioRecorder class", throwable);
		}
	}

	/**
	 * Sets the output file path, replacing any previously set one. Only applies in the INITIALIZING state.
	 * 
	 * @param p_argPath
	 *            file path to record data.
	 * @throws CustomException
	 */
	public void setOutputFile ( String p_argPath ) throws CustomException
	{
		try
		{
			// Outside INITIALIZING the path is ignored without an error. In compressed mode it is
			// handed to MediaRecorder at once, which must happen before prepare().
			if (m_state == AudioRecorder.State.INITIALIZING)
			{
				m_fPath = p_argPath;
				if (!m_rUncompressed)
				{
					m_mRecorder.setOutputFile(m_fPath);
				}
			}
		}
		catch (Throwable throwable)
		{
			CustomLogHandler.printErrorlog(throwable);
			m_state = State.ERROR;
			throw new CustomException ( TAG + " Error in setOutputFile(String p_argPath) of AudioRecorder class", throwable);
		}
	}

	/**
	 * Sets the state with no checks, and every other method branches on it.
	 */
	public void setState ( State p_argState )
	{
		m_state = p_argState;
	}

	/**
	 * Starts the recording, and sets the state to RECORDING. Call after prepare().
	 * 
	 * @throws CustomException
	 */
	public void start ( ) throws CustomException
	{
		try
		{
			if (m_state == AudioRecorder.State.READY)
			{
				if (m_rUncompressed)
				{
					// The payload count restarts at 0 for each recording, matching the fresh
					// header written by prepare().
					m_payloadSize = 0;
					m_aRecorder.startRecording();
					m_isRecording = true;
					m_aRecorder.read(m_buffer, 0, m_buffer.length);
				}
				else
				{
					m_mRecorder.start();
				}
				m_state = State.RECORDING;
			}
			else
			{
				CustomLogHandler.printDebuglog(TAG, "start() called on illegal state");
				m_state = State.ERROR;
			}
		}
		catch (Throwable throwable)
		{
			CustomLogHandler.printDebuglog(TAG, throwable.getMessage());
			m_state = State.ERROR;
			throw new CustomException ( TAG + " Error in start() of AudioRecorder class", throwable);
		}
	}

	/**
	 * Stops the recording, and sets the state to STOPPED. In case of further usage, a reset is needed. Also finalizes
	 * the wave file in case of uncompressed recording.
	 * 
	 * @throws CustomException
	 */
	public void stop ( ) throws CustomException
	{
		try
		{
			if (m_state == AudioRecorder.State.RECORDING)
			{
				if (m_rUncompressed)
				{
					m_aRecorder.stop();
					// The flag is cleared after the recorder stops and before the header is
					// patched, so a late notification cannot write more audio into the file.
					m_isRecording = false;
					m_fWriter.seek(4); // Write size to RIFF header
					// The RIFF size counts everything after its own 8 bytes, which is 36 header
					// bytes plus the payload; 10240 bytes of audio give 10276.
					int fileSize = m_payloadSize + 36 ;
					fileSize = Integer.reverseBytes(fileSize);
					m_fWriter.writeInt(fileSize);
					m_fWriter.seek(40); // Write size to Subchunk2Size field
					m_fWriter.writeInt(Integer.reverseBytes(m_payloadSize));
					m_fWriter.close();

				}
				else
				{
					m_mRecorder.stop();
				}
				m_state = State.STOPPED;
			}
			else
			{
				// A call outside RECORDING sets ERROR without throwing.
				m_state = State.ERROR;
			}
		}
		catch (Throwable throwable)
		{
			CustomLogHandler.printDebuglog(TAG, throwable.getMessage());
			m_state = State.ERROR;
			throw new CustomException ( TAG + " Error in stop() of AudioRecorder class", throwable);
		}
	}

	// Combines two little-endian bytes into a 16-bit sample
	private short getShort ( byte argB1, byte argB2 )
	{
		// The low byte is masked to stop sign extension; bytes 0x34 and 0x12 give 0x1234.
		return (short) ((argB1 & 0xff) | (argB2 << 8));
	}
}
