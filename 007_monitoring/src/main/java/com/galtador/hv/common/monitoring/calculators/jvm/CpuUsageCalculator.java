/*
 * Wraps CpuUsage to track the highest CPU usage seen since creation or the last reset.
 */
package com.galtador.hv.common.monitoring.calculators.jvm;

/**
 * Cpu usage calculator.
 */
final class CpuUsageCalculator {

  private static final int DEFAULT_MAX_VALUE = Integer.MIN_VALUE;

  private final CpuUsage cpuUsage_;
  private float maxCpuUsage_ = DEFAULT_MAX_VALUE;

  CpuUsageCalculator() {
    cpuUsage_ = new CpuUsage();
  }

  /**
   * Returns {current, max}; the Integer.MIN_VALUE sentinel makes the first sample, even -1, become
   * the max.
   */
  float[] process() {
    float usage = cpuUsage_.getValue();
    if (usage > maxCpuUsage_) {
      maxCpuUsage_ = usage;
    }

    return new float[] {  // NOSONAR
      usage, maxCpuUsage_ };
  }

  void reset() {
    maxCpuUsage_ = DEFAULT_MAX_VALUE;
  }

}
