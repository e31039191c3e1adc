package com.galtador.hv.data_v1.procedure;

import com.galtador.hv.data_v1.attribute.DateTimeAttributeType;
import com.galtador.hv.data_v1.attribute.StringAttributeType;
import com.galtador.hv.data_v1.entity.AbstractTransientEntityType;
import com.galtador.hv.data_v1.procedure.attribute.ActivityPriorityAttributeType;
import com.galtador.hv.data_v1.procedure.attribute.ActivityStateAttributeType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Activity entity type definition
 * 
 * <p>Java class for ActivityType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * <code>
 * &lt;complexType name="ActivityType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://www.galtador.com/hv/data-v1/entity}AbstractTransientEntityType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="activityType" type="{http://www.galtador.com/hv/data-v1/attribute}StringAttributeType" minOccurs="0"/&gt;
 *         &lt;element name="applicableOperators" type="{http://www.galtador.com/hv/data-v1/attribute}StringAttributeType" minOccurs="0"/&gt;
 *         &lt;element name="assignedTo" type="{http://www.galtador.com/hv/data-v1/attribute}StringAttributeType" minOccurs="0"/&gt;
 *         &lt;element name="state" type="{http://www.galtador.com/hv/data-v1/procedure/attribute}ActivityStateAttributeType" minOccurs="0"/&gt;
 *         &lt;element name="processID" type="{http://www.galtador.com/hv/data-v1/attribute}StringAttributeType" minOccurs="0"/&gt;
 *         &lt;element name="processType" type="{http://www.galtador.com/hv/data-v1/attribute}StringAttributeType" minOccurs="0"/&gt;
 *         &lt;element name="externalID" type="{http://www.galtador.com/hv/data-v1/attribute}StringAttributeType" minOccurs="0"/&gt;
 *         &lt;element name="priority" type="{http://www.galtador.com/hv/data-v1/procedure/attribute}ActivityPriorityAttributeType" minOccurs="0"/&gt;
 *         &lt;element name="startDate" type="{http://www.galtador.com/hv/data-v1/attribute}DateTimeAttributeType" minOccurs="0"/&gt;
 *         &lt;element name="endDate" type="{http://www.galtador.com/hv/data-v1/attribute}DateTimeAttributeType" minOccurs="0"/&gt;
 *         &lt;element name="result" type="{http://www.galtador.com/hv/data-v1/attribute}StringAttributeType" minOccurs="0"/&gt;
 *         &lt;element name="resultCause" type="{http://www.galtador.com/hv/data-v1/attribute}StringAttributeType" minOccurs="0"/&gt;
 *         &lt;element name="resultComment" type="{http://www.galtador.com/hv/data-v1/attribute}StringAttributeType" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </code>
 * </pre>
 * @generated
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ActivityType", propOrder = {"activityType", "applicableOperators", "assignedTo", "state", "processID", "processType", "externalID", "priority", "startDate", "endDate", "result", "resultCause", "resultComment"})
public class ActivityType
       extends AbstractTransientEntityType
       implements Serializable
{

	/**
	 * Serial version UID.
	 * @generated
	 */
	private static final long serialVersionUID = 42L;

	protected StringAttributeType activityType;
	protected StringAttributeType applicableOperators;
	protected StringAttributeType assignedTo;
	protected ActivityStateAttributeType state;
	protected StringAttributeType processID;
	protected StringAttributeType processType;
	protected StringAttributeType externalID;
	protected ActivityPriorityAttributeType priority;
	protected DateTimeAttributeType startDate;
	protected DateTimeAttributeType endDate;
	protected StringAttributeType result;
	protected StringAttributeType resultCause;
	protected StringAttributeType resultComment;

	/**
	 * Gets the value of the activityType property.
	 *
	 * @return
	 *     possible object is
	 *     {@link StringAttributeType }
	 *
	 * @generated
	 */
	public StringAttributeType getActivityType() {
		return activityType;
	}

	/**
	 * Sets the value of the activityType property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link StringAttributeType }
	 *
	 * @generated
	 */
	public void setActivityType(StringAttributeType value) {
		this.activityType = value;
	}

	/**
	 * Gets the value of the applicableOperators property.
	 *
	 * @return
	 *     possible object is
	 *     {@link StringAttributeType }
	 *
	 * @generated
	 */
	public StringAttributeType getApplicableOperators() {
		return applicableOperators;
	}

	/**
	 * Sets the value of the applicableOperators property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link StringAttributeType }
	 *
	 * @generated
	 */
	public void setApplicableOperators(StringAttributeType value) {
		this.applicableOperators = value;
	}

	/**
	 * Gets the value of the assignedTo property.
	 *
	 * @return
	 *     possible object is
	 *     {@link StringAttributeType }
	 *
	 * @generated
	 */
	public StringAttributeType getAssignedTo() {
		return assignedTo;
	}

	/**
	 * Sets the value of the assignedTo property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link StringAttributeType }
	 *
	 * @generated
	 */
	public void setAssignedTo(StringAttributeType value) {
		this.assignedTo = value;
	}

	/**
	 * Gets the value of the state property.
	 *
	 * @return
	 *     possible object is
	 *     {@link ActivityStateAttributeType }
	 *
	 * @generated
	 */
	public ActivityStateAttributeType getState() {
		return state;
	}

	/**
	 * Sets the value of the state property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link ActivityStateAttributeType }
	 *
	 * @generated
	 */
	public void setState(ActivityStateAttributeType value) {
		this.state = value;
	}

	/**
	 * Gets the value of the processID property.
	 *
	 * @return
	 *     possible object is
	 *     {@link StringAttributeType }
	 *
	 * @generated
	 */
	public StringAttributeType getProcessID() {
		return processID;
	}

	/**
	 * Sets the value of the processID property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link StringAttributeType }
	 *
	 * @generated
	 */
	public void setProcessID(StringAttributeType value) {
		this.processID = value;
	}

	/**
	 * Gets the value of the processType property.
	 *
	 * @return
	 *     possible object is
	 *     {@link StringAttributeType }
	 *
	 * @generated
	 */
	public StringAttributeType getProcessType() {
		return processType;
	}

	/**
	 * Sets the value of the processType property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link StringAttributeType }
	 *
	 * @generated
	 */
	public void setProcessType(StringAttributeType value) {
		this.processType = value;
	}

	/**
	 * Gets the value of the externalID property.
	 *
	 * @return
	 *     possible object is
	 *     {@link StringAttributeType }
	 *
	 * @generated
	 */
	public StringAttributeType getExternalID() {
		return externalID;
	}

	/**
	 * Sets the value of the externalID property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link StringAttributeType }
	 *
	 * @generated
	 */
	public void setExternalID(StringAttributeType value) {
		this.externalID = value;
	}

	/**
	 * Gets the value of the priority property.
	 *
	 * @return
	 *     possible object is
	 *     {@link ActivityPriorityAttributeType }
	 *
	 * @generated
	 */
	public ActivityPriorityAttributeType getPriority() {
		return priority;
	}

	/**
	 * Sets the value of the priority property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link ActivityPriorityAttributeType }
	 *
	 * @generated
	 */
	public void setPriority(ActivityPriorityAttributeType value) {
		this.priority = value;
	}

	/**
	 * Gets the value of the startDate property.
	 *
	 * @return
	 *     possible object is
	 *     {@link DateTimeAttributeType }
	 *
	 * @generated
	 */
	public DateTimeAttributeType getStartDate() {
		return startDate;
	}

	/**
	 * Sets the value of the startDate property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link DateTimeAttributeType }
	 *
	 * @generated
	 */
	public void setStartDate(DateTimeAttributeType value) {
		this.startDate = value;
	}

	/**
	 * Gets the value of the endDate property.
	 *
	 * @return
	 *     possible object is
	 *     {@link DateTimeAttributeType }
	 *
	 * @generated
	 */
	public DateTimeAttributeType getEndDate() {
		return endDate;
	}

	/**
	 * Sets the value of the endDate property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link DateTimeAttributeType }
	 *
	 * @generated
	 */
	public void setEndDate(DateTimeAttributeType value) {
		this.endDate = value;
	}

	/**
	 * Gets the value of the result property.
	 *
	 * @return
	 *     possible object is
	 *     {@link StringAttributeType }
	 *
	 * @generated
	 */
	public StringAttributeType getResult() {
		return result;
	}

	/**
	 * Sets the value of the result property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link StringAttributeType }
	 *
	 * @generated
	 */
	public void setResult(StringAttributeType value) {
		this.result = value;
	}

	/**
	 * Gets the value of the resultCause property.
	 *
	 * @return
	 *     possible object is
	 *     {@link StringAttributeType }
	 *
	 * @generated
	 */
	public StringAttributeType getResultCause() {
		return resultCause;
	}

	/**
	 * Sets the value of the resultCause property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link StringAttributeType }
	 *
	 * @generated
	 */
	public void setResultCause(StringAttributeType value) {
		this.resultCause = value;
	}

	/**
	 * Gets the value of the resultComment property.
	 *
	 * @return
	 *     possible object is
	 *     {@link StringAttributeType }
	 *
	 * @generated
	 */
	public StringAttributeType getResultComment() {
		return resultComment;
	}

	/**
	 * Sets the value of the resultComment property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link StringAttributeType }
	 *
	 * @generated
	 */
	public void setResultComment(StringAttributeType value) {
		this.resultComment = value;
	}

}
