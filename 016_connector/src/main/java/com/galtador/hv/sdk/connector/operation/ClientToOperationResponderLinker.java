package com.galtador.hv.sdk.connector.operation;

import com.galtador.hv.common.HypervisorException;
import com.galtador.hv.common.broker.DataMode;
import com.galtador.hv.common.monitoring.interfaces.IMonitoring;
import com.galtador.hv.common.operation.sender.api.IResponderLinker;
import com.galtador.hv.ws.operation_v1.OperationResponder;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Mirror of the requester linker for sending operation requests. Null, empty or local URLs get the
 * interceptor. Any other URL gets a cached web service client per URL.
 */
public class ClientToOperationResponderLinker implements IResponderLinker {

	/**
	 * Logger
	 */
	private static final Logger LOGGER = LoggerFactory.getLogger(ClientToOperationResponderLinker.class);

	/**
	 * Logger
	 */
	private static final Logger MONITORING_LOGGER = LoggerFactory.getLogger("hv.monitoring.sdk.operation.responder");

	/**
	 * OperationManager
	 */
	private OperationManager operationManager_ = null;

	/**
	 * Map of URL and OperationResponder linked
	 */
	private final Map<String, OperationResponder> clientMap_ = new ConcurrentHashMap<String, OperationResponder>();

	/**
	 * Local URL
	 */
	private String localUrl_ = null;

	/**
	 * The OperationResponder of the OperationManager
	 */
	private OperationResponder interceptor_ = null;

	/**
	 * The monitoring interface.
	 */
	private final IMonitoring monitoring_;

	/**
	 * Is monitoring enabled or not.
	 */
	private boolean isMonitoringEnabled_ = false;

	/**
	 * Service reconnection attempts max number.
	 */
	private final int maxNumberOfRetries_;

	/**
	 * Constructor
	 * @param operationManager : OperationManager 
	 * @param localUrl : local URL
	 * @param interceptor
	 * @param isMonitoringEnabled
	 * @param monitoring
	 * @param maxNumberOfRetries
	 */
	public ClientToOperationResponderLinker(OperationManager operationManager, String localUrl, OperationResponder interceptor, boolean isMonitoringEnabled, IMonitoring monitoring, int maxNumberOfRetries) {
		this.operationManager_ = operationManager;
		this.localUrl_ = localUrl;
		this.interceptor_ = interceptor;
		maxNumberOfRetries_ = maxNumberOfRetries;
		monitoring_ = monitoring;
		isMonitoringEnabled_ = isMonitoringEnabled;
	}

	@Override
	public OperationResponder createResponder(String url) {
		if (MONITORING_LOGGER.isTraceEnabled()) {
			MONITORING_LOGGER.trace("SDK - Try to find a client linked with URL [{}] to send operation request. Local URL is [{}]", url, localUrl_);
		}
		OperationResponder toReturn = null;
		// This URL test must stay in step with getDataMode. The interceptor side receives JAXB
		// objects, while remote clients use DOM.
		if (url != null && !url.isEmpty() && !url.equals(localUrl_)) {
			// A client is built only for an uncached URL. When construction fails, nothing is
			// cached, so the next call for that URL tries again.
			if (!clientMap_.containsKey(url)) {
				try {
					final WSOperationClientToResponder client = new WSOperationClientToResponder(url, operationManager_,isMonitoringEnabled_, monitoring_, maxNumberOfRetries_);
					addClient(client, url);
				} catch (HypervisorException e) {
					LOGGER.error("SDK - Error when linking a new client to send operation request to URL [{}]: {}", url, e.getMessage());
				}
			}
			// This is null when construction failed. The warning below reports it.
			toReturn = clientMap_.get(url);
		} else {
			// The interceptor may itself be null, which also leads to the warning.
			toReturn = interceptor_;
		}
		if (toReturn == null) {
			LOGGER.warn("SDK - No client found that match with the URL [{}] to send operation request", url);
		}
		return toReturn;
	}
	
	@Override
		public DataMode getDataMode(String url) {
			if (LOGGER.isTraceEnabled()) {
				LOGGER.trace("SDK - Try to get the parser data mode linked with URL [{}]", url);
			}
			
			// Remote URLs default to DOM. Only null, empty or local URLs use JAXB objects.
			DataMode mode = DataMode.DOM;
			
			//URL empty, null, equals to the local url
			if (url == null || url.isEmpty() || url.equals(localUrl_)) {
				mode = DataMode.JAXB_OBJECT;
			} 
			
			return mode;
		}

	/**
	 * Add a client to the list of clients linked to an URL
	 * @param client : client to be added to the Map
	 * @param url : URL linked to the client
	 */
	private void addClient(OperationResponder client, String url) {

		// A null client is never stored, and an existing mapping for the URL is never replaced.
		if (!clientMap_.containsKey(url) && client != null) {
			LOGGER.debug("SDK - Link a new client to send operation request with URL [{}]", url);
			clientMap_.put(url, client);
		}
	}

}
