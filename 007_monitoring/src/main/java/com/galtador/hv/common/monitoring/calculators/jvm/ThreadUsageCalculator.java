/*
 * Tracks the peak live thread count across process calls until reset.
 */
package com.galtador.hv.common.monitoring.calculators.jvm;

/**
 * Thread usage calculator.
 */
final class ThreadUsageCalculator {

  private static final int DEFAULT_MAX_VALUE = Integer.MIN_VALUE;

  private final ThreadUsage threadUsage_;
  private int maxThreadNumber_ = DEFAULT_MAX_VALUE;

  ThreadUsageCalculator() {
    threadUsage_ = new ThreadUsage();
  }

  /**
   * Returns {current, peak}; the Integer.MIN_VALUE sentinel makes the first sample after creation
   * or a reset become the peak.
   */
  int[] process() {
    int threadCount = threadUsage_.getThreadCount();
    if (threadCount > maxThreadNumber_) {
      maxThreadNumber_ = threadCount;
    }

    return new int[] { // NOSONAR can't refactor and int[] is methods parameter
      threadCount, maxThreadNumber_ };
  }

  void reset() {
    maxThreadNumber_ = DEFAULT_MAX_VALUE;
  }

}
