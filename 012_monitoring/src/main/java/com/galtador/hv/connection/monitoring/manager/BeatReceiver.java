/*
 * Tracks, on the server side, which nodes of each client cluster are still sending heartbeats,
 * derives a connection state per client cluster, and forwards state changes downstream. Two paths
 * update the same per-cluster HeartBeatState in the shared cache. receiveHeartBeat records one
 * node's latest heartbeat, and a timer periodically re-evaluates every expected client cluster so
 * that silent nodes drop out. Both paths take the cache's per-entity write lock, recompute the
 * alive-node set and produce a ConnectionStatusUpdate only when that set changes. Notifications
 * are then passed through sendNotif to the notification receiver. startCheckStateTimer must run
 * first: until it sets the ready flag, incoming heartbeats are logged and discarded.
 */
package com.galtador.hv.connection.monitoring.manager;

import com.galtador.hv.connection.monitoring.cache.IHeartBeatCache;
import com.galtador.hv.connection.monitoring.config.IConfigManager;
import com.galtador.hv.connection.monitoring.configuration.MonitoringSettings;
import com.galtador.hv.connection.monitoring.dto.ClusterNodeKey;
import com.galtador.hv.connection.monitoring.dto.ConnectionStatusUpdate;
import com.galtador.hv.connection.monitoring.dto.HeartBeatMessage;
import com.galtador.hv.connection.monitoring.dto.HeartBeatState;
import com.galtador.hv.connection.monitoring.dto.MonitoringNotification;
import com.galtador.hv.connection.monitoring.exception.HeartBeatInitException;
import com.galtador.hv.connection.monitoring.receiver.INotificationReceiver;
import com.galtador.hv.connection.monitoring.tools.NotificationTools;
import com.galtador.hv.data_v1.connection.attribute.ConnectionStateEnum;
import com.galtador.hv.data_v1.notification.ElementModificationType;
import com.galtador.hv.data_v1.notification.list.NotificationList;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Manage state of all heart-beat states : both in case 1-n and 1-1
 */
public class BeatReceiver implements IBeatReceiver
{

	private final static Logger LOGGER = LoggerFactory.getLogger(BeatReceiver.class);

	/**
	 * new Timer(name) starts a non-daemon thread right away, which keeps the JVM alive until
	 * shutdown cancels it. Only startCheckStateTimer schedules work on it.
	 */
	private final Timer				checkStateTimer_;	// immutable state
	private final IHeartBeatCache	cache_;
	/**
	 * Optional and set after construction. While it is null, state changes are still computed and
	 * cached, but they are only logged as not sent.
	 */
	private INotificationReceiver	notifReceiver_;
	private final IConfigManager configManager_;

	// Mutable state
	private final AtomicBoolean readyForHbReception_;

	public BeatReceiver(IHeartBeatCache heartBeatCache, IConfigManager configManager) throws HeartBeatInitException
	{
		if (heartBeatCache == null)
		{
			throw new HeartBeatInitException("heartBeatCache is NULL");
		}

		if (configManager == null)
		{
			throw new HeartBeatInitException("configManager is NULL");
		}

		// Starts false so that heartbeats arriving before startCheckStateTimer are dropped.
		readyForHbReception_ = new AtomicBoolean(false);

		configManager_ = configManager;
		cache_   = heartBeatCache;
		checkStateTimer_ = new Timer("hv-cmm-server-check-state");
	}

	public void setNotifReceiver(INotificationReceiver notifReceiver)
	{
		notifReceiver_ = notifReceiver;
	}

	@Override
	public void startCheckStateTimer()
	{
		// When the node is not an active server the flag is never set, so receiveHeartBeat ignores
		// every heartbeat.
		if (configManager_.isActiveAsServer())
		{
			if (checkStateTimer_ != null)
			{
				// Immediate update
				onTimerTick();

				// Short pause before accepting heart-beats
				sleepAWhile();

				// The flag is set only after the immediate tick and the pause. By then every
				// expected client cluster already has a state in the cache, created as UNKNOWN and
				// announced as an INSERT.
				readyForHbReception_.set(true);

				// The first scheduled run waits one full period because a tick has just run. With
				// a period of 5000, Timer ticks follow at about 5000 ms, 10000 ms and so on, at a
				// fixed delay in milliseconds.
				long period	= configManager_.getMonitoringSettings().getTimerPeriodCheckForActiveNodes();
				long delay	= period;

				checkStateTimer_.schedule(new TimerTask()
						{
					@Override
					public void run()
					{
						onTimerTick();
					}
				}, delay, period);
			}
			else
			{
				LOGGER.error("Cannot start State-Check Timer as timer is NULL");
			}
		}
		else
		{
			LOGGER.info("As SERVER - No State-Check Timer (as NOT active)");
		}
	}

