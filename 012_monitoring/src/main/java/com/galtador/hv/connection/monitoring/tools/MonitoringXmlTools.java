/*
 * Loads the monitoring configuration XML into a MonitoringConfiguration with JAXB, validating it
 * against an XSD taken from the classpath. The file name is looked up first as a classpath
 * resource and then as a file system path. Parsing goes through a SAX reader with external general
 * and parameter entities switched off. parseNBConfiguration wraps each checked parsing failure in
 * HeartBeatInitException. The class only has static members and cannot be instantiated.
 */
package com.galtador.hv.connection.monitoring.tools;

import com.galtador.hv.connection.monitoring.configuration.MonitoringConfiguration;
import com.galtador.hv.connection.monitoring.configuration.ObjectFactory;
import com.galtador.hv.connection.monitoring.exception.HeartBeatInitException;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.XMLConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.sax.SAXSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public final class MonitoringXmlTools {

	private static final Logger LOGGER = LoggerFactory.getLogger(MonitoringXmlTools.class);

	/** XSD for Components Configuration. */
	private static final String SUBSCRIPTION_MANAGER_CONFIGURATION_XSD = "com/galtador/hv/connection/monitoring/xsd/monitoring_configuration.xsd";

	private MonitoringXmlTools() {
		// do nothing
	}

	private static MonitoringConfiguration parseNBConfigurationXml(String monitoringXmlFilename) throws JAXBException,
			MalformedURLException, SAXException, ParserConfigurationException {

		final JAXBContext jaxbContext = JAXBContext.newInstance(ObjectFactory.class);
		final Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
		// With a schema set, a document that does not match the XSD makes unmarshal throw a
		// JAXBException instead of returning a partly filled object.
		unmarshaller.setSchema(getSchema(SUBSCRIPTION_MANAGER_CONFIGURATION_XSD));

		// A classpath resource of this name takes precedence over a file at the same path.
		// Otherwise the name is treated as a file, and a relative name resolves against the
		// working directory. A missing file only shows up when parsing opens the URL.
		URL url = Thread.currentThread().getContextClassLoader().getResource(monitoringXmlFilename);
		if (url == null) {
			final File file = new File(monitoringXmlFilename);
			url = file.toURI().toURL();
		}
		LOGGER.info("url(monitoringXmlFilename)={}", url.getFile());

		// Parser with external entities disabled
		final SAXParserFactory parserFactory = SAXParserFactory.newInstance();
		// JAXB needs a namespace-aware reader to bind elements by their qualified names.
		parserFactory.setNamespaceAware(true);
		parserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		parserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		final XMLReader xmlReader = parserFactory.newSAXParser().getXMLReader();
		final SAXSource source = new SAXSource(xmlReader, new InputSource(url.toExternalForm()));

		final JAXBElement<MonitoringConfiguration> jaxbElement = (JAXBElement<MonitoringConfiguration>) unmarshaller
				.unmarshal(source);

		return jaxbElement.getValue();
	}

	private static Schema getSchema(String xsdName) throws SAXException, MalformedURLException {
		final SchemaFactory schemaFactory = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
		Schema schema = null;

		// A missing XSD is reported as MalformedURLException, which parseNBConfiguration wraps
		// into HeartBeatInitException like the other failures.
		final URL schemasUrl = Thread.currentThread().getContextClassLoader().getResource(xsdName);
		if (schemasUrl != null) {
			schema = schemaFactory.newSchema(schemasUrl);
		} else {
			throw (new MalformedURLException("Cannot find the xsd: [" + xsdName + "]."));
		}

		return schema;
	}

	public static MonitoringConfiguration parseNBConfiguration(String monitoringXmlFilename)
			throws HeartBeatInitException {
		try {
			return parseNBConfigurationXml(monitoringXmlFilename);
		} catch (MalformedURLException e) {
			throw new HeartBeatInitException(e);
		} catch (JAXBException e) {
			throw new HeartBeatInitException(e);
		} catch (SAXException e) {
			throw new HeartBeatInitException(e);
		} catch (ParserConfigurationException e) {
			throw new HeartBeatInitException(e);
		}
	}
}
