package com.galtador.hv.subscriptionmanager.plugin.plugin;

import com.galtador.hv.common.broker.ExecutionMode;
import com.galtador.hv.common.configuration.api.IConfiguration;
import com.galtador.hv.data.tools.helper.IDataHelper;
import com.galtador.hv.data_v1.entity.AbstractEntityStatusesType;
import com.galtador.hv.data_v1.event.AbstractEventType;
import com.galtador.hv.subscriptionmanager.core.exception.SubscriptionInitException;
import com.galtador.hv.subscriptionmanager.core.plugin.transien.IConfigTransient;
import com.galtador.hv.subscriptionmanager.core.plugin.transien.PluginNBTransientAbstract;

/**
 * Plugin Subscription NorthBounds for Events : 
 *  - Plugin is in transient mode (simple subscription, no data persistence)
 *  - Handled events are only 'hv-t:Event'
 *  - Business data are not persisted
 */
public class PluginNBEvent extends PluginNBTransientAbstract
{
    public PluginNBEvent ( IConfiguration pConfig, IDataHelper pDataHelper, ExecutionMode pMode) throws SubscriptionInitException
    {
    	// The base is set up for the abstract event type, which is the same class
    	// getExpectedEntityTypeClass returns. Keep both in step.
    	super ( pConfig, pDataHelper, AbstractEventType.class, pMode);
    }
	
	public PluginNBEvent ( IConfigTransient pConfig) throws SubscriptionInitException
	{
		// Takes a ready-built transient configuration, so the entity class it covers is chosen by
		// the caller.
		super ( pConfig);
	}

    /**
     * Define that all events are handled
     */
	public static final String TOPIC_EXPRESSION_EVENT = "hv-t:Event//.";
	
	/** Plugin Identifier*/
	public static final String pluginId = PluginNBEvent.class.getName();

	/** FROM expression */
	public static final String FROM_EVENT = "Event";

	//
	// Generic implementation
	//
	@Override
	public String getPluginIdentifier ()
	{
		// The identifier is the fully qualified class name, so moving or renaming the class
		// changes it.
		return pluginId;
	}

    @Override
    public boolean persistBusinessData()
    {
        // Events are never stored as business data by this plugin, whatever the base default is.
        // The other transient plugins here keep the inherited behaviour.
        return false;
    }

	@Override
	public String getTopicExpression()
	{
		return TOPIC_EXPRESSION_EVENT;
	}

	@Override
	public String getFromExpression()
	{
		return FROM_EVENT;
	}

	@Override
	public Class< ? extends AbstractEntityStatusesType> getExpectedEntityTypeClass()
	{
		return AbstractEventType.class;
	}
}
