/*
 * Builds the current node's ClusterNodeKey from a properties file that holds monitoring.cluster.id
 * and monitoring.node.id. The file is read from the classpath when it is found there, and from the
 * file system otherwise. A read failure or a missing key ends in HeartBeatInitException.
 */
package com.galtador.hv.connection.monitoring.tools;

import com.galtador.hv.connection.monitoring.dto.ClusterNodeKey;
import com.galtador.hv.connection.monitoring.exception.HeartBeatInitException;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PropertiesTool {

	private static final Logger LOGGER = LoggerFactory.getLogger(PropertiesTool.class);

	/**
	 * Constructeur.
	 */
	private PropertiesTool() {
		// do nothing
	}

	public static ClusterNodeKey buildClusterNodeKey(String filename) throws HeartBeatInitException {
		final Properties buildProperties = buildProperties(filename);
		// Both keys are required. Only an absent key fails; a key with an empty value is accepted.
		final String clusterId = loadPropertyValue(buildProperties, "monitoring.cluster.id");
		final String nodeId = loadPropertyValue(buildProperties, "monitoring.node.id");

		final ClusterNodeKey toReturn = new ClusterNodeKey(clusterId, nodeId);
		return toReturn;
	}

	private static String loadPropertyValue(Properties buildProperties, String propertyKey)
			throws HeartBeatInitException {
		// get is used rather than getProperty, so only entries stored directly in this Properties
		// object count, not any defaults.
		final String propertyValue = (String) buildProperties.get(propertyKey);

		if (propertyValue == null) {
			throw new HeartBeatInitException("Cannot find valid entry for key : " + propertyKey);
		}

		return propertyValue;
	}

	/**
	 * Build key-value pairs from Properties File.
	 * 
	 * @param filename
	 *            is path to properties file
	 * @return Properties with key-value pairs
	 */
	private static Properties buildProperties(String filename) throws HeartBeatInitException {

		final Map<String, String> propertiesToOverride = new LinkedHashMap<String, String>();

		InputStream is = null;
		final Properties properties = new Properties();
		try {
			is = Thread.currentThread().getContextClassLoader().getResourceAsStream(filename);
			// If the file is missing, FileInputStream throws FileNotFoundException, which is an
			// IOException and is wrapped like other read errors.
			if (is != null) {
				is = new BufferedInputStream(is);
			} else {
				is = new BufferedInputStream(new FileInputStream(filename));
			}
			properties.load(is);

			// Override entries are applied after load, so they replace any value read from the
			// file for the same key.
			for (Map.Entry<String, String> property : propertiesToOverride.entrySet()) {
				properties.setProperty(property.getKey(), property.getValue());
			}
		} catch (IOException e) {
			throw new HeartBeatInitException(e);
		} finally {
			// The stream is closed whether or not loading succeeded. A close failure is only
			// logged at debug level and never replaces the result or the original exception.
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					LOGGER.debug("error while closing properties file [{}] : {}", filename, e);
				}
			}
		}
		return properties;
	}
}
