package com.galtador.hv.ws.notification_v1.xsd;

import com.galtador.hv.ws.common_v2.xsd.BaseFaultType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for UnacceptableTerminationTimeFaultType complex type. <p>The following
 * schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="UnacceptableTerminationTimeFaultType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://www.galtador.com/hv/ws/common-v2/xsd}BaseFaultType"&gt;
 *       &lt;sequence&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre> * 
 */
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(name = "UnacceptableTerminationTimeFaultType")
public class UnacceptableTerminationTimeFaultType extends BaseFaultType implements
        Serializable {

}
