/*
 * Builds the heartbeat monitoring components from a configuration, wires them together and starts
 * them. The file-based constructors parse the XML configuration and the node key and wrap them in
 * a ConfigManager before reaching the main constructor. The main constructor creates the
 * converter, cache, client and server comm managers, one receiver and one BeatSender per
 * configured send info, and connects them through setters. It then starts the server listener, the
 * receiver's check timer, each sender timer and JMX. If any start step throws, the senders,
 * receiver and comm managers are stopped before the exception leaves. shutdown stops all
 * components.
 */
package com.galtador.hv.connection.monitoring.manager;

import com.galtador.hv.cachelayer.container.ICacheContainer;
import com.galtador.hv.connection.monitoring.cache.HeartBeatCache;
import com.galtador.hv.connection.monitoring.cache.IHeartBeatCache;
import com.galtador.hv.connection.monitoring.config.ConfigManager;
import com.galtador.hv.connection.monitoring.config.IConfigManager;
import com.galtador.hv.connection.monitoring.configuration.MonitoringConfiguration;
import com.galtador.hv.connection.monitoring.converter.BeatConverter;
import com.galtador.hv.connection.monitoring.converter.IBeatConverter;
import com.galtador.hv.connection.monitoring.dto.BeatSendInfo;
import com.galtador.hv.connection.monitoring.dto.ClusterNodeKey;
import com.galtador.hv.connection.monitoring.exception.HeartBeatInitException;
import com.galtador.hv.connection.monitoring.exception.HeartBeatShutdownException;
import com.galtador.hv.connection.monitoring.io.CommClientManager;
import com.galtador.hv.connection.monitoring.io.CommServerManager;
import com.galtador.hv.connection.monitoring.io.ICommClientManager;
import com.galtador.hv.connection.monitoring.io.ICommServerManager;
import com.galtador.hv.connection.monitoring.jmx.IJmxManager;
import com.galtador.hv.connection.monitoring.jmx.JmxManager;
import com.galtador.hv.connection.monitoring.receiver.INotificationReceiver;
import com.galtador.hv.connection.monitoring.tools.MonitoringXmlTools;
import com.galtador.hv.connection.monitoring.tools.PropertiesTool;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Main class to be used in NB.
 * 
 */
public class ConnectionMonitor implements IConnectionMonitor {

	private static final Logger LOGGER = LoggerFactory.getLogger(ConnectionMonitor.class);
	
	/** List of BeatSender, one per send info. */
	private final List<IBeatSender> listBeatSender_ = new ArrayList<IBeatSender>();

	private final IBeatReceiver beatReceiver_;
	private final IConfigManager configManager_;
	private final ICommServerManager commServerManager_;
	private final ICommClientManager commClientManager_;
	private final IHeartBeatCache heartBeatCache_;
	private final ICacheContainer cacheContainer_;
	private final IBeatConverter beatConverter_;
	private final IJmxManager jmxManager_;
	
	/**
	 * Reads the monitoring XML and a properties file that must hold monitoring.cluster.id and
	 * monitoring.node.id. A failure in either arrives as HeartBeatInitException.
	 */
	public ConnectionMonitor(ICacheContainer cacheContainer, String monitoringXmlFilename, String propertiesFileName,
			INotificationReceiver notifReceiver) throws HeartBeatInitException {
		this(cacheContainer, MonitoringXmlTools.parseNBConfiguration(monitoringXmlFilename), PropertiesTool
				.buildClusterNodeKey(propertiesFileName), notifReceiver);
	}

	/**
	 * Same as above, except that the caller supplies the current node key instead of a properties
	 * file.
	 */
	public ConnectionMonitor(ICacheContainer cacheContainer, String monitoringXmlFilename, ClusterNodeKey currentCKey,
			INotificationReceiver notifReceiver) throws HeartBeatInitException {
		this(cacheContainer, MonitoringXmlTools.parseNBConfiguration(monitoringXmlFilename), currentCKey, notifReceiver);
	}

	/**
	 * Every file-based constructor ends here, with the parsed configuration and node key wrapped
	 * in a ConfigManager.
	 */
	public ConnectionMonitor(ICacheContainer cacheContainer, MonitoringConfiguration configuration,
			ClusterNodeKey currentCKey, INotificationReceiver notifReceiver) throws HeartBeatInitException {
		this(cacheContainer, new ConfigManager(configuration, currentCKey), notifReceiver);
	}

