/*
 * Passes strings through unchanged; serializeObjectStr accepts only a String or null, and any
 * other type throws ClassCastException.
 */
package com.galtador.hv.cachelayer.serialization;

public class SerializerString implements ISerializer {

    /**
     * {@inheritDoc}
     */
    @Override
    public String serializeObjectStr(final Object object) {
        return (String) object;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object deserializeObject(final String data) {
        return data;
    }

}
