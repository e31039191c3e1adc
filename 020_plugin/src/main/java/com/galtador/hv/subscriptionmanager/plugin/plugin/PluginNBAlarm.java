/*
 * Declares the transient subscription plugin for alarms. The constructors feed the transient base
 * class, and the four accessors give it constant values for the identifier, topic expression, FROM
 * expression and expected entity class. The alarm class used everywhere is the abstract
 * AbstractAlarmType, both in the constructor and in getExpectedEntityTypeClass.
 */
package com.galtador.hv.subscriptionmanager.plugin.plugin;

import com.galtador.hv.common.broker.ExecutionMode;
import com.galtador.hv.common.configuration.api.IConfiguration;
import com.galtador.hv.data.tools.helper.IDataHelper;
import com.galtador.hv.data_v1.alarm.AbstractAlarmType;
import com.galtador.hv.data_v1.entity.AbstractEntityStatusesType;
import com.galtador.hv.subscriptionmanager.core.exception.SubscriptionInitException;
import com.galtador.hv.subscriptionmanager.core.plugin.transien.IConfigTransient;
import com.galtador.hv.subscriptionmanager.core.plugin.transien.PluginNBTransientAbstract;

/**
 * Plugin Subscription NorthBounds for Alarm : 
 *  - Plugin is in transient mode (simple subscription, no data persistence)
 *  - Handled alarms are only 'Alarm'
 */
public class PluginNBAlarm extends PluginNBTransientAbstract
{
    public PluginNBAlarm ( IConfiguration pConfig, IDataHelper pDataHelper, ExecutionMode pMode) throws SubscriptionInitException
    {
    	// Hands AbstractAlarmType.class to the base, matching the class that
    	// getExpectedEntityTypeClass returns.
    	super ( pConfig, pDataHelper, AbstractAlarmType.class, pMode);
    }

    public PluginNBAlarm ( IConfigTransient pConfig) throws SubscriptionInitException
    {
    	super ( pConfig);
    }

    /**
	 * Define that alarm are handled 
	 */
	public static final String TOPIC_EXPRESSION_ALARM = "hv-t:Alarm//.";
	
	/** Plugin Identifier*/
	public static final String pluginId = PluginNBAlarm.class.getName();

	/** FROM expression */
	public static final String FROM_ALARM = "Alarm";


	//
	// Generic implementation
	//
	@Override
	public String getPluginIdentifier ()
	{
		// Yields the fully qualified name,
		// com.galtador.hv.subscriptionmanager.plugin.plugin.PluginNBAlarm.
		return pluginId;
	}

	@Override
	public String getTopicExpression()
	{
		return TOPIC_EXPRESSION_ALARM;
	}

	@Override
	public String getFromExpression()
	{
		return FROM_ALARM;
	}

	@Override
	public Class< ? extends AbstractEntityStatusesType> getExpectedEntityTypeClass()
	{
		return AbstractAlarmType.class;
	}
}
