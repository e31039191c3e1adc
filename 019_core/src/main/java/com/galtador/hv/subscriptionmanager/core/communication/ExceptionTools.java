package com.galtador.hv.subscriptionmanager.core.communication;

import com.galtador.hv.common.tools.DateUtils;
import com.galtador.hv.core.tools.communication.notification.WSNotificationTools;
import com.galtador.hv.ws.common_v2.xsd.BaseFaultType;
import com.galtador.hv.ws.common_v2.xsd.ProducerReferenceType;

/**
 * This class contains utility methods for handling exceptions.
 *
 */
public final class ExceptionTools {

	/**
	 * Empty constructor which is private since this is a utility class.
	 */
	private ExceptionTools() {
	}

	/**
	 * Enrich baseFaultType with given exception.
	 * @param baseFaultType basefault
	 * @param exception in
	 * @param producerReferenceUri producer reference uri
	 */
	public static void enrichBaseFaultWithException(BaseFaultType baseFaultType, Exception exception, String producerReferenceUri) {

		BaseFaultType.Description description = new BaseFaultType.Description();
		// The exception is read before baseFaultType is changed, so a null exception fails without
		// leaving a half-filled fault.
		description.setValue(exception.getMessage());
		ProducerReferenceType producerReferenceType = WSNotificationTools
				.createProducerReference(producerReferenceUri);

		baseFaultType.setTimestamp(DateUtils.getCurrentXMLGregorianCalendar());
		// This appends to the existing descriptions, so repeated calls accumulate them while
		// timestamp and originator are overwritten.
		baseFaultType.getDescription().add(description);
		baseFaultType.setOriginator(producerReferenceType);
	}
}
