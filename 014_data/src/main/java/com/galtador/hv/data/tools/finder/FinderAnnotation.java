package com.galtador.hv.data.tools.finder;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.xml.bind.annotation.XmlSeeAlso;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FinderAnnotation implements IFinder {

	// slf local logger
	private static final Logger LOGGER = LoggerFactory.getLogger(FinderAnnotation.class);

	@Override
	public Set<String> findClasses(String[] basePackages, Class<?> clazz) {
		// Passes false, so abstract leaves are kept in this result.
		List<Class<?>> listClasses = getListClasses(clazz);
		Set<String> classNamesToReturn = classToString(listClasses, false);
		LOGGER.info("classNamesToReturn={}", classNamesToReturn);
		return classNamesToReturn;
	}

	/**
	 * Get the classes without @XmlSeeAlso annotation reached from a class by recursively going through the sub classes
	 * listed in the @XmlSeeAlso annotations.
	 * @param classUp class to start from
	 * @return the classes found at the end of the @XmlSeeAlso chains
	 */
	private static List<Class<?>> getListClasses(Class<?> classUp) {
		List<Class<?>> listClassToReturn = new ArrayList<Class<?>>();
		XmlSeeAlso annotation = classUp.getAnnotation(XmlSeeAlso.class);
		// A class carrying @XmlSeeAlso is replaced by its leaves and is never returned itself,
		// even when concrete.
		if (annotation != null) {
			Class<?>[] listSubClass = annotation.value();
			for (Class<?> subClass : listSubClass) {
				List<Class<?>> subClassListClass = getListClasses(subClass);
				// A leaf reached through several chains is added several times; the set built
				// later keeps it once.
				listClassToReturn.addAll(subClassListClass);
			}
		} else {
			listClassToReturn.add(classUp);
		}
		return listClassToReturn;
	}

	/**
	 * Returns fully qualified names; with filterAbstract, abstract classes are left out.
	 */
	private static Set<String> classToString(List<Class<?>> listClass, boolean filterAbstract) {
		Set<String> classNamesToReturn = new HashSet<String>();
		for (Class<?> subClass : listClass) {
			if (filterAbstract) {
				if (!Modifier.isAbstract(subClass.getModifiers())) { // only add non abstract class
					classNamesToReturn.add(subClass.getName());
				}
			} else {
				classNamesToReturn.add(subClass.getName());
			}
		}
		return classNamesToReturn;
	}

	@Override
	public Set<String> findConcreteClasses(String[] basePackages, Class<?> clazz) {
		// Passes true, so abstract leaves are dropped from this result.
		List<Class<?>> listClasses = getListClasses(clazz);
		Set<String> classNamesToReturn = classToString(listClasses, true);
		LOGGER.info("classNamesToReturn={}", classNamesToReturn);
		return classNamesToReturn;
	}


}
