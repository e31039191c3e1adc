/*
 * Pairs an object name with a Terracotta client id string; both fields can be reassigned through
 * setters after construction, so the config stays mutable.
 */
package com.galtador.hv.cachelayer.configuration;

public class AtomicLongTcConfig extends ObjectConfigAbstract{
    private String tcClientId_;

    public AtomicLongTcConfig(String objectName, String tcClientId) {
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
