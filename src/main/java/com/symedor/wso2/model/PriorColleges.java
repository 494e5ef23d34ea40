package com.symedor.wso2.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PriorColleges complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PriorColleges">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="PriorCollege" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PriorColleges", propOrder = {
    "priorCollege"
})
public class PriorColleges {

    // Holds at most one PriorCollege string. Several colleges are expressed by repeating
    // PriorColleges entries in AcdamicHistory, not through this field.
    @XmlElement(name = "PriorCollege")
    protected String priorCollege;

    /**
     * Gets the value of the priorCollege property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPriorCollege() {
        return priorCollege;
    }

    /**
     * Sets the value of the priorCollege property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPriorCollege(String value) {
        // Stored as given. Null omits PriorCollege, leaving an empty PriorColleges element.
        this.priorCollege = value;
    }

}
