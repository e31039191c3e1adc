package com.galtador.hypervisor.mwt.core.util.matrix;

import com.galtador.hv.mwt.conf.common.CountersConfigurationType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour matrixPanel complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "matrixPanel", propOrder = {
    "subject",
    "subjectSources",
    "layoutOptions",
    "criteriaColumns",
    "matrixAxisList",
    "matrixIntersection",
    "customMapper",
    "countersConfiguration"
})
public class MatrixPanel {

    // One matrix panel's settings, bound by field access: JAXB reads and writes these fields
    // directly, so logic added to a setter does not run during unmarshalling. Elements are written
    // in propOrder sequence, which must list every bound field. A required element still
    // unmarshals to null when it is missing and no schema validates the document.
    @XmlElement(required = true)
    protected Subject subject;
    @XmlElement(required = true)
    protected MatrixSources subjectSources;
    // Optional element. It stays null when absent, so callers must check it before use.
    protected LayoutOptions layoutOptions;
    @XmlElement(required = true)
    protected CriteriaColumns criteriaColumns;
    @XmlElement(required = true)
    protected MatrixAxisList matrixAxisList;
    @XmlElement(required = true)
    protected MatrixIntersection matrixIntersection;
    // customMapper and countersConfiguration are optional too and have no default, so their
    // getters can return null.
    protected MatrixCustomMapper customMapper;
    protected CountersConfigurationType countersConfiguration;
    // Required attribute with no default. It is null when the attribute is missing and the
    // document was not validated.
    @XmlAttribute(name = "id", required = true)
    protected String id;

    /**
     * Obtient la valeur de la propriété subject.
     * 
     * @return
     *     possible object is
     *     {@link Subject }
     *     
     */
    public Subject getSubject() {
        // Returns the field unchanged. It is null until unmarshalling or setSubject fills it.
        return subject;
    }

    /**
     * Définit la valeur de la propriété subject.
     * 
     * @param value
     *     allowed object is
     *     {@link Subject }
     *     
     */
    public void setSubject(Subject value) {
        this.subject = value;
    }

    /**
     * Obtient la valeur de la propriété subjectSources.
     * 
     * @return
     *     possible object is
     *     {@link MatrixSources }
     *     
     */
    public MatrixSources getSubjectSources() {
        return subjectSources;
    }

    /**
     * Définit la valeur de la propriété subjectSources.
     * 
     * @param value
     *     allowed object is
     *     {@link MatrixSources }
     *     
     */
    public void setSubjectSources(MatrixSources value) {
        this.subjectSources = value;
    }

    /**
     * Obtient la valeur de la propriété layoutOptions.
     * 
     * @return
     *     possible object is
     *     {@link LayoutOptions }
     *     
     */
    public LayoutOptions getLayoutOptions() {
        return layoutOptions;
    }

    /**
     * Définit la valeur de la propriété layoutOptions.
     * 
     * @param value
     *     allowed object is
     *     {@link LayoutOptions }
     *     
     */
    public void setLayoutOptions(LayoutOptions value) {
        this.layoutOptions = value;
    }

    /**
     * Obtient la valeur de la propriété criteriaColumns.
     * 
     * @return
     *     possible object is
     *     {@link CriteriaColumns }
     *     
     */
    public CriteriaColumns getCriteriaColumns() {
        return criteriaColumns;
    }

    /**
     * Définit la valeur de la propriété criteriaColumns.
     * 
     * @param value
     *     allowed object is
     *     {@link CriteriaColumns }
     *     
     */
    public void setCriteriaColumns(CriteriaColumns value) {
        this.criteriaColumns = value;
    }

    /**
     * Obtient la valeur de la propriété matrixAxisList.
     * 
     * @return
     *     possible object is
     *     {@link MatrixAxisList }
     *     
     */
    public MatrixAxisList getMatrixAxisList() {
        return matrixAxisList;
    }

    /**
     * Définit la valeur de la propriété matrixAxisList.
     * 
     * @param value
     *     allowed object is
     *     {@link MatrixAxisList }
     *     
     */
    public void setMatrixAxisList(MatrixAxisList value) {
        this.matrixAxisList = value;
    }

    /**
     * Obtient la valeur de la propriété matrixIntersection.
     * 
     * @return
     *     possible object is
     *     {@link MatrixIntersection }
     *     
     */
    public MatrixIntersection getMatrixIntersection() {
        return matrixIntersection;
    }

    /**
     * Définit la valeur de la propriété matrixIntersection.
     * 
     * @param value
     *     allowed object is
     *     {@link MatrixIntersection }
     *     
     */
    public void setMatrixIntersection(MatrixIntersection value) {
        this.matrixIntersection = value;
    }

    /**
     * Obtient la valeur de la propriété customMapper.
     * 
     * @return
     *     possible object is
     *     {@link MatrixCustomMapper }
     *     
     */
    public MatrixCustomMapper getCustomMapper() {
        return customMapper;
    }

    /**
     * Définit la valeur de la propriété customMapper.
     * 
     * @param value
     *     allowed object is
     *     {@link MatrixCustomMapper }
     *     
     */
    public void setCustomMapper(MatrixCustomMapper value) {
        this.customMapper = value;
    }

    /**
     * Obtient la valeur de la propriété countersConfiguration.
     * 
     * @return
     *     possible object is
     *     {@link CountersConfigurationType }
     *     
     */
    public CountersConfigurationType getCountersConfiguration() {
        return countersConfiguration;
    }

    /**
     * Définit la valeur de la propriété countersConfiguration.
     * 
     * @param value
     *     allowed object is
     *     {@link CountersConfigurationType }
     *     
     */
    public void setCountersConfiguration(CountersConfigurationType value) {
        this.countersConfiguration = value;
    }

    /**
     * Obtient la valeur de la propriété id.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
        return id;
    }

    /**
     * Définit la valeur de la propriété id.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setId(String value) {
        this.id = value;
    }

}
