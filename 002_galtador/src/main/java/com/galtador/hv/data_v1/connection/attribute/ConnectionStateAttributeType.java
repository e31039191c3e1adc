package com.galtador.hv.data_v1.connection.attribute;

import com.galtador.hv.data_v1.attribute.AbstractAttributeType;
import com.galtador.hv.data_v1.attribute.StringAttributeType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This is the typed attribute for the connection state of a connection.
 * <p>
 * Java class for ConnectionStateAttributeType complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 *&lt;complexType name="ConnectionStateAttributeType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://www.galtador.com/hv/data-v1/attribute}StringAttributeType"&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 *&lt;/complexType&gt;
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConnectionStateAttributeType")
public class ConnectionStateAttributeType extends StringAttributeType implements Serializable {

	/**
	 * Fixed version id; changing it breaks reading instances serialized earlier.
	 */
	private static final long serialVersionUID = 42L;

	/**
	 * Compares the value only with another connection state attribute.
	 * 
	 */
	@Override
	public boolean isValueEqual(final AbstractAttributeType attribute) {
		// The same instance is equal without comparing values.
		if (this == attribute) return true;
		// A null argument is never equal.
		if (attribute == null) return false;
		// A plain StringAttributeType holding the same string is not equal; only another
		// connection state attribute can match.
		if (attribute instanceof ConnectionStateAttributeType) {
			final ConnectionStateAttributeType other = (ConnectionStateAttributeType) attribute;
			// The value comparison itself is the parent's.
			return super.isValueEqual(other);
		} else return false;
	}

}
