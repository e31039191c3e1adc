package com.galtador.hv.common.configuration.api;

/**
 * This interface should be implemented by all components that need to get notified when a configuration specific event
 * occurs, e.g. reloading. Not part of the API.
 */
public interface IConfigurationListener
{
    /**
     * Called back when the configuration reloading is completed.
     *
     * @param configurationChanged true if the configuration has been changed during the reload.
     */
    void afterReload(boolean configurationChanged);
}
