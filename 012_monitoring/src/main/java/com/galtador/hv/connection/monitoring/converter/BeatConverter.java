/*
 * Converts heartbeat messages between a five-field delimited string and a HeartBeatMessage object,
 * using a separator read once from the monitoring settings when the converter is built.
 * convertFromString splits the text, checks the field count, parses the two numeric fields and
 * stamps the receive time. convertFromHB writes the same five fields in the same order, so its
 * output parses back, except that the fifth field is replaced by the time of parsing.
 */
package com.galtador.hv.connection.monitoring.converter;

import com.galtador.hv.connection.monitoring.config.IConfigManager;
import com.galtador.hv.connection.monitoring.dto.HeartBeatMessage;
import com.galtador.hv.connection.monitoring.exception.HeartBeatInitException;
import com.galtador.hv.connection.monitoring.exception.HeartBeatMsgException;

public class BeatConverter implements IBeatConverter {

	/**
	 * Field count shared by both directions: cluster id, node id, timer period, client timestamp,
	 * server timestamp.
	 */
	private static final int MSG_NB_PARAMS = 5;

	private final String separator_;

	/**
	 * CTOR
	 * 
	 * @param configManager configuration
	 * 
	 * @throws HeartBeatInitException
	 *             if initialization fails
	 */
	public BeatConverter(final IConfigManager configManager)
			throws HeartBeatInitException {
		super();
		if (configManager == null) {
			throw new HeartBeatInitException("configManager is NULL");
		}
		// Read only once here, so later changes to the settings do not reach this instance.
		separator_ = configManager.getMonitoringSettings()
				.getMessageSeparator();
	}

	@Override
	public HeartBeatMessage convertFromString(String msg)
			throws HeartBeatMsgException {
		HeartBeatMessage toReturn = new HeartBeatMessage();
		// split treats the separator as a regular expression and drops trailing empty fields, so
		// "c1;n1;5000;123;" yields four parts and is rejected below; a null msg throws
		// NullPointerException here.
		String[] str = msg.split(separator_);

		try {

			if (str == null || str.length != MSG_NB_PARAMS) {
				throw new HeartBeatMsgException("Invalid HeartBeat message"
						+ " (Wrong number of parameters) : " + msg);
			}

			final String clusterIdClient = str[0];
			if (clusterIdClient == null) {
				throw new HeartBeatMsgException(
						"Invalid HeartBeat message (clusterIdClient is NULL) : "
								+ msg);
			}
			toReturn.setClientClusterId(clusterIdClient);

			final String nodeIdClient = str[1];
			if (nodeIdClient == null) {
				throw new HeartBeatMsgException(
						"Invalid HeartBeat message (nodeIdClient is NULL) : "
								+ msg);
			}
			toReturn.setClientNodeId(nodeIdClient);

			// With separator ";" and input "c1;n1;5000;123;456", the period is 5000 and the client
			// time is 123; the fifth part, 456, is never read.
			final long timerPeriodClientValue = Long.parseLong(str[2]);
			toReturn.setTimerPeriodClient(timerPeriodClientValue);

			final long timeStampClientValue = Long.parseLong(str[3]);
			toReturn.setTimestampClient(timeStampClientValue);

			// The server timestamp is always the local receive time, never the value in the text.
			final long timeStampServer = System.currentTimeMillis();
			toReturn.setTimestampServer(timeStampServer);

			return toReturn;
		} catch (final NumberFormatException e) {
			throw new HeartBeatMsgException(e);
		}
	}

	@Override
	public String convertFromHB(HeartBeatMessage msg) {
		StringBuilder toReturn = new StringBuilder();
		toReturn.append(msg.getClientClusterId());
		toReturn.append(separator_);
		toReturn.append(msg.getClientNodeId());
		toReturn.append(separator_);
		toReturn.append(msg.getTimerPeriodClient());
		toReturn.append(separator_);
		toReturn.append(msg.getTimestampClient());
		toReturn.append(separator_);
		toReturn.append(msg.getTimestampServer());
		return toReturn.toString();
	}

	@Override
	public void shutdown() {
        // Nothing to do
	}

}
