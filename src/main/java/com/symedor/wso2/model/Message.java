package com.symedor.wso2.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Message complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Message">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Identifier" type="Identifier" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="Selector" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="ChangeStatus" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="Event" type="Event" minOccurs="0"/>
 *         &lt;element name="Payload">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="ApplicationData" type="Application" minOccurs="0"/>
 *                   &lt;element name="TestScore" type="TestScore" maxOccurs="unbounded" minOccurs="0"/>
 *                   &lt;element name="AcdamicHistory" type="AcdamicHistory" minOccurs="0"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlRootElement(name = "ADMObject")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Message", propOrder = {
    "identifier",
    "selector",
    "event",
    "payload"
})
public class Message {

    // @XmlRootElement lets a Message be marshalled on its own as ADMObject. Fields are bound
    // directly, in propOrder sequence: Identifier entries first, then Selector, Event and Payload.
    // Each list entry becomes one Identifier element.
    @XmlElement(name = "Identifier")
    protected List<Identifier> identifier;
    // Optional. When null, no Selector element is written.
    @XmlElement(name = "Selector")
    protected Selector selector;
    @XmlElement(name = "Event")
    protected Event event;
    // required = true marks Payload as mandatory in the schema, but nothing in this class checks
    // it. A null payload is only caught by whatever validation is configured.
    @XmlElement(name = "Payload", required = true)
    protected Payload payload;

    /**
     * Gets the value of the identifier property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the identifier property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getIdentifier().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link Identifier }
     * 
     * 
     */
    public List<Identifier> getIdentifier() {
        // Created on first use and kept, so callers can add to the result directly. It is never
        // null.
        if (identifier == null) {
            identifier = new ArrayList<Identifier>();
        }
        return this.identifier;
    }

    /**
     * Gets the value of the selector property.
     * 
     * @return
     *     possible object is
     *     {@link Selector }
     *     
     */
    public Selector getSelector() {
        return selector;
    }

    /**
     * Sets the value of the selector property.
     * 
     * @param value
     *     allowed object is
     *     {@link Selector }
     *     
     */
    public void setSelector(Selector value) {
        this.selector = value;
    }

    /**
     * Gets the value of the event property.
     * 
     * @return
     *     possible object is
     *     {@link Event }
     *     
     */
    public Event getEvent() {
        return event;
    }

    /**
     * Sets the value of the event property.
     * 
     * @param value
     *     allowed object is
     *     {@link Event }
     *     
     */
    public void setEvent(Event value) {
        this.event = value;
    }

    /**
     * Gets the value of the payload property.
     * 
     * @return
     *     possible object is
     *     {@link Payload }
     *     
     */
    public Payload getPayload() {
        return payload;
    }

    /**
     * Sets the value of the payload property.
     * 
     * @param value
     *     allowed object is
     *     {@link Payload }
     *     
     */
    public void setPayload(Payload value) {
        // Accepts null even though the element is declared required.
        this.payload = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="ChangeStatus" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "changeStatus"
    })
    public static class Selector {

        // Selector is an anonymous nested type (empty XmlType name). It only appears inside
        // Message and has no global type name of its own.
        @XmlElement(name = "ChangeStatus")
        protected String changeStatus;

        /**
         * Gets the value of the changeStatus property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getChangeStatus() {
            return changeStatus;
        }

        /**
         * Sets the value of the changeStatus property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setChangeStatus(String value) {
            this.changeStatus = value;
        }

    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="ApplicationData" type="Application" minOccurs="0"/>
     *         &lt;element name="TestScore" type="TestScore" maxOccurs="unbounded" minOccurs="0"/>
     *         &lt;element name="AcdamicHistory" type="AcdamicHistory" minOccurs="0"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "applicationData",
        "testScore",
        "acdamicHistory"
    })
    public static class Payload {

        // Payload is anonymous too. All three children are optional, so a Payload may marshal as
        // an empty element.
        @XmlElement(name = "ApplicationData")
        protected Application applicationData;
        // Each entry writes a TestScore element, which itself holds a child element also named
        // TestScore. The two are told apart only by nesting depth.
        @XmlElement(name = "TestScore")
        protected List<TestScore> testScore;
        @XmlElement(name = "AcdamicHistory")
        protected AcdamicHistory acdamicHistory;

        /**
         * Gets the value of the applicationData property.
         * 
         * @return
         *     possible object is
         *     {@link Application }
         *     
         */
        public Application getApplicationData() {
            return applicationData;
        }

        /**
         * Sets the value of the applicationData property.
         * 
         * @param value
         *     allowed object is
         *     {@link Application }
         *     
         */
        public void setApplicationData(Application value) {
            this.applicationData = value;
        }

        /**
         * Gets the value of the testScore property.
         * 
         * <p>This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the testScore property.
         * 
         * <p>For example, to add a new item, do as follows:
         * <pre>
         *    getTestScore().add(newItem);
         * </pre>
         * 
         * 
         * <p>Objects of the following type(s) are allowed in the list
         * {@link TestScore }
         * 
         * 
         */
        public List<TestScore> getTestScore() {
            // Lazily created and kept, so additions persist and the result is never null.
            if (testScore == null) {
                testScore = new ArrayList<TestScore>();
            }
            return this.testScore;
        }

        /**
         * Gets the value of the acdamicHistory property.
         * 
         * @return
         *     possible object is
         *     {@link AcdamicHistory }
         *     
         */
        public AcdamicHistory getAcdamicHistory() {
            return acdamicHistory;
        }

        /**
         * Sets the value of the acdamicHistory property.
         * 
         * @param value
         *     allowed object is
         *     {@link AcdamicHistory }
         *     
         */
        public void setAcdamicHistory(AcdamicHistory value) {
            // Stores the caller's object. It is shared, not duplicated.
            this.acdamicHistory = value;
        }

    }

}
