package com.galtador.hv.mwt.conf.situationview.animation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             Linear mapping of a numeric interval in input space onto a numeric interval in output space.
 *         
 * 
 * <p>Java class for linearBinding complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="linearBinding">
 *   &lt;complexContent>
 *     &lt;extension base="abstractBinding">
 *       &lt;attribute name="inputMin" use="required" type="{http://www.w3.org/2001/XMLSchema}double" />
 *       &lt;attribute name="inputMax" use="required" type="{http://www.w3.org/2001/XMLSchema}double" />
 *       &lt;attribute name="outputMin" use="required" type="{http://www.w3.org/2001/XMLSchema}double" />
 *       &lt;attribute name="outputMax" use="required" type="{http://www.w3.org/2001/XMLSchema}double" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "linearBinding")
public class LinearBinding
    extends AbstractBinding
{

    /**
     * The four bounds are primitive doubles, so an absent attribute reads as 0.0. Nothing here
     * checks that a minimum is below its maximum.
     */
    @XmlAttribute(name = "inputMin", required = true)
    protected double inputMin;
    @XmlAttribute(name = "inputMax", required = true)
    protected double inputMax;
    @XmlAttribute(name = "outputMin", required = true)
    protected double outputMin;
    @XmlAttribute(name = "outputMax", required = true)
    protected double outputMax;

    /**
     * Gets the value of the inputMin property.
     * 
     */
    public double getInputMin() {
        return inputMin;
    }

    /**
     * Sets the value of the inputMin property.
     * 
     */
    public void setInputMin(double value) {
        this.inputMin = value;
    }

    /**
     * Gets the value of the inputMax property.
     * 
     */
    public double getInputMax() {
        return inputMax;
    }

    /**
     * Sets the value of the inputMax property.
     * 
     */
    public void setInputMax(double value) {
        this.inputMax = value;
    }

    /**
     * Gets the value of the outputMin property.
     * 
     */
    public double getOutputMin() {
        return outputMin;
    }

    /**
     * Sets the value of the outputMin property.
     * 
     */
    public void setOutputMin(double value) {
        this.outputMin = value;
    }

    /**
     * Gets the value of the outputMax property.
     * 
     */
    public double getOutputMax() {
        return outputMax;
    }

    /**
     * Sets the value of the outputMax property.
     * 
     */
    public void setOutputMax(double value) {
        this.outputMax = value;
    }

}
