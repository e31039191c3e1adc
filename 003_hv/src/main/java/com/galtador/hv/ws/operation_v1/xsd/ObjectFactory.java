package com.galtador.hv.ws.operation_v1.xsd;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.galtador.hv.ws.operation_v1.xsd package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _OperationRequestMessage_QNAME = new QName("http://www.galtador.com/hv/ws/operation-v1/xsd", "OperationRequestMessage");
    private final static QName _ResourceUnknownFault_QNAME = new QName("http://www.galtador.com/hv/ws/operation-v1/xsd", "ResourceUnknownFault");
    private final static QName _ReplyTo_QNAME = new QName("http://www.galtador.com/hv/ws/operation-v1/xsd", "ReplyTo");
    private final static QName _OperationResponseAckMessage_QNAME = new QName("http://www.galtador.com/hv/ws/operation-v1/xsd", "OperationResponseAckMessage");
    private final static QName _CorrelationID_QNAME = new QName("http://www.galtador.com/hv/ws/operation-v1/xsd", "CorrelationID");
    private final static QName _OperationResponseMessage_QNAME = new QName("http://www.galtador.com/hv/ws/operation-v1/xsd", "OperationResponseMessage");
    private final static QName _OperationNotSupportedFault_QNAME = new QName("http://www.galtador.com/hv/ws/operation-v1/xsd", "OperationNotSupportedFault");
    private final static QName _OperationRequestAckMessage_QNAME = new QName("http://www.galtador.com/hv/ws/operation-v1/xsd", "OperationRequestAckMessage");
    private final static QName _OperationReference_QNAME = new QName("http://www.galtador.com/hv/ws/operation-v1/xsd", "OperationReference");

    /**
     * Create a new ObjectFactory that can be used
     * to create new instances of schema derived 
     * classes for package: com.galtador.hv.ws.operation_v1.xsd
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link OperationRequestAckMessageHolderType }
     * 
     */
    public OperationRequestAckMessageHolderType createOperationRequestAckMessageHolderType() {
        // Every property of the returned object starts null. Required elements have to be set by
        // the caller before marshalling, because nothing here fills them.
        return new OperationRequestAckMessageHolderType();
    }

    /**
     * Create an instance of {@link OperationResponseAck }
     * 
     */
    public OperationResponseAck createOperationResponseAck() {
        return new OperationResponseAck();
    }

    /**
     * Create an instance of {@link OperationReferenceType }
     * 
     */
    public OperationReferenceType createOperationReferenceType() {
        return new OperationReferenceType();
    }

    /**
     * Create an instance of {@link OperationRequestMessageHolderType.Message }
     * 
     */
    public OperationRequestMessageHolderType.Message createOperationRequestMessageHolderTypeMessage() {
        // Message is nested inside its owner class, so each holder type has its own factory method
        // even though both Message classes have the same shape.
        return new OperationRequestMessageHolderType.Message();
    }

    /**
     * Create an instance of {@link OperationResponseMessageHolderType.Message }
     * 
     */
    public OperationResponseMessageHolderType.Message createOperationResponseMessageHolderTypeMessage() {
        return new OperationResponseMessageHolderType.Message();
    }

    /**
     * Create an instance of {@link ReplyToReferenceType }
     * 
     */
    public ReplyToReferenceType createReplyToReferenceType() {
        return new ReplyToReferenceType();
    }

    /**
     * Create an instance of {@link OperationReferenceType.ReferenceParameters }
     * 
     */
    public OperationReferenceType.ReferenceParameters createOperationReferenceTypeReferenceParameters() {
        return new OperationReferenceType.ReferenceParameters();
    }

    /**
     * Create an instance of {@link OperationNotSupportedFaultType }
     * 
     */
    public OperationNotSupportedFaultType createOperationNotSupportedFaultType() {
        return new OperationNotSupportedFaultType();
    }

    /**
     * Create an instance of {@link OperationResponse }
     * 
     */
    public OperationResponse createOperationResponse() {
        return new OperationResponse();
    }

    /**
     * Create an instance of {@link ResourceUnknownFaultType }
     * 
     */
    public ResourceUnknownFaultType createResourceUnknownFaultType() {
        return new ResourceUnknownFaultType();
    }

    /**
     * Create an instance of {@link OperationRequest }
     * 
     */
    public OperationRequest createOperationRequest() {
        return new OperationRequest();
    }

    /**
     * Create an instance of {@link OperationRequestMessageHolderType }
     * 
     */
    public OperationRequestMessageHolderType createOperationRequestMessageHolderType() {
        return new OperationRequestMessageHolderType();
    }

    /**
     * Create an instance of {@link OperationResponseMessageHolderType }
     * 
     */
    public OperationResponseMessageHolderType createOperationResponseMessageHolderType() {
        return new OperationResponseMessageHolderType();
    }

    /**
     * Create an instance of {@link OperationRequestAck }
     * 
     */
    public OperationRequestAck createOperationRequestAck() {
        return new OperationRequestAck();
    }

    /**
     * Create an instance of {@link OperationResponseAckMessageHolderType }
     * 
     */
    public OperationResponseAckMessageHolderType createOperationResponseAckMessageHolderType() {
        return new OperationResponseAckMessageHolderType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link OperationRequestMessageHolderType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.galtador.com/hv/ws/operation-v1/xsd", name = "OperationRequestMessage")
    public JAXBElement<OperationRequestMessageHolderType> createOperationRequestMessage(OperationRequestMessageHolderType value) {
        // The holder types carry no @XmlRootElement, so marshalling one on its own needs this
        // wrapper to supply the element name. The null scope makes OperationRequestMessage a
        // global element, which is the one OperationRequest refers to.
        return new JAXBElement<OperationRequestMessageHolderType>(_OperationRequestMessage_QNAME, OperationRequestMessageHolderType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ResourceUnknownFaultType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.galtador.com/hv/ws/operation-v1/xsd", name = "ResourceUnknownFault")
    public JAXBElement<ResourceUnknownFaultType> createResourceUnknownFault(ResourceUnknownFaultType value) {
        // The fault types add no fields of their own, so the wrapped content is only what
        // BaseFaultType maps.
        return new JAXBElement<ResourceUnknownFaultType>(_ResourceUnknownFault_QNAME, ResourceUnknownFaultType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReplyToReferenceType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.galtador.com/hv/ws/operation-v1/xsd", name = "ReplyTo")
    public JAXBElement<ReplyToReferenceType> createReplyTo(ReplyToReferenceType value) {
        // This wrapper lets a ReplyToReferenceType be marshalled as its own ReplyTo element.
        // Inside the request holder, ReplyTo is optional.
        return new JAXBElement<ReplyToReferenceType>(_ReplyTo_QNAME, ReplyToReferenceType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link OperationResponseAckMessageHolderType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.galtador.com/hv/ws/operation-v1/xsd", name = "OperationResponseAckMessage")
    public JAXBElement<OperationResponseAckMessageHolderType> createOperationResponseAckMessage(OperationResponseAckMessageHolderType value) {
        return new JAXBElement<OperationResponseAckMessageHolderType>(_OperationResponseAckMessage_QNAME, OperationResponseAckMessageHolderType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.galtador.com/hv/ws/operation-v1/xsd", name = "CorrelationID")
    public JAXBElement<String> createCorrelationID(String value) {
        // CorrelationID exists both as this global string element and as the local child of
        // ReferenceParameters. Both resolve to the same qualified name because package-info makes
        // local elements qualified.
        return new JAXBElement<String>(_CorrelationID_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link OperationResponseMessageHolderType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.galtador.com/hv/ws/operation-v1/xsd", name = "OperationResponseMessage")
    public JAXBElement<OperationResponseMessageHolderType> createOperationResponseMessage(OperationResponseMessageHolderType value) {
        return new JAXBElement<OperationResponseMessageHolderType>(_OperationResponseMessage_QNAME, OperationResponseMessageHolderType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link OperationNotSupportedFaultType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.galtador.com/hv/ws/operation-v1/xsd", name = "OperationNotSupportedFault")
    public JAXBElement<OperationNotSupportedFaultType> createOperationNotSupportedFault(OperationNotSupportedFaultType value) {
        return new JAXBElement<OperationNotSupportedFaultType>(_OperationNotSupportedFault_QNAME, OperationNotSupportedFaultType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link OperationRequestAckMessageHolderType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.galtador.com/hv/ws/operation-v1/xsd", name = "OperationRequestAckMessage")
    public JAXBElement<OperationRequestAckMessageHolderType> createOperationRequestAckMessage(OperationRequestAckMessageHolderType value) {
        return new JAXBElement<OperationRequestAckMessageHolderType>(_OperationRequestAckMessage_QNAME, OperationRequestAckMessageHolderType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link OperationReferenceType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.galtador.com/hv/ws/operation-v1/xsd", name = "OperationReference")
    public JAXBElement<OperationReferenceType> createOperationReference(OperationReferenceType value) {
        // Both the request holder and the response holder point at this element through their
        // operationReference field, so a request and its response carry the same reference shape,
        // including CorrelationID.
        return new JAXBElement<OperationReferenceType>(_OperationReference_QNAME, OperationReferenceType.class, null, value);
    }

}
