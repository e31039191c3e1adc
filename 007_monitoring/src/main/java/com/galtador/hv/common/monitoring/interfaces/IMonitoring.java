package com.galtador.hv.common.monitoring.interfaces;

/**
 * The interface Monitoring.
 */
public interface IMonitoring extends IAcquisition, ICommand {
}
