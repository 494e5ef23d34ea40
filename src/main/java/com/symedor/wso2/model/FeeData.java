package com.symedor.wso2.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for FeeData complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FeeData">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="FeeCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="FeeDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="FeeDetail" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="FeeAmount" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="PaymentMethod" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FeeData", propOrder = {
    "feeCode",
    "feeDate",
    "feeDetail",
    "feeAmount",
    "paymentMethod"
})
public class FeeData {

    // Fields are bound directly, and element order follows propOrder. All five elements are
    // optional, and each FeeData instance is one repeated entry in Application's FeeData list.
    @XmlElement(name = "FeeCode")
    protected String feeCode;
    // Printed as xsd:dateTime.
    @XmlElement(name = "FeeDate")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar feeDate;
    @XmlElement(name = "FeeDetail")
    protected String feeDetail;
    // The amount is held as text and is never parsed. "10.5" and "10.50" are unequal strings, so
    // convert before comparing or adding. Non-numeric text is accepted.
    @XmlElement(name = "FeeAmount")
    protected String feeAmount;
    @XmlElement(name = "PaymentMethod")
    protected String paymentMethod;

    /**
     * Gets the value of the feeCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFeeCode() {
        return feeCode;
    }

    /**
     * Sets the value of the feeCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFeeCode(String value) {
        this.feeCode = value;
    }

    /**
     * Gets the value of the feeDate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getFeeDate() {
        return feeDate;
    }

    /**
     * Sets the value of the feeDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setFeeDate(XMLGregorianCalendar value) {
        // Keeps a reference to the caller's mutable calendar.
        this.feeDate = value;
    }

    /**
     * Gets the value of the feeDetail property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFeeDetail() {
        return feeDetail;
    }

    /**
     * Sets the value of the feeDetail property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFeeDetail(String value) {
        this.feeDetail = value;
    }

    /**
     * Gets the value of the feeAmount property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFeeAmount() {
        return feeAmount;
    }

    /**
     * Sets the value of the feeAmount property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFeeAmount(String value) {
        // Any text is stored as is, including an empty string. An empty string writes an empty
        // FeeAmount element, and null omits it.
        this.feeAmount = value;
    }

    /**
     * Gets the value of the paymentMethod property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPaymentMethod() {
        return paymentMethod;
    }

    /**
     * Sets the value of the paymentMethod property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPaymentMethod(String value) {
        this.paymentMethod = value;
    }

}
