package com.galtador.hv.ws.notification_v1.xsd;

import com.galtador.hv.ws.common_v2.xsd.BaseFaultType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for UnacceptableInitialTerminationTimeFaultType complex type. <p>The following
 * schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="UnacceptableInitialTerminationTimeFaultType"&gt;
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
@XmlType(name = "UnacceptableInitialTerminationTimeFaultType")
public class UnacceptableInitialTerminationTimeFaultType extends BaseFaultType implements
        Serializable {

}
