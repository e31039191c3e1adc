package com.galtador.hypervisor.mwt.core.util.matrix;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for layoutOptions complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="layoutOptions">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="matrixPadding" type="{http://matrix.util.core.mwt.hypervisor.galtador.com}matrixPadding"/>
 *         &lt;element name="labelPadding" type="{http://matrix.util.core.mwt.hypervisor.galtador.com}labelPadding"/>
 *         &lt;element name="labelPosition" type="{http://matrix.util.core.mwt.hypervisor.galtador.com}labelPosition"/>
 *         &lt;element name="squareSize" type="{http://matrix.util.core.mwt.hypervisor.galtador.com}squareSize"/>
 *         &lt;element name="selectionSize" type="{http://matrix.util.core.mwt.hypervisor.galtador.com}selectionSize"/>
 *         &lt;element name="coeffPosition" type="{http://matrix.util.core.mwt.hypervisor.galtador.com}coeffPosition"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "layoutOptions", propOrder = { "matrixPadding", "labelPadding",
    "labelPosition", "squareSize", "selectionSize", "coeffPosition" })
public class LayoutOptions {

  // propOrder fixes the marshalled order of these six elements to the schema sequence. Reordering
  // the fields alone has no effect on output.
  @XmlElement(required = true)
  protected MatrixPadding  matrixPadding;
  // required only marks the schema. Without schema validation a missing child element leaves its
  // field null, so every getter here can return null.
  @XmlElement(required = true)
  protected LabelPadding   labelPadding;
  @XmlElement(required = true)
  protected LabelPosition  labelPosition;
  @XmlElement(required = true)
  protected SquareSize     squareSize;
  @XmlElement(required = true)
  protected SelectionSize  selectionSize;
  // An empty coeffPosition element still gives left 25.0 and top 20.0 through its getters.
  @XmlElement(required = true)
  protected CoeffPosition  coeffPosition;

  /**
   * Gets the value of the matrixPadding property.
   * 
   * @return possible object is {@link MatrixPadding }
   * 
   */
  public MatrixPadding getMatrixPadding() {
    // May return null if the element was absent. Defaults live in the child's getters, so an empty
    // matrixPadding element yields 10, 30, 10 and 10 for left, right, top and bottom.
    return this.matrixPadding;
  }

  /**
   * Sets the value of the matrixPadding property.
   * 
   * @param value
   *          allowed object is {@link MatrixPadding }
   * 
   */
  public void setMatrixPadding(final MatrixPadding value) {
    // Setting null drops the element when marshalling, and the output then no longer satisfies the
    // schema sequence.
    this.matrixPadding = value;
  }

  /**
   * Gets the value of the labelPadding property.
   * 
   * @return possible object is {@link LabelPadding }
   * 
   */
  public LabelPadding getLabelPadding() {
    return this.labelPadding;
  }

  /**
   * Sets the value of the labelPadding property.
   * 
   * @param value
   *          allowed object is {@link LabelPadding }
   * 
   */
  public void setLabelPadding(final LabelPadding value) {
    this.labelPadding = value;
  }

  /**
   * Gets the value of the labelPosition property.
   * 
   * @return possible object is {@link LabelPosition }
   * 
   */
  public LabelPosition getLabelPosition() {
    return this.labelPosition;
  }

  /**
   * Sets the value of the labelPosition property.
   * 
   * @param value
   *          allowed object is {@link LabelPosition }
   * 
   */
  public void setLabelPosition(final LabelPosition value) {
    this.labelPosition = value;
  }

  /**
   * Gets the value of the squareSize property.
   * 
   * @return possible object is {@link SquareSize }
   * 
   */
  public SquareSize getSquareSize() {
    return this.squareSize;
  }

  /**
   * Sets the value of the squareSize property.
   * 
   * @param value
   *          allowed object is {@link SquareSize }
   * 
   */
  public void setSquareSize(final SquareSize value) {
    this.squareSize = value;
  }

  /**
   * Gets the value of the selectionSize property.
   * 
   * @return possible object is {@link SelectionSize }
   * 
   */
  public SelectionSize getSelectionSize() {
    return this.selectionSize;
  }

  /**
   * Sets the value of the selectionSize property.
   * 
   * @param value
   *          allowed object is {@link SelectionSize }
   * 
   */
  public void setSelectionSize(final SelectionSize value) {
    this.selectionSize = value;
  }

  /**
   * Gets the value of the coeffPosition property.
   * 
   * @return possible object is {@link CoeffPosition }
   * 
   */
  public CoeffPosition getCoeffPosition() {
    return this.coeffPosition;
  }

  /**
   * Sets the value of the coeffPosition property.
   * 
   * @param value
   *          allowed object is {@link CoeffPosition }
   * 
   */
  public void setCoeffPosition(final CoeffPosition value) {
    this.coeffPosition = value;
  }

}
