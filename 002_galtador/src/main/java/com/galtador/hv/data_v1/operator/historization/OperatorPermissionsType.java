package com.galtador.hv.data_v1.operator.historization;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Operator permissions type
 * 
 * <p>Java class for OperatorPermissionsType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * <code>
 * &lt;complexType name="OperatorPermissionsType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="roles"&gt;
 *           &lt;complexType&gt;
 *             &lt;complexContent&gt;
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *                 &lt;sequence&gt;
 *                   &lt;element name="role" maxOccurs="unbounded" minOccurs="0"&gt;
 *                     &lt;simpleType&gt;
 *                       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *                       &lt;/restriction&gt;
 *                     &lt;/simpleType&gt;
 *                   &lt;/element&gt;
 *                 &lt;/sequence&gt;
 *               &lt;/restriction&gt;
 *             &lt;/complexContent&gt;
 *           &lt;/complexType&gt;
 *         &lt;/element&gt;
 *         &lt;element name="domains"&gt;
 *           &lt;complexType&gt;
 *             &lt;complexContent&gt;
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *                 &lt;sequence&gt;
 *                   &lt;element name="domain" maxOccurs="unbounded" minOccurs="0"&gt;
 *                     &lt;simpleType&gt;
 *                       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *                       &lt;/restriction&gt;
 *                     &lt;/simpleType&gt;
 *                   &lt;/element&gt;
 *                 &lt;/sequence&gt;
 *               &lt;/restriction&gt;
 *             &lt;/complexContent&gt;
 *           &lt;/complexType&gt;
 *         &lt;/element&gt;
 *         &lt;element name="areaIDs"&gt;
 *           &lt;complexType&gt;
 *             &lt;complexContent&gt;
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *                 &lt;sequence&gt;
 *                   &lt;element name="areaID" maxOccurs="unbounded" minOccurs="0"&gt;
 *                     &lt;simpleType&gt;
 *                       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *                       &lt;/restriction&gt;
 *                     &lt;/simpleType&gt;
 *                   &lt;/element&gt;
 *                 &lt;/sequence&gt;
 *               &lt;/restriction&gt;
 *             &lt;/complexContent&gt;
 *           &lt;/complexType&gt;
 *         &lt;/element&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </code>
 * </pre>
 * @generated
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OperatorPermissionsType", propOrder = {"roles", "domains", "areaIDs"})
public class OperatorPermissionsType
       implements Serializable
{

	/**
	 * Serial version UID.
	 * @generated
	 */
	private static final long serialVersionUID = 42L;

	@XmlElement(required = true)
	protected OperatorPermissionsType.Roles roles;
	@XmlElement(required = true)
	protected OperatorPermissionsType.Domains domains;
	@XmlElement(required = true)
	protected OperatorPermissionsType.AreaIDs areaIDs;

	/**
	 * Gets the value of the roles property.
	 *
	 * @return
	 *     possible object is
	 *     {@link OperatorPermissionsType.Roles }
	 *
	 * @generated
	 */
	public OperatorPermissionsType.Roles getRoles() {
		return roles;
	}

	/**
	 * Sets the value of the roles property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link OperatorPermissionsType.Roles }
	 *
	 * @generated
	 */
	public void setRoles(OperatorPermissionsType.Roles value) {
		this.roles = value;
	}

	/**
	 * Gets the value of the domains property.
	 *
	 * @return
	 *     possible object is
	 *     {@link OperatorPermissionsType.Domains }
	 *
	 * @generated
	 */
	public OperatorPermissionsType.Domains getDomains() {
		return domains;
	}

	/**
	 * Sets the value of the domains property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link OperatorPermissionsType.Domains }
	 *
	 * @generated
	 */
	public void setDomains(OperatorPermissionsType.Domains value) {
		this.domains = value;
	}

	/**
	 * Gets the value of the areaIDs property.
	 *
	 * @return
	 *     possible object is
	 *     {@link OperatorPermissionsType.AreaIDs }
	 *
	 * @generated
	 */
	public OperatorPermissionsType.AreaIDs getAreaIDs() {
		return areaIDs;
	}

	/**
	 * Sets the value of the areaIDs property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link OperatorPermissionsType.AreaIDs }
	 *
	 * @generated
	 */
	public void setAreaIDs(OperatorPermissionsType.AreaIDs value) {
		this.areaIDs = value;
	}


	/**
	 * <p>Java class for anonymous complex type.
	 * 
	 * <p>The following schema fragment specifies the expected content contained within this class.
	 * 
	 * <pre>
	 * <code>
	 * &lt;complexType&gt;
	 *   &lt;complexContent&gt;
	 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
	 *       &lt;sequence&gt;
	 *         &lt;element name="areaID" maxOccurs="unbounded" minOccurs="0"&gt;
	 *           &lt;simpleType&gt;
	 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
	 *             &lt;/restriction&gt;
	 *           &lt;/simpleType&gt;
	 *         &lt;/element&gt;
	 *       &lt;/sequence&gt;
	 *     &lt;/restriction&gt;
	 *   &lt;/complexContent&gt;
	 * &lt;/complexType&gt;
	 * </code>
	 * </pre>
	 *
	 *
	 * @generated
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = "areaID")
	public static class AreaIDs implements Serializable {
		/**
		 * Serial version UID.
		 * @generated
		 */
		private static final long serialVersionUID = 42L;

		protected List<String> areaID;

		/**
		 * Gets the value of the areaID property.
		 *
		 * This accessor method returns a reference to the live list,
		 * not a snapshot. Therefore any modification you make to the
		 * returned list will be present inside the JAXB object.
		 * This is why there is not a <CODE>set</CODE> method for the areaID property.
		 *
		 * <p>
		 * For example, to add a new item, do as follows:
		 * <pre>
		 *    getAreaID().add(newItem);
		 * </pre>
		 *
		 *
		 * <p>
		 * Objects of the following type(s) are allowed in the list
		 * {@link String }
		 *
		 *
		 *
		 * @return
		 *     a <code>java.util.List</code> with the values of the property
		 *
		 * @generated
		 */
		public List<String> getAreaID() {
			if (areaID == null) {
				areaID = new ArrayList<>();
			}
			return this.areaID;
		}

	}


	/**
	 * <p>Java class for anonymous complex type.
	 * 
	 * <p>The following schema fragment specifies the expected content contained within this class.
	 * 
	 * <pre>
	 * <code>
	 * &lt;complexType&gt;
	 *   &lt;complexContent&gt;
	 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
	 *       &lt;sequence&gt;
	 *         &lt;element name="domain" maxOccurs="unbounded" minOccurs="0"&gt;
	 *           &lt;simpleType&gt;
	 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
	 *             &lt;/restriction&gt;
	 *           &lt;/simpleType&gt;
	 *         &lt;/element&gt;
	 *       &lt;/sequence&gt;
	 *     &lt;/restriction&gt;
	 *   &lt;/complexContent&gt;
	 * &lt;/complexType&gt;
	 * </code>
	 * </pre>
	 *
	 *
	 * @generated
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = "domain")
	public static class Domains implements Serializable {
		/**
		 * Serial version UID.
		 * @generated
		 */
		private static final long serialVersionUID = 42L;

		protected List<String> domain;

		/**
		 * Gets the value of the domain property.
		 *
		 * This accessor method returns a reference to the live list,
		 * not a snapshot. Therefore any modification you make to the
		 * returned list will be present inside the JAXB object.
		 * This is why there is not a <CODE>set</CODE> method for the domain property.
		 *
		 * <p>
		 * For example, to add a new item, do as follows:
		 * <pre>
		 *    getDomain().add(newItem);
		 * </pre>
		 *
		 *
		 * <p>
		 * Objects of the following type(s) are allowed in the list
		 * {@link String }
		 *
		 *
		 *
		 * @return
		 *     a <code>java.util.List</code> with the values of the property
		 *
		 * @generated
		 */
		public List<String> getDomain() {
			if (domain == null) {
				domain = new ArrayList<>();
			}
			return this.domain;
		}

	}


	/**
	 * <p>Java class for anonymous complex type.
	 * 
	 * <p>The following schema fragment specifies the expected content contained within this class.
	 * 
	 * <pre>
	 * <code>
	 * &lt;complexType&gt;
	 *   &lt;complexContent&gt;
	 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
	 *       &lt;sequence&gt;
	 *         &lt;element name="role" maxOccurs="unbounded" minOccurs="0"&gt;
	 *           &lt;simpleType&gt;
	 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
	 *             &lt;/restriction&gt;
	 *           &lt;/simpleType&gt;
	 *         &lt;/element&gt;
	 *       &lt;/sequence&gt;
	 *     &lt;/restriction&gt;
	 *   &lt;/complexContent&gt;
	 * &lt;/complexType&gt;
	 * </code>
	 * </pre>
	 *
	 *
	 * @generated
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = "role")
	public static class Roles implements Serializable {
		/**
		 * Serial version UID.
		 * @generated
		 */
		private static final long serialVersionUID = 42L;

		protected List<String> role;

		/**
		 * Gets the value of the role property.
		 *
		 * This accessor method returns a reference to the live list,
		 * not a snapshot. Therefore any modification you make to the
		 * returned list will be present inside the JAXB object.
		 * This is why there is not a <CODE>set</CODE> method for the role property.
		 *
		 * <p>
		 * For example, to add a new item, do as follows:
		 * <pre>
		 *    getRole().add(newItem);
		 * </pre>
		 *
		 *
		 * <p>
		 * Objects of the following type(s) are allowed in the list
		 * {@link String }
		 *
		 *
		 *
		 * @return
		 *     a <code>java.util.List</code> with the values of the property
		 *
		 * @generated
		 */
		public List<String> getRole() {
			if (role == null) {
				role = new ArrayList<>();
			}
			return this.role;
		}

	}

}
