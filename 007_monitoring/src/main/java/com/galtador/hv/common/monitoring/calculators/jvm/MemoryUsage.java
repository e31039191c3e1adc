/*
 * Reports used heap and non-heap memory from the platform memory bean in whole mebibytes.
 */
package com.galtador.hv.common.monitoring.calculators.jvm;

import java.lang.management.ManagementFactory;
import java.lang.management.MemoryMXBean;

/**
 * Memory usage.
 */
final class MemoryUsage {

  private static final long BYTES_TO_MEGABYTES = 1024L * 1024L;
  private static final MemoryMXBean M_MX_BEAN = ManagementFactory.getMemoryMXBean();

  long getHeap() {
    // Integer division truncates, so 1,572,864 bytes reports as 1.
    return M_MX_BEAN.getHeapMemoryUsage().getUsed() / BYTES_TO_MEGABYTES;
  }

  long getNonHeap() {
    return M_MX_BEAN.getNonHeapMemoryUsage().getUsed() / BYTES_TO_MEGABYTES;
  }
}
