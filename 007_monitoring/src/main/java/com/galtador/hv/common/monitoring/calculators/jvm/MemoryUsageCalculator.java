/*
 * Tracks the lowest and highest heap and non-heap usage observed across process calls, taking each
 * sample from MemoryUsage.
 */
package com.galtador.hv.common.monitoring.calculators.jvm;

/**
 * Memory usage calculator.
 */
final class MemoryUsageCalculator {

  /**
   * Using the opposite extremes as sentinels guarantees that the first sample after creation or a
   * reset replaces both min and max.
   */
  private static final long DEFAULT_MAX_VALUE = Long.MIN_VALUE;
  private static final long DEFAULT_MIN_VALUE = Long.MAX_VALUE;

  private final MemoryUsage memoryUsage_;
  private long maxHeapMemoryUsage_ = DEFAULT_MAX_VALUE;
  private long maxNonHeapMemoryUsage_ = DEFAULT_MAX_VALUE;
  private long minHeapMemoryUsage_ = DEFAULT_MIN_VALUE;
  private long minNonHeapMemoryUsage_ = DEFAULT_MIN_VALUE;

  MemoryUsageCalculator() {
    memoryUsage_ = new MemoryUsage();
  }

  long[] process() {
    long heap = memoryUsage_.getHeap();
    long nonHeap = memoryUsage_.getNonHeap();

    if (heap > maxHeapMemoryUsage_) {
      maxHeapMemoryUsage_ = heap;
    }

    if (heap < minHeapMemoryUsage_) {
      minHeapMemoryUsage_ = heap;
    }

    if (nonHeap > maxNonHeapMemoryUsage_) {
      maxNonHeapMemoryUsage_ = nonHeap;
    }
    if (nonHeap < minNonHeapMemoryUsage_) {
      minNonHeapMemoryUsage_ = nonHeap;
    }

    // The order is min, current, max for heap, then the same three for non-heap; callers depend on
    // these six positions.
    return new long[] { // NOSONAR can't refactor and long[] is methods parameter
      minHeapMemoryUsage_, heap, maxHeapMemoryUsage_, minNonHeapMemoryUsage_, nonHeap, maxNonHeapMemoryUsage_ };
  }

  /**
   * Only the extremes are reset; the next process call sets them from its own sample.
   */
  void reset() {
    maxHeapMemoryUsage_ = DEFAULT_MAX_VALUE;
    maxNonHeapMemoryUsage_ = DEFAULT_MAX_VALUE;
    minHeapMemoryUsage_ = DEFAULT_MIN_VALUE;
    minNonHeapMemoryUsage_ = DEFAULT_MIN_VALUE;
  }
}
