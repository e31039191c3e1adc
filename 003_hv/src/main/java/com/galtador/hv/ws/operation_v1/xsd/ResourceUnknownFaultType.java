package com.galtador.hv.ws.operation_v1.xsd;

import com.galtador.hv.ws.common_v2.xsd.BaseFaultType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ResourceUnknownFaultType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ResourceUnknownFaultType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.galtador.com/hv/ws/common-v2/xsd}BaseFaultType">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceUnknownFaultType")
public class ResourceUnknownFaultType
    extends BaseFaultType
    implements Serializable
{


}
