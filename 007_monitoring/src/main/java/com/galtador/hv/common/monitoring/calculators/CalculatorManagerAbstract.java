/*
 * Runs one daemon listener thread per manager that takes objects from a named broker queue and
 * routes them by runtime type. Acquisition messages go to a calculator looked up, or created on
 * first use, by component name then statistic name. Reset messages clear matching calculators, and
 * context messages switch the storage context of every calculator. Subclasses supply only the
 * calculator factory and a logger. The calculator tree and current context are read and changed
 * from the listener thread in run.
 */
package com.galtador.hv.common.monitoring.calculators;

import com.galtador.hv.common.monitoring.messages.ContextMessage;
import com.galtador.hv.common.monitoring.messages.MessageAcquisitionAbstract;
import com.galtador.hv.common.monitoring.messages.ResetMessage;
import com.galtador.hv.common.monitoring.tools.Broker;
import com.galtador.hv.common.monitoring.tools.QueueName;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;

import org.slf4j.Logger;

public abstract class CalculatorManagerAbstract<C extends CalculatorAbstract<M>, M extends MessageAcquisitionAbstract>
	extends Thread {

	/**
	 * Two-level map: component name, then statistic name, to the calculator that owns that
	 * metric's running state.
	 */
	private final Map<String, Map<String, C>> calculatorTree_ = new HashMap<String, Map<String, C>>();
	private final BlockingQueue<Object> queue_;
	/**
	 * Stays null until a context message arrives; while null, new calculators keep the default
	 * context set by their base class.
	 */
	private String context_ = null;

	public CalculatorManagerAbstract(final QueueName queueName) {
		super(queueName + "-listener");
		// As a daemon, the listener does not keep the JVM alive once other threads end.
		setDaemon(true);
		this.queue_ = Broker.getInstance().getQueue(queueName);
		// The thread starts as soon as the base constructor runs, so the queue is drained from
		// construction onward.
		start();
	}

	protected abstract Logger getLogger();

	protected abstract C createCalculator(final String componentName, final String statisticName);

	/**
	 * Applies the manager's current context, so calculators created after a context message store
	 * under the new context rather than the default.
	 */
	private C createCalculator(final String componentName, final String statisticName, final String contextName) {
		final C toReturn = createCalculator(componentName, statisticName);
		if (null != contextName) {
			toReturn.setContext(contextName);
		}
		return toReturn;
	}

	protected final C getOrCreateCalculator(final String componentName, final String statisticName) {
		C toReturn = null;
		if (calculatorTree_.containsKey(componentName)) {
			final Map<String, C> map = calculatorTree_.get(componentName);
			if (map.containsKey(statisticName)) {
				toReturn = map.get(statisticName);
			}
			else {
				toReturn = createCalculator(componentName, statisticName, context_);
				map.put(statisticName, toReturn);
			}
		}
		else {
			toReturn = createCalculator(componentName, statisticName, context_);
			final Map<String, C> map = new HashMap<String, C>();
			map.put(statisticName, toReturn);
			calculatorTree_.put(componentName, map);
		}
		return toReturn;
	}

	private void reset(final ResetMessage message) {
		for (String componentName : calculatorTree_.keySet()) {
			// With isAll every component matches; otherwise only the component named in the
			// message is reset.
			if (message.isAll() || message.getComponent().equals(componentName)) {
				for (Map.Entry<String, C> e : calculatorTree_.get(componentName).entrySet()) {
					e.getValue().reset();
				}
			}
		}
	}

	private void setContext(final ContextMessage message) {
		context_ = message.getContext();
		for (String componentName : calculatorTree_.keySet()) {
			for (Map.Entry<String, C> e : calculatorTree_.get(componentName).entrySet()) {
				// With the reset flag, each calculator drops its data under the old context before
				// switching to the new one.
				if (message.isReset()) {
					e.getValue().reset();
				}
				e.getValue().setContext(message.getContext());
			}
		}
	}

	@Override
	public final void run() {
		try {
			while (true) {
				Object object = queue_.take();
				if (object instanceof MessageAcquisitionAbstract) {
					try {
						// The cast to M is unchecked, so a message of the wrong subtype fails with
						// ClassCastException only when the concrete calculator receives it; that
						// is logged and the loop continues.
						final M message = (M) object;
						final C node = getOrCreateCalculator(message.getComponentName(), message.getStatisticName());
						node.compute(message);
					}
					catch (ClassCastException e) {
						getLogger().warn("Can't process message of type {}", object.getClass(), e);
					}
				}
				else if (object instanceof ResetMessage) {
					reset((ResetMessage) object);
				}
				else if (object instanceof ContextMessage) {
					setContext((ContextMessage) object);
				}
				else {
					getLogger().warn("Can't process message of type {}", object.getClass());
				}
			}
		}
		catch (InterruptedException e) {
			// Restores the interrupt flag; leaving the loop ends the listener thread.
			Thread.currentThread().interrupt();
		}
	}
}
