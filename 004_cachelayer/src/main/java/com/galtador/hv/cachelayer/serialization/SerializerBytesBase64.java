/*
 * Converts any Java-serializable object to Base64 text and back. serializeObjectStr writes the
 * object with ObjectOutputStream into an in-memory buffer and encodes the bytes. deserializeObject
 * decodes the text and reads the object through OSGiObjectInputStream, so classes are resolved by
 * the calling thread's context class loader. Null maps to null both ways, and I/O or class-lookup
 * failures are rethrown as CacheSerializationException.
 */
package com.galtador.hv.cachelayer.serialization;

import com.galtador.hv.cachelayer.exception.CacheSerializationException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.apache.commons.codec.binary.Base64;

public class SerializerBytesBase64 implements ISerializer {

    /**
     * Starting capacity of the output buffer in bytes; the buffer grows beyond it when needed.
     */
    private static final int DEFAULT_OUTPUT_STREAM_SIZE = 1024;

    /**
     * {@inheritDoc}
     */
    @Override
    public final Object deserializeObject(final String dataStr) {
        Object toReturn = null;
        if (dataStr != null) {
            final byte[] byteData = Base64.decodeBase64(dataStr);
            ByteArrayInputStream bin = null;
            ObjectInputStream ois = null;
            try {
                bin = new ByteArrayInputStream(byteData);
                // The object stream reads the serialization header in its constructor, so an empty
                // or malformed payload already fails here.
                ois = new OSGiObjectInputStream(bin);
                toReturn = ois.readObject();
            } catch (final IOException e) {
                throw new CacheSerializationException(e);
            } catch (final ClassNotFoundException e) {
                throw new CacheSerializationException(e);
            } finally {
                // The wrapping stream is closed before the one it wraps; either may still be null
                // if construction failed.
                closeSilently(ois);
                closeSilently(bin);
            }
        }
        return toReturn;
    }

    /**
     * Closes the given resource, ignoring any I/O error.
     *
     * @param closeable resource to close, may be null.
     */
    private static void closeSilently(final Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (final IOException e) {
                // ignored on purpose
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String serializeObjectStr(final Object object) {
        String toReturn = null;
        if (object != null) {
            ByteArrayOutputStream bout = null;
            ObjectOutputStream oos = null;
            try {
                bout = new ByteArrayOutputStream(DEFAULT_OUTPUT_STREAM_SIZE);
                oos = new ObjectOutputStream(bout);
                oos.writeObject(object);

                // Base64 turns every 3 bytes into 4 chars, e.g. a 1024-byte payload becomes 1368
                // chars.
                toReturn = Base64.encodeBase64String(bout.toByteArray());
            } catch (final IOException e) {
                throw new CacheSerializationException(e);
            } finally {
                closeSilently(oos);
                closeSilently(bout);
            }
        }
        return toReturn;
    }
}
