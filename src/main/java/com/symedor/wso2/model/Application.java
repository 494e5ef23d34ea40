package com.symedor.wso2.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for Application complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Application">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="OpportunityId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="AdmissionTerm" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="AdmissionSession" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="OriginalTerm" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="OriginalSession" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="AdmissionType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="StudentType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Residence" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="FullPartTime" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ApplicationStatus" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ApplicationDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="MaintainedBy" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ApplicationDecision" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ApplicationDecisionDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="CipCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="RequestedProgram" type="Program" minOccurs="0"/>
 *         &lt;element name="FeeData" type="FeeData" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="LastUpdateDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="RecruitTypeCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Application", propOrder = {
    "opportunityId",
    "admissionTerm",
    "admissionSession",
    "originalTerm",
    "originalSession",
    "admissionType",
    "studentType",
    "residence",
    "fullPartTime",
    "applicationStatus",
    "applicationDate",
    "maintainedBy",
    "applicationDecision",
    "applicationDecisionDate",
    "cipCode",
    "requestedProgram",
    "feeData",
    "lastUpdateDate",
    "recruitTypeCode"
})
public class Application {

    // Fields are bound directly, and propOrder fixes the element order on output: the nineteen
    // elements are written in the listed sequence, not in field order. Renaming a field means
    // renaming its propOrder entry as well. All elements are optional, so after unmarshalling any
    // of these fields may be null.
    @XmlElement(name = "OpportunityId")
    protected String opportunityId;
    @XmlElement(name = "AdmissionTerm")
    protected String admissionTerm;
    @XmlElement(name = "AdmissionSession")
    protected String admissionSession;
    // OriginalTerm and OriginalSession are separate elements from AdmissionTerm and
    // AdmissionSession. Nothing here keeps the pairs consistent.
    @XmlElement(name = "OriginalTerm")
    protected String originalTerm;
    @XmlElement(name = "OriginalSession")
    protected String originalSession;
    @XmlElement(name = "AdmissionType")
    protected String admissionType;
    @XmlElement(name = "StudentType")
    protected String studentType;
    @XmlElement(name = "Residence")
    protected String residence;
    @XmlElement(name = "FullPartTime")
    protected String fullPartTime;
    @XmlElement(name = "ApplicationStatus")
    protected String applicationStatus;
    // Printed as xsd:dateTime.
    @XmlElement(name = "ApplicationDate")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar applicationDate;
    @XmlElement(name = "MaintainedBy")
    protected String maintainedBy;
    @XmlElement(name = "ApplicationDecision")
    protected String applicationDecision;
    // Printed as xsd:dateTime. No ordering against ApplicationDate is checked, so a decision date
    // earlier than the application date is accepted.
    @XmlElement(name = "ApplicationDecisionDate")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar applicationDecisionDate;
    // Kept as text, so a value such as "01" keeps its leading zero. Converting it to a number
    // would drop the zero.
    @XmlElement(name = "CipCode")
    protected String cipCode;
    // Nested Program element. A null value omits the whole element rather than writing an empty
    // one.
    @XmlElement(name = "RequestedProgram")
    protected Program requestedProgram;
    // Each entry becomes one FeeData element. There is no setter; the list is filled through
    // getFeeData().
    @XmlElement(name = "FeeData")
    protected List<FeeData> feeData;
    // Comes after FeeData in propOrder. Moving this field does not move the element; only editing
    // propOrder does.
    @XmlElement(name = "LastUpdateDate")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar lastUpdateDate;
    // RecruitTypeCode is the last element of the sequence.
    @XmlElement(name = "RecruitTypeCode")
    protected String recruitTypeCode;

