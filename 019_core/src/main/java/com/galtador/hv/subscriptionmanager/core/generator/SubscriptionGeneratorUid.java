/*
 * Returns a fresh random UUID string for either role, with no prefix, so consumer and producer ids
 * share one format.
 */
package com.galtador.hv.subscriptionmanager.core.generator;

import java.util.UUID;

public class SubscriptionGeneratorUid implements IUidGenerator {

  @Override
  public String getUidConsumer() {
  	return UUID.randomUUID().toString();
  }

  @Override
  public String getUidProducer() {
  	return UUID.randomUUID().toString();
  }

}
