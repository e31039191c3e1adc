/*
 * Sets up the receiving side of heartbeat monitoring. When the node is active as a server, the
 * constructor builds the listening address from the configured server node.
 * createServerListeningThread later binds a UDP socket to that address and runs a ReceiverThread
 * on a new thread. The beat receiver must be set before that call, because the thread captures it
 * when it is created. shutdown delegates to the receiver thread, which closes the socket and waits
 * for its loop to end.
 */
package com.galtador.hv.connection.monitoring.io;

import com.galtador.hv.connection.monitoring.config.IConfigManager;
import com.galtador.hv.connection.monitoring.converter.IBeatConverter;
import com.galtador.hv.connection.monitoring.dto.NodeCmmInfo;
import com.galtador.hv.connection.monitoring.exception.HeartBeatInitException;
import com.galtador.hv.connection.monitoring.manager.IBeatReceiver;

import java.net.InetSocketAddress;
import java.net.SocketException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CommServerManager implements ICommServerManager {

    private static final Logger LOGGER = LoggerFactory.getLogger(CommServerManager.class);

    private final IConfigManager configManager_;

    private final IBeatConverter beatConverter_;

    /**
     * Passed to ReceiverThread as is; if it is still null there, each received heartbeat is only
     * logged as an error.
     */
    private IBeatReceiver beatReceiver_;

    private IReceiverThread runnable_;

    /**
     * Null when the node is not active as a server, which also stops a receiver thread from being
     * created.
     */
    private InetSocketAddress socketAddress_;

    public CommServerManager(IConfigManager configManager, IBeatConverter beatConverter) throws HeartBeatInitException {
        if (configManager == null) {
            throw new HeartBeatInitException("configManager is NULL");
        }
        if (beatConverter == null) {
            throw new HeartBeatInitException("beatConverter is NULL");
        }
        configManager_ = configManager;
        beatConverter_ = beatConverter;
        createServerSocket();
    }

    public void setBeatReceiver(IBeatReceiver beatReceiver) {
        this.beatReceiver_ = beatReceiver;
    }

    private void createServerSocket() throws HeartBeatInitException {
        if (configManager_.isActiveAsServer()) {
            NodeCmmInfo serverNode = configManager_.getCurrentServerNode();
            if (serverNode == null) {
                throw new HeartBeatInitException("As SERVER - Cannot create Receiving Socket as ServerNode is NULL");
            }

            final String hostName = serverNode.getHostName();
            final int port = serverNode.getPort();
            LOGGER.info("As SERVER - Creating Receiving Socket - hostname=[{}] - port=[{}]", hostName, port);

            // Only the address is built here; no socket is bound until
            // createServerListeningThread.
            socketAddress_ = new InetSocketAddress(hostName, port);
            LOGGER.info("As SERVER - Created Receiving Socket on SocketAddress {{}}", socketAddress_);
        } else {
            LOGGER.info("As SERVER - No Receiving Socket creation (as NOT active)");
        }
    }

    @Override
    public void createServerListeningThread() {
        if (socketAddress_ != null) {
            try {
                // ReceiverThread's constructor binds the socket, so a port already in use raises
                // SocketException; it is logged, no thread starts and runnable_ keeps its previous
                // value.
                this.runnable_ = new ReceiverThread(socketAddress_, beatReceiver_, configManager_, beatConverter_);
                Thread thread = new Thread(runnable_, "hv-cmm-server-socket");
                thread.start();
            } catch (SocketException e) {
                LOGGER.error(e.getMessage(), e);
            }
        } else {
            LOGGER.info("As SERVER - Receiver Thread not created (as NOT active)");
        }
    }

    @Override
    public void shutdown() {
        // Does nothing when no receiver thread was ever created.
        if (runnable_ != null) {
            runnable_.shutdown();
        }
    }
}
