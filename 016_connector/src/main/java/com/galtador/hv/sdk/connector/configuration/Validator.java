/*
 * Validates the SDK connector configuration and throws HypervisorException on the first rule it
 * finds broken. The constructor requires both paths to be non-empty and requires the connector
 * file to be readable with at least one byte available. The two validate methods look up the
 * current instance's subsystem description in the system configuration and read its endpoint. They
 * then require that endpoint and the reply-to URL to be present or absent according to the runtime
 * mode. No state is shared between calls apart from the static logger.
 */
package com.galtador.hv.sdk.connector.configuration;

import com.galtador.hv.common.HypervisorException;
import com.galtador.hv.common.configuration.api.IConfiguration;
import com.galtador.hv.data_v1.service.configuration.AbstractSubSystemType;
import com.galtador.hv.sdk.connector.configuration.generated.NotificationConfigurationType;
import com.galtador.hv.sdk.connector.configuration.generated.NotificationRuntimeModeEnum;
import com.galtador.hv.sdk.connector.configuration.generated.OperationRuntimeModeEnum;

import java.io.FileInputStream;
import java.io.InputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Validator class to check all configuration parameters of the SDK
 */
public class Validator {
	
    /**
     * Used by fileExist to report read errors and by both validate methods to warn about unhandled
     * modes.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(Validator.class);

	/**
	 * Constructor
	 * @param connectorConfFile connector configuration file
	 * @param systemConfDirectory system configuration directory
	 * @throws HypervisorException
	 */
    public Validator(String connectorConfFile, String systemConfDirectory) throws HypervisorException {
        // connector configuration file
        if (connectorConfFile == null || connectorConfFile.isEmpty()) {
            throw new HypervisorException("Connector configuration file path shall be set");
        }
        // This path is only tested for being non-empty; nothing here opens it.
        if (systemConfDirectory == null || systemConfDirectory.isEmpty()) {
            throw new HypervisorException("System configuration file path shall be set");
        }
       
        // fileExist returns false instead of throwing, so a missing file, an unreadable file and a
        // zero-length file all end up as this same exception.
        if (!fileExist(connectorConfFile)) {
            throw new HypervisorException("Connector configuration file [" + connectorConfFile
                    + "] not found or not exist");
        }
     }

	/**
	 * Check if file exists and is not empty
	 * @param fileName path of the file to check
	 * @return true if file exists and is not empty, false otherwise
	 */
	public final boolean fileExist(String fileName) {
		
		// Stays false unless a stream was opened and reported bytes. For example, an empty file
		// gives available() of 0, so the result is false.
		boolean exist = false;
				
		try {
			// A null or empty name skips the lookup and returns false without logging anything.
			if (fileName != null && !fileName.isEmpty()) {
				// first check if fileName is in the classpath
                InputStream is = Thread.currentThread().getContextClassLoader()
                        .getResourceAsStream(fileName);

                // A classpath resource takes precedence, and the filesystem is tried only when the
                // resource lookup returns null. A missing file makes FileInputStream throw, which
                // the outer catch handles.
                try {
                    // second if fileName is given as a "normal" path
                    if (is == null) {
                        is = new FileInputStream(fileName);
                    }

                    // A file that exists but has zero length still counts as absent here.
                    exist = is.available() > 0;
                }
                finally {
                    // Closes whichever stream was opened, even when available() threw.
                    if (is != null) {
                        is.close();
                    }
                }
			}
		} catch (Exception e) {
			// Every exception is logged and swallowed, so callers only ever see false.
			LOGGER.error("SDK - Error when checking if file [{}] exists: {}", fileName, e.getMessage());
		}
		
		return exist;
		
	}

