package com.galtador.hv.service.tss.configuration;

/**
 * The interface an object has to implement to listen for changes in configuration.
 */
public interface IConfigurationChangeListener {

    /**
     * Method called when the configuration has changed and data inside the configuration must be updated.
     */
    public abstract void onConfigurationChange();
}
