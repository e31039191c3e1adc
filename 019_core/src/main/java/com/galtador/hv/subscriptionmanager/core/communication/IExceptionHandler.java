package com.galtador.hv.subscriptionmanager.core.communication;

import com.galtador.hv.subscriptionmanager.core.exception.InvalidSubscriptionIdException;
import com.galtador.hv.ws.notification_v1.xsd.Notify;

/**
 * Callback for a failed notify to a consumer; it throws when the notify's subscription cannot be
 * resolved.
 */
public interface IExceptionHandler {

	/**
	 * 　Handle exception when sending notify to consumer.<br>
	 * @param notify
	 * @param ex
	 * @throws InvalidSubscriptionIdException 
	 */
	void onSendConsumerNotifyException(Notify notify, Exception ex) throws InvalidSubscriptionIdException; 

}
