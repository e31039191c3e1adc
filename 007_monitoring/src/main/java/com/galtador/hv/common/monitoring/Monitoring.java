/*
 * Implements IMonitoring by creating one command back end (CommandFrontEnd) and one acquisition
 * back end (AcquisitionFrontEnd) and forwarding each call unchanged to one of them. Publish,
 * reset, query and context calls go to the command side, while counter, duration-segment and clock
 * calls go to the acquisition side. The class holds no other state and adds no checks of its own,
 * so argument validation, logging and exception handling are left entirely to the back ends.
 */
package com.galtador.hv.common.monitoring;

import com.galtador.hv.common.monitoring.acquisition.AcquisitionFrontEnd;
import com.galtador.hv.common.monitoring.command.CommandFrontEnd;
import com.galtador.hv.common.monitoring.interfaces.IAcquisition;
import com.galtador.hv.common.monitoring.interfaces.ICommand;
import com.galtador.hv.common.monitoring.interfaces.IMonitoring;
import com.galtador.hv.common.monitoring.interfaces.data.StatisticDataAbstract;
import com.galtador.hv.common.monitoring.interfaces.data.StatisticType;

import java.util.Collection;

/**
 * The {@link IMonitoring} implementation.<br />
 * Any {@link IMonitoring} call is routed to the backend ({@link IAcquisition} implementation or
 * {@link ICommand} implementation).
 */
public final class Monitoring implements IMonitoring {

  /**
   * Each Monitoring object gets its own acquisition front end, but that front end looks up its
   * queues through Broker.getInstance() by queue name rather than creating them.
   */
  private final IAcquisition acquisition_ = new AcquisitionFrontEnd();
  private final ICommand command_ = new CommandFrontEnd();

  /**
   * @see ICommand#publishAll().
   */
  @Override
  public void publishAll() {
    // Publication and reset requests are passed straight through, with nothing returned or checked
    // here.
    command_.publishAll();
  }

  /**
   * @see ICommand#publishComponentStatistics(String).
   */
  @Override
  public void publishComponentStatistics(final String componentName) {
    command_.publishComponentStatistics(componentName);
  }

  /**
   * @see ICommand#resetAll().
   */
  @Override
  public void resetAll() {
    command_.resetAll();
  }

  /**
   * @see ICommand#resetComponentStatistics(String).
   */
  @Override
  public void resetComponentStatistics(final String componentName) {
    command_.resetComponentStatistics(componentName);
  }

  /**
   * @see ICommand#resetStatisticType(StatisticType).
   */
  @Override
  public void resetStatisticType(final StatisticType type) {
    command_.resetStatisticType(type);
  }

  /**
   * @see ICommand#getStatistic(String, String).
   */
  @Override
  public StatisticDataAbstract getStatistic(final String componentName, final String statisticName) {
    // Queries return whatever the command back end returns, unwrapped and uncopied.
    return command_.getStatistic(componentName, statisticName);
  }

  /**
   * @see ICommand#getStatistics(String).
   */
  @Override
  public Collection<StatisticDataAbstract> getStatistics(final String componentName) {
    return command_.getStatistics(componentName);
  }

  /**
   * @see ICommand#startContext(String, boolean).
   */
  @Override
  public void startContext(final String context, final boolean isReset) {
    // The isReset flag is forwarded as given; its effect is decided by the command back end.
    command_.startContext(context, isReset);
  }

  /**
   * The acquisition methods below have no Javadoc of their own here; they pass arguments through
   * unchanged, so a decrement value keeps its positive sign and the front end negates it.
   */
  @Override
  public void decrement(final String componentName, final String counterName) {
    acquisition_.decrement(componentName, counterName);
  }

  @Override
  public void decrement(final String componentName, final String counterName, final long value) {
    acquisition_.decrement(componentName, counterName, value);
  }

  @Override
  public void increment(final String componentName, final String counterName) {
    acquisition_.increment(componentName, counterName);
  }

  @Override
  public void increment(final String componentName, final String counterName, final long value) {
    acquisition_.increment(componentName, counterName, value);
  }

  /**
   * Returns the instance id produced by the acquisition front end, which generates a random UUID
   * string; the caller must pass this id back to stop or expectedStopNumber.
   */
  @Override
  public String start(final String componentName, final String segmentName) {
    return acquisition_.start(componentName, segmentName);
  }

  @Override
  public String start(final String componentName, final String segmentName, final String segmentInstance) {
    return acquisition_.start(componentName, segmentName, segmentInstance);
  }

  @Override
  public void expectedStopNumber(final String componentName, final String segmentName, final String segmentInstance,
      final int expectedStop) {
    acquisition_.expectedStopNumber(componentName, segmentName, segmentInstance, expectedStop);
  }

  /**
   * The stop overload without a closure instance ends up sending null as the closure instance.
   */
  @Override
  public void stop(final String componentName, final String segmentName, final String segmentInstance) {
    acquisition_.stop(componentName, segmentName, segmentInstance);
  }

  @Override
  public void stop(final String componentName, final String segmentName, final String segmentInstance,
      final String closureInstance) {
    acquisition_.stop(componentName, segmentName, segmentInstance, closureInstance);
  }

  @Override
  public void tick(final String componentName, final String clockName) {
    // A tick is forwarded with only the component and clock names; the front end adds the
    // timestamp.
    acquisition_.tick(componentName, clockName);
  }

}
