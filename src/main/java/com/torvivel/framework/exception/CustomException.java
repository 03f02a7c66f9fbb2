package com.torvivel.framework.exception;

/**
 * @Description The framework's checked exception: a message, a code and the cause. Code 0 marks an
 *              internal error, 2 a message meant for the user, others a server's code (e.g. 209
 *              for an expired session). It extends Throwable (not Exception), so callers may catch
 *              it beside Exception.
 */
public class CustomException extends Throwable
{
	private static final long serialVersionUID = 1L;

	private final int m_code;

	public CustomException(String p_message)
	{
		this(p_message, 0);
	}

	public CustomException(String p_message, Throwable p_cause)
	{
		this(p_message, 0, p_cause);
	}

	public CustomException(String p_message, int p_code)
	{
		super(p_message);
		m_code = p_code;
	}

	public CustomException(String p_message, int p_code, Throwable p_cause)
	{
		super(p_message, p_cause);
		m_code = p_code;
	}

	public int getCode()
	{
		return m_code;
	}

	/** Same as getCode. */
	public int getErrorCode()
	{
		return m_code;
	}

	/** Same as getMessage. */
	public String getErrorMessage()
	{
		return getMessage();
	}
}