	/**
	 * Post checking of all operation parameters
	 * @param mode operation runtime mode
	 * @param systemConf System configuration defining all daughter system(s)
	 * @param replyToUrl reply-to url
	 * @throws HypervisorException
	 */
	public void validateOperationConfiguration (final OperationRuntimeModeEnum mode, final IConfiguration systemConf, final String replyToUrl)
	throws HypervisorException {
        // The description may be null; getRequesterResponderUrl then yields null, which is treated
        // like an unset endpoint.
        final String subSystemId = systemConf.getCurrentInstanceName();
        final AbstractSubSystemType subSystemConfig = systemConf.getSubSystemDescription(subSystemId);

		String requestReceptionUrl = getRequesterResponderUrl (subSystemConfig);

		// A null mode throws NullPointerException at this switch, before any rule is checked.
		switch (mode) {
		case RESPONDER:
			// Only null counts as unset here, so an empty reply-to string passes.
			if(replyToUrl != null){
				throw new HypervisorException("Reply to URL [" + replyToUrl + "] shall not be set in " + mode + " mode");
			}
			if (requestReceptionUrl == null || requestReceptionUrl.isEmpty()) {
				throw new HypervisorException("Operation service URL shall be set in " + mode + " mode");
			}
			break;
		// Requester needs a non-empty reply-to URL and no endpoint. Only null counts as no
		// endpoint, so an empty endpoint string is accepted.
		case REQUESTER:
			checkUrlDefined(replyToUrl, mode.toString());
			if (requestReceptionUrl != null) {
				throw new HypervisorException("Operation service URL [" + requestReceptionUrl
						+ "] shall not be set in " + mode + " mode");
			}
			break;
		// Both roles need both values: a non-empty reply-to URL and a non-empty endpoint.
		case REQUESTER_AND_RESPONDER:
			checkUrlDefined(replyToUrl, mode.toString());
			if (requestReceptionUrl == null || requestReceptionUrl.isEmpty()) {
				throw new HypervisorException("Operation service URL shall be set in " + mode + " mode");
			}
			break;
		// Logs and returns without throwing, so a mode without a case passes validation.
		default:
			LOGGER.warn("Operation runtime mode [{}] not handled", mode);
			break;
		}
	}

	/**
	 * Null-safe read of the operation responder endpoint; a null subsystem gives null.
	 */
	private String getRequesterResponderUrl(
			AbstractSubSystemType subSystemConfig) {
		return (subSystemConfig != null ? subSystemConfig.getOperationResponderEndpoint() : null);
	}
	
	/**
	 * Post checking of all subscription parameters
	 * @param notificationConf notification part of SDK configuration 
	 * @param systemConf System configuration defining all daughter system(s)
	 * @throws HypervisorException
	 */
	public void validateNotificationConfiguration (final NotificationConfigurationType notificationConf, final IConfiguration systemConf)
			throws HypervisorException {

		final String systemId = systemConf.getCurrentInstanceName();
		AbstractSubSystemType systemConfig = systemConf.getSubSystemDescription(systemId);

		// The notification producer endpoint of the current instance, or null when no description
		// exists.
		String subscriptionUrl = getSubscriptionReceptionUrl(systemConfig);
		String replyToUrl = notificationConf.getSubscriptionReplyToAddress();

		// A null mode from the configuration throws NullPointerException at the switch.
		NotificationRuntimeModeEnum mode = notificationConf.getNotificationRuntimeMode();
		switch (mode) {
		// Mirrors REQUESTER: the reply-to address is required, and any non-null endpoint, even an
		// empty one, is rejected.
		case CONSUMER:
			checkUrlDefined(replyToUrl,mode.toString());
			if(subscriptionUrl != null){
				throw new HypervisorException("Notification service URL [" + subscriptionUrl + "] shall not be set in " + mode + " mode");
			}
			break;
		// Mirrors RESPONDER: the reply-to address must be null and the endpoint must be non-empty.
		case PRODUCER:
			if(replyToUrl != null){
				throw new HypervisorException("Reply to URL [" + replyToUrl + "] shall not be set in " + mode + " mode");
			}
			if(subscriptionUrl == null || subscriptionUrl.isEmpty()){
				throw new HypervisorException("Notification service URL shall be set in " + mode + " mode");
			}
			break;
		case CONSUMER_AND_PRODUCER:
			checkUrlDefined(replyToUrl,mode.toString());
			if(subscriptionUrl == null || subscriptionUrl.isEmpty()){
				throw new HypervisorException("Notification service URL shall be set in " + mode + " mode");
			}
			break;
		// As in the operation check, an unlisted mode is only warned about.
		default:
			LOGGER.warn("Notification runtime mode [{}] not handled", mode);
			break;
		}

	}


	/**
	 * Shared by both validate methods. The message always names the reply-to URL, and mode arrives
	 * as the enum's toString, which is its constant name.
	 */
	private static void checkUrlDefined(String url, String mode) throws HypervisorException{
		if(url == null || url.isEmpty()){
			throw new HypervisorException("Reply to URL shall be set in " + mode + " mode");
		}
	}

	/**
	 * Null-safe read of the notification producer endpoint.
	 */
	private String getSubscriptionReceptionUrl(AbstractSubSystemType systemConfig){
		return (systemConfig != null ? systemConfig.getNotificationProducerEndpoint() : null);
	}

}
