/*
 * Sends heartbeats as UDP datagrams from one shared sending socket to server endpoints taken from
 * configuration. The constructor resolves every configured server endpoint into an address map
 * once. It opens the socket only when the node is active as a client. sendHeartBeat looks up the
 * address, builds a message stamped with this node's cluster and node ids, converts it to text and
 * sends it. Sending and shutdown lock the same monitor, so a send never overlaps the close, and
 * sends after shutdown are dropped with a warning.
 */
package com.galtador.hv.connection.monitoring.io;

import com.galtador.hv.connection.monitoring.config.IConfigManager;
import com.galtador.hv.connection.monitoring.converter.IBeatConverter;
import com.galtador.hv.connection.monitoring.dto.BeatEndpoint;
import com.galtador.hv.connection.monitoring.dto.BeatSendInfo;
import com.galtador.hv.connection.monitoring.dto.ClusterNodeKey;
import com.galtador.hv.connection.monitoring.dto.HeartBeatMessage;
import com.galtador.hv.connection.monitoring.exception.HeartBeatInitException;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CommClientManager implements ICommClientManager {

    private static final Logger LOGGER = LoggerFactory.getLogger(CommClientManager.class);

    private final IConfigManager configManager_;

    private final IBeatConverter beatConverter_;

    /**
     * Server address per endpoint, written only during construction and only read afterwards; the
     * LinkedHashMap keeps the configured send order.
     */
    private final Map<BeatEndpoint, InetSocketAddress> listAddressPerEndpoint_ = new LinkedHashMap<>();

    /**
     * Stays null when the node is not active as a client; sendHeartBeat then logs an error and
     * sends nothing.
     */
    private DatagramSocket socketSending_;

    /**
     * Lock shared by sendHeartBeat and shutdown so that closing the socket cannot interleave with
     * a send.
     */
    private final Object socketSyncObject_ = new Object();

    public CommClientManager(IConfigManager configManager, IBeatConverter beatConverter) throws HeartBeatInitException {
        if (configManager == null) {
            throw new HeartBeatInitException("configManager is NULL");
        }
        if (beatConverter == null) {
            throw new HeartBeatInitException("beatConverter is NULL");
        }
        configManager_ = configManager;
        beatConverter_ = beatConverter;

        // Addresses are built before the socket, so a duplicate endpoint fails construction before
        // any socket is opened.
        List<BeatSendInfo> listSendInfo = configManager_.getListBeatSendInfo();
        createSocketAddress(listSendInfo);
        createClientSocket();
    }

    private void createClientSocket() throws HeartBeatInitException {
        if (configManager_.isActiveAsClient()) {
            try {
                // The no-argument constructor binds to an ephemeral local port on the wildcard
                // address.
                socketSending_ = new DatagramSocket();
                SocketAddress socketAddress = socketSending_.getLocalSocketAddress();
                LOGGER.info("As CLIENT - Created Sending Socket on SocketAddress [{}]", socketAddress);
            } catch (IOException e) {
                throw new HeartBeatInitException(e);
            }
        } else {
            LOGGER.info("As CLIENT - No Sending Socket creation (as NOT active)");
        }
    }

    private void createSocketAddress(List<BeatSendInfo> list) throws HeartBeatInitException {
        for (BeatSendInfo sendInfo : list) {
            createSocketAddress(sendInfo.getServerEndpoint());
        }
    }

    private void createSocketAddress(BeatEndpoint endpoint) throws HeartBeatInitException {
        // InetSocketAddress resolves the hostname here, once, and rejects ports outside 0 to 65535
        // with an IllegalArgumentException that is not wrapped.
        final InetSocketAddress address = new InetSocketAddress(endpoint.getHostname(), endpoint.getPort());
        // The previous value returned by put reveals a repeat: two send infos whose server
        // endpoints are equal under BeatEndpoint equality make construction fail.
        InetSocketAddress oldAddress = listAddressPerEndpoint_.put(endpoint, address);
        if (oldAddress != null) {
            throw new HeartBeatInitException("Address - Duplicate Endpoint : " + endpoint);
        }
    }

    @Override
    public void sendHeartBeat(BeatSendInfo sendInfo) {
        final BeatEndpoint endpoint = sendInfo.getServerEndpoint();
        final InetSocketAddress address = listAddressPerEndpoint_.get(endpoint);
        // The local copy ensures the null check and the send use the same reference.
        final DatagramSocket socket = socketSending_;

        if ((address == null) || (socket == null)) {
            LOGGER.error("Cannot find socket for Endpoint : " + endpoint);
            return;
        }

        String message = createHBMessage(sendInfo);
        try {
            // getBytes uses the platform default charset, as does the receiving side when it
            // rebuilds the string.
            byte[] data = message.getBytes();
            DatagramPacket request = new DatagramPacket(data, data.length, address);
            // Holding the lock means shutdown cannot close the socket between the isClosed check
            // and send.
            synchronized (socketSyncObject_) {
                if (socket.isClosed()) {
                    LOGGER.warn("Sending socket is closed - HeartBeat message will NOT be sent");
                } else {
                    socket.send(request);
                    if (configManager_.getMonitoringSettings().isLogHeartBeatSent()) {
                        LOGGER.debug("SENT message=[{}] to SocketAddress [{}]", message, address);
                    }
                }
            }
        } catch (IOException e) {
            // Send failures are logged and swallowed, so the caller never sees them.
            LOGGER.error(e.getMessage(), e);
        }
    }

    private String createHBMessage(BeatSendInfo sendInfo) {
        HeartBeatMessage msg = new HeartBeatMessage();
        final ClusterNodeKey clusterNodeCurrentKey = configManager_.getCurrentClusterNodeKey();
        msg.setClientClusterId(clusterNodeCurrentKey.getClusterId());
        msg.setClientNodeId(clusterNodeCurrentKey.getNodeId());
        msg.setTimestampClient(System.currentTimeMillis());
        // Only client-side fields carry values; the server timestamp is zero.
        msg.setTimestampServer(0L);
        msg.setTimerPeriodClient(sendInfo.getClientTimerPeriod());

        return beatConverter_.convertFromHB(msg);
    }

    @Override
    public void shutdown() {
        // An in-progress send finishes before the close, and later sends see isClosed and only
        // warn; closing an already closed socket again has no effect.
        synchronized (socketSyncObject_) {
            if (socketSending_ != null) {
                socketSending_.close();
                LOGGER.info("As CLIENT - Closed Sending Socket");
            }
        }
    }
}
