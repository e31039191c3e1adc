/*
 * JAXB registry for the notification package. It builds empty element types and wraps one as the
 * global entityNotificationElement, so that the element can be marshalled on its own as a root
 * element.
 */
package com.galtador.hv.data_v1.notification;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * Same namespace as this package's schema, so the wrapped element is qualified like the
     * package's other elements.
     */
    private final static QName _EntityNotificationElement_QNAME = new QName("http://www.vendor.example/hv/data-v1/notification", "entityNotificationElement");

    public ObjectFactory() {
    }

    public EntityNotificationElementType createEntityNotificationElementType() {
        return new EntityNotificationElementType();
    }

    @XmlElementDecl(namespace = "http://www.vendor.example/hv/data-v1/notification", name = "entityNotificationElement")
    public JAXBElement<EntityNotificationElementType> createEntityNotificationElement(EntityNotificationElementType value) {
        // A null scope declares the element as global rather than local to an enclosing type.
        return new JAXBElement<EntityNotificationElementType>(_EntityNotificationElement_QNAME, EntityNotificationElementType.class, null, value);
    }

}
