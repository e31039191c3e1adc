/*
 * Declares the subscription plugin for activity entities on the transient base class. It gives
 * that base fixed values for the plugin identifier, topic expression, FROM expression and expected
 * entity class, all kept in static constants. Both constructors end in the base class: one starts
 * from raw configuration pieces, the other from a prepared transient configuration.
 */
package com.galtador.hv.subscriptionmanager.plugin.plugin;

import com.galtador.hv.common.broker.ExecutionMode;
import com.galtador.hv.common.configuration.api.IConfiguration;
import com.galtador.hv.data.tools.helper.IDataHelper;
import com.galtador.hv.data_v1.entity.AbstractEntityStatusesType;
import com.galtador.hv.data_v1.procedure.ActivityType;
import com.galtador.hv.subscriptionmanager.core.exception.SubscriptionInitException;
import com.galtador.hv.subscriptionmanager.core.plugin.transien.IConfigTransient;
import com.galtador.hv.subscriptionmanager.core.plugin.transien.PluginNBTransientAbstract;

/**
 * Plugin Subscription NorthBounds for Activities : 
 *  - Plugin is in transient mode (simple subscription, no data persistence)
 *  - Handled activities are only 'hv-t:ActivityType'
 */
public class PluginNBActivity extends PluginNBTransientAbstract
{
    /**
     * Passes ActivityType.class to the base, the same class that getExpectedEntityTypeClass
     * reports, so the two stay in step.
     */
    public PluginNBActivity ( IConfiguration pConfig, IDataHelper pDataHelper, ExecutionMode pMode) throws SubscriptionInitException
    {
    	super ( pConfig, pDataHelper, ActivityType.class, pMode);
    }
	
	/**
	 * Takes an already built transient configuration; no entity class is passed on this path.
	 */
	public PluginNBActivity ( IConfigTransient pConfig) throws SubscriptionInitException
	{
		super ( pConfig);
	}

    /**
     * Define that all activities are handled 
     */
	public static final String TOPIC_EXPRESSION_ACTIVITY = "hv-t:Activity//.";
	
	/** Plugin Identifier*/
	public static final String pluginId = PluginNBActivity.class.getName();

	/** FROM expression */
	public static final String FROM_ACTIVITY = "Activity";


	//
	// Generic implementation
	//
	@Override
	public String getPluginIdentifier ()
	{
		// The identifier is the fully qualified class name, so renaming the class or moving its
		// package changes it.
		return pluginId;
	}

	@Override
	public String getTopicExpression()
	{
		return TOPIC_EXPRESSION_ACTIVITY;
	}

	@Override
	public String getFromExpression()
	{
		return FROM_ACTIVITY;
	}

	@Override
	public Class< ? extends AbstractEntityStatusesType> getExpectedEntityTypeClass()
	{
		return ActivityType.class;
	}
}
