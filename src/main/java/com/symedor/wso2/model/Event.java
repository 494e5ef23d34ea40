package com.symedor.wso2.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for Event complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Event">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Action" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="DataTypeChanged" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="OriginSystem" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="DestinationSystem" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="MessageAltered" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="DateTimePosted" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="Division" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="InternationalStudent" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ActiveStatus" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="MessageId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Event", propOrder = {
    "action",
    "dataTypeChanged",
    "originSystem",
    "destinationSystem",
    "messageAltered",
    "dateTimePosted",
    "division",
    "internationalStudent",
    "activeStatus",
    "messageId"
})
public class Event {

    // Fields are bound directly. The ten optional elements are written in propOrder sequence, so
    // reordering fields has no effect on the XML, while editing propOrder does.
    @XmlElement(name = "Action")
    protected String action;
    @XmlElement(name = "DataTypeChanged")
    protected String dataTypeChanged;
    @XmlElement(name = "OriginSystem")
    protected String originSystem;
    @XmlElement(name = "DestinationSystem")
    protected String destinationSystem;
    // Carried as plain text, not parsed as a boolean. "Y" and "true" are distinct values, and
    // nothing here normalises them.
    @XmlElement(name = "MessageAltered")
    protected String messageAltered;
    // Printed as xsd:dateTime. It is not filled in automatically; it stays null unless it is set
    // or unmarshalled.
    @XmlElement(name = "DateTimePosted")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar dateTimePosted;
    @XmlElement(name = "Division")
    protected String division;
    // InternationalStudent and ActiveStatus are also free strings with no fixed set of allowed
    // values.
    @XmlElement(name = "InternationalStudent")
    protected String internationalStudent;
    @XmlElement(name = "ActiveStatus")
    protected String activeStatus;
    // MessageId is last in the sequence. No uniqueness or format check is made here.
    @XmlElement(name = "MessageId")
    protected String messageId;

    /**
     * Gets the value of the action property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAction() {
        return action;
    }

    /**
     * Sets the value of the action property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAction(String value) {
        // An empty string writes an empty Action element, while null omits it. Receivers may treat
        // the two differently.
        this.action = value;
    }

    /**
     * Gets the value of the dataTypeChanged property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDataTypeChanged() {
        return dataTypeChanged;
    }

    /**
     * Sets the value of the dataTypeChanged property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDataTypeChanged(String value) {
        this.dataTypeChanged = value;
    }

    /**
     * Gets the value of the originSystem property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOriginSystem() {
        return originSystem;
    }

    /**
     * Sets the value of the originSystem property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOriginSystem(String value) {
        this.originSystem = value;
    }

    /**
     * Gets the value of the destinationSystem property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDestinationSystem() {
        return destinationSystem;
    }

    /**
     * Sets the value of the destinationSystem property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDestinationSystem(String value) {
        this.destinationSystem = value;
    }

    /**
     * Gets the value of the messageAltered property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMessageAltered() {
        return messageAltered;
    }

    /**
     * Sets the value of the messageAltered property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMessageAltered(String value) {
        this.messageAltered = value;
    }

    /**
     * Gets the value of the dateTimePosted property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getDateTimePosted() {
        return dateTimePosted;
    }

    /**
     * Sets the value of the dateTimePosted property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setDateTimePosted(XMLGregorianCalendar value) {
        // Stores the caller's mutable calendar object, not a snapshot of it.
        this.dateTimePosted = value;
    }

    /**
     * Gets the value of the division property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDivision() {
        return division;
    }

    /**
     * Sets the value of the division property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDivision(String value) {
        this.division = value;
    }

    /**
     * Gets the value of the internationalStudent property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInternationalStudent() {
        return internationalStudent;
    }

    /**
     * Sets the value of the internationalStudent property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInternationalStudent(String value) {
        this.internationalStudent = value;
    }

    /**
     * Gets the value of the activeStatus property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getActiveStatus() {
        return activeStatus;
    }

    /**
     * Sets the value of the activeStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setActiveStatus(String value) {
        this.activeStatus = value;
    }

    /**
     * Gets the value of the messageId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMessageId() {
        return messageId;
    }

    /**
     * Sets the value of the messageId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMessageId(String value) {
        this.messageId = value;
    }

}
