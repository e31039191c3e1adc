package com.galtador.hv.data_v1.procedure.operation;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *                 Response Msg for startWithSelfAssignActivity
 *             
 * 
 * <p>Java class for StartWithSelfAssignActivityResponse complex type.</p>
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 * 
 * <pre>
 * &lt;complexType name="StartWithSelfAssignActivityResponse">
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
@XmlRootElement(name = "startWithSelfAssignActivityResponse")
public class StartWithSelfAssignActivityResponse
    extends AbstractProcedureOperationResponseType
    implements Serializable
{

    /**
     * This class carries no fields of its own, so its XML content comes entirely from
     * AbstractProcedureOperationResponseType. The version number matches its siblings.
     */
    private final static long serialVersionUID = 42L;

}
