package com.galtador.hv.data.tools.finder;

/**
 * Class which allows to retrieve a model finder suitable depending of the user's configuration.
 */
public final class FinderFactory {

	/**
	 * Name of the property that if present force the usage of the
	 * {@link FinderJAXBImpl} implementation instead of the default
	 * implementation.
	 */
	public static final String HV_FINDER_OPTIMIZED_PROPERTY = "hv.finder.optimized";

	private FinderFactory() {
		// There is absolutely no reason to instantiate this class
	}

	/**
	 * Creates the default {@link IFinder} to be used.
	 * @return the default {@link IFinder} to be used.
	 */
	public static IFinder createDefaultModelFinder() {
		// The Spring finder stays the choice when the property is absent or cannot be read, e.g.
		// on a SecurityException.
		boolean useOptimezedImplementation = false;

		// Retrieving the user's configuration
		try {
			// Only presence is tested: any value, even "false", selects the JAXB finder.
			if (System.getProperty(HV_FINDER_OPTIMIZED_PROPERTY) != null) {
				useOptimezedImplementation = true;
			}
		} catch (RuntimeException e) { // NOPMD
			// Property not readable : the default implementation is kept
		}
		return useOptimezedImplementation ? new FinderJAXBImpl() : new FinderSpringImpl();
	}
}
