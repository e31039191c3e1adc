/*
 * Combines a queue's object name, a Terracotta client id string and an Integer capacity; the
 * constructor takes the client id before the capacity, the reverse of the field order.
 */
package com.galtador.hv.cachelayer.configuration;

public class QueueTcConfig  extends ObjectConfigAbstract{
    private Integer capacity_;
    private String tcClientId_;
    
    public QueueTcConfig(String objectName, String tcClientId, Integer capacity) {
        super(objectName);
        this.capacity_ = capacity;
        this.tcClientId_ = tcClientId;
    }

    public Integer getCapacity() {
        return capacity_;
    }

    public void setCapacity(Integer capacity) {
        this.capacity_ = capacity;
    }

    public String getTcClientId() {
        return tcClientId_;
    }

    public void setTcClientId(String tcClientId) {
        this.tcClientId_ = tcClientId;
    }
    
}
