package com.galtador.hv.sdk.connector.utils;

import com.galtador.hv.common.HypervisorException;

import org.slf4j.Logger;

/**
 * Connector utilities for exception handling.
 */
public class ExceptionUtils
{
	/**
	 * Static method dedicated to generating a HypervisorException.
	 * @param message
	 * 			The description of the exception (cause)
	 * @param e
	 * 			The original exception thrown by the connector (it will be embedded into the HypervisorException message)
	 * @param logger
	 * 		The Logger object used by the calling code - allowing to control the class that logs the error
	 * @return
	 * 		A HypV HypervisorException instance
	 */
	public static HypervisorException getHypervisorException(String message, final Throwable e, final Logger logger)
	{
		// Example: message "Load failed" with cause message "timeout" gives "Load failed:
		// timeout". A null cause, or a cause with a null message, leaves the message unchanged.
		String computedMessage = message;
		if ((e != null) && (e.getMessage() != null))
		{
			computedMessage += ": " + e.getMessage();
		}
		if (logger != null)
		{
			if (e != null)
			{
				// The log entry has the stack trace. The returned exception carries only text,
				// with no cause attached.
				logger.error("SDK - " + message, e);
			}
			else
			{
				logger.error("SDK - " + message);
			}
		}
		return new HypervisorException(computedMessage);
	}
}
