/*
 * Converts each acquisition call into a message object and offers it, without blocking, to one of
 * three queues obtained from the Broker. Counter changes go to the counter queue, segment start,
 * update and stop messages go to the duration queue, and clock ticks go to the clock queue. Input
 * is checked here, times are stamped with System.nanoTime, and a failed check or a refused offer
 * only produces a log line. The counter, expected-stop and tick paths also catch any exception and
 * log it as a warning, whereas the start and stop paths have no such catch.
 */
package com.galtador.hv.common.monitoring.acquisition;

import com.galtador.hv.common.monitoring.interfaces.IAcquisition;
import com.galtador.hv.common.monitoring.messages.ClockMessage;
import com.galtador.hv.common.monitoring.messages.CounterMessage;
import com.galtador.hv.common.monitoring.messages.DurationMessageAbstract;
import com.galtador.hv.common.monitoring.messages.MessageAcquisitionAbstract;
import com.galtador.hv.common.monitoring.messages.StartDurationMessage;
import com.galtador.hv.common.monitoring.messages.StopDurationMessage;
import com.galtador.hv.common.monitoring.messages.UpdateDurationMessage;
import com.galtador.hv.common.monitoring.tools.Broker;
import com.galtador.hv.common.monitoring.tools.QueueName;

import java.util.Queue;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The {@link IAcquisition} implementation.<br />
 * Create a message in order to transmit his data to calculators (backend).
 */
public final class AcquisitionFrontEnd implements IAcquisition {

  /**
   * Shared warning text for the catch blocks in decrement, increment, expectedStopNumber and tick.
   */
  private static final String DEFAULT_EXCEPTION_LOG_MESSAGE = "Fault Barrier : exception intercepted";

  /**
   * The logger.
   */
  private static final Logger LOGGER = LoggerFactory.getLogger(AcquisitionFrontEnd.class);

  /**
   * These queues are fetched once per instance. When offer returns false, the message is dropped
   * and a warning is logged.
   */
  private final Queue<Object> durationQueue_ = Broker.getInstance().getQueue(QueueName.DURATION_CALCULATOR_QUEUE);
  private final Queue<Object> counterQueue_ = Broker.getInstance().getQueue(QueueName.COUNTER_CALCULATOR_QUEUE);
  private final Queue<Object> clockQueue_ = Broker.getInstance().getQueue(QueueName.CLOCK_CALCULATOR_QUEUE);

  /**
   * @see IAcquisition#decrement(String, String).
   */
  @Override
  public void decrement(final String componentName, final String counterName) {
    // Single-step overload that sends a delta of 1.
    this.decrement(componentName, counterName, 1L);
  }

  /**
   * @see IAcquisition#decrement(String, String, long).
   */
  @Override
  public void decrement(final String componentName, final String counterName, final long value) {
    try {
      // The value is a magnitude, so negative input is rejected with an error log and nothing is
      // sent. A value of zero passes the check and still sends a message.
      if (0 > value) {
        LOGGER.error("Can't decrement a negative value [{}]", value);
      } else {
        // The sign is carried in the message, so one message type serves both directions. For
        // example, decrement(c, n, 5) produces -5, while increment(c, n, 5) produces 5.
        final CounterMessage message = new CounterMessage(componentName, counterName, -value);
        if (!counterQueue_.offer(message)) {
          LOGGER.warn("Can't propagate decrement message for component {} and counter {} (value : {})", componentName,
              counterName, value);
        }
      }
    } catch (final Exception e) {
      LOGGER.warn(DEFAULT_EXCEPTION_LOG_MESSAGE, e);
    }
  }

  @Override
  public void increment(final String componentName, final String counterName) {
    // Single-step overload that sends a delta of 1.
    this.increment(componentName, counterName, 1L);
  }

  @Override
  public void increment(final String componentName, final String counterName, final long value) {
    try {
      // As with decrement, the value must be zero or greater.
      if (0 > value) {
        LOGGER.error("Can't increment a negative value [{}]", value);
      } else {
        final CounterMessage message = new CounterMessage(componentName, counterName, value);
        if (!counterQueue_.offer(message)) {
          LOGGER.warn("Can't propagate increment message for component {} and counter {} (value : {})", componentName,
              counterName, value);
        }
      }
    } catch (final Exception e) {
      LOGGER.warn(DEFAULT_EXCEPTION_LOG_MESSAGE, e);
    }
  }

