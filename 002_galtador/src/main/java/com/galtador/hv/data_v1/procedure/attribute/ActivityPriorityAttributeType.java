/*
 * Marks a string attribute as an activity priority, so that it maps to its own XML type and counts
 * as equal only to another attribute of this type. isValueEqual uses the base string comparison
 * only after checking the class.
 */
package com.galtador.hv.data_v1.procedure.attribute;

import com.galtador.hv.data_v1.attribute.AbstractAttributeType;
import com.galtador.hv.data_v1.attribute.StringAttributeType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ActivityPriorityAttributeType")
public class ActivityPriorityAttributeType
	extends
		StringAttributeType
	implements
		Serializable
{

	/**
	 * Serial uid.
	 */
	private static final long serialVersionUID = 42L;

	@Override
	public boolean isValueEqual(final AbstractAttributeType attribute)
	{
		if (this == attribute)
		{
			return true;
		}
		if (attribute == null)
		{
			return false;
		}
		// A subclass instance also passes this check; any other attribute type is unequal, even
		// with the same string.
		if (attribute instanceof ActivityPriorityAttributeType)
		{
			final ActivityPriorityAttributeType other = (ActivityPriorityAttributeType) attribute;
			return super.isValueEqual(other);
		}
		return false;
	}
}
