package com.galtador.hv.sdk.connector.operation;

import com.galtador.hv.common.HypervisorException;
import com.galtador.hv.common.monitoring.interfaces.IMonitoring;
import com.galtador.hv.common.tools.DOMUtils;
import com.galtador.hv.common.tools.MarshallersPool;
import com.galtador.hv.common.ws.operation.requester.GenericOperationRequesterPool;
import com.galtador.hv.common.ws.operation.requester.OperationRequesterClient;
import com.galtador.hv.core.tools.communication.notification.WSOperationTools;
import com.galtador.hv.sdk.connector.monitoring.MBeanManager;
import com.galtador.hv.sdk.connector.monitoring.OperationResponderMBeanImpl;
import com.galtador.hv.ws.operation_v1.OperationRequester;
import com.galtador.hv.ws.operation_v1.OperationRequesterService;
import com.galtador.hv.ws.operation_v1.ResourceUnknownFault;
import com.galtador.hv.ws.operation_v1.xsd.ObjectFactory;
import com.galtador.hv.ws.operation_v1.xsd.OperationResponse;
import com.galtador.hv.ws.operation_v1.xsd.OperationResponseAck;

import java.net.URL;

import javax.xml.ws.WebServiceException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Node;

/**
 * Tool class to send Operation response using the Web Service interface.
 * </p>
 */
public class WSOperationClientToRequester implements OperationRequester {

    private static final Logger LOGGER = LoggerFactory.getLogger(WSOperationClientToRequester.class);

    private final OperationRequester proxyToOperationRequester_;

    /** Operation manager reference */
    private final OperationManager operationManager_;

    private MarshallersPool marshallerPool_ = null;

    /** Target web service URL */
    private final String URL_;

    private final IMonitoring monitoring_;
    private boolean isMonitoringEnabled_ = false;
    private final OperationResponderMBeanImpl operationMBean_;

    /** Retry number for the web service operation response */
    private final int maxNumberOfRetries_;


    /**
     * Constructor.
     *
     * @param url                   URL of the target web service
     * @param operationManager      operation manager reference
     * @param isMonitoringEnabled   flag to indicate if the monitoring is enabled or not
     * @param monitoring            monitoring reference
     * @param maxNumberOfRetries    number of max retries
     * @throws HypervisorException  thrown when the WSDL is not found
     */
    public WSOperationClientToRequester(final String url, final OperationManager operationManager,
                                        final boolean isMonitoringEnabled, final IMonitoring monitoring,
                                        final int maxNumberOfRetries) throws HypervisorException {
        operationManager_ = operationManager;
        maxNumberOfRetries_ = maxNumberOfRetries;
        URL_ = url;
        monitoring_ = monitoring;
        isMonitoringEnabled_ = isMonitoringEnabled;
        operationMBean_ = MBeanManager.getOperationResponderMBean();

        // Check if the WSDL can be retrieved before creating the service
        final String wsdlPath = OperationRequesterService.WSDL_LOCATION.getPath();
        // The WSDL path is resolved through the class loader. A path starting with '/' is taken
        // from the classpath root.
        final URL wsdlUrl = OperationRequesterService.class.getResource(wsdlPath);
        if (wsdlUrl == null) {
            throw new HypervisorException("Unable to initialize web service clients as WSDL are not found at the location : " + wsdlPath);
        }

        final GenericOperationRequesterPool genClientPool = new GenericOperationRequesterPool(monitoring_);
        proxyToOperationRequester_ = new OperationRequesterClient(url, genClientPool);

        LOGGER.info("SDK - WS operation client to responder created on URL [{}]", url);
    }

    /**
     * Operation response sending to the operation requester
     *
     * @param operationResponse operation response
     * @return operation ack
     */
    @Override
    public OperationResponseAck operationResponse(final OperationResponse operationResponse)
            throws ResourceUnknownFault {
        logOperationResponse(operationResponse);

        OperationResponseAck toReturn = null;
        // maxNumberOfRetries counts total attempts, not retries after a first try. With 3,
        // attempts 0 and 1 only log warnings and attempt 2 throws. With 0 or less, nothing is sent
        // and null is returned.
        for (int i = 0, im = maxNumberOfRetries_; i < im; ++i) {
            // The catch order matters: WebServiceException is a RuntimeException, so its handler
            // must come before the generic one. A RuntimeException from onSuccess also lands in
            // the generic handler.
            try {
                toReturn = proxyToOperationRequester_.operationResponse(operationResponse);
                if (isMonitoringEnabled_) {
                    operationMBean_.incrementNbWSRespSentNoErr();
                }
                operationManager_.onSuccess(operationResponse);
            } catch (final ResourceUnknownFault e) {
                final String correlationID = WSOperationTools.getCorrelationIdentifier(operationResponse.getOperationResponseMessage().getOperationReference());
                handleOperationResponseError(i, im,
                        "Resource unknown fault when sending operation response with correlation id [" + correlationID + "]",
                        operationResponse, e);
            } catch (final WebServiceException e) {
                final String correlationID = WSOperationTools.getCorrelationIdentifier(operationResponse.getOperationResponseMessage().getOperationReference());
                handleOperationResponseError(i, im,
                        "Web service fault when sending operation response with correlation id [" + correlationID + "]",
                        operationResponse, e);
            } catch (final RuntimeException e) {
                final String correlationID = WSOperationTools.getCorrelationIdentifier(operationResponse.getOperationResponseMessage().getOperationReference());
                handleOperationResponseError(i, im,
                        "Error when sending operation response with correlation id [" + correlationID + "]",
                        operationResponse, e);
            }

            // A null ack without an exception triggers another attempt with no warning logged.
            if (toReturn != null) {
                // break if operation response is send without issue
                break;
            }
        }

        // This is null only if no attempt ran or every attempt returned null; a failing last
        // attempt throws instead.
        return toReturn;
    }

