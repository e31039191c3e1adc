/*
 * Carries out monitoring commands in one of three ways: reading stored statistics from DataHolder,
 * asking a fresh Publisher to publish, or sending reset and context messages to calculator
 * listeners through the Broker's queues. Reset commands publish first and then offer one shared
 * message to the queues, so current figures go out before listeners clear them. Offers do not
 * block; a queue that refuses the message is logged and skipped, with no retry.
 */
package com.galtador.hv.common.monitoring.command;

import com.galtador.hv.common.monitoring.data.DataHolder;
import com.galtador.hv.common.monitoring.interfaces.ICommand;
import com.galtador.hv.common.monitoring.interfaces.data.StatisticDataAbstract;
import com.galtador.hv.common.monitoring.interfaces.data.StatisticType;
import com.galtador.hv.common.monitoring.messages.ContextMessage;
import com.galtador.hv.common.monitoring.messages.ResetMessage;
import com.galtador.hv.common.monitoring.publication.Publisher;
import com.galtador.hv.common.monitoring.tools.Broker;
import com.galtador.hv.common.monitoring.tools.QueueName;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Front end of the command pattern.
 */
public final class CommandFrontEnd implements ICommand {

  private static final Logger LOGGER = LoggerFactory.getLogger(CommandFrontEnd.class);

  /**
   * {@inheritDoc}
   */
  @Override
  public void publishAll() {
    // A new Publisher is created per call, so no publisher state is kept between commands.
    Publisher publisher = new Publisher();
    publisher.publishAll();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void publishComponentStatistics(String componentName) {
    Publisher publisher = new Publisher();
    publisher.publishComponentStatistics(componentName);
  }

  /**
   * {@inheritDoc}
   */
  @SuppressWarnings({ "PMD.GuardLogStatement" })
  @Override
  public void resetAll() {
    ResetMessage message = new ResetMessage();

    publishAll();

    // The same message instance goes to every queue, so each listener type handles the reset its
    // own way.
    for (QueueName queueName : QueueName.values()) {
      if (!Broker.getInstance().getQueue(queueName).offer(message)) {
        LOGGER.error("Can't propagate reset all");
      }
    }
  }

  /**
   * {@inheritDoc}
   */
  @SuppressWarnings({ "PMD.GuardLogStatement" })
  @Override
  public void resetComponentStatistics(String componentName) {
    ResetMessage message = new ResetMessage(componentName);

    // The message carries the component name but is still offered to every queue.
    publishComponentStatistics(componentName);

    for (QueueName queueName : QueueName.values()) {
      if (!Broker.getInstance().getQueue(queueName).offer(message)) {
        LOGGER.error("Can't propagate reset {} statistic for component {}.", queueName, componentName);
      }
    }
  }

  /**
   * {@inheritDoc}
   */
  @SuppressWarnings({ "PMD.GuardLogStatement" })
  @Override
  public void resetStatisticType(StatisticType type) {
    QueueName targetQueueName = null;

    // Only four types map to a queue; for any other type the error is logged and targetQueueName
    // stays null, so nothing is sent.
    switch (type) {
      case CLOCK:
        targetQueueName = QueueName.CLOCK_CALCULATOR_QUEUE;
        break;
      case COUNTER:
        targetQueueName = QueueName.COUNTER_CALCULATOR_QUEUE;
        break;
      case DURATION:
        targetQueueName = QueueName.DURATION_CALCULATOR_QUEUE;
        break;
      case JVM:
        targetQueueName = QueueName.JVM_CALCULATOR_QUEUE;
        break;
      default:  // NOSONAR
        LOGGER.error("Unkown type {} to reset.", type);
        break;
    }

    // Unlike resetAll, this neither publishes first nor reaches other queues.
    if (targetQueueName != null && !Broker.getInstance().getQueue(targetQueueName).offer(new ResetMessage())) {
      LOGGER.error("Can't propagate reset all {} statistics.", type);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public StatisticDataAbstract getStatistic(String componentName, String statisticName) {
    // Reads directly from DataHolder, returning whatever the calculators last stored.
    return DataHolder.getInstance().get(componentName, statisticName);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Collection<StatisticDataAbstract> getStatistics(String componentName) {
    return DataHolder.getInstance().get(componentName);
  }

  /**
   * {@inheritDoc}
   */
  @SuppressWarnings({ "PMD.GuardLogStatement" })
  @Override
  public void startContext(String context, boolean isReset) {
    // used to reset context
    ContextMessage message = new ContextMessage(context, isReset);

    // Only a resetting context publishes first, so figures from the old context are sent before
    // they are cleared; a plain context change sends nothing out first.
    if (isReset) {
      publishAll();
    }

    for (QueueName queueName : QueueName.values()) {
      if (!Broker.getInstance().getQueue(queueName).offer(message)) {
        LOGGER.error("Can't propagate start context {} to {}.", context, queueName);
      }
    }
  }

}
