/*
 * Service endpoint interface for the producer side, where clients manage subscriptions through
 * four operations: Subscribe, Renew, GetSubscriptionStatus and Unsubscribe. Each operation takes
 * one JAXB request element and returns one response element. Failures arrive as the checked fault
 * exceptions of this package, which carry their detail beans. Subscribe declares twelve faults,
 * among them rejected filters, invalid topic, message, producer properties and entity content
 * expressions, unknown dialects and creation failure. ResourceUnknownFault is declared by all four
 * operations.
 */
package com.galtador.hv.ws.notification_v1;

import com.galtador.hv.ws.notification_v1.xsd.GetSubscriptionStatus;
import com.galtador.hv.ws.notification_v1.xsd.GetSubscriptionStatusResponse;
import com.galtador.hv.ws.notification_v1.xsd.ObjectFactory;
import com.galtador.hv.ws.notification_v1.xsd.Renew;
import com.galtador.hv.ws.notification_v1.xsd.RenewResponse;
import com.galtador.hv.ws.notification_v1.xsd.Subscribe;
import com.galtador.hv.ws.notification_v1.xsd.SubscribeResponse;
import com.galtador.hv.ws.notification_v1.xsd.Unsubscribe;
import com.galtador.hv.ws.notification_v1.xsd.UnsubscribeResponse;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * The service name here is the port type the runtime looks for. BARE parameter style means each
 * Java parameter and return value is the whole SOAP body element, so the request and response
 * classes hold all the fields instead of being split into separate arguments.
 */
@WebService(targetNamespace = "http://www.galtador.com/hv/ws/notification-v1", name = "NotificationProducer")
@XmlSeeAlso({
    // Listing both ObjectFactory classes puts this package's types and the common_v2 types into
    // the JAXB context. Elements from either schema that appear in these messages can then be
    // marshalled and unmarshalled. Renew can fail with UnacceptableTerminationTimeFault, and
    // Subscribe with UnacceptableInitialTerminationTimeFault.
    ObjectFactory.class,
    com.galtador.hv.ws.common_v2.xsd.ObjectFactory.class
})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface NotificationProducer {


    /**
     * 
     * @param unsubscribeRequest
     * @return
     *     returns com.galtador.hv.ws.notification_v1.xsd.UnsubscribeResponse
     * @throws ResourceUnknownFault
     * @throws UnableToDestroySubscriptionFault
     */
    @WebMethod(operationName = "Unsubscribe")
    @WebResult(name = "UnsubscribeResponse", targetNamespace = "http://www.galtador.com/hv/ws/notification-v1/xsd", partName = "UnsubscribeResponse")
    public UnsubscribeResponse unsubscribe(
        @WebParam(name = "Unsubscribe", targetNamespace = "http://www.galtador.com/hv/ws/notification-v1/xsd", partName = "UnsubscribeRequest")
        Unsubscribe unsubscribeRequest)
        throws ResourceUnknownFault, UnableToDestroySubscriptionFault
    ;

    /**
     * 
     * @param getSubscriptionStatusRequest
     * @return
     *     returns com.galtador.hv.ws.notification_v1.xsd.GetSubscriptionStatusResponse
     * @throws ResourceUnknownFault
     * @throws UnableToGetSubscriptionStatusFault
     */
    @WebMethod(operationName = "GetSubscriptionStatus")
    @WebResult(name = "GetSubscriptionStatusResponse", targetNamespace = "http://www.galtador.com/hv/ws/notification-v1/xsd", partName = "GetSubscriptionStatusResponse")
    public GetSubscriptionStatusResponse getSubscriptionStatus(
        @WebParam(name = "GetSubscriptionStatus", targetNamespace = "http://www.galtador.com/hv/ws/notification-v1/xsd", partName = "GetSubscriptionStatusRequest")
        GetSubscriptionStatus getSubscriptionStatusRequest)
        throws ResourceUnknownFault, UnableToGetSubscriptionStatusFault
    ;

    /**
     * 
     * @param subscribeRequest
     * @return
     *     returns com.galtador.hv.ws.notification_v1.xsd.SubscribeResponse
     * @throws InvalidFilterFault
     * @throws TopicNotSupportedFault
     * @throws InvalidEntityContentExpressionFault
     * @throws TopicExpressionDialectUnknownFault
     * @throws InvalidProducerPropertiesExpressionFault
     * @throws InvalidMessageContentExpressionFault
     * @throws EntityContentDialectUnknownFault
     * @throws NotifyMessageNotSupportedFault
     * @throws InvalidTopicExpressionFault
     * @throws ResourceUnknownFault
     * @throws UnacceptableInitialTerminationTimeFault
     * @throws SubscribeCreationFailedFault
     */
    @WebMethod(operationName = "Subscribe")
    @WebResult(name = "SubscribeResponse", targetNamespace = "http://www.galtador.com/hv/ws/notification-v1/xsd", partName = "SubscribeResponse")
    public SubscribeResponse subscribe(
        @WebParam(name = "Subscribe", targetNamespace = "http://www.galtador.com/hv/ws/notification-v1/xsd", partName = "SubscribeRequest")
        Subscribe subscribeRequest)
        throws InvalidFilterFault, TopicNotSupportedFault, InvalidEntityContentExpressionFault, TopicExpressionDialectUnknownFault, InvalidProducerPropertiesExpressionFault, InvalidMessageContentExpressionFault, EntityContentDialectUnknownFault, NotifyMessageNotSupportedFault, InvalidTopicExpressionFault, ResourceUnknownFault, UnacceptableInitialTerminationTimeFault, SubscribeCreationFailedFault
    ;

    /**
     * 
     * @param renewRequest
     * @return
     *     returns com.galtador.hv.ws.notification_v1.xsd.RenewResponse
     * @throws UnacceptableTerminationTimeFault
     * @throws ResourceUnknownFault
     */
    @WebMethod(operationName = "Renew")
    @WebResult(name = "RenewResponse", targetNamespace = "http://www.galtador.com/hv/ws/notification-v1/xsd", partName = "RenewResponse")
    public RenewResponse renew(
        @WebParam(name = "Renew", targetNamespace = "http://www.galtador.com/hv/ws/notification-v1/xsd", partName = "RenewRequest")
        Renew renewRequest)
        throws UnacceptableTerminationTimeFault, ResourceUnknownFault
    ;

}
