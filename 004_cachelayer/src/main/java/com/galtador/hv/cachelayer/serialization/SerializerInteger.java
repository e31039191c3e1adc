/*
 * Stores integers as decimal text: String.valueOf on write, Integer.parseInt on read, with null
 * read as null.
 */
package com.galtador.hv.cachelayer.serialization;

import com.galtador.hv.cachelayer.exception.CacheSerializationException;

public class SerializerInteger implements ISerializer {

    /**
     * {@inheritDoc}
     */
    @Override
    public String serializeObjectStr(final Object object) {
        return String.valueOf(object);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object deserializeObject(final String data) {
        Integer toReturn = null;
        if (data != null) {
            try {
                // Example: "42" gives 42, while "4.2", "" or "2147483648" throw and are wrapped in
                // CacheSerializationException.
                toReturn = Integer.parseInt(data);
            } catch (final Exception e) {
                throw new CacheSerializationException(e);
            }
        }

        return toReturn;
    }

}
