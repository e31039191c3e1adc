package com.galtador.hv.ws.notification_v1.xsd;

import com.galtador.hv.ws.common_v2.xsd.ConsumerReferenceType;
import com.galtador.hv.ws.common_v2.xsd.ProducerReferenceType;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _EntityContentDialectUnknownFault_QNAME = new QName("http://www.galtador.com/hv/ws/notification-v1/xsd", "EntityContentDialectUnknownFault");
    private final static QName _UnacceptableTerminationTimeFault_QNAME = new QName("http://www.galtador.com/hv/ws/notification-v1/xsd", "UnacceptableTerminationTimeFault");
    private final static QName _TopicExpression_QNAME = new QName("http://www.galtador.com/hv/ws/notification-v1/xsd", "TopicExpression");
    private final static QName _UnacceptableInitialTerminationTimeFault_QNAME = new QName("http://www.galtador.com/hv/ws/notification-v1/xsd", "UnacceptableInitialTerminationTimeFault");
    private final static QName _NotificationMessage_QNAME = new QName("http://www.galtador.com/hv/ws/notification-v1/xsd", "NotificationMessage");
    private final static QName _CurrentTime_QNAME = new QName("http://www.galtador.com/hv/ws/notification-v1/xsd", "CurrentTime");
    private final static QName _TopicExpressionDialect_QNAME = new QName("http://www.galtador.com/hv/ws/notification-v1/xsd", "TopicExpressionDialect");
    private final static QName _EntityContent_QNAME = new QName("http://www.galtador.com/hv/ws/notification-v1/xsd", "EntityContent");
    private final static QName _ProducerProperties_QNAME = new QName("http://www.galtador.com/hv/ws/notification-v1/xsd", "ProducerProperties");
    private final static QName _InvalidTopicExpressionFault_QNAME = new QName("http://www.galtador.com/hv/ws/notification-v1/xsd", "InvalidTopicExpressionFault");
    private final static QName _CreationTime_QNAME = new QName("http://www.galtador.com/hv/ws/notification-v1/xsd", "CreationTime");
    private final static QName _TopicNotSupportedFault_QNAME = new QName("http://www.galtador.com/hv/ws/notification-v1/xsd", "TopicNotSupportedFault");
    private final static QName _InvalidFilterFault_QNAME = new QName("http://www.galtador.com/hv/ws/notification-v1/xsd", "InvalidFilterFault");
    private final static QName _Filter_QNAME = new QName("http://www.galtador.com/hv/ws/notification-v1/xsd", "Filter");
    private final static QName _ResourceUnavailableFault_QNAME = new QName("http://www.galtador.com/hv/ws/notification-v1/xsd", "ResourceUnavailableFault");
    private final static QName _TerminationTime_QNAME = new QName("http://www.galtador.com/hv/ws/notification-v1/xsd", "TerminationTime");
    private final static QName _ConsumerReference_QNAME = new QName("http://www.galtador.com/hv/ws/notification-v1/xsd", "ConsumerReference");
    private final static QName _NotifyMessageNotSupportedFault_QNAME = new QName("http://www.galtador.com/hv/ws/notification-v1/xsd", "NotifyMessageNotSupportedFault");
    private final static QName _NoCurrentMessageOnTopicFault_QNAME = new QName("http://www.galtador.com/hv/ws/notification-v1/xsd", "NoCurrentMessageOnTopicFault");
    private final static QName _MultipleTopicsSpecifiedFault_QNAME = new QName("http://www.galtador.com/hv/ws/notification-v1/xsd", "MultipleTopicsSpecifiedFault");
    private final static QName _ResourceUnknownFault_QNAME = new QName("http://www.galtador.com/hv/ws/notification-v1/xsd", "ResourceUnknownFault");
    private final static QName _UnableToDestroySubscriptionFault_QNAME = new QName("http://www.galtador.com/hv/ws/notification-v1/xsd", "UnableToDestroySubscriptionFault");
    private final static QName _Topic_QNAME = new QName("http://www.galtador.com/hv/ws/notification-v1/xsd", "Topic");
    private final static QName _OverloadFault_QNAME = new QName("http://www.galtador.com/hv/ws/notification-v1/xsd", "OverloadFault");
    private final static QName _SubscriptionID_QNAME = new QName("http://www.galtador.com/hv/ws/notification-v1/xsd", "SubscriptionID");
    private final static QName _SubscribeCreationFailedFault_QNAME = new QName("http://www.galtador.com/hv/ws/notification-v1/xsd", "SubscribeCreationFailedFault");
    private final static QName _UnableToGetSubscriptionStatusFault_QNAME = new QName("http://www.galtador.com/hv/ws/notification-v1/xsd", "UnableToGetSubscriptionStatusFault");
    private final static QName _InvalidMessageContentExpressionFault_QNAME = new QName("http://www.galtador.com/hv/ws/notification-v1/xsd", "InvalidMessageContentExpressionFault");
    private final static QName _ProducerReference_QNAME = new QName("http://www.galtador.com/hv/ws/notification-v1/xsd", "ProducerReference");
    private final static QName _SubscriptionReference_QNAME = new QName("http://www.galtador.com/hv/ws/notification-v1/xsd", "SubscriptionReference");
    private final static QName _InvalidEntityContentExpressionFault_QNAME = new QName("http://www.galtador.com/hv/ws/notification-v1/xsd", "InvalidEntityContentExpressionFault");
    private final static QName _FixedTopicSet_QNAME = new QName("http://www.galtador.com/hv/ws/notification-v1/xsd", "FixedTopicSet");
    private final static QName _InvalidProducerPropertiesExpressionFault_QNAME = new QName("http://www.galtador.com/hv/ws/notification-v1/xsd", "InvalidProducerPropertiesExpressionFault");
    private final static QName _MessageContent_QNAME = new QName("http://www.galtador.com/hv/ws/notification-v1/xsd", "MessageContent");
    private final static QName _TopicExpressionDialectUnknownFault_QNAME = new QName("http://www.galtador.com/hv/ws/notification-v1/xsd", "TopicExpressionDialectUnknownFault");
    /**
     * The local name is InitialTerminationTime, but the constant carries the Subscribe prefix
     * because the element is declared only inside Subscribe, not as a global element.
     */
    private final static QName _SubscribeInitialTerminationTime_QNAME = new QName("http://www.galtador.com/hv/ws/notification-v1/xsd","InitialTerminationTime");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: com.galtador.hv.ws.notification_v1.xsd
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link GetSubscriptionStatusResponse }
     * 
     */
    public GetSubscriptionStatusResponse createGetSubscriptionStatusResponse() {
        // The no-argument create methods just build an empty instance. They let schema-derived
        // classes be built through the factory, and JAXB may use them when unmarshalling, so
        // removing one can break binding for that class.
        return new GetSubscriptionStatusResponse();
    }

    /**
     * Create an instance of {@link UnacceptableTerminationTimeFaultType }
     * 
     */
    public UnacceptableTerminationTimeFaultType createUnacceptableTerminationTimeFaultType() {
        return new UnacceptableTerminationTimeFaultType();
    }

    /**
     * Create an instance of {@link Renew }
     * 
     */
    public Renew createRenew() {
        return new Renew();
    }

    /**
     * Create an instance of {@link SubscribeResponse }
     * 
     */
    public SubscribeResponse createSubscribeResponse() {
        return new SubscribeResponse();
    }

    /**
     * Create an instance of {@link SubscribeCreationFailedFaultType }
     * 
     */
    public SubscribeCreationFailedFaultType createSubscribeCreationFailedFaultType() {
        return new SubscribeCreationFailedFaultType();
    }

    /**
     * Create an instance of {@link UnableToGetSubscriptionStatusFaultType }
     * 
     */
    public UnableToGetSubscriptionStatusFaultType createUnableToGetSubscriptionStatusFaultType() {
        return new UnableToGetSubscriptionStatusFaultType();
    }

    /**
     * Create an instance of {@link FilterType }
     * 
     */
    public FilterType createFilterType() {
        return new FilterType();
    }

    /**
     * Create an instance of {@link TopicNotSupportedFaultType }
     * 
     */
    public TopicNotSupportedFaultType createTopicNotSupportedFaultType() {
        return new TopicNotSupportedFaultType();
    }

    /**
     * Create an instance of {@link ResourceUnavailableFaultType }
     * 
     */
    public ResourceUnavailableFaultType createResourceUnavailableFaultType() {
        return new ResourceUnavailableFaultType();
    }

    /**
     * Create an instance of {@link UnacceptableInitialTerminationTimeFaultType }
     * 
     */
    public UnacceptableInitialTerminationTimeFaultType createUnacceptableInitialTerminationTimeFaultType() {
        return new UnacceptableInitialTerminationTimeFaultType();
    }

    /**
     * Create an instance of {@link RenewResponse }
     * 
     */
    public RenewResponse createRenewResponse() {
        return new RenewResponse();
    }

    /**
     * Create an instance of {@link MultipleTopicsSpecifiedFaultType }
     * 
     */
    public MultipleTopicsSpecifiedFaultType createMultipleTopicsSpecifiedFaultType() {
        return new MultipleTopicsSpecifiedFaultType();
    }

    /**
     * Create an instance of {@link NoCurrentMessageOnTopicFaultType }
     * 
     */
    public NoCurrentMessageOnTopicFaultType createNoCurrentMessageOnTopicFaultType() {
        return new NoCurrentMessageOnTopicFaultType();
    }

    /**
     * Create an instance of {@link OverloadFaultType }
     * 
     */
    public OverloadFaultType createOverloadFaultType() {
        return new OverloadFaultType();
    }

    /**
     * Create an instance of {@link InvalidMessageContentExpressionFaultType }
     * 
     */
    public InvalidMessageContentExpressionFaultType createInvalidMessageContentExpressionFaultType() {
        return new InvalidMessageContentExpressionFaultType();
    }

    /**
     * Create an instance of {@link Notify }
     * 
     */
    public Notify createNotify() {
        return new Notify();
    }

    /**
     * Create an instance of {@link InvalidTopicExpressionFaultType }
     * 
     */
    public InvalidTopicExpressionFaultType createInvalidTopicExpressionFaultType() {
        return new InvalidTopicExpressionFaultType();
    }

    /**
     * Create an instance of {@link SubscriptionReferenceType.ReferenceParameters }
     * 
     */
    public SubscriptionReferenceType.ReferenceParameters createSubscriptionReferenceTypeReferenceParameters() {
        // ReferenceParameters is a nested class of SubscriptionReferenceType, so its method name
        // joins the outer and inner names.
        return new SubscriptionReferenceType.ReferenceParameters();
    }

    /**
     * Create an instance of {@link TopicExpressionDialectUnknownFaultType }
     * 
     */
    public TopicExpressionDialectUnknownFaultType createTopicExpressionDialectUnknownFaultType() {
        return new TopicExpressionDialectUnknownFaultType();
    }

    /**
     * Create an instance of {@link TopicExpressionType }
     * 
     */
    public TopicExpressionType createTopicExpressionType() {
        return new TopicExpressionType();
    }

    /**
     * Create an instance of {@link GetSubscriptionStatus }
     * 
     */
    public GetSubscriptionStatus createGetSubscriptionStatus() {
        return new GetSubscriptionStatus();
    }

    /**
     * Create an instance of {@link EntityContentDialectUnknownFaultType }
     * 
     */
    public EntityContentDialectUnknownFaultType createEntityContentDialectUnknownFaultType() {
        return new EntityContentDialectUnknownFaultType();
    }

    /**
     * Create an instance of {@link NotificationMessageHolderType }
     * 
     */
    public NotificationMessageHolderType createNotificationMessageHolderType() {
        return new NotificationMessageHolderType();
    }

    /**
     * Create an instance of {@link UnableToDestroySubscriptionFaultType }
     * 
     */
    public UnableToDestroySubscriptionFaultType createUnableToDestroySubscriptionFaultType() {
        return new UnableToDestroySubscriptionFaultType();
    }

    /**
     * Create an instance of {@link QueryExpressionType }
     * 
     */
    public QueryExpressionType createQueryExpressionType() {
        return new QueryExpressionType();
    }

    /**
     * Create an instance of {@link SubscriptionReferenceType }
     * 
     */
    public SubscriptionReferenceType createSubscriptionReferenceType() {
        return new SubscriptionReferenceType();
    }

    /**
     * Create an instance of {@link ResourceUnknownFaultType }
     * 
     */
    public ResourceUnknownFaultType createResourceUnknownFaultType() {
        return new ResourceUnknownFaultType();
    }

    /**
     * Create an instance of {@link NotificationMessageHolderType.Message }
     * 
     */
    public NotificationMessageHolderType.Message createNotificationMessageHolderTypeMessage() {
        // Message is nested in NotificationMessageHolderType; the method name joins both names, as
        // with ReferenceParameters.
        return new NotificationMessageHolderType.Message();
    }

    /**
     * Create an instance of {@link InvalidFilterFaultType }
     * 
     */
    public InvalidFilterFaultType createInvalidFilterFaultType() {
        return new InvalidFilterFaultType();
    }

    /**
     * Create an instance of {@link InvalidEntityContentExpressionFaultType }
     * 
     */
    public InvalidEntityContentExpressionFaultType createInvalidEntityContentExpressionFaultType() {
        return new InvalidEntityContentExpressionFaultType();
    }

    /**
     * Create an instance of {@link Subscribe }
     * 
     */
    public Subscribe createSubscribe() {
        return new Subscribe();
    }

    /**
     * Create an instance of {@link UnsubscribeResponse }
     * 
     */
    public UnsubscribeResponse createUnsubscribeResponse() {
        return new UnsubscribeResponse();
    }

    /**
     * Create an instance of {@link NotifyAck }
     * 
     */
    public NotifyAck createNotifyAck() {
        return new NotifyAck();
    }

    /**
     * Create an instance of {@link InvalidProducerPropertiesExpressionFaultType }
     * 
     */
    public InvalidProducerPropertiesExpressionFaultType createInvalidProducerPropertiesExpressionFaultType() {
        return new InvalidProducerPropertiesExpressionFaultType();
    }

    /**
     * Create an instance of {@link Unsubscribe }
     * 
     */
    public Unsubscribe createUnsubscribe() {
        return new Unsubscribe();
    }

    /**
     * Create an instance of {@link NotifyMessageNotSupportedFaultType }
     * 
     */
    public NotifyMessageNotSupportedFaultType createNotifyMessageNotSupportedFaultType() {
        return new NotifyMessageNotSupportedFaultType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EntityContentDialectUnknownFaultType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.galtador.com/hv/ws/notification-v1/xsd", name = "EntityContentDialectUnknownFault")
    public JAXBElement<EntityContentDialectUnknownFaultType> createEntityContentDialectUnknownFault(EntityContentDialectUnknownFaultType value) {
        // The third argument is the scope; null makes this a global element that may appear
        // anywhere the schema allows. JAXBElement reports a null value as nil, so passing null
        // gives a nil element rather than an exception here.
        return new JAXBElement<EntityContentDialectUnknownFaultType>(_EntityContentDialectUnknownFault_QNAME, EntityContentDialectUnknownFaultType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UnacceptableTerminationTimeFaultType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.galtador.com/hv/ws/notification-v1/xsd", name = "UnacceptableTerminationTimeFault")
    public JAXBElement<UnacceptableTerminationTimeFaultType> createUnacceptableTerminationTimeFault(UnacceptableTerminationTimeFaultType value) {
        return new JAXBElement<UnacceptableTerminationTimeFaultType>(_UnacceptableTerminationTimeFault_QNAME, UnacceptableTerminationTimeFaultType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TopicExpressionType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.galtador.com/hv/ws/notification-v1/xsd", name = "TopicExpression")
    public JAXBElement<TopicExpressionType> createTopicExpression(TopicExpressionType value) {
        // TopicExpressionType backs both TopicExpression and Topic. The type alone cannot say
        // which element is meant; the QName in the wrapper decides the tag that is written.
        return new JAXBElement<TopicExpressionType>(_TopicExpression_QNAME, TopicExpressionType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UnacceptableInitialTerminationTimeFaultType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.galtador.com/hv/ws/notification-v1/xsd", name = "UnacceptableInitialTerminationTimeFault")
    public JAXBElement<UnacceptableInitialTerminationTimeFaultType> createUnacceptableInitialTerminationTimeFault(UnacceptableInitialTerminationTimeFaultType value) {
        return new JAXBElement<UnacceptableInitialTerminationTimeFaultType>(_UnacceptableInitialTerminationTimeFault_QNAME, UnacceptableInitialTerminationTimeFaultType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NotificationMessageHolderType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.galtador.com/hv/ws/notification-v1/xsd", name = "NotificationMessage")
    public JAXBElement<NotificationMessageHolderType> createNotificationMessage(NotificationMessageHolderType value) {
        // NotificationMessage wraps NotificationMessageHolderType; the element name and the type
        // name differ, so look up the element by its QName, not by the class.
        return new JAXBElement<NotificationMessageHolderType>(_NotificationMessage_QNAME, NotificationMessageHolderType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.galtador.com/hv/ws/notification-v1/xsd", name = "CurrentTime")
    public JAXBElement<XMLGregorianCalendar> createCurrentTime(XMLGregorianCalendar value) {
        // CurrentTime, CreationTime and TerminationTime all carry XMLGregorianCalendar. Only the
        // QName tells them apart, so picking the wrong create method writes a valid calendar under
        // the wrong element.
        return new JAXBElement<XMLGregorianCalendar>(_CurrentTime_QNAME, XMLGregorianCalendar.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.galtador.com/hv/ws/notification-v1/xsd", name = "TopicExpressionDialect")
    public JAXBElement<String> createTopicExpressionDialect(String value) {
        // TopicExpressionDialect is plain text. The factory does not check the string; any value,
        // including empty, is wrapped as given.
        return new JAXBElement<String>(_TopicExpressionDialect_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link QueryExpressionType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.galtador.com/hv/ws/notification-v1/xsd", name = "EntityContent")
    public JAXBElement<QueryExpressionType> createEntityContent(QueryExpressionType value) {
        // QueryExpressionType backs EntityContent, ProducerProperties and MessageContent. These
        // three methods differ only in the QName they attach.
        return new JAXBElement<QueryExpressionType>(_EntityContent_QNAME, QueryExpressionType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link QueryExpressionType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.galtador.com/hv/ws/notification-v1/xsd", name = "ProducerProperties")
    public JAXBElement<QueryExpressionType> createProducerProperties(QueryExpressionType value) {
        // Same declared type as EntityContent and MessageContent; only the ProducerProperties
        // QName differs.
        return new JAXBElement<QueryExpressionType>(_ProducerProperties_QNAME, QueryExpressionType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link InvalidTopicExpressionFaultType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.galtador.com/hv/ws/notification-v1/xsd", name = "InvalidTopicExpressionFault")
    public JAXBElement<InvalidTopicExpressionFaultType> createInvalidTopicExpressionFault(InvalidTopicExpressionFaultType value) {
        return new JAXBElement<InvalidTopicExpressionFaultType>(_InvalidTopicExpressionFault_QNAME, InvalidTopicExpressionFaultType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.galtador.com/hv/ws/notification-v1/xsd", name = "CreationTime")
    public JAXBElement<XMLGregorianCalendar> createCreationTime(XMLGregorianCalendar value) {
        return new JAXBElement<XMLGregorianCalendar>(_CreationTime_QNAME, XMLGregorianCalendar.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TopicNotSupportedFaultType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.galtador.com/hv/ws/notification-v1/xsd", name = "TopicNotSupportedFault")
    public JAXBElement<TopicNotSupportedFaultType> createTopicNotSupportedFault(TopicNotSupportedFaultType value) {
        return new JAXBElement<TopicNotSupportedFaultType>(_TopicNotSupportedFault_QNAME, TopicNotSupportedFaultType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link InvalidFilterFaultType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.galtador.com/hv/ws/notification-v1/xsd", name = "InvalidFilterFault")
    public JAXBElement<InvalidFilterFaultType> createInvalidFilterFault(InvalidFilterFaultType value) {
        return new JAXBElement<InvalidFilterFaultType>(_InvalidFilterFault_QNAME, InvalidFilterFaultType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FilterType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.galtador.com/hv/ws/notification-v1/xsd", name = "Filter")
    public JAXBElement<FilterType> createFilter(FilterType value) {
        return new JAXBElement<FilterType>(_Filter_QNAME, FilterType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ResourceUnavailableFaultType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.galtador.com/hv/ws/notification-v1/xsd", name = "ResourceUnavailableFault")
    public JAXBElement<ResourceUnavailableFaultType> createResourceUnavailableFault(ResourceUnavailableFaultType value) {
        return new JAXBElement<ResourceUnavailableFaultType>(_ResourceUnavailableFault_QNAME, ResourceUnavailableFaultType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.galtador.com/hv/ws/notification-v1/xsd", name = "TerminationTime")
    public JAXBElement<XMLGregorianCalendar> createTerminationTime(XMLGregorianCalendar value) {
        return new JAXBElement<XMLGregorianCalendar>(_TerminationTime_QNAME, XMLGregorianCalendar.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ConsumerReferenceType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.galtador.com/hv/ws/notification-v1/xsd", name = "ConsumerReference")
    public JAXBElement<ConsumerReferenceType> createConsumerReference(ConsumerReferenceType value) {
        // ConsumerReferenceType comes from the common_v2 package, but this element is declared in
        // the notification namespace. The tag takes this namespace even though the type is defined
        // elsewhere.
        return new JAXBElement<ConsumerReferenceType>(_ConsumerReference_QNAME, ConsumerReferenceType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NotifyMessageNotSupportedFaultType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.galtador.com/hv/ws/notification-v1/xsd", name = "NotifyMessageNotSupportedFault")
    public JAXBElement<NotifyMessageNotSupportedFaultType> createNotifyMessageNotSupportedFault(NotifyMessageNotSupportedFaultType value) {
        return new JAXBElement<NotifyMessageNotSupportedFaultType>(_NotifyMessageNotSupportedFault_QNAME, NotifyMessageNotSupportedFaultType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NoCurrentMessageOnTopicFaultType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.galtador.com/hv/ws/notification-v1/xsd", name = "NoCurrentMessageOnTopicFault")
    public JAXBElement<NoCurrentMessageOnTopicFaultType> createNoCurrentMessageOnTopicFault(NoCurrentMessageOnTopicFaultType value) {
        return new JAXBElement<NoCurrentMessageOnTopicFaultType>(_NoCurrentMessageOnTopicFault_QNAME, NoCurrentMessageOnTopicFaultType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MultipleTopicsSpecifiedFaultType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.galtador.com/hv/ws/notification-v1/xsd", name = "MultipleTopicsSpecifiedFault")
    public JAXBElement<MultipleTopicsSpecifiedFaultType> createMultipleTopicsSpecifiedFault(MultipleTopicsSpecifiedFaultType value) {
        return new JAXBElement<MultipleTopicsSpecifiedFaultType>(_MultipleTopicsSpecifiedFault_QNAME, MultipleTopicsSpecifiedFaultType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ResourceUnknownFaultType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.galtador.com/hv/ws/notification-v1/xsd", name = "ResourceUnknownFault")
    public JAXBElement<ResourceUnknownFaultType> createResourceUnknownFault(ResourceUnknownFaultType value) {
        return new JAXBElement<ResourceUnknownFaultType>(_ResourceUnknownFault_QNAME, ResourceUnknownFaultType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UnableToDestroySubscriptionFaultType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.galtador.com/hv/ws/notification-v1/xsd", name = "UnableToDestroySubscriptionFault")
    public JAXBElement<UnableToDestroySubscriptionFaultType> createUnableToDestroySubscriptionFault(UnableToDestroySubscriptionFaultType value) {
        return new JAXBElement<UnableToDestroySubscriptionFaultType>(_UnableToDestroySubscriptionFault_QNAME, UnableToDestroySubscriptionFaultType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TopicExpressionType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.galtador.com/hv/ws/notification-v1/xsd", name = "Topic")
    public JAXBElement<TopicExpressionType> createTopic(TopicExpressionType value) {
        // Same type as TopicExpression; this method writes the Topic tag instead.
        return new JAXBElement<TopicExpressionType>(_Topic_QNAME, TopicExpressionType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link OverloadFaultType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.galtador.com/hv/ws/notification-v1/xsd", name = "OverloadFault")
    public JAXBElement<OverloadFaultType> createOverloadFault(OverloadFaultType value) {
        return new JAXBElement<OverloadFaultType>(_OverloadFault_QNAME, OverloadFaultType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.galtador.com/hv/ws/notification-v1/xsd", name = "SubscriptionID")
    public JAXBElement<String> createSubscriptionID(String value) {
        // SubscriptionID is a plain String element with no format check here; whatever string is
        // passed is wrapped unchanged.
        return new JAXBElement<String>(_SubscriptionID_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SubscribeCreationFailedFaultType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.galtador.com/hv/ws/notification-v1/xsd", name = "SubscribeCreationFailedFault")
    public JAXBElement<SubscribeCreationFailedFaultType> createSubscribeCreationFailedFault(SubscribeCreationFailedFaultType value) {
        return new JAXBElement<SubscribeCreationFailedFaultType>(_SubscribeCreationFailedFault_QNAME, SubscribeCreationFailedFaultType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UnableToGetSubscriptionStatusFaultType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.galtador.com/hv/ws/notification-v1/xsd", name = "UnableToGetSubscriptionStatusFault")
    public JAXBElement<UnableToGetSubscriptionStatusFaultType> createUnableToGetSubscriptionStatusFault(UnableToGetSubscriptionStatusFaultType value) {
        return new JAXBElement<UnableToGetSubscriptionStatusFaultType>(_UnableToGetSubscriptionStatusFault_QNAME, UnableToGetSubscriptionStatusFaultType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link InvalidMessageContentExpressionFaultType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.galtador.com/hv/ws/notification-v1/xsd", name = "InvalidMessageContentExpressionFault")
    public JAXBElement<InvalidMessageContentExpressionFaultType> createInvalidMessageContentExpressionFault(InvalidMessageContentExpressionFaultType value) {
        return new JAXBElement<InvalidMessageContentExpressionFaultType>(_InvalidMessageContentExpressionFault_QNAME, InvalidMessageContentExpressionFaultType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ProducerReferenceType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.galtador.com/hv/ws/notification-v1/xsd", name = "ProducerReference")
    public JAXBElement<ProducerReferenceType> createProducerReference(ProducerReferenceType value) {
        // ProducerReferenceType is imported from common_v2, like ConsumerReferenceType, while the
        // element stays in the notification namespace.
        return new JAXBElement<ProducerReferenceType>(_ProducerReference_QNAME, ProducerReferenceType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SubscriptionReferenceType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.galtador.com/hv/ws/notification-v1/xsd", name = "SubscriptionReference")
    public JAXBElement<SubscriptionReferenceType> createSubscriptionReference(SubscriptionReferenceType value) {
        return new JAXBElement<SubscriptionReferenceType>(_SubscriptionReference_QNAME, SubscriptionReferenceType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link InvalidEntityContentExpressionFaultType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.galtador.com/hv/ws/notification-v1/xsd", name = "InvalidEntityContentExpressionFault")
    public JAXBElement<InvalidEntityContentExpressionFaultType> createInvalidEntityContentExpressionFault(InvalidEntityContentExpressionFaultType value) {
        return new JAXBElement<InvalidEntityContentExpressionFaultType>(_InvalidEntityContentExpressionFault_QNAME, InvalidEntityContentExpressionFaultType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.galtador.com/hv/ws/notification-v1/xsd", name = "FixedTopicSet", defaultValue = "true")
    public JAXBElement<Boolean> createFixedTopicSet(Boolean value) {
        // defaultValue "true" is recorded only in the annotation, for JAXB to apply to the
        // element. This method does not substitute it: a null Boolean stays null and the element
        // is treated as nil.
        return new JAXBElement<Boolean>(_FixedTopicSet_QNAME, Boolean.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link InvalidProducerPropertiesExpressionFaultType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.galtador.com/hv/ws/notification-v1/xsd", name = "InvalidProducerPropertiesExpressionFault")
    public JAXBElement<InvalidProducerPropertiesExpressionFaultType> createInvalidProducerPropertiesExpressionFault(InvalidProducerPropertiesExpressionFaultType value) {
        return new JAXBElement<InvalidProducerPropertiesExpressionFaultType>(_InvalidProducerPropertiesExpressionFault_QNAME, InvalidProducerPropertiesExpressionFaultType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link QueryExpressionType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.galtador.com/hv/ws/notification-v1/xsd", name = "MessageContent")
    public JAXBElement<QueryExpressionType> createMessageContent(QueryExpressionType value) {
        // MessageContent shares QueryExpressionType with EntityContent and ProducerProperties;
        // keep the three QNames distinct.
        return new JAXBElement<QueryExpressionType>(_MessageContent_QNAME, QueryExpressionType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TopicExpressionDialectUnknownFaultType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.galtador.com/hv/ws/notification-v1/xsd", name = "TopicExpressionDialectUnknownFault")
    public JAXBElement<TopicExpressionDialectUnknownFaultType> createTopicExpressionDialectUnknownFault(TopicExpressionDialectUnknownFaultType value) {
        return new JAXBElement<TopicExpressionDialectUnknownFaultType>(_TopicExpressionDialectUnknownFault_QNAME, TopicExpressionDialectUnknownFaultType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.galtador.com/hv/ws/notification-v1/xsd", name = "InitialTerminationTime", scope = Subscribe.class)
    public JAXBElement<String> createSubscribeInitialTerminationTime(String value) {
        // Unlike the global elements, this one passes Subscribe.class as the scope, matching scope
        // = Subscribe.class in the annotation. JAXB then recognises InitialTerminationTime only as
        // a child of Subscribe. The value is typed String, not XMLGregorianCalendar as
        // TerminationTime is, so no date parsing or checking happens here; the text is written
        // exactly as supplied.
        return new JAXBElement<String>(_SubscribeInitialTerminationTime_QNAME, String.class, Subscribe.class, value);
    }
}
