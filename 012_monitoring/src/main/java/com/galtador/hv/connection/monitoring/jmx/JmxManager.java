/*
 * Publishes a CmmManagement bean on the JVM's platform MBean server and removes it again on stop.
 * startManager stores the server and the generated object name in fields, and stopManager reads
 * those fields to unregister. Stop therefore only affects the registration made by the most recent
 * start.
 */
package com.galtador.hv.connection.monitoring.jmx;

import com.galtador.hv.connection.monitoring.cache.IHeartBeatCache;
import com.galtador.hv.connection.monitoring.config.IConfigManager;
import com.galtador.hv.connection.monitoring.exception.HeartBeatInitException;
import com.galtador.hv.connection.monitoring.exception.HeartBeatShutdownException;

import java.lang.management.ManagementFactory;
import java.util.UUID;

import javax.management.JMException;
import javax.management.MBeanServer;
import javax.management.ObjectName;

public class JmxManager implements IJmxManager
{

	private MBeanServer mBeanServer_;
	private ObjectName mBeanName_;

	@Override
	public void startManager(IConfigManager configManager, IHeartBeatCache mapContainer) throws HeartBeatInitException
	{
		try
		{
			mBeanServer_ = ManagementFactory.getPlatformMBeanServer();

			// A random UUID makes every start produce a distinct ObjectName. Several instances in
			// one JVM therefore do not clash, since the MBean server rejects a second bean under
			// an existing name.
			String nodeId = UUID.randomUUID().toString();
			mBeanName_ = new ObjectName("com.galtador.hv.cms:type=" + nodeId);

			CmmManagement mbean = new CmmManagement(configManager, mapContainer);

			mBeanServer_.registerMBean(mbean, mBeanName_);

		}
		catch (JMException e)
		{
			throw new HeartBeatInitException(e);
		}
		catch (RuntimeException e)
		{
			// Unchecked failures are also wrapped, so callers get them as HeartBeatInitException
			// too.
			throw new HeartBeatInitException(e);
		}
	}

	@Override
	public void stopManager() throws HeartBeatShutdownException
	{
		try
		{
			// When start never ran, both fields are null and stop does nothing.
			if (mBeanServer_ != null && mBeanName_ != null)
			{
				mBeanServer_.unregisterMBean(mBeanName_);
			}
		}
		catch (JMException e)
		{
			throw new HeartBeatShutdownException(e);
		}

	}
}
