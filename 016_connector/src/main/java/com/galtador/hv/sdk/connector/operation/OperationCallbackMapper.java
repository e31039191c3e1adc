package com.galtador.hv.sdk.connector.operation;

import com.galtador.hv.data_v1.operation.AbstractOperationRequestType;
import com.galtador.hv.data_v1.operation.AbstractOperationResponseType;

import java.util.LinkedHashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class maps configured operation response/request callback given one message type.
 */
public class OperationCallbackMapper {

	/**
	 * LOGGER
	 */
	private static final Logger LOGGER = LoggerFactory.getLogger(OperationCallbackMapper.class);

	/**
	 * Mapping between a set of operation response type and operation response callback.
	 */
	private final Map<Class<? extends AbstractOperationResponseType>, Object> responseCallbackMap_ 
	= new LinkedHashMap<Class<? extends AbstractOperationResponseType>, Object>();

	/**
	 * Mapping between a set of operation request type and operation request callback.
	 */
	private final Map<Class<? extends AbstractOperationRequestType>, Object> requestCallbackMap_ 
	= new LinkedHashMap<Class<? extends AbstractOperationRequestType>, Object>();

	/**
	 * Clear all registered callbacks.
	 */
	public void stop() {
		// After this, every lookup returns null until callbacks are registered again.
		responseCallbackMap_.clear();
		requestCallbackMap_.clear();
	}

	/**
	 * Set the operation response callback
	 * @param handledType the handled type
	 * @param callback the callback to be set
	 */
	public void setOperationResponseCallback(Class<? extends AbstractOperationResponseType> handledType, Object callback) {
		// Replacing a callback is allowed but logged. An entry holding a null callback is replaced
		// without a warning.
		if (responseCallbackMap_.get(handledType) != null) {
			LOGGER.warn("The Operation Response Callback has been overridden for type [{}]", handledType);
		}
		responseCallbackMap_.put(handledType, callback);
	}

	/**
	 * Set the operation request callback
	 * @param handledType the handled type
	 * @param callback the callback to be set
	 */
	public void setOperationRequestCallback(Class<? extends AbstractOperationRequestType> handledType, Object callback) {
		if (requestCallbackMap_.get(handledType) != null) {
			LOGGER.warn("The Operation Request Callback has been overridden for type [{}]", handledType);
		}
		requestCallbackMap_.put(handledType, callback);
	}

	/**
	 * Return the operation response callback associated to a response message type
	 * This callback may be null
	 * @param responseType the response type
	 * @return the callback set
	 */
	public Object getOperationResponseCallback(Class<? extends AbstractOperationResponseType> responseType) {

		Object callback = null;

		if (LOGGER.isTraceEnabled()) {
			StringBuilder strBuilder = new StringBuilder();
			strBuilder.append("SDK - Try to retrieve callback that handles response message [" + responseType.getName() + "]\n");
			strBuilder.append("  * " + requestCallbackMap_.size() + " request callbacks\n");
			strBuilder.append("  * " + responseCallbackMap_.size() + " response callbacks\n");
			LOGGER.trace(strBuilder.toString());
		}

		//Process to set the callback

		//First look for a callback of the type or a super type, other than the abstract response type
		for (Map.Entry<Class<? extends AbstractOperationResponseType>,Object> entry : responseCallbackMap_.entrySet()) {
			if (entry.getKey().isAssignableFrom(responseType) && !entry.getKey().equals(AbstractOperationResponseType.class)) {
				callback = entry.getValue();
				LOGGER.trace("SDK - Found callback [{}]", callback.getClass().getName());
				break;
			}
		}

		//If no then look for a callback of any super type, the abstract response type included
		if (callback == null) {
			// Every other matching supertype was already taken in the first pass, so this pass can
			// only return the callback registered for AbstractOperationResponseType itself.
			for (Map.Entry<Class<? extends AbstractOperationResponseType>,Object> entry : responseCallbackMap_.entrySet()) {
				if (entry.getKey().isAssignableFrom(responseType)) {
					callback = entry.getValue();
					LOGGER.trace("SDK - Found callback [{}]", callback.getClass().getName());
					break;
				}
			}
		}

		//If no then look for a sub type callback
		if (callback == null) {
			// As a last resort, a callback registered for a subtype of the requested type is used,
			// the first one registered winning.
			for (Map.Entry<Class<? extends AbstractOperationResponseType>,Object> entry : responseCallbackMap_.entrySet()) {
				if (responseType.isAssignableFrom(entry.getKey())) {
					callback = entry.getValue();
					LOGGER.trace("SDK - Found callback [{}]", callback.getClass().getName());
					break;
				}
			}
		}

		//If no then log the problem
		if (callback == null) {
			LOGGER.warn("SDK - No callback found that handles operation response message [{}]", responseType.getName());
		}
		return callback;
	}

	/**
	 * Return the operation request callback associated to a request message type
	 * This callback may be null
	 * @param requestType the request type
	 * @return the callback set
	 */
	public Object getOperationRequestCallback(Class <? extends AbstractOperationRequestType> requestType) {

		Object callback = null;
		if (LOGGER.isTraceEnabled()) {
			StringBuilder strBuilder = new StringBuilder();
			strBuilder.append("SDK - Try to retrieve callback that handles request message [" + requestType.getName() + "]\n");
			strBuilder.append("  * " + requestCallbackMap_.size() + " request callbacks\n");
			strBuilder.append("  * " + responseCallbackMap_.size() + " response callbacks\n");
			LOGGER.trace(strBuilder.toString());
		}

		//Process to set the callback

		//First look for a callback of the type or a super type, other than the abstract request type
		for (Map.Entry<Class<? extends AbstractOperationRequestType>,Object> entry : requestCallbackMap_.entrySet()) {
			// Same preference as for responses: a specific type or supertype first, the abstract
			// request type only as a fallback.
			if (entry.getKey().isAssignableFrom(requestType) && !entry.getKey().equals(AbstractOperationRequestType.class)) {
				callback = entry.getValue();
				LOGGER.trace("SDK - Found callback [{}]", callback.getClass().getName());
				break;
			} 
		}

		//If no then look for a callback of any super type, the abstract request type included
		if (callback == null) {
			// Only the callback registered for AbstractOperationRequestType can match here.
			for (Map.Entry<Class<? extends AbstractOperationRequestType>,Object> entry : requestCallbackMap_.entrySet()) {
				if (entry.getKey().isAssignableFrom(requestType)) {
					callback = entry.getValue();
					LOGGER.trace("SDK - Found callback [{}]", callback.getClass().getName());
					break;
				}
			}
		}
		
		//No sub type lookup for requests

		//If no then log the problem
		if (callback == null) {
			LOGGER.warn("SDK - No callback found that handles operation request message [{}]", requestType.getName());
		}
		return callback;
	}

}
