/*
 * Finds subclasses with a Spring classpath bean-definition scanner over the base packages, using
 * one include filter for types assignable to the given class. Each hit is registered in a
 * throwaway registry, and the bean class names are returned. The resource loader comes from the
 * given class's loader: an OSGi bundle resolver when that loader is a bundle reference, a
 * path-matching resolver when OSGi classes cannot be loaded. When abstract classes are wanted, the
 * candidate check is overridden; otherwise the scanner's own check is kept.
 */
package com.galtador.hv.data.tools.finder;

import java.util.HashSet;
import java.util.Set;

import org.osgi.framework.BundleReference;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.AnnotatedBeanDefinition;
import org.springframework.beans.factory.support.DefaultBeanNameGenerator;
import org.springframework.beans.factory.support.SimpleBeanDefinitionRegistry;
import org.springframework.context.annotation.ClassPathBeanDefinitionScanner;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.core.type.filter.AssignableTypeFilter;
import org.springframework.core.type.filter.TypeFilter;
import org.springframework.osgi.io.OsgiBundleResourcePatternResolver;

/**
 * Spring based implementation of {@link IFinder}.
 */
public class FinderSpringImpl implements IFinder {

	// slf local logger
	private static final Logger LOGGER = LoggerFactory.getLogger(FinderSpringImpl.class);

	@Override
	public Set<String> findConcreteClasses(String[] basePackages, Class<?> clazz) {
		return findClasses(basePackages, clazz, true);
	}

	@Override
	public Set<String> findClasses(String[] basePackages, Class<?> clazz) {
		return findClasses(basePackages, clazz, false);
	}

	private static Set<String> findClasses(String[] basePackages, Class<?> clazz, boolean filterAbstract) {
		SimpleBeanDefinitionRegistry beanDefinitionRegistry = new SimpleBeanDefinitionRegistry();

		// The scanner is created before configureScanner runs, because that method sets its
		// resource loader.
		ClassPathBeanDefinitionScanner scanner = createScanner(beanDefinitionRegistry, filterAbstract);
		configureScanner(clazz, scanner);

		TypeFilter typeFilter = new AssignableTypeFilter(clazz);
		// The scanner was built with default filters off, so this is its only include filter;
		// without it, nothing would be found.
		scanner.addIncludeFilter(typeFilter);
		// Annotation-config processors are not registered, so the registry holds only the scanned
		// definitions.
		scanner.setIncludeAnnotationConfig(false);
		// Names come from the full class name, so classes that share a simple name in different
		// packages get distinct entries.
		scanner.setBeanNameGenerator(new DefaultBeanNameGenerator());

		LOGGER.debug("Scanning packages [{}] for class of type [{}].", basePackages, clazz);
		// scan returns the number of definitions it newly registered.
		LOGGER.debug("[{}] types found.", scanner.scan(basePackages));

		// Get a list of bean definitions
		String[] beans = beanDefinitionRegistry.getBeanDefinitionNames();

		// Build the set of class names of the bean definitions
		Set<String> entities = new HashSet<>(beans.length);
		for (String beanShortName : beans) {
			// The set drops duplicate class names.
			entities.add(beanDefinitionRegistry.getBeanDefinition(beanShortName).getBeanClassName());
		}

		LOGGER.debug("Types found={}", entities);

		return entities;
	}

	private static ClassPathBeanDefinitionScanner createScanner(final SimpleBeanDefinitionRegistry beanDefinitionRegistry, final boolean filterAbstract) {
		// We have to provide the possibility to scan abstract classes
		ClassPathBeanDefinitionScanner scanner = new ClassPathBeanDefinitionScanner(beanDefinitionRegistry, false);
		if (!filterAbstract) {
			scanner = new ClassPathBeanDefinitionScanner(beanDefinitionRegistry, false) {
				@Override
				protected boolean isCandidateComponent(AnnotatedBeanDefinition beanDefinition) {
					// Any top-level or static nested type is accepted, whether abstract or not.
					return beanDefinition.getMetadata().isIndependent();
				}
			};
		}

		return scanner;
	}

	private static void configureScanner(final Class<?> clazz, final ClassPathBeanDefinitionScanner scanner) {
		ClassLoader classLoader = clazz.getClassLoader();
		try { // OSGI could be not present : its classes are loaded by name first
			// The class is loaded by name, so the BundleReference cast below is reached only when
			// OSGi classes are present.
			Class<?> osgiBundleClazz = classLoader.loadClass("org.osgi.framework.BundleReference");
			LOGGER.debug("OSGI environment detected");

			// If OSGi classes are present but the loader is not a bundle reference, no loader is
			// set and the scanner keeps its default.
			if (osgiBundleClazz.isAssignableFrom(classLoader.getClass())) {
				scanner.setResourceLoader(new OsgiBundleResourcePatternResolver(((BundleReference) classLoader).getBundle()));
			}
		} catch (ClassNotFoundException e) { // No clue : using PathMatchingResourcePatternResolver
			scanner.setResourceLoader(new PathMatchingResourcePatternResolver(classLoader));
		} catch (NoClassDefFoundError e) { // No clue : using PathMatchingResourcePatternResolver
			// This error is handled the same way as an absent OSGi class.
			scanner.setResourceLoader(new PathMatchingResourcePatternResolver(classLoader));
		}
	}
}
