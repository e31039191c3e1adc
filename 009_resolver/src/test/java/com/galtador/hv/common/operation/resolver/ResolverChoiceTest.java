/*
 * Checks which of the four resolvers the repository returns for a request class through
 * getMandatoryPluginUsingInheritance, and which responder address that resolver computes from a
 * TestConfiguration. The parameterized test runs six cases, each pairing a request with the
 * expected resolver class and address; null stands for local execution. The second test checks the
 * exceptions for three cases: a class with no resolver, a configuration with no DSS service, and
 * an owner with no gateway.
 */
package com.galtador.hv.common.operation.resolver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galtador.hv.common.configuration.api.IConfiguration;
import com.galtador.hv.common.operation.resolver.api.IOperationResponderResolver;
import com.galtador.hv.common.operation.resolver.dss.DssCreateProcessResolver;
import com.galtador.hv.common.operation.resolver.dss.DssGetProcessTypesResolver;
import com.galtador.hv.common.operation.resolver.entity.ConfiguredEntityOperationResponderResolver;
import com.galtador.hv.common.operation.resolver.entity.TransientEntityOperationResponderResolver;
import com.galtador.hv.common.plugin.api.PluginExecutionException;
import com.galtador.hv.common.plugin.api.PluginNotFoundException;
import com.galtador.hv.data_v1.alarm.operation.AlarmAckRequest;
import com.galtador.hv.data_v1.equipment.operation.RemoveEquipmentFromServiceRequest;
import com.galtador.hv.data_v1.histo.operation.SearchRequest;
import com.galtador.hv.data_v1.operation.AbstractOperationRequestType;
import com.galtador.hv.data_v1.operation.AbstractTransientEntityOperationRequestType;
import com.galtador.hv.data_v1.procedure.operation.CreateProcessRequest;
import com.galtador.hv.data_v1.procedure.operation.GetApplicableProcessesRequest;
import com.galtador.hv.data_v1.procedure.operation.StartActivityRequest;

import java.util.stream.Stream;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;
import org.junit.jupiter.api.Test;

/**
 * Choice of the resolver by the request's class (nearest registered super class) and the address
 * each resolver computes from the configuration.
 */
class ResolverChoiceTest {

   /**
    * Gateways of the owners svc-b, svc-c and svc-dss in the configuration of the parameterized
    * test.
    */
   private static final String GATEWAY_B = "http://gateway-b/operation";
   private static final String GATEWAY_C = "http://gateway-c/operation";
   private static final String GATEWAY_DSS = "http://gateway-dss/operation";

   /**
    * A new repository on the given configuration, with the same four resolvers the broker uses in
    * OperationRoutingTest.
    */
   private static OperationResponderResolverPluginRepository repository(final IConfiguration configuration) {
      final OperationResponderResolverPluginRepository resolvers = new OperationResponderResolverPluginRepository();
      resolvers.onBind(new ConfiguredEntityOperationResponderResolver(configuration), null);
      resolvers.onBind(new TransientEntityOperationResponderResolver(configuration), null);
      resolvers.onBind(new DssCreateProcessResolver(configuration), null);
      resolvers.onBind(new DssGetProcessTypesResolver(configuration), null);
      return resolvers;
   }

   /**
    * Sets the id and service owner, then returns the same request so it can go straight into the
    * arguments.
    */
   private static <T extends AbstractTransientEntityOperationRequestType> T owned(final T request, final String owner) {
      request.setId("op");
      request.setServiceOwnerID(owner);
      return request;
   }

   /**
    * The equipment request has an entity id but no service owner: its address comes from the
    * entity's owner, svc-b, giving GATEWAY_B.
    */
   static Stream<Arguments> requests() {
      final RemoveEquipmentFromServiceRequest equipment = new RemoveEquipmentFromServiceRequest();
      equipment.setEntityID("eq-1");
      return Stream.of(
            Arguments.of(equipment, ConfiguredEntityOperationResponderResolver.class, GATEWAY_B),
            Arguments.of(owned(new AlarmAckRequest(), "svc-c"), TransientEntityOperationResponderResolver.class, GATEWAY_C),
            Arguments.of(owned(new StartActivityRequest(), "svc-c"), TransientEntityOperationResponderResolver.class, GATEWAY_C),
            // Its own key is nearer than the transient-entity one: the service owner plays no part.
            Arguments.of(owned(new CreateProcessRequest(), "svc-c"), DssCreateProcessResolver.class, GATEWAY_DSS),
            Arguments.of(owned(new GetApplicableProcessesRequest(), "svc-c"), DssGetProcessTypesResolver.class, GATEWAY_DSS),
            // Owned by this instance: executed locally.
            Arguments.of(owned(new AlarmAckRequest(), TestConfiguration.LOCAL), TransientEntityOperationResponderResolver.class, null));
   }

   @ParameterizedTest
   @MethodSource("requests")
   void nearestRegisteredClassChoosesTheResolver(final AbstractOperationRequestType request, final Class<?> resolverClass,
         final String expectedAddress) throws Exception {
      // svc-dss is both an owner with GATEWAY_DSS and the one DSS service, so the two DSS
      // resolvers are expected to give GATEWAY_DSS.
      final IConfiguration configuration = new TestConfiguration().owner("svc-b", GATEWAY_B).owner("svc-c", GATEWAY_C)
            .owner("svc-dss", GATEWAY_DSS).entity("eq-1", "svc-b").dss("svc-dss").build();

      // The look-up uses the runtime class, so a subclass finds the resolver of its nearest
      // registered super class.
      final IOperationResponderResolver<AbstractOperationRequestType> resolver =
            repository(configuration).getMandatoryPluginUsingInheritance(request.getClass());

      assertInstanceOf(resolverClass, resolver);
      // For the LOCAL owner the expected address is null.
      assertEquals(expectedAddress, resolver.getResponderFromOperationElement(request));
   }

   @Test
   void missingResolverAndConfigurationGapsAreReported() throws Exception {
      // No DSS service, and an owner without gateway.
      final OperationResponderResolverPluginRepository resolvers = repository(new TestConfiguration().build());

      // A class with no resolver fails at look-up, before any address is computed.
      assertThrows(PluginNotFoundException.class, () -> resolvers.getMandatoryPluginUsingInheritance(SearchRequest.class));
      // The empty configuration has no DSS service, so the resolver is found but resolving fails.
      final PluginExecutionException noDss = assertThrows(PluginExecutionException.class, () -> resolvers
            .getMandatoryPluginUsingInheritance(CreateProcessRequest.class)
            .getResponderFromOperationElement(owned(new CreateProcessRequest(), "svc-c")));
      assertTrue(noDss.getMessage().startsWith("No DSS Service found"), noDss.getMessage());
      // svc-x has no gateway; its identifier must come through in the PluginExecutionException
      // message.
      final PluginExecutionException noGateway = assertThrows(PluginExecutionException.class, () -> resolvers
            .getMandatoryPluginUsingInheritance(AlarmAckRequest.class)
            .getResponderFromOperationElement(owned(new AlarmAckRequest(), "svc-x")));
      assertTrue(noGateway.getMessage().contains("svc-x"), noGateway.getMessage());
   }
}
