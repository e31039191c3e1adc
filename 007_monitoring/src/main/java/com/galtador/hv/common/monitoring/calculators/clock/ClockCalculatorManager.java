/*
 * Binds the generic manager to the clock calculator queue, creating a clock calculator for each
 * new component and statistic pair and logging under this class.
 */
package com.galtador.hv.common.monitoring.calculators.clock;

import com.galtador.hv.common.monitoring.calculators.CalculatorManagerAbstract;
import com.galtador.hv.common.monitoring.messages.ClockMessage;
import com.galtador.hv.common.monitoring.tools.QueueName;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ClockCalculatorManager
	extends CalculatorManagerAbstract<ClockCalculator, ClockMessage> {

	private static final Logger LOGGER = LoggerFactory.getLogger(ClockCalculatorManager.class);

	public ClockCalculatorManager() {
		super(QueueName.CLOCK_CALCULATOR_QUEUE);
	}

	/**
	 * Called by the base manager only when no calculator exists yet for the pair.
	 */
	@Override
	protected ClockCalculator createCalculator(final String componentName, final String statisticName) {
		return new ClockCalculator(componentName, statisticName);
	}

	@Override
	protected Logger getLogger() {
		return LOGGER;
	}
}
