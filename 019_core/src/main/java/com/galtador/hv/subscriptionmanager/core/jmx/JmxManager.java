/*
 * Publishes subscription-manager monitoring over JMX. startManager builds one BrokerManagement
 * from the plugin, map and executor containers and registers it in the platform MBean server. The
 * name it registers under comes from the broker node id. The server and name are kept in fields so
 * that stopManager can unregister the same bean. Calling stopManager before startManager does
 * nothing.
 */
package com.galtador.hv.subscriptionmanager.core.jmx;

import com.galtador.hv.subscriptionmanager.core.exception.SubscriptionInitException;
import com.galtador.hv.subscriptionmanager.core.exception.SubscriptionShutdownException;
import com.galtador.hv.subscriptionmanager.core.executor.ISubscriptionExecutorService;
import com.galtador.hv.subscriptionmanager.core.maps.ISubscriptionMapContainer;
import com.galtador.hv.subscriptionmanager.core.plugin.IPluginListContainer;

import java.lang.management.ManagementFactory;

import javax.management.JMException;
import javax.management.MBeanServer;
import javax.management.ObjectName;

/**
 * The JmxManager class
 * Registers a BrokerManagement MBean in the platform MBean server
 */
public class JmxManager implements IJmxManager {



	/**
	 * Reference on MBeanServer
	 */
	private MBeanServer mBeanServer_;

	/**
	 * Reference on BrokerManagement's MBeanName
	 */
	private ObjectName mBeanName_;


	/** {@inheritDoc}
	 * @throws SubscriptionInitException */
	@Override
	public void startManager(IPluginListContainer pluginListContainer, ISubscriptionMapContainer mapContainer, ISubscriptionExecutorService executorService) throws SubscriptionInitException  {

		// A null mapContainer fails at the next call with NullPointerException, which the
		// RuntimeException branch wraps.
		try {

			// Get the mBeanServer
			mBeanServer_ = ManagementFactory.getPlatformMBeanServer();

			// Define the MBeanName
			String brokerNodeId =  mapContainer.getSubscriptionConfiguration().getBrokerNodeId();
			// A node id of "node1" gives "com.galtador.hv.subscription.manager:type=node1".
			// Characters such as ':' or ',' make ObjectName throw MalformedObjectNameException,
			// which is a JMException.
			mBeanName_ = new ObjectName("com.galtador.hv.subscription.manager:type=" + brokerNodeId); 
			
			
			BrokerManagement mbean = new BrokerManagement(pluginListContainer, mapContainer, executorService); 
			// Starting a second time with the same node id throws InstanceAlreadyExistsException,
			// which is wrapped below.
			mBeanServer_.registerMBean(mbean, mBeanName_);

		} catch (JMException e) {
			throw new SubscriptionInitException(e);

		} catch( RuntimeException t) {
			throw new SubscriptionInitException(t);

		}
	}


	/** {@inheritDoc} */
	@Override
	public void stopManager() throws SubscriptionShutdownException 
	{
		// Both fields are set only inside startManager.
		if(mBeanServer_ != null && mBeanName_ != null)
		{
			try {
				// The fields are not cleared afterwards, so a second stop gets
				// InstanceNotFoundException, wrapped as SubscriptionShutdownException.
				mBeanServer_.unregisterMBean(mBeanName_);
			} catch (JMException e) {
				//Handle unregisterMBean exception
				throw new SubscriptionShutdownException(e);
			}
		}
	}



}
