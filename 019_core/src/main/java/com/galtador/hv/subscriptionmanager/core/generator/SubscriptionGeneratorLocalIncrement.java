/*
 * Builds subscription ids from a role prefix, the broker id and an in-memory counter, with
 * separate consumer and producer counters. Both counters start at zero for each new instance, so
 * numbering restarts whenever a generator is created.
 */
package com.galtador.hv.subscriptionmanager.core.generator;

import com.galtador.hv.subscriptionmanager.core.exception.SubscriptionInitException;

import java.util.concurrent.atomic.AtomicLong;

public class SubscriptionGeneratorLocalIncrement implements IUidGenerator {

	private final AtomicLong atomicConsumer_;
	private final AtomicLong atomicProducer_;
	private final String brokerId_;


  @Override
  public String getUidConsumer() {
    // For broker B1 the first call returns SC_B1_0 and the next SC_B1_1; getAndIncrement is
    // atomic, so concurrent callers on one instance receive distinct numbers.
    return GeneratorConstants.uidPrefixSubscriptionIdConsumer + brokerId_ + "_" + atomicConsumer_.getAndIncrement();
  }

  @Override
  public String getUidProducer() {
    return GeneratorConstants.uidPrefixSubscriptionIdProducer + brokerId_ + "_" + atomicProducer_.getAndIncrement();
  }

  public SubscriptionGeneratorLocalIncrement(String brokerId) throws SubscriptionInitException {

    atomicConsumer_ = new AtomicLong(0);
    atomicProducer_ = new AtomicLong(0);

    brokerId_ = brokerId;

    // Only the broker id is checked, because the counters are created here and cannot be null.
    if(brokerId_ == null) {
      throw new SubscriptionInitException("brokerId_ is null");
    }

  }

}
