/*
 * Runs a daemon listener thread that takes messages from the JVM calculator queue and turns them
 * into JVM statistics. A JVMMessage samples CPU, memory and thread figures through the three
 * calculators and stores the result in DataHolder under component "JVM" and this runtime's name. A
 * ResetMessage clears the calculators' running extremes and removes that entry. A ContextMessage
 * optionally resets, then changes the context label attached to later samples. The calculators are
 * touched only by this thread.
 */
package com.galtador.hv.common.monitoring.calculators.jvm;

import com.galtador.hv.common.monitoring.data.DataHolder;
import com.galtador.hv.common.monitoring.interfaces.data.JvmStatistic;
import com.galtador.hv.common.monitoring.interfaces.data.StatisticDataAbstract;
import com.galtador.hv.common.monitoring.messages.ContextMessage;
import com.galtador.hv.common.monitoring.messages.JVMMessage;
import com.galtador.hv.common.monitoring.messages.ResetMessage;
import com.galtador.hv.common.monitoring.tools.Broker;
import com.galtador.hv.common.monitoring.tools.QueueName;

import java.lang.management.ManagementFactory;
import java.util.concurrent.BlockingQueue;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Jvm calculator manager.
 */
public final class JvmCalculatorManager extends Thread {

  private static final String COMPONENT_NAME = "JVM";
  private static final Logger LOGGER = LoggerFactory.getLogger(JvmCalculatorManager.class);
  private static final QueueName queueName = QueueName.JVM_CALCULATOR_QUEUE;

  private final BlockingQueue<Object> queue_;
  private final CpuUsageCalculator cpuUsageCalculator_ = new CpuUsageCalculator();
  private final MemoryUsageCalculator memoryUsageCalculator_ = new MemoryUsageCalculator();
  private final ThreadUsageCalculator threadUsageCalculator_ = new ThreadUsageCalculator();
  /**
   * Used as the DataHolder key; contextName_ starts with the same value but can be replaced.
   */
  private final String pid_ = ManagementFactory.getRuntimeMXBean().getName();

  private String contextName_ = ManagementFactory.getRuntimeMXBean().getName();

  public JvmCalculatorManager() {
    super(queueName + "-listener");
    setDaemon(true);
    queue_ = Broker.getInstance().getQueue(queueName);
    // The thread starts inside the constructor, so the queue is drained from then on; as a daemon
    // it does not keep the JVM alive.
    start();
  }

  @SuppressWarnings("PMD.GuardLogStatement")
  @Override
  public void run() {
    try {
      while (true) {
        Object object = queue_.take();
        if (object instanceof JVMMessage) {
          process();
        }
        else if (object instanceof ResetMessage) {
          // Any ResetMessage resets this manager, whatever component it was built with.
          reset();
        }
        else if (object instanceof ContextMessage) {
          ContextMessage message = (ContextMessage) object;
          // The reset comes before the context switch, so extremes from the old context are not
          // carried into the new one.
          if (message.isReset()) {
            reset();
          }
          contextName_ = message.getContext();
        }
        else {
          LOGGER.warn("Can't process message of type {}", object.getClass());
        }
      }
    }
    catch (InterruptedException ex) {
      // If it was the last thing we needed to do and the thread was interrupted, it will have no effect
      Thread.currentThread().interrupt();
    }
  }

  /**
   * Process statistic.
   */
  private void process() {
    StatisticDataAbstract data = new JvmStatistic(
      contextName_, COMPONENT_NAME, pid_,
      cpuUsageCalculator_.process(),
      memoryUsageCalculator_.process(),
      threadUsageCalculator_.process());
    DataHolder.getInstance().update(COMPONENT_NAME, pid_, data);
  }

  /**
   * Reset calculators.
   */
  private void reset() {
    cpuUsageCalculator_.reset();
    memoryUsageCalculator_.reset();
    threadUsageCalculator_.reset();
    DataHolder.getInstance().remove(COMPONENT_NAME, pid_);
  }

}
