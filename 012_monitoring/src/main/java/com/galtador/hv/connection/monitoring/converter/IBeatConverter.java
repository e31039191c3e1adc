package com.galtador.hv.connection.monitoring.converter;

import com.galtador.hv.connection.monitoring.dto.HeartBeatMessage;
import com.galtador.hv.connection.monitoring.exception.HeartBeatMsgException;

/**
 * Interface
 * Conversion between HeartBeat messages and their string format
 * 
 *
 */
public interface IBeatConverter {

	/**
	 * Convert string to HeartBeat object
	 * @param msg the string HB message format
	 * @return The HB message formated as object
	 * @throws HeartBeatMsgException if format is incorrect
	 */
	public HeartBeatMessage convertFromString(String msg) throws HeartBeatMsgException;
	
	/**
	 * Convert HeartBeat object to string
	 * @param msg the HB message formated as object
	 * @return The formated string
	 */
	public String convertFromHB(HeartBeatMessage msg);
	
	/**
	 * Shutdown method
	 */
	public void shutdown();
}
