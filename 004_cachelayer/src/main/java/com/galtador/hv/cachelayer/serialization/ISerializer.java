package com.galtador.hv.cachelayer.serialization;

public interface ISerializer {

    /**
     * Serializes an object into a string.
     *
     * @param object to serialize.
     * @return the object serialized, as a string.
     */
    String serializeObjectStr(Object object);

    /**
     * Deserializes an object from a string.
     *
     * @param dataStr data to deserialize as a string.
     * @return the object deserialized, as an object.
     */
    Object deserializeObject(String dataStr);

}
