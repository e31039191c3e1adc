package com.galtador.hv.data_v1.histo.operation;

import com.galtador.hv.data_v1.operation.AbstractOperationResponseType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AbstractHistoOperationResponseType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AbstractHistoOperationResponseType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.galtador.com/hv/data-v1/operation}AbstractOperationResponseType">
 *       &lt;sequence>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AbstractHistoOperationResponseType")
@XmlSeeAlso({
    // This type adds no content to AbstractOperationResponseType. It groups the histo responses
    // and makes both root classes known to any context built from it.
    HistorizeResponse.class,
    SearchResponse.class
})
public abstract class AbstractHistoOperationResponseType
    extends AbstractOperationResponseType
    implements Serializable
{

    private final static long serialVersionUID = 42L;

}
