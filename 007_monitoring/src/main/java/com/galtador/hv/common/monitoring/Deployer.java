package com.galtador.hv.common.monitoring;

import com.galtador.hv.common.monitoring.acquisition.JVMAcquisition;
import com.galtador.hv.common.monitoring.calculators.clock.ClockCalculatorManager;
import com.galtador.hv.common.monitoring.calculators.counter.CounterCalculatorManager;
import com.galtador.hv.common.monitoring.calculators.duration.DurationCalculatorManager;
import com.galtador.hv.common.monitoring.calculators.jvm.JvmCalculatorManager;
import com.galtador.hv.common.monitoring.interfaces.IMonitoring;
import com.galtador.hv.common.monitoring.publication.PublisherTask;

import java.util.HashMap;
import java.util.Map;

/**
 * Class responsible of the calculation mechanism deployment.
 */
public final class Deployer {

  /**
   * Maps each monitoring object returned by deploy to the deployer running its calculators, timer
   * and publisher. Monitoring does not override equals or hashCode, so entries are matched by
   * object identity.
   */
  private static final Map<IMonitoring, Deployer> CACHE = new HashMap<IMonitoring, Deployer>(4);

  private final ClockCalculatorManager clcm_ = new ClockCalculatorManager();
  private final CounterCalculatorManager cocm_ = new CounterCalculatorManager();
  private final DurationCalculatorManager dcm_ = new DurationCalculatorManager();
  private final JvmCalculatorManager jcm_ = new JvmCalculatorManager();
  private final JVMAcquisition ja_;
  private final PublisherTask pt_;

  /**
   * Constructor used by {@link Deployer#deploy(long, boolean, long)}.
   * @param publicationPeriod the statistic publication period in ms.
   * @param isIncrementalPublication
   *     indicates whether the statistic publication is global (value = false) or component by
   *     component (value = true).
   * @param jvmCheckPeriod the JVM acquisition period in ms.
   */
  Deployer(final long publicationPeriod, final boolean isIncrementalPublication, final long jvmCheckPeriod) {
    // The JVM timer starts in this constructor and takes its first sample at once, so acquisition
    // is running before deploy returns.
    this.ja_ = new JVMAcquisition(jvmCheckPeriod);
    this.pt_ = new PublisherTask(publicationPeriod, isIncrementalPublication);
  }

  /**
   * Stops all data calculation activity.
   */
  void stop() {
    // JVM acquisition stops first so its timer adds no more messages while the calculators are
    // interrupted. The publisher stops last.
    ja_.stop();
    clcm_.interrupt();
    cocm_.interrupt();
    dcm_.interrupt();
    jcm_.interrupt();
    pt_.stop();
  }

  /**
   * Creates and starts all data calculation process/thread.<br />
   * Puts a new monitoring object in the cache.
   * @param publicationPeriod the statistic publication period in ms.
   * @param isIncrementalPublication
   *     indicates whether the statistic publication is global (value = false) or component by
   *     component (value = true).
   * @param jvmCheckPeriod the JVM acquisition period in ms.
   * @return the monitoring object.
   */
  public static IMonitoring deploy(final long publicationPeriod, final boolean isIncrementalPublication,
      final long jvmCheckPeriod) {
    // Each call builds a new deployer with its own timer and publisher. Earlier deployments keep
    // running until they are undeployed.
    final Deployer deployer = new Deployer(publicationPeriod, isIncrementalPublication, jvmCheckPeriod);
    final IMonitoring monitoring = new Monitoring();
    CACHE.put(monitoring, deployer);
    return monitoring;
  }

  /**
   * Stops all data calculation activity if a single monitoring object is present in the cache.<br />
   * Removed the corresponding monitoring object from the cache.<br />
   * @deprecated Use {@link Deployer#undeploy(IMonitoring)} instead.
   */
  @Deprecated
  public static void undeploy() {
    // With no entries, or with several, nothing is stopped, because no single deployment can be
    // picked.
    if (CACHE.size() == 1) {
      final IMonitoring monitoring = CACHE.keySet().iterator().next();
      undeploy(monitoring);
    }
  }

  /**
   * Stops all data calculation activity relative to the specified monitoring object.<br />
   * Removed the specified monitoring object from the cache.<br />
   * @param monitoring the monitoring object to remove.
   */
  public static void undeploy(final IMonitoring monitoring) {
    // The entry is removed before stopping. A second call, or an unknown object, finds null and
    // does nothing.
    final Deployer toClean = CACHE.remove(monitoring);
    if (null != toClean) {
      toClean.stop();
    }
  }

}
