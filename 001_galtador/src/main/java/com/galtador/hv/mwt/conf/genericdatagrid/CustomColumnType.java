package com.galtador.hv.mwt.conf.genericdatagrid;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for customColumnType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="customColumnType">
 *   &lt;complexContent>
 *     &lt;extension base="displayableColumnType">
 *       &lt;attribute name="preFormatterClassName" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="cellRendererName" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "customColumnType")
public class CustomColumnType extends DisplayableColumnType {

	/**
	 * Both attributes are required and held only as names. This class neither loads nor validates
	 * the classes or renderers they name.
	 */
	@XmlAttribute(name = "preFormatterClassName", required = true)
	protected String preFormatterClassName;
	/**
	 * Without validation a missing cellRendererName is left null. Width and the other display
	 * attributes come from DisplayableColumnType.
	 */
	@XmlAttribute(name = "cellRendererName", required = true)
	protected String cellRendererName;

	/**
	 * Gets the value of the preFormatterClassName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPreFormatterClassName() {
		return this.preFormatterClassName;
	}

	/**
	 * Sets the value of the preFormatterClassName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPreFormatterClassName(String value) {
		this.preFormatterClassName = value;
	}

	/**
	 * Gets the value of the cellRendererName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCellRendererName() {
		return this.cellRendererName;
	}

	/**
	 * Sets the value of the cellRendererName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCellRendererName(String value) {
		this.cellRendererName = value;
	}

}
