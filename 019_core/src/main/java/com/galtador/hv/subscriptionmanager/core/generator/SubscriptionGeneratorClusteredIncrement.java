/*
 * Builds subscription ids by joining a role prefix, the broker id, an underscore and the next
 * value of a supplied IAtomicLong counter. Consumer and producer ids draw on separate counters
 * passed in by the caller, so the two sequences advance independently. Every argument is required,
 * and construction fails rather than producing a generator with a missing part.
 */
package com.galtador.hv.subscriptionmanager.core.generator;

import com.galtador.hv.cachelayer.facade.IAtomicLong;
import com.galtador.hv.subscriptionmanager.core.exception.SubscriptionInitException;

public class SubscriptionGeneratorClusteredIncrement implements IUidGenerator {

	private final IAtomicLong atomicConsumer_;
	private final IAtomicLong atomicProducer_;
	private final String brokerId_;


  @Override
  public String getUidConsumer() {

  	// With broker id B1, if getAndIncrement returns 7, the result is SC_B1_7; the producer method
  	// forms SP_B1_7 the same way.
  	return GeneratorConstants.uidPrefixSubscriptionIdConsumer + brokerId_ + "_" + atomicConsumer_.getAndIncrement();
  }

  @Override
  public String getUidProducer() {

  	return GeneratorConstants.uidPrefixSubscriptionIdProducer + brokerId_ + "_" + atomicProducer_.getAndIncrement();

  }

  /**
   * Fields are assigned first and then checked; a null argument throws SubscriptionInitException
   * naming the field, so no half-built generator escapes.
   */
  public SubscriptionGeneratorClusteredIncrement(String brokerId, IAtomicLong atomicConsumer, IAtomicLong atomicProducer) throws SubscriptionInitException {

  	brokerId_ = brokerId;
  	atomicConsumer_ = atomicConsumer;
  	atomicProducer_ = atomicProducer;

    if(brokerId_ == null) {
      throw new SubscriptionInitException("brokerId_ is null");
    }

    if(atomicConsumer_ == null) {
      throw new SubscriptionInitException("atomicConsumer_ is null");
    }

    if(atomicProducer_ == null) {
      throw new SubscriptionInitException("atomicProducer_ is null");
    }

  }

}
