package com.galtador.hv.common.monitoring.acquisition;

import com.galtador.hv.common.monitoring.messages.JVMMessage;
import com.galtador.hv.common.monitoring.tools.Broker;
import com.galtador.hv.common.monitoring.tools.QueueName;

import java.util.Queue;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Handles JVM data acquisition.
 */
public final class JVMAcquisition {

  /**
   * 10 s.
   */
  private static final long DEFAULT_PERIOD = 10 * 1000L;

  private final long periodMs_;
  /**
   * The timer runs as a daemon thread, so it does not keep the JVM alive. It runs tasks on one
   * thread.
   */
  private final Timer timer_ = new Timer("JVM acquisition", true);

  public JVMAcquisition() {
    this(DEFAULT_PERIOD);
  }

  /**
   * The acquisition is done at the specified period.<br />
   * The period is in milliseconds.
   * @param period the period.
   */
  public JVMAcquisition(final long period) {
    periodMs_ = period;
    createUpdater();
  }

  private void createUpdater() {
    // This is a fixed-delay schedule with the first sample immediate. Timer rejects a period that
    // is not positive with IllegalArgumentException.
    timer_.schedule(new TimerTask() {
      private final Queue<Object> queue_ = Broker.getInstance().getQueue(QueueName.JVM_CALCULATOR_QUEUE);

      @Override
      public void run() {
        queue_.add(new JVMMessage());
      }
    }, 0L, periodMs_);
  }

  /**
   * Stops the JVM data acquisition.
   */
  public void stop() {
    // After cancel the timer cannot be rescheduled. A task already running finishes.
    timer_.cancel();
  }

}
