/*
 * Holds the prefixes that begin generated consumer and producer subscription ids; the private
 * constructor prevents instantiation of this constants holder.
 */
package com.galtador.hv.subscriptionmanager.core.generator;

/**
 * Helper constants.
 */
public final class GeneratorConstants {
	
	public static final String uidPrefixSubscriptionIdConsumer = "SC_";
	public static final String uidPrefixSubscriptionIdProducer = "SP_";


  private GeneratorConstants() {
    super();
  }

}
