/*
 * Server-side contract: start the listening thread, then stop it on shutdown.
 */
package com.galtador.hv.connection.monitoring.io;

public interface ICommServerManager {

    void createServerListeningThread();

    void shutdown();
}
