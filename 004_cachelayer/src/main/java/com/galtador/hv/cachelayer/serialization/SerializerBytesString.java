/*
 * Converts Java-serializable objects to strings and back without Base64. Each serialized byte
 * becomes one ISO-8859-1 char, so the string is exactly as long as the byte payload. Unlike the
 * Base64 variant, reading uses a plain ObjectInputStream, so classes resolve through its default
 * lookup rather than the context class loader. Null gives null both ways, and I/O or class-lookup
 * failures become CacheSerializationException.
 */
package com.galtador.hv.cachelayer.serialization;

import com.galtador.hv.cachelayer.exception.CacheSerializationException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.charset.StandardCharsets;

public class SerializerBytesString implements ISerializer {

    /**
     * Starting capacity of the output buffer in bytes; it grows past this for larger objects.
     */
    private static final int DEFAULT_OUTPUT_STREAM_SIZE = 1024;

    /**
     * {@inheritDoc}
     */
    @Override
    public Object deserializeObject(final String dataStr) {
        Object toReturn = null;
        if (dataStr != null) {
            // ISO-8859-1 maps every byte to one char, so the bytes survive the round trip
            final byte[] byteData = dataStr.getBytes(StandardCharsets.ISO_8859_1);
            ByteArrayInputStream bin = null;
            ObjectInputStream ois = null;
            try {
                bin = new ByteArrayInputStream(byteData);
                // The constructor reads the stream header, so an empty string fails here with an
                // IOException that is wrapped below.
                ois = new ObjectInputStream(bin);
                toReturn = ois.readObject();
            } catch (final IOException e) {
                throw new CacheSerializationException(e);
            } catch (final ClassNotFoundException e) {
                throw new CacheSerializationException(e);
            } finally {
                // The outer stream is closed first; a null left by a failed constructor is
                // skipped.
                closeSilently(ois);
                closeSilently(bin);
            }
        }
        return toReturn;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String serializeObjectStr(final Object object) {
        String toReturn = null;
        if (object != null) {
            ByteArrayOutputStream bout = null;
            ObjectOutputStream oos = null;
            try {
                bout = new ByteArrayOutputStream(DEFAULT_OUTPUT_STREAM_SIZE);
                oos = new ObjectOutputStream(bout);
                oos.writeObject(object);

                // Example: byte 0xE9 becomes char U+00E9, and n bytes give exactly n chars.
                toReturn = new String(bout.toByteArray(), StandardCharsets.ISO_8859_1);
            } catch (final IOException e) {
                throw new CacheSerializationException(e);
            } finally {
                closeSilently(oos);
                closeSilently(bout);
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
}
