package com.galtador.hv.cachelayer.serialization;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

/**
 * In an OSGi container, each jar library owns a class loader, packages exported are loaded through the class loader that loaded the corresponding jar.
 * The main goal of this subclass of ObjectInputStream.java is to not use the default class loader, but the context class loader instead, to ensure that every classes are
 * found.
 *
 */
public final class OSGiObjectInputStream extends ObjectInputStream {

    public OSGiObjectInputStream(final InputStream in) throws IOException {
        super(in);
    }

    @Override
    protected Class<?> resolveClass(final ObjectStreamClass desc) throws IOException, ClassNotFoundException {
        final ClassLoader currentContextClassLoader = Thread.currentThread().getContextClassLoader();
        Class<?> toReturn = null;
        if (desc.getName().startsWith("[")) {
            toReturn = Class.forName(desc.getName(), true, currentContextClassLoader);
        } else {
            toReturn = currentContextClassLoader.loadClass(desc.getName());
        }

        return toReturn;
    }

}
