package com.galtador.hv.connection.monitoring.jmx;

import java.util.List;

/**
 * Standard MBean interface: JMX derives attribute and operation names from these getters and
 * methods. The implementing class must be named as this name without the "MBean" suffix.
 */
public interface CmmManagementMBean
{

	boolean isActiveAsClient();
	boolean isActiveAsServer();
	
	String getCurrentClusterNodeKey();
	
	/**
	 * @return "Not Available (CLIENT mode)" if there is no current server node
	 */
	String getCurrentServerNode();

	String getListBeatSendInfo();
	
	String getListExpectedClientNode();

	void clearAllMaps();

	String  getAllMapsStateAsString();
	
	List<String> getAllMapsStateUserFriendly();

}
