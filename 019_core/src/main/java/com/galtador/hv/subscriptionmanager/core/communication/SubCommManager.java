/*
 * Builds one object that wires a subscription manager, producer, consumer and notify managers and
 * a scheduler around a single shared executor service, and registers itself in the process-wide
 * SchedulerContainer. The main constructor creates the executor, then the subscription manager,
 * then the producer and consumer managers, then the notify manager. Because the notify manager
 * needs the consumer and producer managers, it is passed back into them by setters afterwards.
 * start() runs the scheduler jobs at most once per instance. shutdown() releases the scheduler,
 * the registration, the consumer manager, the subscription manager and finally the executor. The
 * other constructors either parse the configuration from an XML file or default autostart to true.
 */
package com.galtador.hv.subscriptionmanager.core.communication;

import com.galtador.hv.cachelayer.container.ICacheContainer;
import com.galtador.hv.common.monitoring.interfaces.IMonitoring;
import com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionConfiguration;
import com.galtador.hv.subscriptionmanager.core.exception.SubscriptionInitException;
import com.galtador.hv.subscriptionmanager.core.exception.SubscriptionShutdownException;
import com.galtador.hv.subscriptionmanager.core.executor.ISubscriptionExecutorService;
import com.galtador.hv.subscriptionmanager.core.executor.SubscriptionExecutorService;
import com.galtador.hv.subscriptionmanager.core.manager.ISubscriptionManager;
import com.galtador.hv.subscriptionmanager.core.manager.SubscriptionManager;
import com.galtador.hv.subscriptionmanager.core.plugin.IPluginListContainer;
import com.galtador.hv.subscriptionmanager.core.scheduler.ISchedulerManager;
import com.galtador.hv.subscriptionmanager.core.scheduler.SchedulerContainer;
import com.galtador.hv.subscriptionmanager.core.scheduler.SchedulerManager;
import com.galtador.hv.subscriptionmanager.core.tools.SubscriptionXmlTools;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SubCommManager implements ISubCommManager {
    private final ISubscriptionManager subscriptionManager_;
    private final ISubCommConsumerManager subscriptionConsumerManager_;
    private final ISubCommProducerManager subscriptionProducerManager_;
    private final ISubCommProducerLinker producerLinker_;
    private final ISchedulerManager schedulerManager_;
    private final ISubCommNotifyManager subscriptionNotifyManager_;
    private final IExceptionHandler exceptionHandler_;
    private static final Logger LOGGER = LoggerFactory.getLogger(SubCommManager.class);
    private final ISubscriptionExecutorService executorService_;
    private final ICacheContainer container_;
    private final IHistoNbHandler histoNbHandler_;
    /**
     * Set only by start(), after the scheduler jobs have started; shutdown() never clears it, so
     * calling start() again on the same instance after shutdown only logs the warning.
     */
    private boolean isStarted_;

    public SubCommManager(ICacheContainer container, IPluginListContainer pluginContainer,
            ISubCommProducerLinker producerLinker, ISubCommConsumerHandler subCommConsumerHandler,
            ISubCommConsumerLinker consumerLinker, IHistoNbHandler histoNbHandler,
            ISubscriptionConfiguration subscriptionConfiguration, IMonitoring monitoring, boolean autostart)
            throws SubscriptionInitException {
        // Six arguments are checked; histoNbHandler and monitoring are not checked here and are
        // stored or passed on as given.
        checkNullity(container, "container");
        checkNullity(pluginContainer, "pluginContainer");
        checkNullity(producerLinker, "producerLinker");
        checkNullity(subCommConsumerHandler, "subCommConsumerHandler");
        checkNullity(consumerLinker, "consumerLinker");
        checkNullity(subscriptionConfiguration, "subscriptionConfiguration");
        this.container_ = container;
        this.histoNbHandler_ = histoNbHandler;
        // ExecutorService
        this.executorService_ = new SubscriptionExecutorService(subscriptionConfiguration);
        LOGGER.info("Created ExecutorService");
        this.producerLinker_ = producerLinker;
        // Subscription manager
        subscriptionManager_ = new SubscriptionManager(container, pluginContainer, subscriptionConfiguration,
                consumerLinker, executorService_, monitoring);
        exceptionHandler_ = new ExceptionHandler(this);
        subscriptionProducerManager_ = new SubCommProducerManager(subscriptionManager_, executorService_);
        // SubscriptionConsumerManager
        subscriptionConsumerManager_ = new SubCommConsumerManager(subscriptionManager_, executorService_,
                subscriptionProducerManager_, consumerLinker, producerLinker, subCommConsumerHandler);
        // SubscriptionNotifyManager
        subscriptionNotifyManager_ = new SubCommNotifyManager(subscriptionConsumerManager_, executorService_,
                subscriptionProducerManager_, subscriptionManager_, exceptionHandler_, producerLinker_);
        // Inject SubCommNotifyManager into SubCommConsumerManager
        ((SubCommConsumerManager) subscriptionConsumerManager_).setSubCommNotifyManager(subscriptionNotifyManager_);
        // Inject producer linker and notify manager into SubscriptionProducerManager
        ((SubCommProducerManager) subscriptionProducerManager_).setProducerLinker(producerLinker_);
        ((SubCommProducerManager) subscriptionProducerManager_)
                .setSubscriptionNotifyManager(subscriptionNotifyManager_);
        // Register current instance of ISubCommManager in
        // SchedulerContainer
        // for scheduler
        SchedulerContainer.getInstance().addSubscriptionCommunicationManager(this);
        // From here on this instance is registered: if building the scheduler or the autostart
        // fails, shutdown() releases the registration, the scheduler, the maps and the executor.
        try {
            // Instantiate SchedulerManager
            schedulerManager_ = new SchedulerManager(subscriptionConfiguration);
            checkNullity(schedulerManager_, "schedulerManager");

            // start() is final, so a subclass cannot change how startup runs here while the object
            // is still being constructed.
            if (autostart) {
                start();
            }
        } catch (SubscriptionInitException | RuntimeException e) {
            // If the SchedulerManager constructor threw, schedulerManager_ is still null when
            // shutdown() reads it, which is why shutdown() tests it before use.
            shutdown();
            // The original exception is rethrown after cleanup; the multi-catch keeps its precise
            // type, so the constructor still declares only SubscriptionInitException.
            throw e;
        }

    }

    @Override
    public ISubscriptionExecutorService getExecutorService() {
        return executorService_;
    }

    /**
     * The name becomes the message, e.g. a null container gives "container is null".
     */
    private static void checkNullity(Object object, String name) throws SubscriptionInitException {
        if (object == null) {
            throw new SubscriptionInitException(name + " is null");
        }
    }

    public SubCommManager(ICacheContainer container, IPluginListContainer pluginListContainer,
            ISubCommProducerLinker producerLinker, ISubCommConsumerHandler subCommConsumerHandler,
            ISubCommConsumerLinker consumerLinker, IHistoNbHandler histoNbHandler, String configurationNBXmlFilename,
            IMonitoring monitoring, boolean autostart) throws SubscriptionInitException {
        // The XML file is parsed inside the this(...) call, so parsing finishes before any check
        // or construction in the main constructor; a null result is rejected there as
        // "subscriptionConfiguration is null".
        this(container, pluginListContainer, producerLinker, subCommConsumerHandler, consumerLinker, histoNbHandler,
                SubscriptionXmlTools.parseNBConfigurationInit(configurationNBXmlFilename), monitoring, autostart);
    }

    public SubCommManager(ICacheContainer container, IPluginListContainer pluginListContainer,
            ISubCommProducerLinker producerLinker, ISubCommConsumerHandler subCommConsumerHandler,
            ISubCommConsumerLinker consumerLinker, IHistoNbHandler histoNbHandler, String configurationNBXmlFilename,
            IMonitoring monitoring) throws SubscriptionInitException {
        // Same as the file-based constructor above, with autostart fixed to true, so the scheduler
        // jobs start before the constructor returns.
        this(container, pluginListContainer, producerLinker, subCommConsumerHandler, consumerLinker, histoNbHandler,
                SubscriptionXmlTools.parseNBConfigurationInit(configurationNBXmlFilename), monitoring, true);
    }

    public SubCommManager(ICacheContainer container, IPluginListContainer pluginListContainer,
            ISubCommProducerLinker producerLinker, ISubCommConsumerHandler subCommConsumerHandler,
            ISubCommConsumerLinker consumerLinker, IHistoNbHandler histoNbHandler,
            ISubscriptionConfiguration subscriptionConfiguration, IMonitoring monitoring)
            throws SubscriptionInitException {
        // Delegates with autostart true; use the nine-argument constructor to build without
        // starting.
        this(container, pluginListContainer, producerLinker, subCommConsumerHandler, consumerLinker, histoNbHandler,
                subscriptionConfiguration, monitoring, true);
    }

    @Override
    public final void start() throws SubscriptionInitException {
        // A second call logs a warning instead of starting the scheduler jobs again. The flag is
        // set only after setupScheduler() returns, so if startup throws, it stays false.
        if (!isStarted_) {
            LOGGER.info("Starting Notification Broker");
            setupScheduler();
            isStarted_ = true;
            LOGGER.info("Notification Broker is started");
        } else {
            LOGGER.warn("Notification Broker is already started");
        }

    }

    @Override
    public ICacheContainer getContainer() {
        return container_;
    }

    @Override
    public IExceptionHandler getExceptionHandler() {
        return exceptionHandler_;
    }

    @Override
    public ISubCommProducerManager getSubscriptionProducerManager() {
        return subscriptionProducerManager_;
    }

    @Override
    public ISubCommConsumerManager getSubscriptionConsumerManager() {
        return subscriptionConsumerManager_;
    }

    @Override
    public ISubCommProducerLinker getProducerLinker() {
        return producerLinker_;
    }

    @Override
    public ISubCommNotifyManager getSubscriptionNotifyManager() {
        return subscriptionNotifyManager_;
    }

    @Override
    public ISubscriptionManager getSubscriptionManager() {
        return subscriptionManager_;
    }

    private void setupScheduler() throws SubscriptionInitException {
        // Any SubscriptionInitException from job startup propagates through start(), and during
        // autostart reaches the constructor's catch, which calls shutdown().
        this.schedulerManager_.startupWithJobs();
    }

    @Override
    public IHistoNbHandler getHistoNbHandler() {
        return this.histoNbHandler_;
    }

    @Override
    public void shutdown() {
        LOGGER.info("shutdown START");
        // Shutdown SchedulerManager
        if (schedulerManager_ != null) {
            schedulerManager_.shutdown();
        }
        // Remove SubscriptionCommunicationManager from SchedulerContainer
        try {
            // A failure to unregister is logged rather than rethrown, so the consumer manager,
            // subscription manager and executor are still shut down.
            SchedulerContainer.getInstance().removeSubscriptionCommunicationManager(this);
        } catch (SubscriptionShutdownException e) {
            LOGGER.error(e.getMessage(), e);
        }
        // Shutdown SubscriptionConsumerManager
        if (subscriptionConsumerManager_ != null) {
            // The consumer manager was built on top of the subscription manager, so it is shut
            // down first.
            this.subscriptionConsumerManager_.shutdown();
        }
        // Shutdown SubscriptionManager
        if (subscriptionManager_ != null) {
            this.subscriptionManager_.shutdown();
        }
        // ExecutorService shutdown

        if (executorService_ != null) {
            // The executor goes last, after every manager that was handed it has been shut down.
            this.executorService_.shutdown();
        }
        LOGGER.info("shutdown END");
    }

}
