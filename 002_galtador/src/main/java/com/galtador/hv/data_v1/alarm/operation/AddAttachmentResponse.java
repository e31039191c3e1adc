package com.galtador.hv.data_v1.alarm.operation;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for addAttachmentResponse complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="addAttachmentResponse">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:com:galtador:hv:alarm:data:v1}AbstractAlarmOperationResponseType">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "addAttachmentResponse")
public class AddAttachmentResponse
    extends AbstractAlarmOperationResponseType
    implements Serializable
{

    /**
     * This class has no fields of its own, so the root element carries only inherited content.
     * Keep 42L so that instances serialized earlier still deserialize.
     */
    private final static long serialVersionUID = 42L;

}
