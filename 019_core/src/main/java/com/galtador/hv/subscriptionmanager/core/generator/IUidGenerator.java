/*
 * Contract for handing out a new subscription id, with one call for consumers and one for
 * producers.
 */
package com.galtador.hv.subscriptionmanager.core.generator;

public interface IUidGenerator {

	String getUidConsumer();
	String getUidProducer();

}
