package com.galtador.hv.common.operation.resolver;

import com.galtador.hv.common.HypervisorException;
import com.galtador.hv.common.configuration.api.IConfiguration;
import com.galtador.hv.data_v1.service.configuration.DecisionSupportServiceType;

import java.lang.reflect.Proxy;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Test input: a system configuration answering only the look-ups the resolvers make, with the rules
 * of the configuration loader (the owner of this instance gives a null address, an unknown owner or
 * entity an exception).
 */
final class TestConfiguration {

   static final String LOCAL = "LOCAL";

   /** Gateway address per service owner identifier. */
   final Map<String, String> gatewayPerOwner_ = new LinkedHashMap<>();
   /** Service owner per configured entity identifier. */
   final Map<String, String> ownerPerEntity_ = new LinkedHashMap<>();
   /** Configured DSS services by identifier. */
   final Map<String, DecisionSupportServiceType> dss_ = new LinkedHashMap<>();

   TestConfiguration owner(final String owner, final String gateway) {
      gatewayPerOwner_.put(owner, gateway);
      return this;
   }

   TestConfiguration entity(final String entity, final String owner) {
      ownerPerEntity_.put(entity, owner);
      return this;
   }

   TestConfiguration dss(final String id) {
      final DecisionSupportServiceType service = new DecisionSupportServiceType();
      service.setId(id);
      dss_.put(id, service);
      return this;
   }

   IConfiguration build() {
      return (IConfiguration) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {IConfiguration.class},
            (proxy, method, args) -> {
               switch (method.getName()) {
                  case "findOperationAddressGateway":
                     return gateway((String) args[0]);
                  case "findOperationAddressGatewayForEntity":
                     final String owner = ownerPerEntity_.get(args[0]);
                     if (owner == null) {
                        throw new HypervisorException("Unable to find the operation application associated to entity [" + args[0] + "]");
                     }
                     return gateway(owner);
                  case "getEntitiesAsMap":
                     return dss_;
                  default:
                     throw new UnsupportedOperationException(method.getName());
               }
            });
   }

   private String gateway(final String owner) throws HypervisorException {
      if (LOCAL.equals(owner)) {
         return null;
      }
      final String gateway = gatewayPerOwner_.get(owner);
      if (gateway == null) {
         throw new HypervisorException("Unable to find a gateway for service [" + owner + "]");
      }
      return gateway;
   }
}
