package com.galtador.hv.subscriptionmanager.core.maps;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import com.galtador.hv.cachelayer.facade.StdMapFacade;
import com.galtador.hv.subscriptionmanager.core.dto.ResourceRoutingInfo;
import com.galtador.hv.subscriptionmanager.core.plugin.resource.ResourceKeyEntityId;

/**
 * Routing info per entity id, stored grouped in buckets (16 by default) of one map.
 */
class BucketRoutingInfoPerResourceKeyTest {

   @Test
   void getAllReturnsOnlyTheRequestedIdsOfABucket() {
      BucketRoutingInfoPerResourceKey map = new BucketRoutingInfoPerResourceKey(new StdMapFacade<>("routing"), null);
      // e1 and e18 fall in the same bucket
      ResourceKeyEntityId e1 = new ResourceKeyEntityId("eqpt", "e1");
      ResourceKeyEntityId e18 = new ResourceKeyEntityId("eqpt", "e18");
      ResourceRoutingInfo info1 = new ResourceRoutingInfo();
      map.put(e1, info1);
      map.put(e18, new ResourceRoutingInfo());

      assertEquals(Map.of(e1, info1), map.getAll(List.of(e1)));
      assertEquals(2, map.getAll(List.of(e1, e18)).size());
   }
}
