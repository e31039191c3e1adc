/*
 * Reads this JVM's live thread count from the platform thread bean.
 */
package com.galtador.hv.common.monitoring.calculators.jvm;

import java.lang.management.ManagementFactory;
import java.lang.management.ThreadMXBean;

/**
 * Thread usage.
 */
final class ThreadUsage {

  private static final ThreadMXBean T_MX_BEAN = ManagementFactory.getThreadMXBean();

  int getThreadCount() {
    return T_MX_BEAN.getThreadCount();
  }

}
