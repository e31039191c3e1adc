/*
 * Sends heartbeats for one BeatSendInfo on a fixed period. The constructor creates a named Timer.
 * startSendingTimer schedules a task that fires at once and then every getClientTimerPeriod()
 * milliseconds. Each tick hands the send info to the comm manager injected through setCommManager,
 * or only logs an error if none was injected. shutdown cancels the timer and clears the field,
 * after which startSendingTimer does nothing.
 */
package com.galtador.hv.connection.monitoring.manager;

import com.galtador.hv.connection.monitoring.dto.BeatSendInfo;
import com.galtador.hv.connection.monitoring.exception.HeartBeatInitException;
import com.galtador.hv.connection.monitoring.io.ICommClientManager;

import java.util.Timer;
import java.util.TimerTask;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Listen to BeatSendInformation:
 * At each period the Sender sends a heartbeat to the server.
 * 
 */
public class BeatSender implements IBeatSender {

	private static final Logger LOGGER = LoggerFactory.getLogger(BeatSender.class);

	private Timer sendingTimer_;

	private ICommClientManager commClientManager_;

	/** Data about send. */
	private final BeatSendInfo beatSendInfo_;

	/**
	 * Constructeur.
	 */
	public BeatSender(BeatSendInfo beatSendInfo) throws HeartBeatInitException {
		if (beatSendInfo == null) {
			throw new HeartBeatInitException("beatSendInfo is NULL");
		}
		this.beatSendInfo_ = beatSendInfo;

		this.sendingTimer_ = new Timer("hv-cmm-client-sender");
	}

	@Override
	public void startSendingTimer() {
		final long timerPeriod = this.beatSendInfo_.getClientTimerPeriod();

		if (this.sendingTimer_ != null) {
			// A delay of 0 sends the first beat immediately. A period of zero or less makes
			// Timer.schedule throw IllegalArgumentException. Calling this method twice adds a
			// second task to the same timer.
			this.sendingTimer_.schedule(new TimerTask() {
				@Override
				public void run() {
					onTimerTick();
				}
			}, 0, timerPeriod);
			
			LOGGER.info("Created BeatSender timer for sendInfo=[{}]", this.beatSendInfo_);
		}
	}

	/**
	 * Each TimerClient Tick.
	 */
	private void onTimerTick() {
		sendHeartBeat();
	}

	/**
	 * CommClientManager injection.
	 */
	public void setCommManager(ICommClientManager commClientManager) {
		this.commClientManager_ = commClientManager;
	}

	private void sendHeartBeat() {
		// The client comm manager may still be null if setCommManager was not called before the
		// timer started. In that case each tick logs and skips the send.
		if ((this.commClientManager_ != null) && (this.beatSendInfo_ != null)) {
			this.commClientManager_.sendHeartBeat(this.beatSendInfo_);
		} else {
			LOGGER.error("commManager_ is NULL - HeartBeat cannot be sent to " + this.beatSendInfo_);
		}
	}

	/**
	 * Graceful shutdown of this BeatSender.
	 */
	@Override
	public void shutdown() {
		if (this.sendingTimer_ != null) {
			this.sendingTimer_.cancel();
			// Clearing the field turns a later start or a repeated shutdown into a no-op, since a
			// cancelled Timer rejects new tasks with IllegalStateException.
			this.sendingTimer_ = null;
		}
		LOGGER.info("Shutdown BeatSender for sendInfo=[{}]", this.beatSendInfo_);
	}

}
