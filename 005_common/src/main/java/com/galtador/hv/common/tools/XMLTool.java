package com.galtador.hv.common.tools;

import com.galtador.hv.common.HypervisorConversionException;
import com.galtador.hv.common.HypervisorException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchema;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Source;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.ls.DOMImplementationLS;
import org.w3c.dom.ls.LSInput;
import org.xml.sax.SAXException;

/**
 * XML helpers: xsd lists from the class path (with catalog expansion), aggregated schemas, xml loading and the XML name of
 * JAXB types.
 */
public final class XMLTool {

   /** Logging instance. */
   private static final Logger LOGGER = LoggerFactory.getLogger(XMLTool.class);

   /** Root element name of an XML catalog. */
   private static final String CATALOG_ELEMENT = "catalog";

   /** Default name of JAXB annotations. */
   private static final String JAXB_DEFAULT = "##default";

   /**
    * Utility class.
    */
   private XMLTool() {
   }

   /**
    * Find the given xsd or catalog resources in the class path. A catalog is replaced by the xsds it lists, relative to
    * the catalog.
    * @param names class path names of xsds or catalogs
    * @return the urls of the xsds
    * @throws HypervisorException if a resource cannot be found or read
    */
   public static List<URL> getXSDList(String... names) throws HypervisorException {
      final List<URL> xsds = new ArrayList<URL>();
      if (names == null) {
         return xsds;
      }
      for (final String name : names) {
         final URL url = getClassLoader().getResource(name);
         if (url == null) {
            throw new HypervisorException("Unable to find the xsd or catalog [" + name + "] in the classpath");
         }
         final Element root = ((Document) loadXMLFile(url).getNode()).getDocumentElement();
         if (CATALOG_ELEMENT.equals(root.getLocalName())) {
            final NodeList entries = root.getElementsByTagNameNS("*", "*");
            for (int i = 0; i < entries.getLength(); i++) {
               final String uri = ((Element) entries.item(i)).getAttribute("uri");
               if (!uri.isEmpty()) {
                  try {
                     xsds.add(new URL(url, uri));
                  } catch (MalformedURLException e) {
                     throw new HypervisorException("Invalid entry [" + uri + "] in catalog [" + name + "]", e);
                  }
               }
            }
         } else {
            xsds.add(url);
         }
      }
      return xsds;
   }

   /**
    * Create one schema from all the given xsds. Imports are resolved by their location, else by their namespace among the
    * given xsds.
    * @param xsds the xsd urls
    * @return the schema
    * @throws HypervisorException if a xsd is invalid
    */
   public static Schema createAggregatedSchema(List<URL> xsds) throws HypervisorException {
      final Map<String, URL> byNamespace = new HashMap<String, URL>();
      final Source[] sources = new Source[xsds.size()];
      for (int i = 0; i < sources.length; i++) {
         final URL xsd = xsds.get(i);
         final String namespace = ((Document) loadXMLFile(xsd).getNode()).getDocumentElement().getAttribute("targetNamespace");
         if (!byNamespace.containsKey(namespace)) {
            byNamespace.put(namespace, xsd);
         }
         sources[i] = new StreamSource(xsd.toExternalForm());
      }
      final DOMImplementationLS domLS;
      try {
         domLS = (DOMImplementationLS) DocumentBuilderFactory.newInstance().newDocumentBuilder().getDOMImplementation();
      } catch (ParserConfigurationException e) {
         throw new HypervisorException("Unable to create the document builder", e);
      }
      final SchemaFactory factory = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
      factory.setResourceResolver((type, namespace, publicId, systemId, baseUri) -> {
         // an import without location is found by its namespace
         final URL xsd = systemId == null && namespace != null ? byNamespace.get(namespace) : null;
         if (xsd == null) {
            return null;
         }
         final LSInput input = domLS.createLSInput();
         input.setSystemId(xsd.toExternalForm());
         return input;
      });
      try {
         return factory.newSchema(sources);
      } catch (SAXException e) {
         throw new HypervisorException("Unable to create the schema of " + xsds + " : " + e.getMessage(), e);
      }
   }

   /**
    * Load a xml document, searched first in the class path, then in the file system.
    * @param location the class path name or the file path
    * @return the namespace aware document
    * @throws HypervisorConversionException if the document cannot be found or parsed
    */
   public static DOMSource loadXMLFile(String location) throws HypervisorConversionException {
      final URL url = getClassLoader().getResource(location);
      if (url != null) {
         return loadXMLFile(url);
      }
      return loadXMLFile(new File(location));
   }

   /**
    * Load a xml document.
    * @param file the file
    * @return the namespace aware document
    * @throws HypervisorConversionException if the document cannot be found or parsed
    */
   public static DOMSource loadXMLFile(File file) throws HypervisorConversionException {
      if (!file.isFile()) {
         throw new HypervisorConversionException("File [" + file.getAbsolutePath() + "] not found");
      }
      try {
         return loadXMLFile(file.toURI().toURL());
      } catch (MalformedURLException e) {
         throw new HypervisorConversionException("Invalid file [" + file + "]", e);
      }
   }

   /**
    * Load a xml document.
    * @param url the url
    * @return the namespace aware document
    * @throws HypervisorConversionException if the document cannot be read or parsed
    */
   public static DOMSource loadXMLFile(URL url) throws HypervisorConversionException {
      try (InputStream stream = url.openStream()) {
         final Node node = DOMUtils.convertToDOM(stream);
         return new DOMSource(node.getOwnerDocument(), url.toExternalForm());
      } catch (IOException e) {
         throw new HypervisorConversionException("Unable to read [" + url + "]", e);
      }
   }

   /**
    * Give the XML name of a JAXB class: its type name, or its root element name for an anonymous type.
    * @param jaxbClass the JAXB class
    * @return the qualified name
    */
   public static QName getQNameForType(Class<?> jaxbClass) {
      final XmlType type = jaxbClass.getAnnotation(XmlType.class);
      final XmlRootElement root = jaxbClass.getAnnotation(XmlRootElement.class);
      final XmlSchema schema = jaxbClass.getPackage() == null ? null : jaxbClass.getPackage().getAnnotation(XmlSchema.class);
      String namespace = schema == null ? "" : schema.namespace();
      String name = null;
      if (type != null && !type.name().isEmpty()) {
         name = type.name();
         if (!JAXB_DEFAULT.equals(type.namespace())) {
            namespace = type.namespace();
         }
      } else if (root != null) {
         name = root.name();
         if (!JAXB_DEFAULT.equals(root.namespace())) {
            namespace = root.namespace();
         }
      }
      if (name == null || JAXB_DEFAULT.equals(name)) {
         name = Character.toLowerCase(jaxbClass.getSimpleName().charAt(0)) + jaxbClass.getSimpleName().substring(1);
         LOGGER.debug("No explicit XML name for [{}], using [{}]", jaxbClass, name);
      }
      return new QName(namespace, name);
   }

   /**
    * @return the context class loader, else the loader of this class
    */
   private static ClassLoader getClassLoader() {
      final ClassLoader loader = Thread.currentThread().getContextClassLoader();
      return loader == null ? XMLTool.class.getClassLoader() : loader;
   }
}
