package com.galtador.hv.data_v1.histo.operation;

import com.galtador.hv.data_v1.operation.ResponseStatusTypeEnum;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Filtered on the identifier or the types of the operation (e.g. Search).
 * 
 * <p>
 * Java class for OperationFilterType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * <complexType name="OperationFilterType">
 *   <complexContent>
 *     <extension base="{http://www.galtador.com/hv/data-v1/histo/operation}AbstractFilterType">
 *       <sequence>
 *         <element name="id" type="{http://www.galtador.com/hv/data-v1/histo}IDType" minOccurs="0"/>
 *         <element name="types" minOccurs="0">
 *           <complexType>
 *             <complexContent>
 *               <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 <sequence>
 *                   <element name="type" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
 *                 </sequence>
 *               </restriction>
 *             </complexContent>
 *           </complexType>
 *         </element>
 *         <element name="operationResult" type="{http://www.galtador.com/hv/data-v1/operation}ResponseStatusTypeEnum" minOccurs="0"/>
 *       </sequence>
 *     </extension>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OperationFilterType", propOrder = { "id", "types",
        "operationResult" })
public class OperationFilterType extends AbstractFilterType implements
        Serializable {

    // Changing this value makes instances serialized with the current class fail to deserialize
    // with InvalidClassException. The other classes in this package use the same value.
    private static final long serialVersionUID = 42;
    // All three criteria are optional: a null field is left out of the XML, and an absent element
    // unmarshals to null. With field access, JAXB reads and writes these fields directly and never
    // calls the setters, so checks added to setters do not run on unmarshal.
    protected String id;
    protected OperationFilterType.Types types;
    // propOrder fixes the element order as id, types, operationResult. Renaming a field without
    // updating propOrder makes JAXBContext creation fail.
    protected ResponseStatusTypeEnum operationResult;

    /**
     * Gets the value of the id property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the types property.
     * 
     * @return possible object is {@link OperationFilterType.Types }
     * 
     */
    public OperationFilterType.Types getTypes() {
        return types;
    }

    /**
     * Sets the value of the types property.
     * 
     * @param value
     *            allowed object is {@link OperationFilterType.Types }
     * 
     */
    public void setTypes(OperationFilterType.Types value) {
        this.types = value;
    }

    /**
     * Gets the value of the operationResult property.
     * 
     * @return possible object is {@link ResponseStatusTypeEnum }
     * 
     */
    public ResponseStatusTypeEnum getOperationResult() {
        return operationResult;
    }

    /**
     * Sets the value of the operationResult property.
     * 
     * @param value
     *            allowed object is {@link ResponseStatusTypeEnum }
     * 
     */
    public void setOperationResult(ResponseStatusTypeEnum value) {
        this.operationResult = value;
    }

    /**
     * <p>
     * Java class for anonymous complex type.
     * 
     * <p>
     * The following schema fragment specifies the expected content contained
     * within this class.
     * 
     * <pre>
     * <complexType>
     *   <complexContent>
     *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       <sequence>
     *         <element name="type" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
     *       </sequence>
     *     </restriction>
     *   </complexContent>
     * </complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "type" })
    public static class Types implements Serializable {

        private static final long serialVersionUID = 42;
        // Marked required, yet an empty or unset list marshals to no type elements at all, while
        // the schema asks for at least one. Callers need to add an entry before sending.
        @XmlElement(required = true)
        protected List<String> type;

        /**
         * Gets the value of the type property.
         * 
         * <p>
         * This accessor method returns a reference to the live list, not a
         * snapshot. Therefore any modification you make to the returned list
         * will be present inside the JAXB object. This is why there is not a
         * <CODE>set</CODE> method for the type property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * 
         * <pre>
         * getType().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link String }
         * 
         * 
         */
        public List<String> getType() {
            // Created on first access, so the getter never returns null. Calling it on a Types
            // that was never filled leaves an empty list, which marshals the same as no list.
            if (type == null) {
                type = new ArrayList<String>();
            }
            return this.type;
        }

    }

}
