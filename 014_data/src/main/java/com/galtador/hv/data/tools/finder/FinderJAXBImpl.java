/*
 * Finds model classes by reading every META-INF/sun-jaxb.episode resource visible to the given
 * type's class loader, or to the thread context class loader when that one finds none. Each
 * episode is parsed with SAX, and the "ref" attribute of each "class" element is kept when it
 * passes the package, type and abstract checks. Both public methods share one private routine that
 * differs only by the abstract filter. Any exception while reading or parsing is logged, and the
 * names gathered up to that point are returned.
 */
package com.galtador.hv.data.tools.finder;

import com.galtador.hv.common.HypervisorException;

import java.io.InputStream;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * JAXB based implementation of {@link IFinder}.
 */
public class FinderJAXBImpl implements IFinder {

	// slf local logger
	private static final Logger LOGGER = LoggerFactory.getLogger(FinderJAXBImpl.class);

	@Override
	public Set<String> findClasses(String[] basePackages, Class<?> clazz) {
		return findClasses(basePackages, clazz, false);
	}

	private static Set<String> findClasses(final String[] basePackages, final Class<?> clazz, final boolean filterAbstract) {
		final Set<String> toReturn = new HashSet<>();
		LOGGER.debug("Scanning packages [{}] for class of type [{}].", basePackages, clazz);
		ClassLoader classLoader = clazz.getClassLoader();
		try { // Getting the episode URI
			// getResources returns every match on the loader's path, so each jar that carries an
			// episode contributes one URL.
			Enumeration<URL> urls = classLoader.getResources("META-INF/sun-jaxb.episode");
			if (!urls.hasMoreElements()) {
				// Falling back on the context class loader
				urls = Thread.currentThread().getContextClassLoader().getResources("META-INF/sun-jaxb.episode");
			}
			// One parser is built before the loop and reused for each episode in turn.
			SAXParser parser = createParser();
			while (urls.hasMoreElements()) { // Parsing the episode(s) and adding the entities
				URL url = urls.nextElement();

				InputStream inputStream = url.openStream();
				try {
					parser.parse(inputStream, new DefaultHandler() {

						@Override
						public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
							// The element is matched on its qualified name, so only unprefixed
							// "class" elements are considered.
							if ("class".equals(qName)) {
								String className = attributes.getValue("ref");
								if (className != null && isClassAcceptable(className, basePackages, clazz, filterAbstract)) {
									toReturn.add(className);
								}
							} else { // This is not an interesting event.
								super.startElement(uri, localName, qName, attributes);
							}
						}
					});
				} finally {
					// The stream is closed even when parsing throws; that exception then leaves
					// the loop, so any later episodes are not read.
					inputStream.close();
				}
			}
		} catch (Exception e) {
			LOGGER.error("Unable to parse the jaxb episode files to discover the model", e);
		}

		LOGGER.debug("[{}] types found.", toReturn.size());
		LOGGER.debug("Types found={}", toReturn);

		return toReturn;
	}

	private static boolean isClassAcceptable(final String className, final String[] basePackages, final Class<?> clazz, final boolean filterAbstract) {
		boolean acceptable = false;

		// 1. Does the class belong to one of the allowed packages ?
		for (String basePackage : basePackages) {
			// This is a plain prefix test: "com.a" accepts both "com.a.X" and "com.ab.X".
			if (className.startsWith(basePackage)) {
				try { // 2. Does the class extends the right type and is it accepted ?
					Class<?> candidate = clazz.getClassLoader().loadClass(className);
					// With filterAbstract false, an abstract subtype passes; with it true, only
					// non-abstract subtypes pass.
					if (clazz.isAssignableFrom(candidate) && (!filterAbstract || !Modifier.isAbstract(candidate.getModifiers()))) {
						acceptable = true;
						// One matching package is enough, so the remaining prefixes are not tried.
						break;
					}
				} catch (ClassNotFoundException e) {
					// A class that cannot be loaded is only logged, and the loop goes on with the
					// next prefix.
					LOGGER.warn("Class [" + className + "] can't be loaded", e);
				}
			}
		}

		return acceptable;
	}

	@Override
	public Set<String> findConcreteClasses(String[] basePackages, Class<?> clazz) {
		return findClasses(basePackages, clazz, true);
	}

	private static SAXParser createParser() throws HypervisorException, SAXException {
		try {
			SAXParserFactory factory = SAXParserFactory.newInstance();
			// External entities are not resolved
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			return factory.newSAXParser();
		} catch (ParserConfigurationException e) {
			// A ParserConfigurationException is wrapped here, while a SAXException from setFeature
			// propagates and reaches the caller's catch-all.
			throw new HypervisorException("Unable to create the parser", e);
		}
	}
}
