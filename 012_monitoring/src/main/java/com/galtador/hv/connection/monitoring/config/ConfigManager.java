/*
 * Works out, once at construction, this node's monitoring role from the monitoring configuration.
 * It indexes clusters and nodes by id and resolves the current node and cluster. It then validates
 * every link. For links where the current cluster is the server, it collects the expected client
 * nodes. For links where it is the client, it builds one beat-send target per server node. The
 * node counts as a server exactly when the expected-client set is non-empty, and as a client
 * exactly when the send list is non-empty. The getters return the internal collections themselves,
 * not copies.
 */
package com.galtador.hv.connection.monitoring.config;

import com.galtador.hv.connection.monitoring.configuration.MonitoringCluster;
import com.galtador.hv.connection.monitoring.configuration.MonitoringConfiguration;
import com.galtador.hv.connection.monitoring.configuration.MonitoringGroup;
import com.galtador.hv.connection.monitoring.configuration.MonitoringLink;
import com.galtador.hv.connection.monitoring.configuration.MonitoringNode;
import com.galtador.hv.connection.monitoring.configuration.MonitoringSettings;
import com.galtador.hv.connection.monitoring.dto.BeatEndpoint;
import com.galtador.hv.connection.monitoring.dto.BeatSendInfo;
import com.galtador.hv.connection.monitoring.dto.ClusterNodeKey;
import com.galtador.hv.connection.monitoring.dto.LinkInfoKey;
import com.galtador.hv.connection.monitoring.dto.NodeCmmInfo;
import com.galtador.hv.connection.monitoring.exception.HeartBeatConfigException;
import com.galtador.hv.connection.monitoring.exception.HeartBeatInitException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ConfigManager implements IConfigManager {

	private static final Logger					LOGGER = LoggerFactory.getLogger(ConfigManager.class);
	
	private final ClusterNodeKey 				currentClusterNodeKey_;
	private NodeCmmInfo							currentServerNode_;
	/**
	 * Keeps insertion order and drops repeated keys according to ClusterNodeKey equality.
	 */
	private final Set<ClusterNodeKey>			listExpectedClientNode_ = new LinkedHashSet<ClusterNodeKey>();
	/**
	 * Holds one entry per server node, for each link whose client cluster is the current cluster.
	 */
	private final List<BeatSendInfo>			listSendInfo_ = new ArrayList<BeatSendInfo>();
	
	private final MonitoringConfiguration						monitoringConf_;
	
	private final Map<String, MonitoringCluster> 				listClusterPerId_ = new LinkedHashMap<String, MonitoringCluster>();
	/**
	 * Node ids are indexed across all clusters, so the same node id in two clusters is rejected as
	 * a duplicate.
	 */
	private final Map<String, MonitoringNode> 					listNodesPerId_ = new LinkedHashMap<String, MonitoringNode>();
	
	private final MonitoringNode								monitoringNodeCurrent_;
	private final MonitoringCluster								monitoringClusterCurrent_;

	public ConfigManager(final MonitoringConfiguration monitoringConf, final ClusterNodeKey currentClusterNodeKey) throws HeartBeatInitException {

		if (monitoringConf == null) {
			throw new HeartBeatInitException("monitoringConf is NULL");
		}
		
		if (currentClusterNodeKey == null) {
			throw new HeartBeatInitException("currentClusterNodeKey is NULL");
		}
		
		this.monitoringConf_ = monitoringConf;
		this.currentClusterNodeKey_ = currentClusterNodeKey;
		
		// Load clusters and nodes
		loadClustersNodes(monitoringConf);
		
		// Get Current NODE
		String nodeIdCurrent = this.currentClusterNodeKey_.getNodeId();
		// The lookup only works after loadClustersNodes has filled the id maps. The current node
		// is found by its node id alone.
		this.monitoringNodeCurrent_ = listNodesPerId_.get(nodeIdCurrent);
		if (this.monitoringNodeCurrent_ == null) {
			throw new HeartBeatInitException("Cannot find NodeId : " + nodeIdCurrent);
		}
		
		// Get current CLUSTER
		String clusterIdCurrent = this.currentClusterNodeKey_.getClusterId();
		this.monitoringClusterCurrent_ = listClusterPerId_.get(clusterIdCurrent);
		if (this.monitoringClusterCurrent_ == null) {
			throw new HeartBeatInitException("Cannot find ClusterId : " + clusterIdCurrent);
		}
		
		// Links are validated before loadConfiguration reads them. computeCurrentServerNode must
		// run last, because it depends on the expected-client set built by loadConfiguration.
		try {

			// Check monitoring links
			checkMonitoringLinks(monitoringConf);
			
			loadConfiguration(monitoringConf.getMonitoringGroup());
			
			computeCurrentServerNode();
			
		} catch (HeartBeatConfigException e) {
			// Configuration errors surface from the constructor as HeartBeatInitException.
			throw new HeartBeatInitException(e);
		}
	}
	
	@Override
	public MonitoringSettings getMonitoringSettings() {
		return monitoringConf_.getMonitoringSettings();
	}
	
	
	@Override
	public NodeCmmInfo getCurrentServerNode() {
		return currentServerNode_;
	}
	
	@Override
	public ClusterNodeKey getCurrentClusterNodeKey() {
		return this.currentClusterNodeKey_;
	}
	
	@Override
	public List<BeatSendInfo> getListBeatSendInfo() {
		return this.listSendInfo_;
	}
	
	@Override
	public boolean isActiveAsServer() {
		// This is true only if computeCurrentServerNode found at least one expected client node.
		return (this.currentServerNode_ != null);
	}
	
	@Override
	public boolean isActiveAsClient() {
		return (!this.listSendInfo_.isEmpty());
	}
	
	private void loadClustersNodes(final MonitoringConfiguration monitoringConf) throws HeartBeatInitException {
		
		final List<MonitoringCluster> listCluster = monitoringConf.getMonitoringCluster();
		for (final MonitoringCluster cluster : listCluster) {
			
			// put returns the entry it replaced, so a non-null result means the id was already
			// present, and construction aborts.
			MonitoringCluster oldCluster = listClusterPerId_.put(cluster.getId(), cluster);
			if (oldCluster != null) {
				throw new HeartBeatInitException("Duplicate cluster=" + cluster.getId());
			}
			
			final List<MonitoringNode> listNodes = cluster.getNode();
			for (final MonitoringNode node : listNodes) {
				
				MonitoringNode oldNode = listNodesPerId_.put(node.getNodeId(), node);
				if (oldNode != null) {
					throw new HeartBeatInitException("Duplicate node=" + node.getNodeId());
				}				
			}			
		}
	}
	
	/**
	 * Both cluster ids of every link must name a loaded cluster. A second link with an equal
	 * (server, client) LinkInfoKey is rejected.
	 */
	private void checkMonitoringLinks(final MonitoringConfiguration monitoringConf) throws HeartBeatConfigException {
		
		Set<LinkInfoKey> 	listLinkInfo = new LinkedHashSet<LinkInfoKey>();
		
		final List<MonitoringLink> listLinks = monitoringConf.getMonitoringGroup().getLink();
		for (MonitoringLink link : listLinks) {
			
			String clusterServerId = link.getClusterServerId();
			String clusterClientId = link.getClusterClientId();

			LinkInfoKey linkInfo = new LinkInfoKey();
			linkInfo.setClusterServerId(clusterServerId);
			linkInfo.setClusterClientId(clusterClientId);
			
			if (listClusterPerId_.containsKey(clusterServerId) == false) {
				throw new HeartBeatConfigException("Invalid SERVER clusterId=" + clusterServerId);
			}
			
			if (listClusterPerId_.containsKey(clusterClientId) == false) {
				throw new HeartBeatConfigException("Invalid CLIENT clusterId=" + clusterClientId);
			}
			
			if (listLinkInfo.contains(linkInfo) == true) {
				throw new HeartBeatConfigException("Duplicate link=" + linkInfo);				
			}
			
			listLinkInfo.add(linkInfo);
		}
	}

	@Override
	public Set<ClusterNodeKey> getListExpectedClientNode() {
		return this.listExpectedClientNode_;
	}
	
	private void loadConfiguration(final MonitoringGroup monitoringGroup) {
		
		List<MonitoringLink> listLinks = monitoringGroup.getLink();
		for(MonitoringLink link : listLinks) {
			loadConfiguration(link);
		}
	}
	
	private void computeCurrentServerNode() {
		
		// For example, a link "A"→"B" read by a node in cluster "A" adds B's nodes here, which
		// makes that node a server. If B had no nodes, the node would not be a server.
		boolean isActiveAsServer = !this.listExpectedClientNode_.isEmpty(); 
		if (isActiveAsServer) {
			// The server info copies the current cluster id plus the node's id, port and host
			// name.
			this.currentServerNode_ = new NodeCmmInfo();
			this.currentServerNode_.setClusterId(this.monitoringClusterCurrent_.getId());
			this.currentServerNode_.setNodeId(this.monitoringNodeCurrent_.getNodeId());
			this.currentServerNode_.setPort(this.monitoringNodeCurrent_.getPort());
			this.currentServerNode_.setHostName(this.monitoringNodeCurrent_.getHostName());
		}
	}
	
	/**
	 * A link whose server and client are both the current cluster triggers both branches. The node
	 * then expects its own cluster's nodes and also sends beats to them.
	 */
	private void loadConfiguration(final MonitoringLink link) {
		
		String clusterServerId = link.getClusterServerId();
		String clusterClientId = link.getClusterClientId();
		
		LOGGER.info("Monitoring Service Link - ClusterServer={} - ClusterClient={}", clusterServerId, clusterClientId);
		
		
		String clusterIdCurrent = this.monitoringClusterCurrent_.getId();
		if (clusterServerId != null && clusterServerId.equals(clusterIdCurrent)) {
			
			// Register all NODES of CLIENT Cluster
			
			MonitoringCluster clusterClient = listClusterPerId_.get(clusterClientId);
			if (clusterClient != null) {
				
				List<MonitoringNode> clientNodes = clusterClient.getNode();
				for (MonitoringNode clientNode : clientNodes) {
					
					// For example, client cluster "B" with nodes n1 and n2 adds the keys (B, n1)
					// and (B, n2).
					ClusterNodeKey clientKey = new ClusterNodeKey(clusterClient.getId(), clientNode.getNodeId());
					this.listExpectedClientNode_.add(clientKey);					
				}
			}
		}
		
		if (clusterClientId != null && clusterClientId.equals(clusterIdCurrent)) {
			
			//  Register all SERVERS for this CLIENT node
			
			MonitoringCluster clusterServer = listClusterPerId_.get(clusterServerId);
			if (clusterServer != null) {
				
				List<MonitoringNode> serverNodes = clusterServer.getNode();
				for (MonitoringNode serverNode : serverNodes) {

					BeatEndpoint endpoint = new BeatEndpoint(serverNode.getHostName(), serverNode.getPort());
					
					BeatSendInfo sendInfo = new BeatSendInfo();
					// Every target uses the same send period from the global monitoring settings.
					sendInfo.setClientTimerPeriod(getMonitoringSettings().getTimerPeriodSendBeat());
					sendInfo.setServerEndpoint(endpoint);					
					
					listSendInfo_.add(sendInfo);
				}
			}			
		}
	}

	@Override
	public void shutdown() {
		LOGGER.info("Shutdown");		
	}
}
