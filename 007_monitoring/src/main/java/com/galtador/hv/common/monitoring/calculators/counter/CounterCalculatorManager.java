/*
 * Binds the generic manager to the counter calculator queue, creating a counter calculator for
 * each new component and statistic pair and logging under this class.
 */
package com.galtador.hv.common.monitoring.calculators.counter;

import com.galtador.hv.common.monitoring.calculators.CalculatorManagerAbstract;
import com.galtador.hv.common.monitoring.messages.CounterMessage;
import com.galtador.hv.common.monitoring.tools.QueueName;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CounterCalculatorManager
	extends CalculatorManagerAbstract<CounterCalculator, CounterMessage> {

	private static final Logger LOGGER = LoggerFactory.getLogger(CounterCalculatorManager.class);

	public CounterCalculatorManager() {
		super(QueueName.COUNTER_CALCULATOR_QUEUE);
	}

	/**
	 * Called by the base manager only when no calculator exists yet for the pair.
	 */
	@Override
	protected CounterCalculator createCalculator(String componentName, String statisticName) {
		return new CounterCalculator(componentName, statisticName);
	}

	@Override
	protected Logger getLogger() {
		return LOGGER;
	}
}
