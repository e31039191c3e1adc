package com.galtador.hv.data.tools.finder;

import java.util.Set;

/**
 * Interface that allows to create a specific finder.
 */
public interface IFinder {

	/**
	 * Finds the classes of the model that are of the type referenced by clazz.
	 * 
	 * @param basePackages base packages to scan.
	 * @param clazz class whose subclasses are looked for.
	 * @return the names of the classes found.
	 */
	Set<String> findClasses(final String[] basePackages, final Class<?> clazz);

	/**
	 * Find all concrete subclasses of the class referenced by clazz from the model.
	 * 
	 * @param basePackages scan base packages, for example, com.toto
	 * @param clazz class whose subclass to be checked, for example, AbstractApplicationRunningEvent.class
	 * @return all concrete subclasses of the class referenced by clazz from the model
	 */
	Set<String> findConcreteClasses(final String[] basePackages, final Class<?> clazz);
}
