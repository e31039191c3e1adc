/*
 * Service endpoint interface that receives notifications through one operation, Notify. Notify
 * takes a Notify element and answers with a NotifyAck. It may fail with OverloadFault or
 * ResourceUnknownFault.
 */
package com.galtador.hv.ws.notification_v1;

import com.galtador.hv.ws.notification_v1.xsd.Notify;
import com.galtador.hv.ws.notification_v1.xsd.NotifyAck;
import com.galtador.hv.ws.notification_v1.xsd.ObjectFactory;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * BARE parameter style means the single parameter and the return value are each the whole SOAP
 * body element.
 */
@WebService(targetNamespace = "http://www.galtador.com/hv/ws/notification-v1", name = "NotificationConsumer")
@XmlSeeAlso({
    // Lists both ObjectFactory classes so that the JAXB context knows the types of this package's
    // schema and of the common_v2 schema.
    ObjectFactory.class,
    com.galtador.hv.ws.common_v2.xsd.ObjectFactory.class
})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface NotificationConsumer {


    /**
     * 
     * @param notifyRequest
     * @return
     *     returns com.galtador.hv.ws.notification_v1.xsd.NotifyAck
     * @throws OverloadFault
     * @throws ResourceUnknownFault
     */
    @WebMethod(operationName = "Notify")
    @WebResult(name = "NotifyAck", targetNamespace = "http://www.galtador.com/hv/ws/notification-v1/xsd", partName = "NotifyAck")
    public NotifyAck notify(
        @WebParam(name = "Notify", targetNamespace = "http://www.galtador.com/hv/ws/notification-v1/xsd", partName = "Notify")
        Notify notifyRequest)
        throws OverloadFault, ResourceUnknownFault
    ;

}
