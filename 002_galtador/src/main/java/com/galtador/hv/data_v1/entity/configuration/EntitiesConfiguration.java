package com.galtador.hv.data_v1.entity.configuration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class is a container for the configured entities.
 * <p>
 * Java class for anonymous complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 *&lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;sequence&gt;
 *       &lt;element ref="{http://www.galtador.com/hv/data-v1/entity/configuration}entity" maxOccurs="unbounded"/&gt;
 *     &lt;/sequence&gt;
 *   &lt;/complexContent&gt;
 *&lt;/complexType&gt;
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"entity"})
@XmlRootElement(name = "entitiesConfiguration")
public class EntitiesConfiguration implements Serializable {

	// Fixed version id; changing it breaks reading instances serialized earlier.
	private static final long serialVersionUID = 42L;

	// required asks for at least one entity in the schema, but nothing here enforces it. The field
	// stays null until getEntity or unmarshalling creates the list.
	@XmlElement(required = true)
	protected List<AbstractConfiguredEntityType> entity;

	/**
	 * Gets the value of the entity property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the entity property.
	 * <p>
	 * For example, to add a new item, do as follows:
	 *
	 * <pre>
	 * getEntity().add(newItem);
	 * </pre>
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link AbstractConfiguredEntityType }
	 *
	 *
	 */
	public List<AbstractConfiguredEntityType> getEntity() {
		// Lazy creation means callers never get null; an empty list writes no entity elements, the
		// same as null.
		if (entity == null) entity = new ArrayList<>();
		// The live list is returned, not a copy. Creation and list are unsynchronized, so threads
		// sharing an instance need outside locking.
		return this.entity;
	}

}
