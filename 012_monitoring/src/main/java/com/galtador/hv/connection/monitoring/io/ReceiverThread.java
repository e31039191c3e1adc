/*
 * Receives heartbeat datagrams on a socket bound at construction and, on its own thread, decodes
 * each into a HeartBeatMessage for the beat receiver. run loops until shutdown is requested,
 * re-reading buffer size, timeout and logging flags from configuration on every pass. shutdown
 * raises the request flag and closes the socket so a blocked receive ends. It then polls every 100
 * ms until run marks completion, so its caller blocks until the loop has exited.
 */
package com.galtador.hv.connection.monitoring.io;

import com.galtador.hv.connection.monitoring.config.IConfigManager;
import com.galtador.hv.connection.monitoring.converter.IBeatConverter;
import com.galtador.hv.connection.monitoring.dto.HeartBeatMessage;
import com.galtador.hv.connection.monitoring.exception.HeartBeatMsgException;
import com.galtador.hv.connection.monitoring.manager.IBeatReceiver;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.util.concurrent.atomic.AtomicBoolean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReceiverThread implements IReceiverThread {

    private static final Logger LOGGER = LoggerFactory.getLogger(ReceiverThread.class);

    private static final int SHUTDOWN_SLEEP_TIME = 100; // in milliseconds

    private final IBeatReceiver beatReceiver_;

    private final DatagramSocket socket_;

    /**
     * shutdown sets the request flag; run sets the completion flag as its last step, and shutdown
     * waits on it.
     */
    private final AtomicBoolean shutdownRequested_ = new AtomicBoolean(false);
    private final AtomicBoolean shutdownCompleted_ = new AtomicBoolean(false);

    private final IConfigManager configManager_;

    private final IBeatConverter beatConverter_;

    public ReceiverThread(InetSocketAddress socketAddress, IBeatReceiver beatReceiver
            , final IConfigManager configManager
            , final IBeatConverter beatConverter
    ) throws SocketException {
        this.beatReceiver_ = beatReceiver;
        this.socket_ = new DatagramSocket(socketAddress);
        this.configManager_ = configManager;
        this.beatConverter_ = beatConverter;
    }

    @Override
    public void run() {
        DatagramSocket socket = this.socket_;
        if (socket != null) {
            while (!shutdownRequested_.get()) {
                // A fresh buffer is made on every pass; receive truncates a datagram longer than
                // the buffer to bufferSize bytes.
                int bufferSize = configManager_.getMonitoringSettings().getServerSocketBufferSize();
                byte[] buffer = new byte[bufferSize];
                DatagramPacket reply = new DatagramPacket(buffer, bufferSize);
                int serverSocketTimeout = configManager_.getMonitoringSettings().getServerSocketTimeout();
                try {
                    // A timeout of 0 means wait without limit, leaving socket close as the only
                    // way out of receive.
                    socket.setSoTimeout(serverSocketTimeout);
                    socket.receive(reply);
                    String message = new String(reply.getData(), 0, reply.getLength());
                    if (configManager_.getMonitoringSettings().isLogHeartBeatReceived()) {
                        LOGGER.debug("RECEIVED message=[{}]", message);
                    }
                    onHeartBeat(message);
                } catch (IOException e) {
                    LOGGER.trace("Receive timed out after [{}] ms - No heartbeat received", serverSocketTimeout);
                } catch (RuntimeException e) {
                    LOGGER.trace("Unable to properly received the heartbeat : [{}]", e);
                }
            }
        } else {
            LOGGER.error("As SERVER - Cannot run Receiver Thread as Receiving Socket is null");
        }
        // Set on both exit paths, so a waiting shutdown can return.
        shutdownCompleted_.set(true);
    }

    private void onHeartBeat(String message) {
        try {
            final HeartBeatMessage hbMessage = beatConverter_.convertFromString(message);
            if (beatReceiver_ != null) {
                beatReceiver_.receiveHeartBeat(hbMessage);
            } else {
                LOGGER.error("beatReceiver_ is NULL");
            }
        } catch (HeartBeatMsgException e) {
            LOGGER.error(e.getMessage(), e);
        }
    }

    @Override
    public void shutdown() {
        shutdownRequested_.set(true);
        try {
            if (socket_ != null) {
                // Closing makes a receive blocked in run throw, which lets the loop see the flag.
                socket_.close();
            }
        } catch (RuntimeException e) {
            LOGGER.error(e.getMessage(), e);
        }
        while (!shutdownCompleted_.get()) {
            try {
                Thread.sleep(SHUTDOWN_SLEEP_TIME);
            } catch (InterruptedException e) {
                LOGGER.error(e.getMessage(), e);
                // Restores the interrupt status after logging, and the wait for completion
                // continues.
                Thread.currentThread().interrupt();
            }
        }
        LOGGER.info("Shutdown Finished");
    }
}
