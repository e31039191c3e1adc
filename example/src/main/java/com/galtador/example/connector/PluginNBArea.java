package com.galtador.example.connector;

import com.galtador.hv.common.broker.ExecutionMode;
import com.galtador.hv.common.configuration.api.IConfiguration;
import com.galtador.hv.data.tools.helper.IDataHelper;
import com.galtador.hv.data_v1.area.AreaStatusesType;
import com.galtador.hv.data_v1.area.configuration.AreaType;
import com.galtador.hv.data_v1.entity.AbstractEntityStatusesType;
import com.galtador.hv.subscriptionmanager.core.exception.SubscriptionInitException;
import com.galtador.hv.subscriptionmanager.core.plugin.configured.PluginNBConfiguredAbstract;

/**
 * A plug-in of the program for the statuses of the areas of the system configuration, an entity
 * kind the connector's own plug-ins leave out: {@code Connector.addEntityPlugin} lets its
 * subscriptions and notifications through the broker (topic {@code hv-t:Area//.}, FROM {@code Area}).
 */
public class PluginNBArea extends PluginNBConfiguredAbstract {

   public static final String TOPIC_EXPRESSION_AREA = "hv-t:Area//.";

   public static final String FROM_AREA = "Area";

   public PluginNBArea(IConfiguration configuration, IDataHelper dataHelper) throws SubscriptionInitException {
      super(configuration, dataHelper, AreaType.class, ExecutionMode.STANDARD);
   }

   @Override
   public String getPluginIdentifier() {
      return PluginNBArea.class.getName();
   }

   @Override
   public String getTopicExpression() {
      return TOPIC_EXPRESSION_AREA;
   }

   @Override
   public String getFromExpression() {
      return FROM_AREA;
   }

   @Override
   public Class<? extends AbstractEntityStatusesType> getExpectedEntityTypeClass() {
      return AreaStatusesType.class;
   }
}
