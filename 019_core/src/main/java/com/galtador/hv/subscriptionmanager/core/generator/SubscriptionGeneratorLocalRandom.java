/*
 * Forms ids from the role prefix and a random integer drawn from a single static SecureRandom
 * shared by all instances; no broker id is included.
 */
package com.galtador.hv.subscriptionmanager.core.generator;

import java.security.SecureRandom;
import java.util.Random;

public class SubscriptionGeneratorLocalRandom implements IUidGenerator{
	
	/**
	 * Exclusive bound for nextInt, so the numeric part runs from 0 to 999999 without padding,
	 * giving ids such as SC_0 or SP_999999.
	 */
	private static final int RANDOM_MAX_VALUE 				= 1000000;
	private static final Random random_ 					= new SecureRandom();
	
	
	@Override
	public String getUidConsumer() {
		
		return GeneratorConstants.uidPrefixSubscriptionIdConsumer + random_.nextInt(RANDOM_MAX_VALUE);
		
	}

	@Override
	public String getUidProducer() {

		return GeneratorConstants.uidPrefixSubscriptionIdProducer + random_.nextInt(RANDOM_MAX_VALUE);
		
	}
	

}
