package com.symedor.wso2.model;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.symedor.wso2.model package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _ADMObject_QNAME = new QName("http://ns.example/adm/CanonicalObject", "ADMObject");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.symedor.wso2.model
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Message }
     * 
     */
    public Message createMessage() {
        // Each factory method returns a bare instance. No defaults are set, so every field starts
        // null and every list starts absent.
        return new Message();
    }

    /**
     * Create an instance of {@link Identifier }
     * 
     */
    public Identifier createIdentifier() {
        return new Identifier();
    }

    /**
     * Create an instance of {@link Program }
     * 
     */
    public Program createProgram() {
        return new Program();
    }

    /**
     * Create an instance of {@link AcdamicHistory }
     * 
     */
    public AcdamicHistory createAcdamicHistory() {
        return new AcdamicHistory();
    }

    /**
     * Create an instance of {@link Event }
     * 
     */
    public Event createEvent() {
        return new Event();
    }

    /**
     * Create an instance of {@link TestScore }
     * 
     */
    public TestScore createTestScore() {
        return new TestScore();
    }

    /**
     * Create an instance of {@link Application }
     * 
     */
    public Application createApplication() {
        return new Application();
    }

    /**
     * Create an instance of {@link FeeData }
     * 
     */
    public FeeData createFeeData() {
        return new FeeData();
    }

    /**
     * Create an instance of {@link PriorColleges }
     * 
     */
    public PriorColleges createPriorColleges() {
        return new PriorColleges();
    }

    /**
     * Create an instance of {@link Message.Selector }
     * 
     */
    public Message.Selector createMessageSelector() {
        return new Message.Selector();
    }

    /**
     * Create an instance of {@link Message.Payload }
     * 
     */
    public Message.Payload createMessagePayload() {
        return new Message.Payload();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Message }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ns.example/adm/CanonicalObject", name = "ADMObject")
    public JAXBElement<Message> createADMObject(Message value) {
        // Wraps the given Message under the ADMObject name in the declared namespace. A null scope
        // marks it as a global element, and Message.class is its declared type.
        return new JAXBElement<Message>(_ADMObject_QNAME, Message.class, null, value);
    }

}
