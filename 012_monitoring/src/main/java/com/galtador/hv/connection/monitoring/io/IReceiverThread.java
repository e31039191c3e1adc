/*
 * Runnable receive loop that can also be stopped from another thread.
 */
package com.galtador.hv.connection.monitoring.io;

public interface IReceiverThread extends Runnable {

    void shutdown();
}
