package com.galtador.hv.mwt.conf.soundserver;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface generated
 * in the com.galtador.hv.mwt.conf.soundserver package.
 * <p>An ObjectFactory allows you to programatically
 * construct new instances of the Java representation for XML content. The Java
 * representation of XML content can consist of schema derived interfaces and
 * classes representing the binding of schema type definitions, element declarations
 * and model groups.  Factory methods for each of these are provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes
     * for package: com.galtador.hv.mwt.conf.soundserver
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link SoundConfiguration }
     */
    public SoundConfiguration createSoundConfiguration() {
        // The JAXB context finds the classes of this package through these factory methods, so
        // each bound type needs one here. Removing a method can drop its class from a context
        // built from the package name.
        return new SoundConfiguration();
    }

    /**
     * Create an instance of {@link SoundsDescriptionType }
     */
    public SoundsDescriptionType createSoundsDescriptionType() {
        return new SoundsDescriptionType();
    }

    /**
     * Create an instance of {@link SoundType }
     */
    public SoundType createSoundType() {
        return new SoundType();
    }
}
