/*
 * Declares the SubSystem subscription plugin on the configured base class. The three-argument
 * constructor wraps its arguments in a ConfigurationConfigurable built for the service
 * configuration class, then delegates to the single-argument constructor, which alone calls the
 * base. The accessors return constants for the identifier, topic expression, FROM expression and
 * the service statuses class.
 */
package com.galtador.hv.subscriptionmanager.plugin.plugin;

import com.galtador.hv.common.broker.ExecutionMode;
import com.galtador.hv.common.configuration.api.IConfiguration;
import com.galtador.hv.data.tools.helper.IDataHelper;
import com.galtador.hv.data_v1.entity.AbstractEntityStatusesType;
import com.galtador.hv.data_v1.service.AbstractServiceStatusesType;
import com.galtador.hv.data_v1.service.configuration.AbstractServiceType;
import com.galtador.hv.subscriptionmanager.core.exception.SubscriptionInitException;
import com.galtador.hv.subscriptionmanager.core.plugin.configured.ConfigurationConfigurable;
import com.galtador.hv.subscriptionmanager.core.plugin.configured.IConfigConfigured;
import com.galtador.hv.subscriptionmanager.core.plugin.configured.PluginNBConfiguredAbstract;

/**
 * Plugin Subscription NorthBounds for SubSystem
 *  - Plugin is in configurable mode (pre-defined statuses, business data storage)
 *  - Handled SubSystem are only 'hv-t:SubSystem' without any specific configuration to verify
 */
public class PluginNBSubSystem extends PluginNBConfiguredAbstract
{
	public PluginNBSubSystem ( IConfiguration pConfig, IDataHelper pDataHelper, ExecutionMode pMode) throws SubscriptionInitException
	{
		// Uses AbstractServiceType, the service configuration class, for the configuration;
		// getExpectedEntityTypeClass reports the statuses class AbstractServiceStatusesType
		// instead.
		this ( new ConfigurationConfigurable ( pConfig, pDataHelper, AbstractServiceType.class, pMode));
	}

	public PluginNBSubSystem ( IConfigConfigured pConfig) throws SubscriptionInitException
	{
		// Every instance reaches the configured base through this constructor, whether it is
		// called directly or through the three-argument constructor.
		super ( pConfig);		
	}

	/**
	 * Define the SubSystem to handle 
	 */
	public static final String TOPIC_EXPRESSION_SUBSYSTEM = "hv-t:SubSystem//.";
	
	/** Plugin Identifier*/
	public static final String pluginId = PluginNBSubSystem.class.getName();

	/** FROM expression */
	public static final String FROM_SUBSYSTEM = "SubSystem";


	//
	// Generic implementation
	//
	@Override
	public String getPluginIdentifier ()
	{
		// Returns the fully qualified class name, so renaming the class or moving its package
		// changes the identifier.
		return pluginId;
	}

	public String getTopicExpression()
	{
		return TOPIC_EXPRESSION_SUBSYSTEM;
	}

	public String getFromExpression()
	{
		return FROM_SUBSYSTEM;
	}

    @Override
    public Class<? extends AbstractEntityStatusesType> getExpectedEntityTypeClass()
    {
        // Reports the service statuses class, the statuses side of AbstractServiceType, which is
        // the class passed when the configuration is built.
        return AbstractServiceStatusesType.class;
    }
}
