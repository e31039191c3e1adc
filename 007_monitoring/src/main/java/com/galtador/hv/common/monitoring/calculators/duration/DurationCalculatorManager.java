/*
 * Binds the generic manager to the duration calculator queue, creating a duration calculator for
 * each new component and statistic pair and logging under this class.
 */
package com.galtador.hv.common.monitoring.calculators.duration;

import com.galtador.hv.common.monitoring.calculators.CalculatorManagerAbstract;
import com.galtador.hv.common.monitoring.messages.DurationMessageAbstract;
import com.galtador.hv.common.monitoring.tools.QueueName;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class DurationCalculatorManager
	extends CalculatorManagerAbstract<DurationCalculator, DurationMessageAbstract> {

	private static final Logger LOGGER = LoggerFactory.getLogger(DurationCalculatorManager.class);

	public DurationCalculatorManager() {
		super(QueueName.DURATION_CALCULATOR_QUEUE);
	}

	/**
	 * Called by the base manager only when no calculator exists yet for the pair.
	 */
	@Override
	protected DurationCalculator createCalculator(final String componentName, final String statisticName) {
		return new DurationCalculator(componentName, statisticName);
	}

	@Override
	protected Logger getLogger() {
		return LOGGER;
	}
}
