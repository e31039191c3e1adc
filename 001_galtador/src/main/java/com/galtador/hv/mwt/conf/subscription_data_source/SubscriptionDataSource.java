package com.galtador.hv.mwt.conf.subscription_data_source;

import com.galtador.hv.mwt.conf.common.DataSource;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for subscriptionDataSource.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="subscriptionDataSource">
 *   &lt;complexContent>
 *     &lt;extension base="dataSource">
 *       &lt;sequence>
 *         &lt;element name="transientDataSource" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="type" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="configuredDataSource" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="type" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *                   &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "subscriptionDataSource", propOrder = { "transientDataSource", "configuredDataSource" })
public class SubscriptionDataSource extends DataSource {

	// Both children are optional: null means the element is absent, and marshalling then writes
	// nothing for it. propOrder lists only these two fields. The fields inherited from DataSource
	// are written before them, matching the schema extension.
	protected SubscriptionDataSource.TransientDataSource transientDataSource;
	protected SubscriptionDataSource.ConfiguredDataSource configuredDataSource;

	/**
	 * Gets the value of the transientDataSource property.
	 *
	 * @return possible object is {@link SubscriptionDataSource.TransientDataSource }
	 */
	public SubscriptionDataSource.TransientDataSource getTransientDataSource() {
		return transientDataSource;
	}

	/**
	 * Sets the value of the transientDataSource property.
	 *
	 * @param value allowed object is {@link SubscriptionDataSource.TransientDataSource }
	 */
	public void setTransientDataSource(SubscriptionDataSource.TransientDataSource value) {
		// Passing null removes the transientDataSource element.
		this.transientDataSource = value;
	}

	/**
	 * Gets the value of the configuredDataSource property.
	 *
	 * @return possible object is {@link SubscriptionDataSource.ConfiguredDataSource }
	 */
	public SubscriptionDataSource.ConfiguredDataSource getConfiguredDataSource() {
		return configuredDataSource;
	}

	/**
	 * Sets the value of the configuredDataSource property.
	 *
	 * @param value allowed object is {@link SubscriptionDataSource.ConfiguredDataSource }
	 */
	public void setConfiguredDataSource(SubscriptionDataSource.ConfiguredDataSource value) {
		// Passing null removes the configuredDataSource element.
		this.configuredDataSource = value;
	}

	/**
	 * <p>Java class for anonymous complex type.
	 * <p>
	 * <p>The following schema fragment specifies the expected content contained within this class.
	 * <p>
	 * <pre>
	 * &lt;complexType>
	 *   &lt;complexContent>
	 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
	 *       &lt;sequence>
	 *         &lt;element name="type" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
	 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
	 *       &lt;/sequence>
	 *     &lt;/restriction>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "type", "id" })
	public static class ConfiguredDataSource {

		// type and id are independent lists, and nothing pairs the n-th type with the n-th id. On
		// marshal, all type elements are written before all id elements, whatever order they were
		// added in.
		protected List<String> type;
		protected List<String> id;

		/**
		 * Gets the value of the type property.
		 * <p>
		 * <p>
		 * This accessor method returns a reference to the live list,
		 * not a snapshot. Therefore any modification you make to the
		 * returned list will be present inside the JAXB object.
		 * This is why there is not a <CODE>set</CODE> method for the type property.
		 * <p>
		 * <p>
		 * For example, to add a new item, do as follows:
		 * <pre>
		 *    getType().add(newItem);
		 * </pre>
		 * <p>
		 * <p>
		 * Objects of the following type(s) are allowed in the list
		 * {@link String }
		 */
		public List<String> getType() {
			// Field access bypasses this getter during unmarshalling, so an absent type element
			// leaves the field null until the first call. That call stores an empty list and
			// returns it live.
			if (type == null) {
				type = new ArrayList<String>();
			}
			return this.type;
		}

		/**
		 * Gets the value of the id property.
		 * <p>
		 * <p>
		 * This accessor method returns a reference to the live list,
		 * not a snapshot. Therefore any modification you make to the
		 * returned list will be present inside the JAXB object.
		 * This is why there is not a <CODE>set</CODE> method for the id property.
		 * <p>
		 * <p>
		 * For example, to add a new item, do as follows:
		 * <pre>
		 *    getId().add(newItem);
		 * </pre>
		 * <p>
		 * <p>
		 * Objects of the following type(s) are allowed in the list
		 * {@link String }
		 */
		public List<String> getId() {
			// The same lazy rule applies as for type: even a read-only call stores an empty list,
			// which marshals to no id elements.
			if (id == null) {
				id = new ArrayList<String>();
			}
			return this.id;
		}

	}

	/**
	 * <p>Java class for anonymous complex type.
	 * <p>
	 * <p>The following schema fragment specifies the expected content contained within this class.
	 * <p>
	 * <pre>
	 * &lt;complexType>
	 *   &lt;complexContent>
	 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
	 *       &lt;sequence>
	 *         &lt;element name="type" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
	 *       &lt;/sequence>
	 *     &lt;/restriction>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "type" })
	public static class TransientDataSource {

		// The schema requires at least one type, but an empty list is not rejected when
		// unmarshalling without a schema. It is not rejected on marshal either, where it simply
		// writes no type element.
		@XmlElement(required = true)
		protected List<String> type;

		/**
		 * Gets the value of the type property.
		 * <p>
		 * <p>
		 * This accessor method returns a reference to the live list,
		 * not a snapshot. Therefore any modification you make to the
		 * returned list will be present inside the JAXB object.
		 * This is why there is not a <CODE>set</CODE> method for the type property.
		 * <p>
		 * <p>
		 * For example, to add a new item, do as follows:
		 * <pre>
		 *    getType().add(newItem);
		 * </pre>
		 * <p>
		 * <p>
		 * Objects of the following type(s) are allowed in the list
		 * {@link String }
		 */
		public List<String> getType() {
			// Additions to the returned live list appear in the marshalled output in list order.
			if (type == null) {
				type = new ArrayList<String>();
			}
			return this.type;
		}

	}

}
