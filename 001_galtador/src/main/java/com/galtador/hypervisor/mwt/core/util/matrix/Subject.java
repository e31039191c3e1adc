package com.galtador.hypervisor.mwt.core.util.matrix;

import com.galtador.hv.mwt.conf.common.Operator;
import com.galtador.hv.mwt.conf.subscription_data_source.SubscriptionDataSource;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour subject complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "subject", propOrder = {
    "subscriptionDataSource",
    "criteria"
})
public class Subject {

    // Required element, written first per propOrder. Without schema validation an omitted element
    // leaves this null.
    @XmlElement(required = true)
    protected SubscriptionDataSource subscriptionDataSource;
    // Optional criteria element. It is null when absent, and the getter supplies no default.
    protected Operator criteria;

    /**
     * Obtient la valeur de la propriété subscriptionDataSource.
     * 
     * @return
     *     possible object is
     *     {@link SubscriptionDataSource }
     *     
     */
    public SubscriptionDataSource getSubscriptionDataSource() {
        return subscriptionDataSource;
    }

    /**
     * Définit la valeur de la propriété subscriptionDataSource.
     * 
     * @param value
     *     allowed object is
     *     {@link SubscriptionDataSource }
     *     
     */
    public void setSubscriptionDataSource(SubscriptionDataSource value) {
        this.subscriptionDataSource = value;
    }

    /**
     * Obtient la valeur de la propriété criteria.
     * 
     * @return
     *     possible object is
     *     {@link Operator }
     *     
     */
    public Operator getCriteria() {
        return criteria;
    }

    /**
     * Définit la valeur de la propriété criteria.
     * 
     * @param value
     *     allowed object is
     *     {@link Operator }
     *     
     */
    public void setCriteria(Operator value) {
        this.criteria = value;
    }

}
