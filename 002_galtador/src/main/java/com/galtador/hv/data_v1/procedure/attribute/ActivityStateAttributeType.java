/*
 * Marks a string attribute as an activity state, with its own XML type. isValueEqual checks the
 * class and then uses the base string comparison, so a priority attribute holding the same text
 * still compares unequal.
 */
package com.galtador.hv.data_v1.procedure.attribute;

import com.galtador.hv.data_v1.attribute.AbstractAttributeType;
import com.galtador.hv.data_v1.attribute.StringAttributeType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ActivityStateAttributeType")
public class ActivityStateAttributeType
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
		// A null argument returns false here and never reaches the base comparison.
		if (attribute == null)
		{
			return false;
		}
		if (attribute instanceof ActivityStateAttributeType)
		{
			final ActivityStateAttributeType other = (ActivityStateAttributeType) attribute;
			return super.isValueEqual(other);
		}
		return false;
	}
}