	/**
	 * Constructeur.
	 */
	public ConnectionMonitor(ICacheContainer cacheContainer, IConfigManager configManager,
			INotificationReceiver notifReceiver) throws HeartBeatInitException {

		// The container and config manager are checked before anything is built. notifReceiver is
		// not checked and is passed straight to the receiver.
		if (cacheContainer == null) {
			throw new HeartBeatInitException("cacheContainer is NULL");
		}

		if (configManager == null) {
			throw new HeartBeatInitException("configManager is NULL");
		}

		this.configManager_ = configManager;
		this.cacheContainer_ = cacheContainer;

		LOGGER.info("ClusterNodeCurrentKey=" + this.configManager_.getCurrentClusterNodeKey());
		LOGGER.info("isActiveAsClient=" + this.configManager_.isActiveAsClient());
		LOGGER.info("isActiveAsServer=" + this.configManager_.isActiveAsServer());
		LOGGER.info("As SERVER - ListExpectedClientNode=" + this.configManager_.getListExpectedClientNode());
		LOGGER.info("As CLIENT - ListSendInfoServer=" + this.configManager_.getListBeatSendInfo());

		// One converter and one config manager are shared by both comm managers. One cache is
		// shared by the receiver and the JMX manager, so all of them see the same configuration
		// and heartbeat state.
		this.beatConverter_ = new BeatConverter(this.configManager_);

		this.heartBeatCache_ = new HeartBeatCache(this.configManager_, this.cacheContainer_);

		this.commServerManager_ = new CommServerManager(this.configManager_, this.beatConverter_);
		this.commClientManager_ = new CommClientManager(this.configManager_, this.beatConverter_);

		this.beatReceiver_ = new BeatReceiver(this.heartBeatCache_, this.configManager_);
		// One sender is created per BeatSendInfo. With an empty list no beats are sent, but the
		// server listener and the check timer are still started below.
		for (BeatSendInfo sendInfo : this.configManager_.getListBeatSendInfo()) {
			final BeatSender beatSender = new BeatSender(sendInfo);
			this.listBeatSender_.add(beatSender);
		}

		for (IBeatSender beatSender : this.listBeatSender_) {
			// The cast holds because every element was created as a BeatSender just above. The
			// comm manager is injected before the timers start, so no tick finds it missing.
			BeatSender bS = (BeatSender) beatSender;
			bS.setCommManager(this.commClientManager_);
		}

		// Connection of notification receiver after BeatReceiver creation
		BeatReceiver bRReceiver = (BeatReceiver) this.beatReceiver_;
		bRReceiver.setNotifReceiver(notifReceiver);

		// Connection of BeatReceiver after shared cache creation
		CommServerManager cSManager = (CommServerManager) this.commServerManager_;
		// Injected before createServerListeningThread is called below.
		cSManager.setBeatReceiver(this.beatReceiver_);

		this.jmxManager_ = new JmxManager();
		// started becomes true only after every start call has returned. Any exception, checked or
		// runtime, leaves it false, which triggers the rollback in finally while the exception
		// keeps propagating.
		boolean started = false;
		try {
			this.commServerManager_.createServerListeningThread();

			this.beatReceiver_.startCheckStateTimer();
			for (IBeatSender beatSender : this.listBeatSender_) {
				beatSender.startSendingTimer();
			}

			this.jmxManager_.startManager(this.configManager_, this.heartBeatCache_);
			started = true;
		} finally {
			if (!started) {
				// The started threads and timers are stopped, since no object is returned to stop them.
				for (IBeatSender beatSender : this.listBeatSender_) {
					// shutdown is called on every sender, including those whose timer was never
					// started.
					beatSender.shutdown();
				}
				this.beatReceiver_.shutdown();
				this.commClientManager_.shutdown();
				this.commServerManager_.shutdown();
			}
		}
		
		LOGGER.info("Ready to work");
	}

	@Override
	public ICacheContainer getContainer() {
		return this.cacheContainer_;
	}

	@Override
	public IConfigManager getConfigManager() {
		return this.configManager_;
	}

	@Override
	public void shutdown() {
		if (this.jmxManager_ != null) {
			try {
				// A failure while stopping JMX is only logged, so the remaining components are
				// still shut down.
				this.jmxManager_.stopManager();
			} catch (HeartBeatShutdownException e) {
				LOGGER.error(e.getMessage(), e);
			}
		}
		
		if (this.listBeatSender_ != null) {
			// Senders stop before the receiver and the comm managers. The shared cache, converter
			// and config manager are closed last, after the components that use them.
			for (IBeatSender beatSender : this.listBeatSender_) {
				beatSender.shutdown();
			}
		}

		if (this.beatReceiver_ != null) {
			this.beatReceiver_.shutdown();
		}

		if (this.commClientManager_ != null) {
			this.commClientManager_.shutdown();
		}

		if (this.commServerManager_ != null) {
			this.commServerManager_.shutdown();
		}
		
		if (this.heartBeatCache_ != null) {
			this.heartBeatCache_.shutdown();
		}
		
		if (this.beatConverter_ != null) {
			this.beatConverter_.shutdown();
		}
		
		if (this.configManager_ != null) {
			this.configManager_.shutdown();
		}
		LOGGER.info("Shutdown Complete");
	}
}