	private static void sleepAWhile()
	{
		// A fixed 250 ms pause. If the thread is interrupted, the error is logged and the wait
		// ends early.
		long sleepDurationMs = 250; // ms

		LOGGER.info("Sleep for [{}] ms (for update date management)", sleepDurationMs);

		try
		{
			Thread.sleep(sleepDurationMs);
		}
		catch (InterruptedException e)
		{
			LOGGER.error(e.getMessage(), e);
		}
	}

	@Override
	public void receiveHeartBeat(HeartBeatMessage msg)
	{

		String clientClusterId = msg.getClientClusterId();

		LOGGER.trace("An heartbeat has been received for cluster [{}] and node[{}]", msg.getClientClusterId(), msg.getClientNodeId());

		MonitoringNotification toReturn;

		if (readyForHbReception_.get())
		{
			// The cache key is also the lock key, so heartbeats for different client clusters do
			// not block each other. A null lock means the update runs without locking.
			String hbEntityId = getHbEntityId(clientClusterId);

			Lock lock = getWriteLock(hbEntityId);

			if (lock != null)
			{
				lock.lock();
			}
			try
			{
				// Update
				toReturn = receiveHeartBeatNoLock(msg);
			}
			finally
			{
				if (lock != null)
				{
					lock.unlock();
				}
			}
		}
		else
		{
			// HB received but we are not ready
			LOGGER.warn("Heart-beat received but Receiver is not ready yet : [{}]", msg);
			// An empty notification, which sendNotif then ignores.
			toReturn = new MonitoringNotification();
		}


		// Sent after the entity lock is released, so downstream processing and the optional cache
		// logging never run while holding a write lock.
		sendNotif(toReturn);
	}

	private void sendNotif(MonitoringNotification monitorNotif)
	{

		// Null or empty update lists produce no log output and no downstream call.
		if (hasNotifications(monitorNotif))
		{
			LOGGER.info("monitorNotification=[{}]", monitorNotif);

			// Logging the cache takes a read lock per client cluster, one at a time. It therefore
			// has to run outside any write lock held by this thread.
			if (configManager_.getMonitoringSettings().isLogCacheOnStateChange()) {
				logCurrentState();
			}

			// Transmit to next layer
			if (notifReceiver_ != null)
			{
				NotificationList notifList = NotificationTools.createNotificationList(monitorNotif);
				notifReceiver_.transmitNotifListToNB(notifList);
			}
			else
			{
				LOGGER.warn("notifReceiver is NULL, monitorNotif will NOT be sent");
			}
		}

	}

	private static boolean hasNotifications(MonitoringNotification monitorNotif)
	{
		return monitorNotif != null && monitorNotif.getListUpdate() != null && monitorNotif.getListUpdate().size() > 0;
	}

	/**
	 * Get the write lock for the given heart-beat entity, or null if none.
	 */
	private Lock getWriteLock(String hbEntityId)
	{
		// Each entity ID has its own ReadWriteLock from the cache. Updates use its write side and
		// logCurrentState uses its read side.
		ReadWriteLock keyLock = cache_.getKeyLock(hbEntityId);
		return keyLock != null ? keyLock.writeLock() : null;
	}

	private Lock getReadLock(String hbEntityId)
	{
		ReadWriteLock keyLock = cache_.getKeyLock(hbEntityId);
		return keyLock != null ? keyLock.readLock() : null;
	}

	private MonitoringNotification receiveHeartBeatNoLock(HeartBeatMessage msgNew)
	{

		String clientClusterId = msgNew.getClientClusterId();
		String hbEntityId = getHbEntityId(clientClusterId);

		// The state is changed locally, and those changes reach the cache only through the put at
		// the end of this method.
		HeartBeatState hbState = cache_.getHeartBeatMap().get(hbEntityId);

		MonitoringNotification result = new MonitoringNotification();
		ElementModificationType elementModificationType;

		// Normally the timer's first tick has already inserted the state, so INSERT here only
		// happens for a client cluster that is not in the expected-node configuration.
		if (hbState == null)
		{
			// No state yet - create a default one
			hbState = createHeartBeatState(clientClusterId);
			elementModificationType = ElementModificationType.INSERT;
		}
		else
		{
			elementModificationType = ElementModificationType.UPDATE;
		}

		// The heartbeat is recorded before the alive set is computed, so the sending node counts
		// as alive in this same update.
		updateHeartBeatTimeStamp(hbState, msgNew);

		ConnectionStatusUpdate checkStateChange = updateAndCheckForNotifications(hbState, elementModificationType);
		if (checkStateChange != null)
		{
			result.getListUpdate().add(checkStateChange);
			// Moving the state timestamp to the update's timestamp makes the next update's
			// timestamp strictly larger.
			hbState.setTimestamp(checkStateChange.getTimestampUpdate());
		}

		if (hbState != null)
		{
			// Commit the updated HbState
			cache_.getHeartBeatMap().put(hbEntityId, hbState);
		}

		return result;
	}

