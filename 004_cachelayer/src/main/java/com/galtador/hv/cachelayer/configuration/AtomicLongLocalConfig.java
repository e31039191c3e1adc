/*
 * Carries only an object name, which is the key its config is stored under in the container.
 */
package com.galtador.hv.cachelayer.configuration;

public class AtomicLongLocalConfig extends ObjectConfigAbstract{

    public AtomicLongLocalConfig(String objectName) {
        super(objectName);
    }
}
