/*
 * Pairs a map's object name with a Terracotta client id string; both can be changed through
 * setters after construction.
 */
package com.galtador.hv.cachelayer.configuration;

public class MapTcConfig extends ObjectConfigAbstract{
    private String tcClientId_;

    public MapTcConfig(String objectName, String tcClientId) {
        super(objectName);
        this.tcClientId_ = tcClientId;
    }

    public String getTcClientId() {
        return tcClientId_;
    }

    public void setTcClientId(String tcClientId) {
        this.tcClientId_ = tcClientId;
    }
    
}
