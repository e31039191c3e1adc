/*
 * Holds a separator for building lock names, plus message texts for a missing serializer, global
 * lock or key lock.
 */
package com.galtador.hv.cachelayer.tools;

public final class CacheConstants {

    public static final String lockUniqueNameSeparator = "_";

    public static final String NO_SERIALIZER = "No serializer to be configured";

    public static final String NO_GLOBAL_LOCK = "No global lock implemented";

    public static final String NO_KEY_LOCK = "No key lock implemented";

    /**
     * Private constructor (util class)
     */
    private CacheConstants() {
    }

}
