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
 * <p>Java class for AcdamicHistory complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AcdamicHistory">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="HighSchool" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="PriorColleges" type="PriorColleges" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="LastUpdateDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AcdamicHistory", propOrder = {
    "highSchool",
    "priorColleges",
    "lastUpdateDate"
})
public class AcdamicHistory {

    // With field access, JAXB reads and writes these fields directly and never calls the
    // accessors, so logic added to a getter or setter is skipped during marshalling. Each field
    // name must match its entry in propOrder, or building the JAXB context fails. Every element is
    // optional; an absent one leaves its field null.
    @XmlElement(name = "HighSchool")
    protected String highSchool;
    // Each entry marshals as one PriorColleges element, repeated in list order. A null or empty
    // list writes no element at all.
    @XmlElement(name = "PriorColleges")
    protected List<PriorColleges> priorColleges;
    // @XmlSchemaType makes the calendar print in xsd:dateTime form.
    @XmlElement(name = "LastUpdateDate")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar lastUpdateDate;

    /**
     * Gets the value of the highSchool property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHighSchool() {
        return highSchool;
    }

    /**
     * Sets the value of the highSchool property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHighSchool(String value) {
        this.highSchool = value;
    }

    /**
     * Gets the value of the priorColleges property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the priorColleges property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getPriorColleges().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link PriorColleges }
     * 
     * 
     */
    public List<PriorColleges> getPriorColleges() {
        // The list is created on first call and kept in the field, so this getter never returns
        // null and additions through it persist.
        if (priorColleges == null) {
            priorColleges = new ArrayList<PriorColleges>();
        }
        return this.priorColleges;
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
        // Stores the caller's calendar object itself. XMLGregorianCalendar is mutable, so later
        // changes the caller makes show up here.
        this.lastUpdateDate = value;
    }

}