  @Override
  public String start(final String componentName, final String segmentName) {
    // The time is captured before the UUID is generated, so the generation cost is not included in
    // the segment's start time.
    final long nanotime = System.nanoTime();
    // A random UUID gives each segment instance a distinct id, which is returned to the caller.
    final String uid = UUID.randomUUID().toString();
    return start(componentName, segmentName, uid, nanotime);
  }

  @Override
  public String start(final String componentName, final String segmentName, final String segmentInstance) {
    // This overload uses the caller's segment instance instead of a generated identifier.
    final long nanotime = System.nanoTime();
    // If the caller passes a null instance, the private start method logs an error, sends nothing
    // and returns null.
    return start(componentName, segmentName, segmentInstance, nanotime);
  }

  /**
   * Generic {@link IAcquisition#start} method.
   * @param componentName the component name.
   * @param segmentName the segment name.
   * @param segmentInstance the segment instance identifier (can't be null). If needed, should be
   *     unique and generated with a {@link UUID}.
   * @param nanotime the start date.
   * @return the segment instance id.
   */
  private String start(final String componentName, final String segmentName, final String segmentInstance,
      final long nanotime) {
    // A null instance produces no message, and that null is returned as the id.
    if (null == segmentInstance) {
      LOGGER.error("Can't start a segment {} for a null instance", segmentName);
    } else {
      final DurationMessageAbstract message = new StartDurationMessage(componentName, segmentName, segmentInstance,
          nanotime);
      if (!durationQueue_.offer(message)) {
        LOGGER.warn("Can't propagate start message for component {} and segment {} (instance : {})", componentName,
            segmentName, segmentInstance);
      }
    }
    // The id is returned whether or not the offer succeeded, so the caller cannot tell that a
    // start was dropped.
    return segmentInstance;
  }

  @Override
  public void expectedStopNumber(final String componentName, final String segmentName, final String segmentInstance,
      final int expectedStop) {
    try {
      // The timestamp is taken first, before the validation below.
      final long nanotime = System.nanoTime();
      if (null == segmentInstance) {
        LOGGER.error("Can't update a segment for {} a null instance", segmentName);
      } else if (1 > expectedStop) {
        LOGGER.error("Can't set the number of expected stop with value < 1 [{}]", expectedStop);
      } else {
        final DurationMessageAbstract message = new UpdateDurationMessage(componentName, segmentName, segmentInstance,
            nanotime, expectedStop);
        if (!durationQueue_.offer(message)) {
          LOGGER.warn("Can't propagate set expected stop message for component {} and segment {} (instance : {})",
              componentName, segmentName, segmentInstance);
        }
      }
    } catch (final Exception e) {
      LOGGER.warn(DEFAULT_EXCEPTION_LOG_MESSAGE, e);
    }
  }

  @Override
  public void stop(final String componentName, final String segmentName, final String segmentInstance) {
    // A null closure instance is what the two-argument stop form sends.
    this.stop(componentName, segmentName, segmentInstance, null);
  }

  @Override
  public void stop(final String componentName, final String segmentName, final String segmentInstance,
      final String closureInstance) {
    // The stop time is captured before any checks, so validation is not counted in the duration.
    final long nanotime = System.nanoTime();
    if (null == segmentInstance) {
      LOGGER.error("Can't stop a segment {} for a null instance", segmentName);
    } else {
      final DurationMessageAbstract message = new StopDurationMessage(componentName, segmentName, segmentInstance,
          nanotime, closureInstance);
      if (!durationQueue_.offer(message)) {
        LOGGER.warn("Can't propagate stop message for component {} and segment {} (instance : {})", componentName,
            segmentName, segmentInstance);
      }
    }
  }

  @Override
  public void tick(final String componentName, final String clockName) {
    try {
      final long nanotime = System.nanoTime();
      // A tick message carries only the two names and the nanosecond timestamp.
      final MessageAcquisitionAbstract message = new ClockMessage(componentName, clockName, nanotime);
      if (!clockQueue_.offer(message)) {
        LOGGER.warn("Can't propagate tick message for component {} and clock {}", componentName, clockName);
      }
    } catch (final Exception e) {
      LOGGER.warn(DEFAULT_EXCEPTION_LOG_MESSAGE, e);
    }
  }

}
