package com.galtador.hypervisor.mwt.core.util.cmdpanel;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface generated
 * in the com.galtador.hypervisor.mwt.core.util.cmdpanel package.
 * <p>An ObjectFactory allows you to programatically
 * construct new instances of the Java representation for XML content. The Java
 * representation of XML content can consist of schema derived interfaces and
 * classes representing the binding of schema type definitions, element declarations
 * and model groups.  Factory methods for each of these are provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _MaestroHMIConfiguration_QNAME = new QName("http://cmdpanel.util.core.mwt.hypervisor.galtador.com", "maestroHMIConfiguration");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes
     * for package: com.galtador.hypervisor.mwt.core.util.cmdpanel
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Configuration }
     */
    public Configuration createConfiguration() {
        // Configuration has no root element of its own, so it cannot be marshalled directly; wrap
        // it with createMaestroHMIConfiguration first.
        return new Configuration();
    }

    /**
     * Create an instance of {@link ComboBoxEntry }
     */
    public ComboBoxEntry createComboBoxEntry() {
        // Every bound type of the package is listed here so that a context built from the package
        // name discovers it. The order of the methods has no effect.
        return new ComboBoxEntry();
    }

    /**
     * Create an instance of {@link CommandPanel }
     */
    public CommandPanel createCommandPanel() {
        return new CommandPanel();
    }

    /**
     * Create an instance of {@link ComboBoxWidget }
     */
    public ComboBoxWidget createComboBoxWidget() {
        return new ComboBoxWidget();
    }

    /**
     * Create an instance of {@link TextBoxLongWidget }
     */
    public TextBoxLongWidget createTextBoxLongWidget() {
        return new TextBoxLongWidget();
    }

    /**
     * Create an instance of {@link CommandParam }
     */
    public CommandParam createCommandParam() {
        return new CommandParam();
    }

    /**
     * Create an instance of {@link CommandContent }
     */
    public CommandContent createCommandContent() {
        return new CommandContent();
    }

    /**
     * Create an instance of {@link ListButtonWidget }
     */
    public ListButtonWidget createListButtonWidget() {
        return new ListButtonWidget();
    }

    /**
     * Create an instance of {@link TextBoxFloatWidget }
     */
    public TextBoxFloatWidget createTextBoxFloatWidget() {
        return new TextBoxFloatWidget();
    }

    /**
     * Create an instance of {@link TextBoxIntegerWidget }
     */
    public TextBoxIntegerWidget createTextBoxIntegerWidget() {
        return new TextBoxIntegerWidget();
    }

    /**
     * Create an instance of {@link TextBoxStringWidget }
     */
    public TextBoxStringWidget createTextBoxStringWidget() {
        return new TextBoxStringWidget();
    }

    /**
     * Create an instance of {@link ButtonWidget }
     */
    public ButtonWidget createButtonWidget() {
        return new ButtonWidget();
    }

    /**
     * Create an instance of {@link TextBoxDoubleWidget }
     */
    public TextBoxDoubleWidget createTextBoxDoubleWidget() {
        return new TextBoxDoubleWidget();
    }

    /**
     * Create an instance of {@link OperationEntry }
     */
    public OperationEntry createOperationEntry() {
        return new OperationEntry();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Configuration }{@code >}
     */
    @XmlElementDecl(namespace = "http://cmdpanel.util.core.mwt.hypervisor.galtador.com", name = "maestroHMIConfiguration")
    public JAXBElement<Configuration> createMaestroHMIConfiguration(Configuration value) {
        // This is a global declaration, since the scope is null. Unmarshalling such a document
        // returns a JAXBElement whose getValue gives the Configuration, not the Configuration
        // itself.
        return new JAXBElement<Configuration>(_MaestroHMIConfiguration_QNAME, Configuration.class, null, value);
    }

}
