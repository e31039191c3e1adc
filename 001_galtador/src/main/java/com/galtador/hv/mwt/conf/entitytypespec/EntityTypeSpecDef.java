package com.galtador.hv.mwt.conf.entitytypespec;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for entityTypeSpecDef complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="entityTypeSpecDef">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="id" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="entityTypeId" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="iconRef" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="descriptionLabelName" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="shortLabelName" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="longLabelName" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "entityTypeSpecDef")
public class EntityTypeSpecDef {

	/**
	 * The schema requires all six attributes. Without validation each field stays null when its
	 * attribute is missing, so every getter here can return null.
	 */
	@XmlAttribute(name = "id", required = true)
	protected String id;
	/**
	 * entityTypeId is kept as plain text. This class does not check it against any known set of
	 * types.
	 */
	@XmlAttribute(name = "entityTypeId", required = true)
	protected String entityTypeId;
	/**
	 * iconRef is stored as given. Nothing in this class resolves it or checks that it exists.
	 */
	@XmlAttribute(name = "iconRef", required = true)
	protected String iconRef;
	/**
	 * The three label-name attributes are independent strings. No relationship between them is
	 * enforced here.
	 */
	@XmlAttribute(name = "descriptionLabelName", required = true)
	protected String descriptionLabelName;
	/**
	 * shortLabelName is required like the others. A missing value reads back as null, not as an
	 * empty string.
	 */
	@XmlAttribute(name = "shortLabelName", required = true)
	protected String shortLabelName;
	/**
	 * longLabelName follows the same rule. It is null when absent and validation is off.
	 */
	@XmlAttribute(name = "longLabelName", required = true)
	protected String longLabelName;

	/**
	 * Gets the value of the id property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getId() {
		return this.id;
	}

	/**
	 * Sets the value of the id property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setId(String value) {
		this.id = value;
	}

	/**
	 * Gets the value of the entityTypeId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getEntityTypeId() {
		return this.entityTypeId;
	}

	/**
	 * Sets the value of the entityTypeId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setEntityTypeId(String value) {
		this.entityTypeId = value;
	}

	/**
	 * Gets the value of the iconRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getIconRef() {
		return this.iconRef;
	}

	/**
	 * Sets the value of the iconRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setIconRef(String value) {
		this.iconRef = value;
	}

	/**
	 * Gets the value of the descriptionLabelName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDescriptionLabelName() {
		return this.descriptionLabelName;
	}

	/**
	 * Sets the value of the descriptionLabelName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDescriptionLabelName(String value) {
		this.descriptionLabelName = value;
	}

	/**
	 * Gets the value of the shortLabelName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getShortLabelName() {
		return this.shortLabelName;
	}

	/**
	 * Sets the value of the shortLabelName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setShortLabelName(String value) {
		this.shortLabelName = value;
	}

	/**
	 * Gets the value of the longLabelName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLongLabelName() {
		return this.longLabelName;
	}

	/**
	 * Sets the value of the longLabelName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setLongLabelName(String value) {
		this.longLabelName = value;
	}

}
