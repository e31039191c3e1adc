/*
 * Declares the equipment subscription plugin on the configured base class rather than the
 * transient one. The three-argument constructor wraps its arguments in a ConfigurationConfigurable
 * and delegates to the single-argument constructor, so every instance reaches the base through an
 * IConfigConfigured. The accessors return constants for the identifier, topic expression, FROM
 * expression and the equipment statuses class.
 */
package com.galtador.hv.subscriptionmanager.plugin.plugin;

import com.galtador.hv.common.broker.ExecutionMode;
import com.galtador.hv.common.configuration.api.IConfiguration;
import com.galtador.hv.data.tools.helper.IDataHelper;
import com.galtador.hv.data_v1.entity.AbstractEntityStatusesType;
import com.galtador.hv.data_v1.equipment.AbstractEquipmentStatusesType;
import com.galtador.hv.data_v1.equipment.configuration.AbstractEquipmentType;
import com.galtador.hv.subscriptionmanager.core.exception.SubscriptionInitException;
import com.galtador.hv.subscriptionmanager.core.plugin.configured.ConfigurationConfigurable;
import com.galtador.hv.subscriptionmanager.core.plugin.configured.IConfigConfigured;
import com.galtador.hv.subscriptionmanager.core.plugin.configured.PluginNBConfiguredAbstract;

/**
 * Plugin Subscription NorthBounds for Equipment
 *  - Plugin is in configurable mode (pre-defined statuses, business data storage)
 *  - Handled equipments are only 'hv-t:Eqpt' without any specific configuration to verify
 */
public class PluginNBEqpt extends PluginNBConfiguredAbstract
{
	public PluginNBEqpt ( IConfiguration pConfig, IDataHelper pDataHelper, ExecutionMode pMode) throws SubscriptionInitException
	{
		// Builds the configuration for AbstractEquipmentType, the equipment configuration class,
		// whereas getExpectedEntityTypeClass reports AbstractEquipmentStatusesType, the statuses
		// class.
		this ( new ConfigurationConfigurable ( pConfig, pDataHelper, AbstractEquipmentType.class, pMode));
	}

	public PluginNBEqpt ( IConfigConfigured pConfig) throws SubscriptionInitException
	{
		super ( pConfig);
	}
	
	/**
	 * Define the equipments to handle 
	 */
	public static final String TOPIC_EXPRESSION_EQPT = "hv-t:Eqpt//.";

	/** Plugin Identifier*/
	public static final String pluginId = PluginNBEqpt.class.getName();

	/** FROM expression */
	public static final String FROM_EQPT = "Equipment";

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
		return TOPIC_EXPRESSION_EQPT;
	}

	public String getFromExpression()
	{
		// The FROM expression is Equipment while the topic expression uses Eqpt, so the two
		// strings are kept separately and must be edited separately.
		return FROM_EQPT;
	}

	public Class< ? extends AbstractEntityStatusesType> getExpectedEntityTypeClass()
	{
	    return AbstractEquipmentStatusesType.class;
	}
}
