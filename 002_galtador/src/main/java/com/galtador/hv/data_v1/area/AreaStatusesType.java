package com.galtador.hv.data_v1.area;

import com.galtador.hv.data_v1.entity.AbstractConfiguredEntityStatusesType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for AreaStatusesType complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AreaStatusesType">
 *   &lt;complexContent>
 *     &lt;extension base="AbstractConfiguredEntityStatusesType">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AreaStatusesType")
public class AreaStatusesType
		extends AbstractConfiguredEntityStatusesType
	implements Serializable {

	/**
	 * Adds no fields; the class exists only to bind the AreaStatusesType schema name. The fixed
	 * UID keeps serialized forms compatible as long as the fields stay unchanged.
	 */
	private static final long serialVersionUID = 42L;

}
