package com.galtador.hypervisor.mwt.core.util.matrix;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour matrixStaticAxisList complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "matrixStaticAxisList", propOrder = {
    "axisRows",
    "axisColumns"
})
public class MatrixStaticAxisList {

    // Both axes are required elements, written rows first per propOrder. JAXB fills these fields
    // directly, bypassing the setters.
    @XmlElement(required = true)
    protected MatrixAxis axisRows;
    @XmlElement(required = true)
    protected MatrixAxis axisColumns;

    /**
     * Obtient la valeur de la propriété axisRows.
     * 
     * @return
     *     possible object is
     *     {@link MatrixAxis }
     *     
     */
    public MatrixAxis getAxisRows() {
        // May return null if the element was absent and the document was not validated.
        return axisRows;
    }

    /**
     * Définit la valeur de la propriété axisRows.
     * 
     * @param value
     *     allowed object is
     *     {@link MatrixAxis }
     *     
     */
    public void setAxisRows(MatrixAxis value) {
        this.axisRows = value;
    }

    /**
     * Obtient la valeur de la propriété axisColumns.
     * 
     * @return
     *     possible object is
     *     {@link MatrixAxis }
     *     
     */
    public MatrixAxis getAxisColumns() {
        return axisColumns;
    }

    /**
     * Définit la valeur de la propriété axisColumns.
     * 
     * @param value
     *     allowed object is
     *     {@link MatrixAxis }
     *     
     */
    public void setAxisColumns(MatrixAxis value) {
        this.axisColumns = value;
    }

}
