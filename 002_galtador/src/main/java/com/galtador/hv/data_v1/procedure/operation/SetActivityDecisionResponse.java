package com.galtador.hv.data_v1.procedure.operation;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *                 Response Msg for setActivityDecision
 *             
 * 
 * <p>Java class for SetActivityDecisionResponse complex type.</p>
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 * 
 * <pre>
 * &lt;complexType name="SetActivityDecisionResponse">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.galtador.com/hv/data-v1/procedure/operation}AbstractProcedureOperationResponseType">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "setActivityDecisionResponse")
public class SetActivityDecisionResponse
    extends AbstractProcedureOperationResponseType
    implements Serializable
{

    /**
     * This class declares no fields of its own; its XML content is exactly what
     * AbstractProcedureOperationResponseType defines. The version number matches the other message
     * classes.
     */
    private final static long serialVersionUID = 42L;

}
