package com.galtador.hv.ws.notification_v1.xsd;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour FilterType complex type.
 * 
 * <p>Le fragment de schéma suivant indique le contenu attendu figurant dans cette classe.
 * 
 * <pre>
 * &lt;complexType name="FilterType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="TopicExpression" type="{http://www.galtador.com/hv/ws/notification-v1/xsd}TopicExpressionType" minOccurs="0"/&gt;
 *         &lt;element name="ProducerProperties" type="{http://www.galtador.com/hv/ws/notification-v1/xsd}QueryExpressionType" minOccurs="0"/&gt;
 *         &lt;element name="MessageContent" type="{http://www.galtador.com/hv/ws/notification-v1/xsd}QueryExpressionType" minOccurs="0"/&gt;
 *         &lt;element name="EntityContent" type="{http://www.galtador.com/hv/ws/notification-v1/xsd}QueryExpressionType" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FilterType", propOrder = {
    "topicExpression",
    "producerProperties",
    "messageContent",
    "entityContent"
})
public class FilterType implements Serializable
{

    // Each field name must appear in the propOrder list above, which fixes the element order of
    // the schema sequence. If a field is renamed without updating that list, JAXB rejects the
    // class. Every filter element is optional: a null field is left out when marshalled, and an
    // absent element reads back as null.
    @XmlElement(name = "TopicExpression")
    protected TopicExpressionType topicExpression;
    // ProducerProperties, MessageContent and EntityContent share QueryExpressionType and differ
    // only by element name. Calling the wrong setter sends the expression under the wrong element.
    @XmlElement(name = "ProducerProperties")
    protected QueryExpressionType producerProperties;
    @XmlElement(name = "MessageContent")
    protected QueryExpressionType messageContent;
    @XmlElement(name = "EntityContent")
    protected QueryExpressionType entityContent;

    /**
     * Obtient la valeur de la propriété topicExpression.
     * 
     * @return
     *     possible object is
     *     {@link TopicExpressionType }
     *     
     */
    public TopicExpressionType getTopicExpression() {
        // Returns null when the filter has no TopicExpression.
        return topicExpression;
    }

    /**
     * Définit la valeur de la propriété topicExpression.
     * 
     * @param value
     *     allowed object is
     *     {@link TopicExpressionType }
     *     
     */
    public void setTopicExpression(TopicExpressionType value) {
        // Passing null removes the element from the marshalled filter.
        this.topicExpression = value;
    }

    /**
     * Obtient la valeur de la propriété producerProperties.
     * 
     * @return
     *     possible object is
     *     {@link QueryExpressionType }
     *     
     */
    public QueryExpressionType getProducerProperties() {
        return producerProperties;
    }

    /**
     * Définit la valeur de la propriété producerProperties.
     * 
     * @param value
     *     allowed object is
     *     {@link QueryExpressionType }
     *     
     */
    public void setProducerProperties(QueryExpressionType value) {
        this.producerProperties = value;
    }

    /**
     * Obtient la valeur de la propriété messageContent.
     * 
     * @return
     *     possible object is
     *     {@link QueryExpressionType }
     *     
     */
    public QueryExpressionType getMessageContent() {
        return messageContent;
    }

    /**
     * Définit la valeur de la propriété messageContent.
     * 
     * @param value
     *     allowed object is
     *     {@link QueryExpressionType }
     *     
     */
    public void setMessageContent(QueryExpressionType value) {
        this.messageContent = value;
    }

    /**
     * Obtient la valeur de la propriété entityContent.
     * 
     * @return
     *     possible object is
     *     {@link QueryExpressionType }
     *     
     */
    public QueryExpressionType getEntityContent() {
        return entityContent;
    }

    /**
     * Définit la valeur de la propriété entityContent.
     * 
     * @param value
     *     allowed object is
     *     {@link QueryExpressionType }
     *     
     */
    public void setEntityContent(QueryExpressionType value) {
        this.entityContent = value;
    }

}
