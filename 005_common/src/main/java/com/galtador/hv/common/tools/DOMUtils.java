package com.galtador.hv.common.tools;

import com.galtador.hv.common.HypervisorConversionException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * DOM utilities methods.
 */
public final class DOMUtils {

    /**
     * The logger.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(DOMUtils.class);
    /**
     * Text to display if the message is null.
     */
    private static final String NULL_STRING = "null";
    /**
     * Transformer factory used for all marshalling.
     */
    private static final TransformerFactory TRANSFORMER_FACTORY = TransformerFactory.newInstance();
    /**
     * Document builder factory used for all unmarshalling.
     */
    private static final DocumentBuilderFactory DOCUMENT_BUILDER_FACTORY = DocumentBuilderFactory.newInstance();
    static {
        // Namespace awareness keeps the namespace URIs of prefixed elements in the parsed DOM.
        DOCUMENT_BUILDER_FACTORY.setNamespaceAware(true);
        // Do not resolve external entities or DTDs while parsing
        try {
            // These are parser-specific features. If the implementation rejects one, a warning is
            // logged and the remaining calls in this block are skipped.
            DOCUMENT_BUILDER_FACTORY.setFeature("http://xml.org/sax/features/external-general-entities", false);
            DOCUMENT_BUILDER_FACTORY.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            DOCUMENT_BUILDER_FACTORY.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        } catch (ParserConfigurationException e) {
            LOGGER.warn("Unable to disable external entities", e);
        }
        // XInclude is turned off so parsing never pulls in other documents.
        DOCUMENT_BUILDER_FACTORY.setXIncludeAware(false);
    }

    /**
     * constructor.
     */
    private DOMUtils() {
    }

    /**
     * @param node The node to be printed.
     * @return The String representation of the {@link Node}.
     * @throws HypervisorConversionException if the node is not valid of if we can't create the string.
     */
    public static String convertToString(final Node node) throws HypervisorConversionException {
        // A null node gives the text "null" instead of an exception.
        String toReturn = NULL_STRING;
        if (node != null) {
            final DOMSource source = new DOMSource(node);
            final StringWriter writer = new StringWriter();
            convertInto(source, false, writer);
            toReturn = writer.toString();
        }
        return toReturn;
    }

    /**
     * @param node The DOM Node.
     * @param stream The stream output in which to write the converted XML.
     * @throws HypervisorConversionException if the node is not valid of if we can't create the output stream.
     */
    public static void convertIntoStream(final Node node, final OutputStream stream)
            throws HypervisorConversionException {

        // Uses UTF-8, matching the XML declaration. The stream belongs to the caller and is not closed
        // here.
        final OutputStreamWriter writer = new OutputStreamWriter(stream, StandardCharsets.UTF_8);
        if (node != null) {
            final DOMSource source = new DOMSource(node);
            convertInto(source, false, writer);
        } else {
            try {
                writer.append(NULL_STRING);
                writer.flush();
            } catch (IOException e) {
                LOGGER.error("Can't write null in writer", e);
            }
        }
    }

    /**
     * @param stream The stream representation of a {@link Node}.
     * @return The {@link Node} object representation of the string.
     * @throws HypervisorConversionException  if the string representation cannot be transformed in {@link Node} representation.
     */
    public static Node convertToDOM(final InputStream stream) throws HypervisorConversionException {

        try {
            // A new builder is created on each call, because DocumentBuilder is not thread-safe;
            // only the factory is shared.
            final DocumentBuilder builder = DOCUMENT_BUILDER_FACTORY.newDocumentBuilder();
            final Document document = builder.parse(stream);
            // Returns the document's root element, skipping any doctype, comment or
            // processing instruction that comes before it.
            return document.getDocumentElement();
        } catch (ParserConfigurationException e) {
            throw new HypervisorConversionException("Unable to create the document builder", e);
        } catch (SAXException e) {
            throw new HypervisorConversionException("Unable to parse the string representation", e);
        } catch (IOException e) {
            throw new HypervisorConversionException("Unable to manipulate the string representation", e);
        }
    }

    /**
     * @param node The {@link Node} to convert.
     * @return The string formatted to be displayable.
     */
    public static String getDisplayableDOM(final Node node) {
        String toReturn = NULL_STRING;
        if (node != null) {
            final DOMSource domSource = new DOMSource(node);
            toReturn = getDisplayableSource(domSource);
        }
        return toReturn;
    }

    /**
     * @param source The {@link Source} to convert.
     * @return The string formatted to be displayable.
     */
    public static String getDisplayableSource(final Source source) {
        // A null source gives "null" and a non-DOM source gives a placeholder text. A conversion
        // failure is logged and gives "null".
        String toReturn = NULL_STRING;
        if (source != null) {
            if (source instanceof DOMSource) {
                try {
                    final StringWriter writer = new StringWriter();
                    convertInto(source, true, writer);

                    toReturn = writer.toString();
                } catch (HypervisorConversionException e) {
                    LOGGER.error("Unable to create a displayabe form of the dom source", e);
                }
            } else {
                toReturn = "Message is not displayable";
            }
        }
        return toReturn;
    }

    /**
     * @param source The {@link Source} representation.
     * @param indent indentation wanted in the result or not.
     * @param writer The writer into which we convert the {@link Source}.
     * @throws HypervisorConversionException if the transformer doesn't exist or if the convertion is not possible.
     */
    private static void convertInto(final Source source,
            final boolean indent,
            final Writer writer) throws HypervisorConversionException {

        if (source != null) {
            final Transformer transformer;
            try {
                // A new Transformer is created on each call, because Transformer is not
                // thread-safe; the factory is shared across calls.
                transformer = TRANSFORMER_FACTORY.newTransformer();
                if (indent) {
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    // Key from the Xalan output namespace, read by the transformer bundled with
                    // the JDK; it sets the indent step to two spaces.
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                } else {
                    transformer.setOutputProperty(OutputKeys.INDENT, "no");
                }

                final StreamResult result = new StreamResult(writer);
                transformer.transform(source, result);
            } catch (TransformerConfigurationException e) {
                throw new HypervisorConversionException("Unable to create the transformer", e);
            } catch (TransformerException e) {
                throw new HypervisorConversionException("Unable to create to convert the DOM node to a String representation", e);
            }
        } else {
            try {
                // A null source writes the text "null" instead of throwing.
                writer.append(NULL_STRING);
            } catch (IOException e) {
                LOGGER.error("Can't write null in writer", e);
            }
        }
    }
}
