/*
 * Exposes monitoring configuration and the shared heartbeat map as a JMX management bean, with one
 * admin operation that clears the map. Configuration attributes are turned into text with
 * String.valueOf, so a null value is shown as "null". Every heartbeat-map operation first asks the
 * cache for the map. A null map is treated as client mode and produces the text "Not Available
 * (CLIENT mode)" instead of data. Both dependencies must be non-null at construction, and the
 * instance keeps them for its whole lifetime.
 */
package com.galtador.hv.connection.monitoring.jmx;

import com.galtador.hv.cachelayer.facade.IMapFacade;
import com.galtador.hv.connection.monitoring.cache.IHeartBeatCache;
import com.galtador.hv.connection.monitoring.config.IConfigManager;
import com.galtador.hv.connection.monitoring.dto.BeatSendInfo;
import com.galtador.hv.connection.monitoring.dto.ClusterNodeKey;
import com.galtador.hv.connection.monitoring.dto.HeartBeatState;
import com.galtador.hv.connection.monitoring.dto.NodeCmmInfo;
import com.galtador.hv.connection.monitoring.exception.HeartBeatInitException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CmmManagement implements CmmManagementMBean
{

	private final static Logger LOGGER = LoggerFactory.getLogger(CmmManagement.class);

	// Immutable

	private final IHeartBeatCache mapContainer_;

	private final IConfigManager configManager_;

	/**
	 * Fails with HeartBeatInitException if either dependency is null, so every later method can
	 * dereference both fields without a check.
	 */
	public CmmManagement(IConfigManager configManager, IHeartBeatCache mapContainer) throws HeartBeatInitException
	{

		configManager_ = configManager;
		mapContainer_ = mapContainer;

		if (configManager_ == null)
		{
			throw new HeartBeatInitException("configManager_ is null");
		}

		if (mapContainer_ == null)
		{
			throw new HeartBeatInitException("mapContainer_ is null");
		}

	}

	@Override
	public boolean isActiveAsClient()
	{
		return configManager_.isActiveAsClient();
	}

	@Override
	public boolean isActiveAsServer()
	{
		return configManager_.isActiveAsServer();
	}

	@Override
	public String getCurrentClusterNodeKey()
	{
		ClusterNodeKey	currentClusterNodeKey	= configManager_.getCurrentClusterNodeKey();
		return String.valueOf(currentClusterNodeKey);
	}

	@Override
	public String getCurrentServerNode()
	{
		String toReturn = "";

		// A null server node is reported as client mode rather than as an error.
		NodeCmmInfo currentServerNode = configManager_.getCurrentServerNode();

		if (currentServerNode != null)
		{
			// Each part carries a leading ", ", so for cluster C1, node 2, host h and port 9000
			// the result is ", ClusterId=C1, NodeId=2, HostName=h, Port=9000".
			toReturn += ", ClusterId=" + currentServerNode.getClusterId();
			toReturn += ", NodeId=" + currentServerNode.getNodeId();
			toReturn += ", HostName=" + currentServerNode.getHostName();
			toReturn += ", Port=" + currentServerNode.getPort();
		}
		else
		{
			toReturn = "Not Available (CLIENT mode)";
		}
		return toReturn;
	}

	@Override
	public String getListBeatSendInfo()
	{
		List<BeatSendInfo>	listBeatSendInfo		= configManager_.getListBeatSendInfo();
		return String.valueOf(listBeatSendInfo);
	}

	@Override
	public String getListExpectedClientNode()
	{
		Set<ClusterNodeKey> listExpectedClientNode	= configManager_.getListExpectedClientNode();
		return String.valueOf(listExpectedClientNode);
	}


	@Override
	public void clearAllMaps()
	{
		// Clearing removes the state of every client cluster at once. On its next tick,
		// BeatReceiver recreates an UNKNOWN state for each expected cluster and reports it as an
		// INSERT.
		IMapFacade<String, HeartBeatState> heartBeatMap = mapContainer_.getHeartBeatMap();
		if (heartBeatMap != null)
		{
			LOGGER.info("clearAllMaps - Requested ...");
			heartBeatMap.clear();
			LOGGER.info("clearAllMaps - Done");
		}
		else
		{
			LOGGER.info("clearAllMaps - Not Available (CLIENT mode)");
		}
	}

	@Override
	public String getAllMapsStateAsString()
	{
		IMapFacade<String, HeartBeatState> heartBeatMap = mapContainer_.getHeartBeatMap();

		String mapState = "";

		if (heartBeatMap != null)
		{
			Set<Map.Entry<String, HeartBeatState>>	entrySet	= heartBeatMap.entrySet();
			// Renders the whole entry set in the set's own toString format, one key=value pair per
			// entry.
			mapState = String.valueOf(entrySet);
		}
		else
		{
			mapState = "Not Available (CLIENT mode)";
		}

		return mapState;

	}

	@Override
	public List<String> getAllMapsStateUserFriendly()
	{
		IMapFacade<String, HeartBeatState> heartBeatMap = mapContainer_.getHeartBeatMap();

		List<String> mapState = new ArrayList<>();

		if (heartBeatMap != null)
		{
			Set<Map.Entry<String, HeartBeatState>>	entrySet	= heartBeatMap.entrySet();

			// Each line is the state's client cluster ID and its newest connection state, for
			// example "C1 = ACTIVE". The cache key itself is not shown.
			for (Map.Entry<String, HeartBeatState> entry : entrySet)
			{
				HeartBeatState value = entry.getValue();

				String valueString = value.getClientClusterId() + " = " + value.getConnectionStateNew();

				mapState.add(valueString);
			}

		}
		else
		{
			String valueString;
			valueString = "Not Available (CLIENT mode)";
			mapState.add("Not Available (CLIENT mode)");
		}

		return mapState;

	}

}
