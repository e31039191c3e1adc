/*
 * Defines access to the heartbeat state map and to the read/write lock that guards a given
 * heartbeat key, plus a shutdown hook.
 */
package com.galtador.hv.connection.monitoring.cache;

import com.galtador.hv.cachelayer.facade.IMapFacade;
import com.galtador.hv.connection.monitoring.dto.HeartBeatState;

import java.util.concurrent.locks.ReadWriteLock;

public interface IHeartBeatCache {


	IMapFacade<String, HeartBeatState> getHeartBeatMap();
	
	ReadWriteLock getKeyLock(String heartBeatKey);
	

	void shutdown();
	
}
