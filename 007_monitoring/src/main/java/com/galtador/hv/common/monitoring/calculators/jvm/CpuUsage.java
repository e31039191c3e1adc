/*
 * Measures this process's CPU usage as a percentage of all available processors over the interval
 * between successive calls. The uptime baseline is taken when fields are initialised and the
 * CPU-time baseline at the end of the constructor. Each getValue call compares current CPU
 * nanoseconds and uptime milliseconds with the stored pair, then replaces that pair.
 */
package com.galtador.hv.common.monitoring.calculators.jvm;

import java.lang.management.ManagementFactory;
import java.lang.management.OperatingSystemMXBean;
import java.lang.management.RuntimeMXBean;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedAction;

/**
 * Cpu usage.
 */
final class CpuUsage {

  private static final OperatingSystemMXBean OS_MX_BEAN = ManagementFactory.getOperatingSystemMXBean();
  private static final RuntimeMXBean RT_MX_BEAN = ManagementFactory.getRuntimeMXBean();
  private static final int NB_CPU = OS_MX_BEAN.getAvailableProcessors();
  private static final int DEFAULT_CPU_USAGE = -1;
  /**
   * Converts elapsed uptime from milliseconds to nanoseconds so it shares a unit with elapsed CPU
   * time.
   */
  private static final float MILLI_TO_NANO = 1000000;
  private static final float PERCENTAGE = 100f;

  private long prevCpuTimeNs_ = 0;
  private long prevUpTimeMs_ = RT_MX_BEAN.getUptime();

  private final Method getProcessCpuTimeMethod_;

  CpuUsage() {
    try {
      // getProcessCpuTime is not declared on java.lang.management.OperatingSystemMXBean, so it is
      // looked up on the exported com.sun.management interface (the bean's runtime class is not
      // accessible on Java 17). If the lookup fails, the constructor throws
      // UnsupportedOperationException.
      getProcessCpuTimeMethod_ = com.sun.management.OperatingSystemMXBean.class.getMethod("getProcessCpuTime");
      AccessController.doPrivileged(new PrivilegedAction<Void>() {
        @Override
        public Void run() {
          getProcessCpuTimeMethod_.setAccessible(true);
          return null;
        }
      });
    }
    catch (Exception e) {
      throw new UnsupportedOperationException(e);
    }

    prevCpuTimeNs_ = getProcessCpuTime();
  }

  /**
   * Returns 0 when the reflective call fails, so a failed read looks like no CPU time consumed.
   */
  private long getProcessCpuTime() {
    long toReturn = 0;
    try {
      toReturn = (Long) getProcessCpuTimeMethod_.invoke(OS_MX_BEAN, (Object[]) null);
    }
    catch (Exception ex) {
      // nothing to do
    }

    return toReturn;
  }

  float getValue() {
    float cpuUsage = DEFAULT_CPU_USAGE;

    long currCpuTime = getProcessCpuTime();
    long currUpTime = RT_MX_BEAN.getUptime();
    // Returns -1 when uptime has not advanced, which also avoids dividing by zero. Example:
    // 500,000,000 ns of CPU over 1000 ms on 4 processors gives 100 * 5e8 / (1000 * 1e6 * 4) =
    // 12.5. Results above 99 are clamped to 99.
    if (prevUpTimeMs_ > 0 && currUpTime > prevUpTimeMs_) {
      float elapsedCpuTime = currCpuTime - prevCpuTimeNs_;
      float elapsedUpTime = currUpTime - prevUpTimeMs_;
      float usage = Math.min(99F, PERCENTAGE * elapsedCpuTime / (elapsedUpTime * MILLI_TO_NANO * NB_CPU));
      cpuUsage = usage;
    }

    // Baselines advance even when -1 is returned, so the next call measures from this sample.
    prevCpuTimeNs_ = currCpuTime;
    prevUpTimeMs_ = currUpTime;

    return cpuUsage;
  }

}
