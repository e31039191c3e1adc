/*
 * Pairs a queue's object name with an Integer capacity that may be null; no bound or sign check is
 * applied here.
 */
package com.galtador.hv.cachelayer.configuration;

public class QueueLocalConfig  extends ObjectConfigAbstract{
    
    private Integer capacity_;
    
    public QueueLocalConfig(String objectName, Integer capacity) {
        super(objectName);
        this.capacity_ = capacity;
    }

    public Integer getCapacity() {
        return capacity_;
    }

    public void setCapacity(Integer capacity) {
        this.capacity_ = capacity;
    }
}