    /**
     * Gets the value of the opportunityId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOpportunityId() {
        return opportunityId;
    }

    /**
     * Sets the value of the opportunityId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOpportunityId(String value) {
        // Stored as given, with no length or content check. An empty string differs from null: the
        // empty string writes an empty OpportunityId element, and null omits it.
        this.opportunityId = value;
    }

    /**
     * Gets the value of the admissionTerm property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAdmissionTerm() {
        return admissionTerm;
    }

    /**
     * Sets the value of the admissionTerm property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAdmissionTerm(String value) {
        this.admissionTerm = value;
    }

    /**
     * Gets the value of the admissionSession property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAdmissionSession() {
        return admissionSession;
    }

    /**
     * Sets the value of the admissionSession property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAdmissionSession(String value) {
        this.admissionSession = value;
    }

    /**
     * Gets the value of the originalTerm property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOriginalTerm() {
        return originalTerm;
    }

    /**
     * Sets the value of the originalTerm property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOriginalTerm(String value) {
        this.originalTerm = value;
    }

    /**
     * Gets the value of the originalSession property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOriginalSession() {
        return originalSession;
    }

    /**
     * Sets the value of the originalSession property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOriginalSession(String value) {
        this.originalSession = value;
    }

    /**
     * Gets the value of the admissionType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAdmissionType() {
        return admissionType;
    }

    /**
     * Sets the value of the admissionType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAdmissionType(String value) {
        this.admissionType = value;
    }

    /**
     * Gets the value of the studentType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStudentType() {
        return studentType;
    }

    /**
     * Sets the value of the studentType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStudentType(String value) {
        this.studentType = value;
    }

    /**
     * Gets the value of the residence property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResidence() {
        return residence;
    }

    /**
     * Sets the value of the residence property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResidence(String value) {
        this.residence = value;
    }

    /**
     * Gets the value of the fullPartTime property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFullPartTime() {
        return fullPartTime;
    }

    /**
     * Sets the value of the fullPartTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFullPartTime(String value) {
        this.fullPartTime = value;
    }

    /**
     * Gets the value of the applicationStatus property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getApplicationStatus() {
        return applicationStatus;
    }

    /**
     * Sets the value of the applicationStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setApplicationStatus(String value) {
        this.applicationStatus = value;
    }

    /**
     * Gets the value of the applicationDate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getApplicationDate() {
        return applicationDate;
    }

    /**
     * Sets the value of the applicationDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setApplicationDate(XMLGregorianCalendar value) {
        // Keeps the caller's mutable calendar by reference, so later changes to it alter this
        // application.
        this.applicationDate = value;
    }

    /**
     * Gets the value of the maintainedBy property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMaintainedBy() {
        return maintainedBy;
    }

    /**
     * Sets the value of the maintainedBy property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMaintainedBy(String value) {
        this.maintainedBy = value;
    }

    /**
     * Gets the value of the applicationDecision property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getApplicationDecision() {
        return applicationDecision;
    }

    /**
     * Sets the value of the applicationDecision property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setApplicationDecision(String value) {
        this.applicationDecision = value;
    }

    /**
     * Gets the value of the applicationDecisionDate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getApplicationDecisionDate() {
        return applicationDecisionDate;
    }

    /**
     * Sets the value of the applicationDecisionDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setApplicationDecisionDate(XMLGregorianCalendar value) {
        this.applicationDecisionDate = value;
    }

    /**
     * Gets the value of the cipCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCipCode() {
        return cipCode;
    }

    /**
     * Sets the value of the cipCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCipCode(String value) {
        this.cipCode = value;
    }

    /**
     * Gets the value of the requestedProgram property.
     * 
     * @return
     *     possible object is
     *     {@link Program }
     *     
     */
    public Program getRequestedProgram() {
        return requestedProgram;
    }

    /**
     * Sets the value of the requestedProgram property.
     * 
     * @param value
     *     allowed object is
     *     {@link Program }
     *     
     */
    public void setRequestedProgram(Program value) {
        // The Program instance is shared with the caller, not duplicated.
        this.requestedProgram = value;
    }

    /**
     * Gets the value of the feeData property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the feeData property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getFeeData().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link FeeData }
     * 
     * 
     */
    public List<FeeData> getFeeData() {
        // Lazy creation makes a missing field and an empty list marshal alike. Both write no
        // FeeData elements.
        if (feeData == null) {
            feeData = new ArrayList<FeeData>();
        }
        // This is the live backing list. Removing items here removes them from the output.
        return this.feeData;
    }

    /**
     * Gets the value of the lastUpdateDate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getLastUpdateDate() {
        return lastUpdateDate;
    }

    /**
     * Sets the value of the lastUpdateDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setLastUpdateDate(XMLGregorianCalendar value) {
        // Separate from the LastUpdateDate values inside RequestedProgram or elsewhere. Setting
        // one does not update the others.
        this.lastUpdateDate = value;
    }

    /**
     * Gets the value of the recruitTypeCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRecruitTypeCode() {
        return recruitTypeCode;
    }

    /**
     * Sets the value of the recruitTypeCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRecruitTypeCode(String value) {
        this.recruitTypeCode = value;
    }

}