	private HeartBeatState createHeartBeatState(String clientClusterId)
	{
		HeartBeatState hbState = new HeartBeatState();
		hbState.setServerClusterId(getServerClusterId());
		hbState.setClientClusterId(clientClusterId);
		// Both node sets start empty. The maximum set only grows as new node IDs are seen.
		hbState.setListClientNodesMaximum(new LinkedHashSet<String>());
		hbState.setListClientNodesCurrent(new LinkedHashSet<String>());
		hbState.setClientNodesPrevious(0);
		hbState.setConnectionStateOld(null);
		hbState.setConnectionStateNew(ConnectionStateEnum.UNKNOWN);
		hbState.setHeartBeatMsgPerClientNodeId(new LinkedHashMap<String, HeartBeatMessage>());
		hbState.setTimestamp(System.currentTimeMillis()); // Initial timestamp
		return hbState;
	}

	private ConnectionStatusUpdate updateAndCheckForNotifications(HeartBeatState hbState, ElementModificationType elementModificationType)
	{
		Set<String> listAliveNodesNew = computeListCurrentAliveNodes(hbState);
		return updateAndCheckStateChange(hbState, listAliveNodesNew, elementModificationType);
	}

	/**
	 * Re-evaluates one client cluster under its write lock and returns the change, or null if its
	 * alive set is unchanged.
	 */
	private ConnectionStatusUpdate checkBeatState(String clientClusterId)
	{
		ConnectionStatusUpdate checkStateChange = null;

		String hbEntityId = getHbEntityId(clientClusterId);
		Lock lock = getWriteLock(hbEntityId);
		if (lock != null)
		{
			lock.lock();
		}
		try
		{
			HeartBeatState hbState = cache_.getHeartBeatMap().get(hbEntityId);

			if (hbState != null)
			{
				ElementModificationType elementModificationType = ElementModificationType.UPDATE;
				checkStateChange = updateAndCheckForNotifications(hbState, elementModificationType);
			}
			else
			{
				hbState = createHeartBeatState(clientClusterId);
				ElementModificationType elementModificationType = ElementModificationType.INSERT;
				// A missing state is reported without comparing sets. The first tick for each
				// expected cluster therefore always yields an INSERT with state UNKNOWN and empty
				// node lists.
				checkStateChange = createConnectionStatusUpdate(hbState, elementModificationType);
			}

			if (hbState != null)
			{
				if (checkStateChange != null)
				{
					hbState.setTimestamp(checkStateChange.getTimestampUpdate());
				}
				cache_.getHeartBeatMap().put(hbEntityId, hbState);
			}
		}
		finally
		{
			if (lock != null)
			{
				lock.unlock();
			}
		}
		return checkStateChange;
	}

	private void onTimerTick()
	{
		checkBeatState();
	}



	private void checkBeatState()
	{
		// Collects the changes of every client cluster into one notification, so a tick sends at
		// most one downstream call.
		MonitoringNotification	toReturn		= new MonitoringNotification();

		// For all nodes
		Set<String> listClientClusterId = getListClientClusterIds();

		// Only configured client clusters are checked on a tick. Nodes of an unconfigured cluster
		// are re-evaluated only when a heartbeat for that cluster arrives.
		for (String clientClusterId : listClientClusterId)
		{

			ConnectionStatusUpdate checkStateChange = checkBeatState(clientClusterId);

			if (checkStateChange != null)
			{
				toReturn.getListUpdate().add(checkStateChange);
			}

		}

		sendNotif(toReturn);

	}

	private void logCurrentState()
	{
		// For all nodes
		Set<String> listClientClusterId = getListClientClusterIds();

		// Locks are taken one cluster at a time, so the logged states are not a single consistent
		// snapshot across clusters.
		for (String clientClusterId : listClientClusterId)
		{

			String			hbEntityId	= getHbEntityId(clientClusterId);
			Lock lock = getReadLock(hbEntityId);
			if (lock != null)
			{
				lock.lock();
			}

			try
			{
				HeartBeatState hbState = cache_.getHeartBeatMap().get(hbEntityId);

				LOGGER.info("Cache - ClientClusterId={} - State={}", clientClusterId, hbState);
			}
			finally
			{
				if (lock != null)
				{
					lock.unlock();
				}
			}
		}
	}

