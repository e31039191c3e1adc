package com.galtador.hypervisor.mwt.core.util.matrix;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for matrixCustomMapper complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="matrixCustomMapper">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="locatorClassName" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="aggregatorClassName" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="rendererClassName" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="preProcessorClassName" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "matrixCustomMapper")
public class MatrixCustomMapper {

  /**
   * Each attribute holds a class name as text. All four are optional and null when absent.
   */
  @XmlAttribute(name = "locatorClassName")
  protected String locatorClassName;
  /**
   * Nothing in this class loads or checks these names, so any text is accepted when unmarshalling.
   */
  @XmlAttribute(name = "aggregatorClassName")
  protected String aggregatorClassName;
  @XmlAttribute(name = "rendererClassName")
  protected String rendererClassName;
  @XmlAttribute(name = "preProcessorClassName")
  protected String preProcessorClassName;

  /**
   * Gets the value of the locatorClassName property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getLocatorClassName() {
    // Returns null when the attribute was absent. Unlike the float getters of the layout classes,
    // no default is supplied.
    return this.locatorClassName;
  }

  /**
   * Sets the value of the locatorClassName property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setLocatorClassName(final String value) {
    // A null value drops the attribute when marshalling.
    this.locatorClassName = value;
  }

  /**
   * Gets the value of the aggregatorClassName property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getAggregatorClassName() {
    return this.aggregatorClassName;
  }

  /**
   * Sets the value of the aggregatorClassName property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setAggregatorClassName(final String value) {
    this.aggregatorClassName = value;
  }

  /**
   * Gets the value of the rendererClassName property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getRendererClassName() {
    return this.rendererClassName;
  }

  /**
   * Sets the value of the rendererClassName property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setRendererClassName(final String value) {
    this.rendererClassName = value;
  }

  /**
   * Gets the value of the preProcessorClassName property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getPreProcessorClassName() {
    return this.preProcessorClassName;
  }

  /**
   * Sets the value of the preProcessorClassName property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setPreProcessorClassName(final String value) {
    this.preProcessorClassName = value;
  }

}
