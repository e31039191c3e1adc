/*
 * Declares the transient subscription plugin for connection entities. Its constructors build the
 * transient base either from configuration, data helper and execution mode or from a prepared
 * transient configuration. Its accessors return constants for the identifier, topic expression,
 * FROM expression and the concrete ConnectionType class.
 */
package com.galtador.hv.subscriptionmanager.plugin.plugin;

import com.galtador.hv.common.broker.ExecutionMode;
import com.galtador.hv.common.configuration.api.IConfiguration;
import com.galtador.hv.data.tools.helper.IDataHelper;
import com.galtador.hv.data_v1.connection.ConnectionType;
import com.galtador.hv.data_v1.entity.AbstractEntityStatusesType;
import com.galtador.hv.subscriptionmanager.core.exception.SubscriptionInitException;
import com.galtador.hv.subscriptionmanager.core.plugin.transien.IConfigTransient;
import com.galtador.hv.subscriptionmanager.core.plugin.transien.PluginNBTransientAbstract;

/**
 * Plugin Subscription NorthBounds for Connections : 
 *  - Plugin is in transient mode (simple subscription, no data persistence)
 *  - Handled connections are only 'hv-t:Connection'
 */
public class PluginNBConnection extends PluginNBTransientAbstract
{
    public PluginNBConnection ( IConfiguration pConfig, IDataHelper pDataHelper, ExecutionMode pMode) throws SubscriptionInitException
    {
    	// Passes the concrete ConnectionType.class, the same class getExpectedEntityTypeClass
    	// returns.
    	super ( pConfig, pDataHelper, ConnectionType.class, pMode);
    }
	
	/**
	 * Only the prepared configuration is passed here; unlike the other constructor, no entity
	 * class is supplied.
	 */
	public PluginNBConnection ( IConfigTransient pConfig) throws SubscriptionInitException
	{
		super ( pConfig);
	}

    /**
     * Define the connection to handle 
     */
	public static final String TOPIC_EXPRESSION_CONNECTION = "hv-t:Connection//.";
	
	/** Plugin Identifier*/
	public static final String pluginId = PluginNBConnection.class.getName();

	/** FROM expression */
	public static final String FROM_CONNECTION = "Connection";


	//
	// Generic implementation
	//
	@Override
	public String getPluginIdentifier ()
	{
		// The identifier is the fully qualified class name, so a rename or package move changes
		// it.
		return pluginId;
	}

	public String getTopicExpression()
	{
		return TOPIC_EXPRESSION_CONNECTION;
	}

	public String getFromExpression()
	{
		// FROM_CONNECTION uses the same word, Connection, that appears in the topic expression.
		return FROM_CONNECTION;
	}

	public Class< ? extends AbstractEntityStatusesType> getExpectedEntityTypeClass()
	{
		return ConnectionType.class;
	}
}
