package com.galtador.hv.common.monitoring.interfaces;

/**
 * The interface Acquisition.
 */
public interface IAcquisition {
    //
    // Counters

    /**
     * Decrement.
     *
     * @param component the component
     * @param statistic the statistic
     */
    public void decrement(final String component, final String statistic);

    /**
     * Decrement.
     *
     * @param component the component
     * @param statistic the statistic
     * @param count the count
     */
    public void decrement(final String component, final String statistic, final long count);

    /**
     * Increment.
     *
     * @param component the component
     * @param statistic the statistic
     */
    public void increment(final String component, final String statistic);

    /**
     * Increment.
     *
     * @param component the component
     * @param statistic the statistic
     * @param count the count
     */
    public void increment(final String component, final String statistic, final long count);

    //
    // Durations

    /**
     * Start string.
     *
     * @param component the component
     * @param statistic the statistic
     * @return the string
     */
    public String start(final String component, final String statistic);

    /**
     * Start string.
     *
     * @param component the component
     * @param statistic the statistic
     * @param instance the instance
     * @return the string
     */
    public String start(final String component, final String statistic, final String instance);

    /**
     * Stop.
     *
     * @param component the component
     * @param statistic the statistic
     * @param instance the instance
     */
    public void stop(final String component, final String statistic, final String instance);

    /**
     * Stop.
     *
     * @param component the component
     * @param statistic the statistic
     * @param instance the instance
     * @param closureInstance the closure instance
     */
    public void stop(final String component, final String statistic, final String instance, final String closureInstance);

    /**
     * In case you don't know the number of ended steps when opening, you can update it later
     * 
     * @param component - usecase name (Simulation/Database/...)
     * @param statistic - step name (client/trainer/...)
     * @param instance - instance unique ref (uuid/...)
     * @param expectedStopNumber - number of expected stop calls
     */
    public void expectedStopNumber(final String component, final String statistic, final String instance, final int expectedStopNumber);

    //
    // Clocks

    /**
     * Tick.
     *
     * @param component the component
     * @param statistic the statistic
     */
    public void tick(final String component, final String statistic);
}