	private Set<String> getListClientClusterIds()
	{
		// The LinkedHashSet merges several nodes of one cluster and keeps configuration order. For
		// example, keys (C1,n1), (C1,n2), (C2,n1) give [C1, C2].
		Set<String> listClientClusterId = new LinkedHashSet<String>();

		Set<ClusterNodeKey> listExpectedClientNode = configManager_.getListExpectedClientNode();

		for(ClusterNodeKey clusterNodeKey : listExpectedClientNode)
		{
			String clientClusterId = clusterNodeKey.getClusterId();
			listClientClusterId.add(clientClusterId);
		}
		return listClientClusterId;
	}

	/**
	 * @return changed object if anything has changed, otherwise - return null.
	 */
	private ConnectionStatusUpdate updateAndCheckStateChange(HeartBeatState hbState, Set<String> listAliveNodesNew, ElementModificationType elementModificationType)
	{
		Set<String> listAliveNodesOld	= hbState.getListClientNodesCurrent();

		// Check if the object has changed
		boolean isListSame = listAliveNodesOld.equals(listAliveNodesNew);

		ConnectionStatusUpdate toReturn = null;

		// Set equality ignores order. An unchanged alive set returns null and leaves hbState
		// untouched.
		if (!isListSame)
		{

			// Compute new state
			ConnectionStateEnum stateOld = hbState.getConnectionStateNew();
			hbState.setListClientNodesCurrent(listAliveNodesNew);
			// The previous count is the size of the old alive set. For example, {n1,n2} becoming
			// {n1} stores 2.
			hbState.setClientNodesPrevious(listAliveNodesOld.size());
			// This must follow setListClientNodesCurrent, because the state is derived from the
			// current and maximum set sizes.
			ConnectionStateEnum stateNew = computeConnectionState(hbState);
			hbState.setConnectionStateOld(stateOld);
			hbState.setConnectionStateNew(stateNew);

			toReturn = createConnectionStatusUpdate(hbState, elementModificationType);
		}
		return toReturn;
	}

	private static ConnectionStateEnum computeConnectionState(HeartBeatState hbState)
	{
		// With maximum {n1,n2,n3}: 0 alive gives ERROR, 2 gives WARNING and 3 gives ACTIVE. If no
		// node was ever seen, the result is UNKNOWN.
		int nbNodesNew = hbState.getListClientNodesCurrent().size();
		int nbNodesMax = hbState.getListClientNodesMaximum().size();

		ConnectionStateEnum stateNew;
		if (nbNodesNew == 0)
		{
			if (nbNodesMax == 0)
			{
				stateNew = ConnectionStateEnum.UNKNOWN;
			}
			else
			{
				stateNew = ConnectionStateEnum.ERROR;
			}
		}
		else if (nbNodesNew < nbNodesMax)
		{
			stateNew = ConnectionStateEnum.WARNING;
		}
		else
		{
			stateNew = ConnectionStateEnum.ACTIVE;
		}
		return stateNew;
	}

	private ConnectionStatusUpdate createConnectionStatusUpdate(HeartBeatState hbState, ElementModificationType elementModificationType)
	{
		String							entityId					= getHbEntityId(hbState);
		String      					clientClusterId				= hbState.getClientClusterId();
		String 							serverClusterId				= hbState.getServerClusterId();
		// Keeps update timestamps strictly increasing per entity, even if the clock stalls or goes
		// back. With a state timestamp of 1000, a clock of 1000 gives 1001 and a clock of 1500
		// gives 1500.
		long							timestampUpdate				= Math.max(hbState.getTimestamp() + 1,  System.currentTimeMillis());
		ConnectionStateEnum				stateOld					= hbState.getConnectionStateOld();
		ConnectionStateEnum				stateNew					= hbState.getConnectionStateNew();

		// Clone sets
		Set<String> listClientNodesCurrentCopy	= new LinkedHashSet<String>(hbState.getListClientNodesCurrent());
		// The copies keep the notification's sets separate from the cached state's sets, which
		// later updates replace or grow.
		Set<String> listClientNodesMaximumCopy	= new LinkedHashSet<String>(hbState.getListClientNodesMaximum());

		// Create notification
		ConnectionStatusUpdate	toReturn			= new ConnectionStatusUpdate();
		toReturn.setClientClusterId(clientClusterId);
		toReturn.setServerClusterId(serverClusterId);
		toReturn.setEntityId(entityId);
		toReturn.setListClientNodesCurrent(listClientNodesCurrentCopy);
		toReturn.setListClientNodesMaximum(listClientNodesMaximumCopy);
		toReturn.setClientNodesPreviousCount(hbState.getClientNodesPrevious());
		toReturn.setConnectionStateOld(stateOld);
		toReturn.setConnectionStateNew(stateNew);
		toReturn.setElementModificationType(elementModificationType);
		toReturn.setTimestampUpdate(timestampUpdate);
		return toReturn;
	}

