/*
 * Declares the transient subscription plugin for business processes. Its constructors build the
 * transient base either from raw configuration pieces or from a prepared transient configuration.
 * Its accessors return constants for the identifier, topic expression, FROM expression and the
 * abstract AbstractBusinessProcessType class.
 */
package com.galtador.hv.subscriptionmanager.plugin.plugin;

import com.galtador.hv.common.broker.ExecutionMode;
import com.galtador.hv.common.configuration.api.IConfiguration;
import com.galtador.hv.data.tools.helper.IDataHelper;
import com.galtador.hv.data_v1.entity.AbstractEntityStatusesType;
import com.galtador.hv.data_v1.process.AbstractBusinessProcessType;
import com.galtador.hv.subscriptionmanager.core.exception.SubscriptionInitException;
import com.galtador.hv.subscriptionmanager.core.plugin.transien.IConfigTransient;
import com.galtador.hv.subscriptionmanager.core.plugin.transien.PluginNBTransientAbstract;

/**
 * Plugin Subscription NorthBounds for Processes : 
 *  - Plugin is in transient mode (simple subscription, no data persistence)
 *  - Handled processes are only 'hv-t:Process'
 */
public class PluginNBProcess extends PluginNBTransientAbstract
{
    public PluginNBProcess ( IConfiguration pConfig, IDataHelper pDataHelper, ExecutionMode pMode) throws SubscriptionInitException
    {
    	// Passes AbstractBusinessProcessType.class, the same class that getExpectedEntityTypeClass
    	// returns.
    	super ( pConfig, pDataHelper, AbstractBusinessProcessType.class, pMode);
    }
    
	public PluginNBProcess ( IConfigTransient pConfig) throws SubscriptionInitException
	{
		// Takes a prepared transient configuration; no entity class is passed on this path.
		super ( pConfig);
	}

    /**
     * Define that all processes are handled
     */
	public static final String TOPIC_EXPRESSION_PROCESS = "hv-t:Process//.";
	
	/** Plugin Identifier*/
	public static final String pluginId = PluginNBProcess.class.getName();

	/** FROM expression */
	public static final String FROM_PROCESS = "Process";

	//
	// Generic implementation
	//
	@Override
	public String getPluginIdentifier ()
	{
		// The identifier is the fully qualified class name,
		// com.galtador.hv.subscriptionmanager.plugin.plugin.PluginNBProcess.
		return pluginId;
	}

	@Override
	public String getTopicExpression()
	{
		return TOPIC_EXPRESSION_PROCESS;
	}

	@Override
	public String getFromExpression()
	{
		return FROM_PROCESS;
	}

	@Override
	public Class< ? extends AbstractEntityStatusesType> getExpectedEntityTypeClass()
	{
		// Returns the abstract process class, so the result is not tied to any one concrete
		// process subtype.
		return AbstractBusinessProcessType.class;
	}
}
