/*
 * Base of the config types; its object name keys CacheContainer's config map, so configs with
 * equal names overwrite each other.
 */
package com.galtador.hv.cachelayer.configuration;

public abstract class ObjectConfigAbstract {
    private String objectName_;

    public ObjectConfigAbstract(String objectName) {
        this.objectName_ = objectName;
    }

    public String getObjectName() {
        return objectName_;
    }

    public void setObjectName(String name) {
        this.objectName_ = name;
    }
}