	/**
	 * Compute hb Entity-ID
	 */
	private String getHbEntityId(HeartBeatState hbState)
	{
		String clientClusterID = hbState.getClientClusterId();
		return getHbEntityId(clientClusterID);
	}

	/**
	 * Compute hb Entity-ID
	 */
	private String getHbEntityId(String clientClusterID)
	{
		String serverClusterId = getServerClusterId();
		// Serves both as cache key and as lock key. For example, server cluster "S1" and client
		// cluster "C7" give "S1_C7".
		return serverClusterId + "_" + clientClusterID;
	}

	/**
	 * Get current Server cluster-ID
	 */
	private String getServerClusterId() {
		ClusterNodeKey clusterNodeCurrentKey = configManager_.getCurrentClusterNodeKey();
		// Requires the configuration to return a non-null current key.
		return clusterNodeCurrentKey.getClusterId();
	}

	private void updateHeartBeatTimeStamp(HeartBeatState hbState, HeartBeatMessage msgNew)
	{
		String clientNodeId = msgNew.getClientNodeId();

		HeartBeatMessage msgCurrent = hbState.getHeartBeatMsgPerClientNodeId().get(clientNodeId);

		// Node IDs are never removed here, so this set holds every node seen for the cluster and
		// serves as the reference count for WARNING and ERROR.
		if (!hbState.getListClientNodesMaximum().contains(clientNodeId))
		{
			hbState.getListClientNodesMaximum().add(clientNodeId);
		}

		// Only a strictly newer server timestamp replaces the stored one, and only the two
		// timestamps are copied. Other fields keep the values of the node's first stored message.
		if (msgCurrent != null)
		{
			long timestampServerCurrent = msgCurrent.getTimestampServer();
			long timestampServerNew 	= msgNew.getTimestampServer();

			if (timestampServerNew > timestampServerCurrent)
			{
				long timestampClientNew = msgNew.getTimestampClient();
				msgCurrent.setTimestampServer(timestampServerNew);
				msgCurrent.setTimestampClient(timestampClientNew);
			}

		} else
		{
			msgCurrent = msgNew;
			hbState.getHeartBeatMsgPerClientNodeId().put(clientNodeId, msgCurrent);
		}

	}

	private Set<String> computeListCurrentAliveNodes(HeartBeatState hbState)
	{
		Set<String> listAliveNodesNew = new LinkedHashSet<String>();

		// Compute alive-nodes

		long timeStampServerCurrent = System.currentTimeMillis();

		// A node stays in the per-node map permanently, but it leaves the alive set once its last
		// heartbeat is too old.
		for (HeartBeatMessage msg : hbState.getHeartBeatMsgPerClientNodeId().values()) {

			if (isNodeConsideredAsAlive(timeStampServerCurrent,msg)) {
				String nodeId = msg.getClientNodeId();
				listAliveNodesNew.add(nodeId);
			}

		}
		return listAliveNodesNew;
	}

	private boolean isNodeConsideredAsAlive(long timeStampServerCurrent, HeartBeatMessage msg) {

		long timeStampServerOld = msg.getTimestampServer();

		MonitoringSettings monitoringSettings = configManager_.getMonitoringSettings();
		// For example, a ratio of 2.5, a client period of 1000 and a delay of 500 give 3000. The
		// ratio product is truncated to long before the delay is added.
		long delayMax = (long) (monitoringSettings.getStaleTimeRatio() * msg.getTimerPeriodClient()) + monitoringSettings.getStaleTimeDelay();

		long delay = timeStampServerCurrent - timeStampServerOld;
		// The comparison is strict, so a heartbeat exactly delayMax old already counts as dead.
		return delay < delayMax;
	}

	@Override
	public void shutdown()
	{
		if (checkStateTimer_ != null)
		{
			// Cancelling stops all future ticks, while a tick already running finishes. The ready
			// flag is not reset, so heartbeats are still accepted afterwards.
			checkStateTimer_.cancel();
		}
		LOGGER.info("Shutdown BeatReceiver");
	}

}
