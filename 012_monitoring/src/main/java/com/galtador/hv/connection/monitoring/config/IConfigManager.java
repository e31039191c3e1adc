/*
 * Exposes one node's monitoring role: the settings, the client nodes it expects while acting as a
 * server, its own server endpoint details, and the server targets it sends beats to while acting
 * as a client, along with flags for each role.
 */
package com.galtador.hv.connection.monitoring.config;

import com.galtador.hv.connection.monitoring.configuration.MonitoringSettings;
import com.galtador.hv.connection.monitoring.dto.BeatSendInfo;
import com.galtador.hv.connection.monitoring.dto.ClusterNodeKey;
import com.galtador.hv.connection.monitoring.dto.NodeCmmInfo;

import java.util.List;
import java.util.Set;

public interface IConfigManager {

	
	MonitoringSettings 			getMonitoringSettings();
	
	Set<ClusterNodeKey>			getListExpectedClientNode();
	NodeCmmInfo					getCurrentServerNode();
	ClusterNodeKey				getCurrentClusterNodeKey();
	
	boolean						isActiveAsServer();
	List<BeatSendInfo>			getListBeatSendInfo();
	boolean						isActiveAsClient();

	void shutdown();
	
}
