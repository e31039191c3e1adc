package com.galtador.hv.common.monitoring.calculators;

import com.galtador.hv.common.monitoring.data.DataHolder;
import com.galtador.hv.common.monitoring.interfaces.data.StatisticDataAbstract;
import com.galtador.hv.common.monitoring.messages.MessageAcquisitionAbstract;

import java.lang.management.ManagementFactory;

/**
 * Base class for metrics calculator.
 * 
 * @param <M> type of processed Message to compute metric information (ClockMessage for a ClockCalculator)
 */
public abstract class CalculatorAbstract<M extends MessageAcquisitionAbstract> {

    /**
     * Context used to store the statistics.
     */
    private String context_ = ManagementFactory.getRuntimeMXBean().getName();
    /**
     * Name of the computed component.
     */
    private final String componentName_;
    /**
     * Name of the metric computed.
     */
    private final String statisticName_;

    /**
     * Constructor.
     * 
     * @param componentName name of the component whose metric is computed
     * @param statisticName name of the metric computed
     */
    protected CalculatorAbstract(final String componentName, final String statisticName) {
        // The names are fixed for the calculator's lifetime and serve as its key in DataHolder.
        componentName_ = componentName;
        statisticName_ = statisticName;
    }

    /**
     * Process an acquired message to compute statistics.
     * 
     * @param message acquired message
     * @return data containing the computed metrics, or null if nothing is to be saved
     */
    protected abstract StatisticDataAbstract process(final M message);

    /**
     * Clean internal variables used for the computation of metrics.
     */
    protected abstract void clean();

    /**
     * Return the context used to store the statistics.
     * 
     * @return context
     */
    protected final String getContext() {
        // Until setContext is called, this holds the running JVM's name, read from its runtime
        // MXBean when the calculator is built.
        return context_;
    }

    /**
     * Set the context used to store the statistics.
     * 
     * @param context new context
     */
    final void setContext(final String context) {
        // Package-private, so only code in this package, such as the manager, can change it;
        // calculator subclasses in other packages can only read it.
        context_ = context;
    }

    /**
     * Get the name of the computed component.
     * 
     * @return component name
     */
    protected final String getComponentName() {
        return componentName_;
    }

    /**
     * Get the name of the metric computed.
     * 
     * @return statistic name
     */
    protected final String getStatisticName() {
        return statisticName_;
    }

    /**
     * Reset internal variables of the calculator.
     */
    final void reset() {
        // Local state is cleared first, then the stored entry for this component and statistic is
        // removed from DataHolder; the context plays no part in that removal.
        clean();
        DataHolder.getInstance().remove(componentName_, statisticName_);
    }

    /**
     * Compute statistics from the acquired message.
     * 
     * @param message acquired message
     */
    final void compute(final M message) {
        // A null result saves nothing, so whatever DataHolder already holds for this pair is left
        // as it was.
        StatisticDataAbstract data = process(message);
        if (data != null) {
            save(data);
        }
    }

    /**
     * Save the computed statistics.
     * 
     * @param data statistics computed
     */
    private void save(final StatisticDataAbstract data) {
        // Keyed by component and statistic names only; the context reaches DataHolder only inside
        // the data object built by the subclass.
        DataHolder.getInstance().update(componentName_, statisticName_, data);
    }
}
