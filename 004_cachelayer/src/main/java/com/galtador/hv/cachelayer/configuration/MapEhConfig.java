/*
 * Holds an object name plus two Ehcache lookup strings used by RecoverableCacheManager: the config
 * filename is the key passed to the container's getCacheManager, and the cache info cache name is
 * what gets added to the shared recoverable-cache list.
 */
package com.galtador.hv.cachelayer.configuration;

public class MapEhConfig extends ObjectConfigAbstract{

    private String cacheInfoConfigFilename_;
    private String cacheInfoCacheName_;

    public MapEhConfig(String objectName, String cacheInfoConfigFilename, String cacheInfoCacheName) {
        super(objectName);
        this.cacheInfoConfigFilename_ = cacheInfoConfigFilename;
        this.cacheInfoCacheName_ = cacheInfoCacheName;
    }

    public String getCacheInfoConfigFilename() {
        return cacheInfoConfigFilename_;
    }

    public void setCacheInfoConfigFilename(String cacheInfoConfigFilename) {
        this.cacheInfoConfigFilename_ = cacheInfoConfigFilename;
    }

    public String getCacheInfoCacheName() {
        return cacheInfoCacheName_;
    }

    public void setCacheInfoCacheName(String cacheInfoCacheName) {
        this.cacheInfoCacheName_ = cacheInfoCacheName;
    }

}