    /**
     * Log error helper.
     *
     * @param index             retry index
     * @param maxIndex          max number of retries
     * @param operationResponse operation response involved in the operation
     * @param message           error message
     * @param issue             error
     * @param <T>               error type
     * @throws T thrown exception
     */
    private <T extends Exception> void handleOperationResponseError(final int index, final int maxIndex,
                                                                    final String message,
                                                                    final OperationResponse operationResponse,
                                                                    final T issue)
            throws T, WebServiceException {
        // The last attempt is index maxIndex - 1, for example index 2 when maxIndex is 3. Earlier
        // indexes only warn.
        final boolean lastRetry = index >= (maxIndex - 1);
        if (lastRetry) {
            // Display error and throw exception only on the last retry
            LOGGER.error(getErrPfx(index, maxIndex) + message, issue.getMessage());
            if (isMonitoringEnabled_) {
                operationMBean_.incrementNbWSRespSentErr();
            }
            // The manager hears about the failure once, on the final attempt only.
            operationManager_.onException(operationResponse, issue);

            // Throw RuntimeException wrapped in a WebService fault
            if (issue instanceof RuntimeException && !(issue instanceof WebServiceException)) {
                final String correlationID = WSOperationTools
                        .getCorrelationIdentifier(operationResponse.getOperationResponseMessage().getOperationReference());
                throw new WebServiceException("Error when sending operation response with correlation id ["
                        + correlationID + "]", issue);
            }

            throw issue;
        } else {
            // Otherwise display warning
            LOGGER.warn(getErrPfx(index, maxIndex) + message, issue.getMessage());
        }
    }

    /**
     * Log the operation response
     *
     * @param operationResponse operation response to log
     */
    private void logOperationResponse(final OperationResponse operationResponse) {
        // The message, including the correlation id lookup, is only built when debug is enabled.
        if (LOGGER.isDebugEnabled()) {
            final StringBuilder strBuilder = new StringBuilder();
            strBuilder.append("SDK -  =>  Send operation response [" + operationResponse.getClass().getName() +
                    "] to requester with correlation id [" + WSOperationTools.getCorrelationIdentifier(
                    operationResponse.getOperationResponseMessage().getOperationReference()) + "] on [" + URL_ + "]\n");

            // XML dump of the response only at trace level
            if (LOGGER.isTraceEnabled()) {
               try {
                   // Any failure here only omits the XML dump.
                   final Node node = getTraceMarshallerPool().marshal(operationResponse);
                   strBuilder.append("\n");
                   strBuilder.append(DOMUtils.getDisplayableDOM(node));
                   strBuilder.append("\n");
               } catch (Exception e) {
                   // Do nothing
               }
            }

            LOGGER.debug("{}", strBuilder.toString());
        }
    }

    /**
     * Get prefix for error messages
     *
     * @param attemptIndex       attempt index
     * @param maxNumberOfRetries maximum number of retries
     * @return a string
     */
    protected String getErrPfx(final int attemptIndex, final int maxNumberOfRetries) {
        // Attempts are shown 1-based: index 0 of 3 gives "[1/3]".
        final int attemptNo = attemptIndex + 1;
        return "SDK - Attempt [" + attemptNo + "/" + maxNumberOfRetries + "] - ";
    }

    /**
     * The pool for the XML trace dumps, built on first use, so TRACE may also be switched on
     * after construction.
     */
    private MarshallersPool getTraceMarshallerPool() throws HypervisorException {
        if (marshallerPool_ == null) {
            marshallerPool_ = new MarshallersPool(ObjectFactory.class.getPackage().getName(), new String[] {"catalog/jaxb-catalog.xml"});
        }
        return marshallerPool_;
    }
}
