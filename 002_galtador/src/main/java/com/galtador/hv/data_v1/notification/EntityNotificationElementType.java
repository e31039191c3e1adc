/*
 * Pairs one entity status snapshot with the kind of change it reports. JAXB binds the fields
 * directly: the entity becomes a child element and modificationType becomes a required attribute.
 * The setters check nothing, so null can be stored even though the schema marks both as required.
 */
package com.galtador.hv.data_v1.notification;

import com.galtador.hv.data_v1.entity.AbstractEntityStatusesType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EntityNotificationElementType", propOrder = {
    "entity"
})
public class EntityNotificationElementType implements Serializable{
	// Fixed at 42, as in the other serializable types here, so serialized forms stay compatible
	// until the fields change.
	private static final long serialVersionUID = 42L;

    @XmlElement(required = true)
    protected AbstractEntityStatusesType entity;
    // Written as an XML attribute rather than a child element, as the enum constant's name, for
    // example UPDATE_RAW.
    @XmlAttribute(name = "modificationType", required = true)
    protected ElementModificationType modificationType;

    /**
     * Gets the value of the entity property.
     *
     */
    public AbstractEntityStatusesType getEntity() {
        return entity;
    }

    /**
     * Sets the value of the entity property.
     *
     */
    public void setEntity(AbstractEntityStatusesType value) {
        this.entity = value;
    }

    /**
     * Gets the value of the modificationType property.
     *
	 */
	public ElementModificationType getModificationType() {
		return modificationType;
	}

	public void setModificationType(ElementModificationType value) {
        this.modificationType = value;
    }

}
