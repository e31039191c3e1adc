/*
 * Starts one connector from SampleSystem before all tests and stops it after them, so the tests
 * share its state. They check the named shared maps and the master flags, and that the system
 * configuration returns the ams1 entity from subsystems.xml. They also check the helpers that
 * build operation requests and read or set entity attributes. Last, they check how
 * TransientSubscriptionBuilder turns a set of criteria into one filter for a type, with one query
 * per distinct criterion.
 */
package com.galtador.hv.sdk.connector;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Node;

import com.galtador.hv.cachelayer.facade.IMapFacade;
import com.galtador.hv.common.HypervisorConversionException;
import com.galtador.hv.core.tools.communication.notification.QueryTools;
import com.galtador.hv.data_v1.alarm.AbstractAlarmType;
import com.galtador.hv.data_v1.alarm.AlarmDisconnectionType;
import com.galtador.hv.data_v1.alarm.operation.AlarmAckRequest;
import com.galtador.hv.data_v1.attribute.StringAttributeType;
import com.galtador.hv.data_v1.service.configuration.AlarmManagementServiceType;
import com.galtador.hv.sdk.connector.notification.tools.TransientSubscriptionBuilder;
import com.galtador.hv.sdk.connector.notification.tools.operator.And;
import com.galtador.hv.sdk.connector.notification.tools.operator.Equals;
import com.galtador.hv.sdk.connector.notification.tools.operator.IOperator;
import com.galtador.hv.sdk.connector.notification.tools.operator.In;
import com.galtador.hv.sdk.connector.notification.tools.operator.StatusOperatorAbstract;
import com.galtador.hv.sdk.connector.utils.QueryUtils;
import com.galtador.hv.ws.dialect.entity_content_v1.QueryList;
import com.galtador.hv.ws.notification_v1.xsd.FilterType;

/**
 * What a running connector offers its program besides the services: shared maps, the system
 * configuration, the helpers and factories, the subscription criteria.
 */
class ConnectorToolsTest {

   /**
    * Static, so the single directory can serve the connector built once for the whole class.
    */
   @TempDir
   static Path dir_;

   private static SampleSystem system_;

   private static Connector connector_;

   @BeforeAll
   static void start() throws Exception {
      system_ = new SampleSystem(dir_);
      connector_ = system_.start();
   }

   @AfterAll
   static void stop() {
      connector_.stop();
   }

   @Test
   void sharedMapsOfAStandaloneConnectorWhichIsMaster() {
      // A second getMap with the same name sees the entry put through the first facade.
      IMapFacade<String, String> map = connector_.getMap("example-map");
      map.put("key", "value");
      assertEquals("value", connector_.<String, String> getMap("example-map").get("key"));
      assertTrue(connector_.isMaster());
      assertTrue(connector_.isMasterAtStartup());
   }

   @Test
   void systemConfigurationHelpersAndAttributeFactories() throws Exception {
      // The cast holds because subsystems.xml declares ams1 with that type; its responder endpoint
      // is the sample's operation URL.
      AlarmManagementServiceType ams = (AlarmManagementServiceType) connector_.getSystemConfiguration()
            .getSubSystemDescription("ams1");
      assertEquals(system_.operationUrl(), ams.getOperationResponderEndpoint());
      assertEquals("ams1", connector_.getSystemConfiguration().getCurrentInstanceName());

      // Parameters are keyed by the request's property name, so entityID fills what getEntityID
      // returns.
      Map<String, String> parameters = new HashMap<>();
      parameters.put("entityID", "alarm-1");
      AlarmAckRequest request = (AlarmAckRequest) connector_.getOperationHelper()
            .createOperationRequest(AlarmAckRequest.class.getName(), parameters);
      assertEquals("alarm-1", request.getEntityID());

      AlarmDisconnectionType alarm = new AlarmDisconnectionType();
      alarm.setId("alarm-1");
      StringAttributeType source = connector_.getNotificationTools().createStringAttribute("sensor-7");
      assertTrue(source.isValid());
      // setAttribute takes the attribute by its property name, sourceID, and getAttributeValue
      // returns the plain string inside it.
      connector_.getDataHelper().setAttribute(alarm, "sourceID", source);
      assertEquals("sensor-7", connector_.getDataHelper().getAttributeValue(alarm, "sourceID"));
      // The clone keeps the source attribute's value.
      assertEquals("sensor-7", ((AlarmDisconnectionType) connector_.getNotificationTools().cloneEntity(alarm))
            .getSourceID().getValue());
   }

   private static String dump(FilterType filter) throws Exception {
      // The first content node of the filter is a DOM node holding a QueryList. The result is
      // prefixed with its query count, so 3 queries give a dump starting with 3 and a space.
      QueryList queryList = QueryTools.unmarshal((Node) filter.getEntityContent().getContent().get(0));
      return queryList.getQuery().size() + " " + QueryUtils.dumpQueryList(queryList);
   }

   @Test
   void equalsAndInCriteriaAreValueKeysOfTheSubscriptionQueries() throws Exception {
      TransientSubscriptionBuilder builder = new TransientSubscriptionBuilder(connector_);
      // The two Equals are equal and the In sets ignore order, so the four elements make three:
      // one Equals, one In and one And.
      Set<IOperator> criteria = new HashSet<>(Arrays.asList(new Equals("state", "RAISED"), new Equals("state", "RAISED"),
            new In("priority", new HashSet<>(Arrays.asList("HIGH", "LOW"))),
            new And(new Equals("state", "RAISED"), new In("priority", new HashSet<>(Arrays.asList("LOW", "HIGH"))))));
      assertEquals(3, criteria.size());
      builder.addSubscriptionToTypeWithCriteria(AbstractAlarmType.class.getName(), criteria);
      List<FilterType> filters = builder.build();
      // One subscribed type gives one filter, whose queries match the three distinct criteria.
      assertEquals(1, filters.size());
      String dump = dump(filters.get(0));
      assertTrue(dump.startsWith("3 "), dump);
      assertTrue(dump.contains("RAISED") && dump.contains("HIGH") && dump.contains("LOW"), dump);

      // an operator the query builder does not know: its plug-in gets no filter; a null set is refused
      TransientSubscriptionBuilder refusing = new TransientSubscriptionBuilder(connector_);
      // An anonymous subclass of StatusOperatorAbstract is neither Equals, In nor And; with it as
      // the only criterion, build returns no filter.
      refusing.addSubscriptionToTypeWithCriteria(AbstractAlarmType.class.getName(),
            new HashSet<>(Arrays.asList(new StatusOperatorAbstract("state") { })));
      assertTrue(refusing.build().isEmpty());
      // The refusal is thrown by addSubscriptionToTypeWithCriteria itself, not by build.
      assertThrows(HypervisorConversionException.class,
            () -> refusing.addSubscriptionToTypeWithCriteria(AbstractAlarmType.class.getName(), null));
   }
}
