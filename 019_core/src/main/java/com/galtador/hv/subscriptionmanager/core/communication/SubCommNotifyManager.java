package com.galtador.hv.subscriptionmanager.core.communication;

import com.galtador.hv.common.broker.ExecutionMode;
import com.galtador.hv.common.broker.GroupState;
import com.galtador.hv.common.execution.HvRunnable;
import com.galtador.hv.common.tools.DateUtils;
import com.galtador.hv.core.tools.communication.notification.WSNotificationTools;
import com.galtador.hv.data_v1.notification.list.NotificationList;
import com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionConfiguration;
import com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionData;
import com.galtador.hv.subscriptionmanager.core.dto.SubDataConsumerAccumulator;
import com.galtador.hv.subscriptionmanager.core.enums.RoutingConsumerPolicy;
import com.galtador.hv.subscriptionmanager.core.enums.SubscriptionNodeType;
import com.galtador.hv.subscriptionmanager.core.enums.UnsubProducerSource;
import com.galtador.hv.subscriptionmanager.core.enums.UpdateDmPolicy;
import com.galtador.hv.subscriptionmanager.core.exception.InvalidSubscriptionIdException;
import com.galtador.hv.subscriptionmanager.core.exception.NotifyEntityException;
import com.galtador.hv.subscriptionmanager.core.exception.NotifyGlobalException;
import com.galtador.hv.subscriptionmanager.core.exception.SubscriptionInitException;
import com.galtador.hv.subscriptionmanager.core.exception.SubscriptionManagerException;
import com.galtador.hv.subscriptionmanager.core.exception.TopicDomQueryException;
import com.galtador.hv.subscriptionmanager.core.executor.ISubscriptionExecutorService;
import com.galtador.hv.subscriptionmanager.core.manager.ISubscriptionManager;
import com.galtador.hv.subscriptionmanager.core.manager.ISubscriptionNotifyManager;
import com.galtador.hv.subscriptionmanager.core.maps.ISubscriptionMapContainer;
import com.galtador.hv.subscriptionmanager.core.plugin.IPluginListContainer;
import com.galtador.hv.subscriptionmanager.core.plugin.IPluginNB;
import com.galtador.hv.subscriptionmanager.core.result.ResultNotificationGlobal;
import com.galtador.hv.subscriptionmanager.core.result.ResultUnsubscribe;
import com.galtador.hv.subscriptionmanager.core.splitter.INotifSplitter;
import com.galtador.hv.subscriptionmanager.core.splitter.INotifSplitterHandler;
import com.galtador.hv.subscriptionmanager.core.splitter.NotifSplitter;
import com.galtador.hv.subscriptionmanager.core.tools.SubscriptionWsTools;
import com.galtador.hv.subscriptionmanager.core.tools.SubscriptionXmlTools;
import com.galtador.hv.subscriptionmanager.core.xpath.QueryCoreTools;
import com.galtador.hv.ws.common_v2.xsd.BaseFaultType;
import com.galtador.hv.ws.common_v2.xsd.ConsumerReferenceType;
import com.galtador.hv.ws.dialect.entity_content_v1.QueryList;
import com.galtador.hv.ws.notification_v1.OverloadFault;
import com.galtador.hv.ws.notification_v1.ResourceUnknownFault;
import com.galtador.hv.ws.notification_v1.xsd.Notify;
import com.galtador.hv.ws.notification_v1.xsd.NotifyAck;
import com.galtador.hv.ws.notification_v1.xsd.ResourceUnknownFaultType;

import java.util.Map;
import java.util.concurrent.locks.Lock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This component manages the notification coming from producers or brokers. It
 * manages also the process the Unsubscribe to send to Producers.
 * 
 */
public class SubCommNotifyManager implements ISubCommNotifyManager 
{
	/**
	 * LOGGER. Private constant. Used in static context.
	 */
	private static final Logger LOGGER = LoggerFactory.getLogger(SubCommNotifyManager.class);
	
	/**
	 * The subscriptionManager_ component.
	 */
	private final ISubscriptionManager subscriptionManager_;
	
	/**
	 * The subscriptionConsumerManager_ component.
	 */
	private final ISubCommConsumerManager subscriptionConsumerManager_;
	
	/**
	 * The subscriptionProducerManager_ component.
	 */
	private final ISubCommProducerManager subscriptionProducerManager_;
	
	/**
	 * The executorService_ component.
	 */
	private final ISubscriptionExecutorService executorService_;
	
	/**
	 * The producerLinker_ component.
	 */
	private final ISubCommProducerLinker producerLinker_;
	
	/**
	 * The notifSplitter_ component.
	 */
	private final INotifSplitter notifSplitter_;
	
	/**
	 * Constructor.
	 * 
	 *@param subscriptionConsumerManagerIn subscriptionConsumerManagerIn
	 *@param executorServiceIn executorServiceIn
	 *@param subscriptionProducerManagerIn subscriptionProducerManagerIn
	 *@param subscriptionManagerIn subscriptionManagerIn
	 *@param exceptionHandlerIn exceptionHandlerIn
	 *@param producerLinkerIn producerLinkerIn
	 * @throws SubscriptionInitException SubscriptionInitException
	 */
	public SubCommNotifyManager(final ISubCommConsumerManager subscriptionConsumerManagerIn, 
								final ISubscriptionExecutorService executorServiceIn,
								final ISubCommProducerManager subscriptionProducerManagerIn,
								final ISubscriptionManager subscriptionManagerIn,
								final IExceptionHandler exceptionHandlerIn,
								final ISubCommProducerLinker producerLinkerIn) throws SubscriptionInitException 
	{
		
		//
		//The checks
		//
		
		checkNullity(subscriptionConsumerManagerIn, "subscriptionConsumerManager");
		checkNullity(executorServiceIn, "executorService");
		checkNullity(subscriptionProducerManagerIn, "subscriptionProducerManager");
		checkNullity(subscriptionManagerIn, "subscriptionManager");
		checkNullity(exceptionHandlerIn, "exceptionHandler");
		checkNullity(producerLinkerIn, "producerLinker");
		
		//
		//The affectation
		//
		
		subscriptionConsumerManager_ = subscriptionConsumerManagerIn;
		executorService_ = executorServiceIn;
		subscriptionProducerManager_ = subscriptionProducerManagerIn;
		subscriptionManager_ = subscriptionManagerIn;
		producerLinker_ = producerLinkerIn;
		
		// The splitter is built from the manager, so it must be created after subscriptionManager_
		// is assigned.
		notifSplitter_ = new NotifSplitter(subscriptionManager_);

	}

	/**
	 * Return the subscriptionManager_ component.
	 * 
	 * @return the subscriptionManager_ component.
	 */
	private ISubscriptionManager getSubscriptionManager() 
	{
		return subscriptionManager_;
	}

	/**
	 * Process the Notify message coming from a Producer.
	 * 
	 *@param notifyMsgIn notifyMsgIn
	 *@return NotifyAck
	 * @throws OverloadFault OverloadFault
	 * @throws ResourceUnknownFault ResourceUnknownFault
	 */
	public NotifyAck notify(final Notify notifyMsgIn) throws OverloadFault, ResourceUnknownFault 
	{
		final ISubscriptionMapContainer mapContainer = getSubscriptionManager().getMapContainer();
		//
		//Add + 1 call to the "NP-notify" method.
		//
		mapContainer.getStatContainer().getNbMsgProducerNotify().getAndIncrement();
		
		//Granular monitoring.
		SubscriptionXmlTools.monitorMsg(mapContainer, "NP-notify");
		
		final ISubscriptionNotifyManager notifyManager = getSubscriptionManager().getNotifyManager();
		
		final String subscriptionProducerIdOut = WSNotificationTools.getSubscriptionIdentifier(WSNotificationTools.getSubscriptionReference(notifyMsgIn));
		// An empty id is treated like a missing one.
		if (subscriptionProducerIdOut == null || subscriptionProducerIdOut.isEmpty()) 
		{
			throw createResourceUnknownFault("No subscriptionId defined in the notify message");
		}

		boolean subscriptionLock = false;
		// A primitive is passed by value, so the callee sees false and cannot change this local.
		final ISubscriptionData subscriptionDataProducer = notifyManager.getSubscriptionDataProducer(subscriptionProducerIdOut, subscriptionLock);
		if (subscriptionDataProducer == null) 
		{
			//
			//The subscription does not exist any more.
			//
			
			if (!subscriptionProducerManager_.isOldSubscription(subscriptionProducerIdOut))
			{
				throw createResourceUnknownFault("The subscription [" + subscriptionProducerIdOut + "] does not exist any more");
			}
			
			//old subscription: ignore the Notify, do nothing 
		}
		else
		{
			//
			//Get the pluginNB
			//
			final IPluginNB pluginNB = getPluginNBFromSubscriptionDataProducer(subscriptionDataProducer);
			// A null plugin means the dialect's plugin id is not registered.
			if (pluginNB == null)
			{
				throw createResourceUnknownFault("Cannot find plugin for subscriptionIdProducerIn : [" + subscriptionDataProducer.getSubscriptionId() + "]");
			}
			
			//Translate the Notify msg from the Producer as a notificationList
			//
			final NotificationList notificationList = getNotificationList(notifyMsgIn);

			final RoutingConsumerPolicy routingConsumerPolicy = RoutingConsumerPolicy.NOTIFY_FROM_PRODUCER;

			try 
			{
				// Producer notifications are checked with NOTIFY_FROM_PRODUCER routing before any
				// cache merge or consumer routing.
				pluginNB.notifyProducerCheckNotifyConsistency(routingConsumerPolicy, pluginNB, notificationList);				
			}
			catch (NotifyEntityException e) 
			{
				manageInconsistentNotifyProducerReceived(subscriptionDataProducer, subscriptionProducerIdOut, e);
			}
			catch (NotifyGlobalException e) 
			{
				manageInconsistentNotifyProducerReceived(subscriptionDataProducer, subscriptionProducerIdOut, e);
			}
			
			// Only a BROKER merges the data mirror and routes to consumers. A CONSUMER hands the
			// raw Notify to the producer linker, and a PRODUCER rejects it.
			if (SubscriptionNodeType.BROKER.equals(getSubscriptionConfiguration().getSubscriptionNodeType())) 
			{
				final UpdateDmPolicy updateDmPolicy;
				// MERGE_TRANSIT writes notified data into the cache. READ_CACHE leaves it as it
				// is.
				if (getSubscriptionConfiguration().isUpdateEntityInCacheOnNotify()) 
				{
					//
					//Merge the notified data into the cache.
					//
					updateDmPolicy = UpdateDmPolicy.MERGE_TRANSIT;
				} 
				else 
				{
					updateDmPolicy = UpdateDmPolicy.READ_CACHE;
				}
				
				mergeDMAndSendNotifyToConsumers(subscriptionDataProducer, notificationList, pluginNB, updateDmPolicy, routingConsumerPolicy);
			} 
			else 
			{
				if (SubscriptionNodeType.CONSUMER.equals(getSubscriptionConfiguration().getSubscriptionNodeType()))
				{
					//
					//Handled by the ProducerLinker
					//
					producerLinker_.receiveNotifyProducerCallBack(subscriptionDataProducer, notifyMsgIn);
				} 
				else 
				{
					throw createResourceUnknownFault("Received Notify message, which is incompatible with PRODUCER mode");
				}
			}
		}

		// An empty acknowledgement is returned for processed and for ignored old-subscription
		// notifications alike.
		final NotifyAck toReturn = new NotifyAck();
		return toReturn;
	}

	/**
	 * Return the Write lock.
	 * 
	 * @return the Write lock.
	 */
	private Lock getWriteLock() {
		return subscriptionManager_.getMapContainer().getSubscriptionLock().writeLock();
	}

	/**
	 * Return the Read lock.
	 * 
	 * @return the Read lock.
	 */
	private Lock getReadLock() {
		return subscriptionManager_.getMapContainer().getSubscriptionLock().readLock();
	}


	/**
	 * The main method to process Notify coming from Producers or Brokers.
	 * 
	 * This method merges the NotificationList with the DataMirror to forward 
	 * the associated Notify to the Consumers.
	 *
	 *@param notificationList notificationList
	 *@param pluginNB pluginNB
	 *@param updateDmPolicy updateDmPolicy
	 * @throws ResourceUnknownFault ResourceUnknownFault
	 */
	public void mergeDMAndSendNotifyToConsumers(final NotificationList notificationList, final IPluginNB pluginNB, final UpdateDmPolicy updateDmPolicy) throws ResourceUnknownFault 
	{
		final RoutingConsumerPolicy routingConsumerPolicy = RoutingConsumerPolicy.NOTIFICATION_LIST_FROM_DS;
		try 
		{
			// Check failures are turned into a fault before any merge, with
			// NOTIFICATION_LIST_FROM_DS routing and no producer subscription.
			pluginNB.notifyProducerCheckNotifyConsistency(routingConsumerPolicy, pluginNB, notificationList);
		} 
		catch (SubscriptionManagerException e) 
		{
			throw createResourceUnknownFault(e);
		}
		
		mergeDMAndSendNotifyToConsumers(null, notificationList, pluginNB, updateDmPolicy, routingConsumerPolicy);
	}

	/**
	 * The main method to process Notify coming from Producers or Brokers.
	 * 
	 * This method merges the NotificationList with the DataMirror to forward 
	 * the associated Notify to the Consumers.
	 *
	 *@param notificationList notificationList
	 *@param pluginNB pluginNB
	 *@param updateDmPolicy updateDmPolicy
	 *@param routingConsumerPolicy routingConsumerPolicy
	 * @throws ResourceUnknownFault ResourceUnknownFault
	 */
	public void mergeDMAndSendNotifyToConsumers(final NotificationList notificationList, 
												final IPluginNB pluginNB, 
												final UpdateDmPolicy updateDmPolicy, 
												final RoutingConsumerPolicy routingConsumerPolicy) throws ResourceUnknownFault 
	{
		// This overload runs no consistency check, and the producer subscription is null.
		mergeDMAndSendNotifyToConsumers(null, notificationList, pluginNB, updateDmPolicy, routingConsumerPolicy);
	}

	/**
	 * This method merges the NotificationList with the DataMirror to forward 
	 * the associated Notify to the Consumers.
	 * 
	 *@param subscriptionDataProducer subscriptionDataProducer
	 *@param notificationList notificationList
	 *@param pluginNB pluginNB
	 *@param updateDmPolicy updateDmPolicy
	 *@param routingConsumerPolicy routingConsumerPolicy
	 * @throws ResourceUnknownFault ResourceUnknownFault
	 */
	public void mergeDMAndSendNotifyToConsumers(final ISubscriptionData subscriptionDataProducer, 
																		final NotificationList notificationList, 
																		final IPluginNB pluginNB, 
																		final UpdateDmPolicy updateDmPolicy, 
																		final RoutingConsumerPolicy routingConsumerPolicy) throws ResourceUnknownFault 
	{
		//Get the lock
		final Lock lock;
		// Only UP_TO_DATE plugins take the read lock. In every other mode merges run concurrently
		// with each other and with invalidations done under the write lock.
		if (ExecutionMode.UP_TO_DATE.equals(pluginNB.getExecutionMode())) 
		{
			//UP_TO_DATE mode => read lock
			//
			lock = getReadLock();
		} 
		else 
		{
			//
			//Other modes => no lock
			//
			lock = null;
		}

		if (lock != null) 
		{
			lock.lock();
		}

		try 
		{
			mergeDMAndSendNotifyToConsumersNoLock(subscriptionDataProducer, notificationList, pluginNB, updateDmPolicy, routingConsumerPolicy);
			
		} 
		finally 
		{
			if (lock != null) 
			{
				lock.unlock();
			}
		}
	}

	private void mergeDMAndSendNotifyToConsumersNoLock(	final ISubscriptionData subscriptionDataProducer, 
														final NotificationList notificationList, 
														final IPluginNB pluginNB, 
														final UpdateDmPolicy updateDmPolicy, 
														final RoutingConsumerPolicy routingConsumerPolicy) throws ResourceUnknownFault 
	{

		final SubDataConsumerAccumulator subDataConsumerAccumulator = new SubDataConsumerAccumulator(getSubscriptionManager().getMapContainer());
		
		// The accumulator collects the consumer subscriptions found while routing. sendNotify
		// looks consumers up only there, not in the maps.
		final ResultNotificationGlobal result = getSubscriptionManager().getNotifyManager().determineTargetsNotifyMsgIn(
																	subscriptionDataProducer,
																	subDataConsumerAccumulator,
																	pluginNB,
																	notificationList,
																	getSubscriptionManager().getPluginListContainer().getDataHelper(),
																	pluginNB.notifyProducerIsGlobalEntityProcessing(),
																	updateDmPolicy,
																	routingConsumerPolicy);
		
		// A null result or a null per-consumer map is a fault. An empty map sends nothing and
		// succeeds unless an entity error is present.
		if (result != null && result.getListNotifyPerSubIdConsumer() != null) 
		{
			//
			//Do not throw exception directly
			//
			sendNotify(result.getListNotifyPerSubIdConsumer(), subDataConsumerAccumulator);
			
			if (result.getErrorExceptionEntity() != null) 
			{
				throw createResourceUnknownFault(result.getErrorExceptionEntity());
			}
		} 
		else 
		{
			throw createResourceUnknownFault("resultNotify/getListNotifyPerSubIdConsumer is null");
		}
	}

	/**
	 * Get the notification List from the notifyMessageIn.
	 * 
	 * 
	 *@param notifyMsgIn notifyMsgIn
	 * @return the notification List from the notifyMessageIn.
	 * @throws ResourceUnknownFault ResourceUnknownFault
	 */
	private NotificationList getNotificationList(final Notify notifyMsgIn) throws ResourceUnknownFault 
	{
		try 
		{
			return SubscriptionWsTools.getNotificationListFromNotify(notifyMsgIn,
					getSubscriptionManager().getPluginListContainer().getConverterHelper());
		} 
		catch (NotifyGlobalException e) 
		{
			// Only the message is kept; the original exception is not attached to the fault.
			throw createResourceUnknownFault(e.getMessage());
		}
	}

	/**
	 * Get the plugin from its Id in the subscriptionDataProducerIn.
	 * 
	 *@param subscriptionDataProducerIn subscriptionDataProducerIn
	 *@return the plugin from its Id in the subscriptionDataProducerIn
	 */
	private IPluginNB getPluginNBFromSubscriptionDataProducer(final ISubscriptionData subscriptionDataProducerIn) 
	{
		final IPluginListContainer pluginContainer = getSubscriptionManager().getPluginListContainer();
		return pluginContainer.getPluginNB(subscriptionDataProducerIn.getDialectInfo().getPluginId());
	}

	/**
	 * Process an inconsistent Notify received from a Producer.
	 *
	 * @param subscriptionDataProducer subscriptionDataProducer  
	 *@param subscriptionProducerIdOut subscriptionProducerIdOut
	 * @param e the exception causing this treatment
	 * @throws ResourceUnknownFault ResourceUnknownFault
	 */
	private void manageInconsistentNotifyProducerReceived(	final ISubscriptionData subscriptionDataProducer, 
															final String subscriptionProducerIdOut, 
															final Exception e) throws ResourceUnknownFault 
	{
		//
		//first, update the state of the Producer subscription
		//
		final GroupState groupState = GroupState.GROUP_FAILURE;
		// requestDM is true and sendNotification is false here: the invalidation list is computed
		// now, on the caller's thread. It is pushed to consumers only by the NC task below.
		final NotificationList notifInvalidation = updateProducerSubscriptionState(subscriptionDataProducer, groupState, true, false);
		
		//
		//Execute in different Threads
		//
		final Runnable runnableNP = new HvRunnable() 
		{
			public void run() 
			{
				//
				//then, send the invalidation notification to the Consumers.
				//
				if (notifInvalidation != null) 
				{
					pushNotificationList(subscriptionDataProducer, groupState, notifInvalidation);
				}
			}

			public String getDescription() 
			{
				return "NP-manageInconsistentNotifyProducerReceived-pushNotificationList";
			}
		};
		executorService_.getExecutorServiceNC().execute(runnableNP);

		final Runnable runnableSP = new HvRunnable() 
		{
			public void run() 
			{
				subscriptionProducerManager_.sendUnsubscribeProducer(
																		subscriptionDataProducer, 
																		subscriptionProducerIdOut,
																		UnsubProducerSource.INVALID_NOTIFY);
			}

			public String getDescription() 
			{
				return "SP-manageInconsistentNotifyProducerReceived-sendUnsubscribeProducer";
			}
		};
		executorService_.getExecutorServiceSP().execute(runnableSP);

		// This always throws, so notify() never reaches the merge for an inconsistent Notify. The
		// two tasks above are only queued, and nothing here orders them against each other or
		// against the fault reaching the caller.
		throw createResourceUnknownFault(e);
	}

	/**
	 * Update the state of the Producer Subscription and invalidate the data for
	 * the entities associated with this subscription if necessary.
	 * 
	 * 
	 *@param subscriptionDataProducer subscriptionDataProducer
	 *@param entitySubscriptionState entitySubscriptionState
	 * @return The NotificationList without the findings query.
	 */
	public NotificationList updateProducerSubscriptionState(final ISubscriptionData subscriptionDataProducer, 
															final GroupState entitySubscriptionState) 
	{
		// Delegates with requestDM true, and the three-argument form then sends notifications by
		// default.
		return updateProducerSubscriptionState(subscriptionDataProducer, entitySubscriptionState, true);
	}

	/**
	 * Update the state of the Producer Subscription and invalidate the data for
	 * the entities associated with this subscription if necessary.
	 *  
	 *@param subscriptionDataProducer subscriptionDataProducer
	 *@param entitySubscriptionState entitySubscriptionState
	 *@param requestDMForInvalidation requestDMForInvalidation
	 * @return The NotificationList without the findings query.
	 */
	public NotificationList updateProducerSubscriptionState(final ISubscriptionData subscriptionDataProducer, 
															final GroupState entitySubscriptionState,
															final boolean requestDMForInvalidation) 
	{
		//
		//By default, send the Notification to the Consumer
		//
		return updateProducerSubscriptionState(subscriptionDataProducer, entitySubscriptionState, requestDMForInvalidation, true);
	}
	
	/**
	 * Update the state of the Producer Subscription and invalidate the data for
	 * the entities associated with this subscription if necessary.
	 * 
	 * @param subscriptionDataProducer subscriptionDataProducer
	 * @param entitySubscriptionState entitySubscriptionState
	 * @param requestDMForInvalidation requestDMForInvalidation
	 * @param sendNotification sendNotification
	 * @return The NotificationList without the findings query.
	 */
	protected NotificationList updateProducerSubscriptionState(final ISubscriptionData subscriptionDataProducer, 
																final GroupState entitySubscriptionState,
																final boolean requestDMForInvalidation,
																final boolean sendNotification) 
	{
		NotificationList toReturn = null;
		
		//
		//update the state of the producer subscription
		//
		if (GroupState.GROUP_FAILURE.equals(entitySubscriptionState)) 
		{
			try 
			{
				subscriptionManager_.getProducer().setSubscriptionAsFailed(subscriptionDataProducer.getSubscriptionId());
			} 
			catch (InvalidSubscriptionIdException e) 
			{
				LOGGER.warn(e.getMessage(), e);
			}
		} 
		else 
		{
			if (GroupState.GROUP_REMOVED.equals(entitySubscriptionState)) 
			{
				LOGGER.info("updateProducerSubscriptionState : subProducerIdIn=[{}] - entitySubscriptionState=[{}]", subscriptionDataProducer.getSubscriptionId(),
						entitySubscriptionState);
			} 
			else 
			{
				// States other than FAILURE, REMOVED, OK and REVALID change nothing here and are
				// not logged.
				if (GroupState.GROUP_OK.equals(entitySubscriptionState) || GroupState.GROUP_REVALID.equals(entitySubscriptionState)) 
				{
					LOGGER.info("updateProducerSubscriptionState : subProducerIdIn=[{}] - entitySubscriptionState=[{}]", subscriptionDataProducer.getSubscriptionId(),
							entitySubscriptionState);
				}
			}
		}
		
		if (requestDMForInvalidation) 
		{
			try 
			{
				final long timestamp = DateUtils.getCurrentTimestamp();				
				toReturn = sendInvalidationNotification(subscriptionDataProducer, entitySubscriptionState, timestamp, sendNotification);
				
			} catch (TopicDomQueryException e) 
			{
				LOGGER.error(e.getMessage(), e);
			}
			catch (ResourceUnknownFault e) 
			{
				LOGGER.error(e.getMessage(), e);
			}
		} 
		else 
		{
			LOGGER.info("No request to Data Manager is needed for : subProducerIdIn=[{}] - entitySubscriptionState=[{}]", subscriptionDataProducer.getSubscriptionId(),
					entitySubscriptionState);
		}
		
		return toReturn;
	}
	/**
	 * Generate any message pb to a ResourceUnknownFault.
	 * 
	 *@param msgIn msgIn
	 * @return the ResourceUnknownFault generated.
	 */
	private ResourceUnknownFault createResourceUnknownFault(final String msgIn) 
	{
		final ResourceUnknownFaultType faultType = new ResourceUnknownFaultType();
		// Every fault message carries this node's id. Example: node "N1" and message "x" give
		// "[N1] - x".
		final String realMsg = getExceptionPrefix() + msgIn;
		
		enrichBaseFaultWithException(faultType, realMsg);
		
		return new ResourceUnknownFault(realMsg, faultType);
	}

	/**
	 * Generate a ResourceUnknownFault from an Exception.
	 * 
	 *@param excIn excIn
	 * @return the ResourceUnknownFault generated.
	 */
	private ResourceUnknownFault createResourceUnknownFault(final Exception excIn)
	{
		return createResourceUnknownFault(excIn.getMessage());
	}

	/**
	 * The exception prefix : it clearly indicates on which Node this exception occurred.
	 * 
	 * @return the exception prefix
	 */
	private String getExceptionPrefix() 
	{
		return "[" + getSubscriptionManager().getConfiguration().getBrokerNodeId() + "] - ";
	}

	/**
	 * Enrich a given BaseFaultType with current details.
	 * 
	 * @param baseFaultTypeIn baseFaultTypeIn
	 * @param msgIn msgIn
	 */
	private void enrichBaseFaultWithException(final BaseFaultType baseFaultTypeIn, final String msgIn) 
	{
		// The fault is stamped with the time it is built, and the message is also stored as a
		// description entry.
		baseFaultTypeIn.setTimestamp(DateUtils.getCurrentXMLGregorianCalendar());
		final BaseFaultType.Description description = new BaseFaultType.Description();
		description.setValue(msgIn);
		baseFaultTypeIn.getDescription().add(description);

		// The originator is this node's own consumer reference.
		final ConsumerReferenceType consumerReferenceType = WSNotificationTools.createConsumerReference(
				subscriptionManager_.getConfiguration().getConsumerReferenceUri());
		baseFaultTypeIn.setOriginator(consumerReferenceType);
	}

	/**
	 * Send the notification coming from some Producers to all associated Consumers.
	 * 
	 *@param notifyPerSubscriptionIdConsumer notifyPerSubscriptionIdConsumer
	 *@param subDataConsumerAccumulator subDataConsumerAccumulator
	 */
	private void sendNotify(final Map<String, Notify> notifyPerSubscriptionIdConsumer, final SubDataConsumerAccumulator subDataConsumerAccumulator) 
	{
		for (final Map.Entry<String, Notify> entry : notifyPerSubscriptionIdConsumer.entrySet())
		{
			final String subscriptionIdConsumer = entry.getKey();
			final Notify notifyConsumer = entry.getValue();

			// A consumer missing from the accumulator is logged and skipped, and the other
			// consumers are still notified.
			final ISubscriptionData subscriptionDataConsumer = subDataConsumerAccumulator.getSubscriptionDataConsumer(subscriptionIdConsumer);
			if (subscriptionDataConsumer != null) 
			{
				subscriptionConsumerManager_.sendNotifyToConsumer(subscriptionDataConsumer, notifyConsumer);
			} 
			else
			{
				LOGGER.error("Cannot find SubscriptionDataConsumer for subscriptionIdConsumer=[" + subscriptionIdConsumer + "]");
			}
		}
	}

	/**
	 * Invalidate the entity statuses under the write lock.
	 * 
	 *@param pluginNB pluginNB
	 *@param queryDM queryDM
	 *@param subscriptionDataProducer subscriptionDataProducer
	 *@param entitySubscriptionState entitySubscriptionState
	 *@param timestamp timestamp
	 * @return the invalidated entity statuses, or null on error.
	 */
	private NotificationList getInvalidateEntityStatuses(final IPluginNB pluginNB, 
														 final QueryList queryDM, 
														final ISubscriptionData subscriptionDataProducer,
														final GroupState entitySubscriptionState,
														final long timestamp) 
	{
		
		NotificationList toReturn = null;
		
	
		// The write lock keeps merges that hold the read lock in UP_TO_DATE mode out while entity
		// statuses are invalidated. It is released in the finally block before
		// pushNotificationList takes the read lock, so this path never holds both at once.
		final Lock lock = getWriteLock();
		
		if (lock != null) 
		{
			lock.lock();
		}
		
		try 
		{
												
			toReturn = pluginNB.invalidateEntityStatuses(queryDM,
														subscriptionDataProducer,
														entitySubscriptionState,
														timestamp);
			
		} 
		catch (Exception e) 
		{
			LOGGER.error(e.getMessage(), e);
		} 
		finally 
		{
			if (lock != null) 
			{
				lock.unlock();
			}
		}
		
		return toReturn;
	}

	/**
	 * invalidateEntityStatuses and send a notification to consumers.
	 * 
	 *@param subscriptionDataProducer subscriptionDataProducer
	 *@param entitySubscriptionState entitySubscriptionState
	 *@param timestamp timestamp
	 *@param sendNotification sendNotification
	 *@return the invalidation NotificationList, or null if none
	 * @throws ResourceUnknownFault ResourceUnknownFault
	 * @throws TopicDomQueryException TopicDomQueryException
	 */
	private NotificationList sendInvalidationNotification(	final ISubscriptionData subscriptionDataProducer, 
															final GroupState entitySubscriptionState,
															final long timestamp, 
															final boolean sendNotification) throws ResourceUnknownFault, TopicDomQueryException 
	{
		NotificationList toReturn = null;
		
		final String brokerNodeId = subscriptionManager_.getConfiguration().getBrokerNodeId();
		final String targetedNodeId = subscriptionDataProducer.getTargetedNodeId();
		//
		//Test 1:
		//The data are self-produced when no targeted node is set
		//or when the targeted node is this broker node.
		//
		final boolean dataSelfProduced = (targetedNodeId == null) || targetedNodeId.equals(brokerNodeId);
		//
		//Test 2:
		//Is this node a PRODUCER instance?
		//
		final boolean producerMode = SubscriptionNodeType.PRODUCER.equals(subscriptionManager_.getConfiguration().getSubscriptionNodeType());
		LOGGER.info("sendInvalidationNotification - brokerNodeId=[{}] - targetedNodeId=[{}] - dataSelfProduced=[{}] - entitySubscriptionState=[{}]", brokerNodeId, targetedNodeId, dataSelfProduced, entitySubscriptionState);		
		// 
		//No invalidation of self-produced data on a Producer.
		//
		if (producerMode && dataSelfProduced)
		{
			final String subscriptionIdProducerIn = subscriptionDataProducer.getSubscriptionId();
			LOGGER.info("sendInvalidationNotification - No need to invalidate self-produced data for : subscriptionIdProducerIn [{}] - entitySubscriptionState=[{}]", subscriptionIdProducerIn, entitySubscriptionState);		
		}
		else
		{
			toReturn = sendInvalidationNotification2(subscriptionDataProducer, entitySubscriptionState, timestamp, sendNotification);
		}
		
		return toReturn;
	}

	/**
	 * @param subscriptionDataProducer subscriptionDataProducer
	 * @param entitySubscriptionState entitySubscriptionState
	 * @param timestamp timestamp
	 * @param sendNotification sendNotification
	 * @return the invalidation NotificationList
	 * @throws ResourceUnknownFault ResourceUnknownFault
	 * @throws TopicDomQueryException TopicDomQueryException
	 */
	private NotificationList sendInvalidationNotification2(
									final ISubscriptionData subscriptionDataProducer, 
									final GroupState entitySubscriptionState,
									final long timestamp, 
									final boolean sendNotification) throws ResourceUnknownFault, TopicDomQueryException
	{
		//
		//get the plugin and the query
		//
		final IPluginNB pluginNB = getPluginNBFromSubscriptionDataProducer(subscriptionDataProducer);
		if (pluginNB == null) 
		{
			throw createResourceUnknownFault("Cannot find plugin for subscriptionIdProducerIn : [" + subscriptionDataProducer.getSubscriptionId() + "]");
		}

		// The query stored in the producer subscription's dialect info limits which entities are
		// invalidated.
		final QueryList queryDM = QueryCoreTools.getQueryList(subscriptionDataProducer.getDialectInfo().getQuery());

		//Invalidate the entity statuses through the plugin
		final NotificationList notificationListPre = getInvalidateEntityStatuses(pluginNB, queryDM, subscriptionDataProducer, entitySubscriptionState, timestamp);
				
		// The list is returned whether or not it was pushed, so callers can send it later.
		if (sendNotification)
		{
			pushNotificationList(subscriptionDataProducer, entitySubscriptionState, pluginNB, notificationListPre);
		}
		
		return notificationListPre;
	}
	
	/**
	 * @param subscriptionDataProducer subscriptionDataProducer
	 * @param entitySubscriptionState entitySubscriptionState
	 * @param notificationListPre notificationListPre
	 */
	public void pushNotificationList(ISubscriptionData subscriptionDataProducer, 
			GroupState entitySubscriptionState,
			NotificationList notificationListPre)
	{
		// This overload swallows and logs the fault, so it can run inside a Runnable, which cannot
		// throw checked exceptions.
		try
		{
			pushNotificationList(subscriptionDataProducer,
					entitySubscriptionState,
					getPluginNBFromSubscriptionDataProducer(subscriptionDataProducer),
					notificationListPre);
		}
		catch (ResourceUnknownFault e)
		{
			LOGGER.error(e.getMessage(), e);
		}
	}
	/**
	 * @param subscriptionDataProducer subscriptionDataProducer
	 * @param entitySubscriptionState entitySubscriptionState
	 * @param pluginNB pluginNB
	 * @param notificationListPre notificationListPre
	 * @throws ResourceUnknownFault ResourceUnknownFault
	 */
	protected void pushNotificationList(final ISubscriptionData subscriptionDataProducer, 
									GroupState entitySubscriptionState,
									final IPluginNB pluginNB, 
									final NotificationList notificationListPre) throws ResourceUnknownFault
	{
		// A null or empty list sends nothing. Otherwise the splitter hands over chunks, and each
		// chunk is merged and sent separately, taking the read lock on its own in UP_TO_DATE mode.
		if (notificationListPre != null && notificationListPre.getEntityNotificationElement().size() > 0) 
		{
			//Split the list of invalidations
			notifSplitter_.processNotification(notificationListPre, new INotifSplitterHandler() 
			{
				
				public void processNotification(final NotificationList notificationList) throws ResourceUnknownFault 
				{
					// A null producer is allowed by the merge overloads, but invalidations always
					// pass the producer subscription they come from.
					mergeDMAndSendNotifyToConsumers(subscriptionDataProducer, notificationList, pluginNB, UpdateDmPolicy.USE_TRANSIT,
								RoutingConsumerPolicy.NOTIFICATION_LIST_INVALIDATION);
				}
			});
			
		} 
		else 
		{
			LOGGER.info("sendInvalidationNotification2 - no invalidation entity found for : subscriptionIdProducerIn [{}] - entitySubscriptionState=[{}]",
					subscriptionDataProducer.getSubscriptionId(), entitySubscriptionState);
		}
	}
	
	/**
	 * @return the subscription configuration
	 */
	private ISubscriptionConfiguration getSubscriptionConfiguration() 
	{
		return subscriptionManager_.getConfiguration();
	}

	/**
	 * Compute the invalidation notifications of the Producers with no more Consumers.
	 *
	 *@param resultUnsubscribeIn resultUnsubscribeIn
	 */
	public void processUnsubscribeProducer(final ResultUnsubscribe resultUnsubscribeIn) 
	{
		// A null map is logged as an error and nothing is computed.
		if (resultUnsubscribeIn.getSubscriptionDataProducerWithNoMoreConsumers() != null) 
		{
			//Browse the list of producers with no more consumers
			for (final ISubscriptionData subscriptionDataProducerOut : resultUnsubscribeIn.getSubscriptionDataProducerWithNoMoreConsumers().values()) 
			{
				final String subscriptionIdProducer = subscriptionDataProducerOut.getSubscriptionId();
				final GroupState groupState = GroupState.GROUP_REMOVED;
				
				// Invalidations are computed here but not sent. pushNotifUnsubscribeProducer sends
				// them later from the same map, so it must run after this method on the same
				// ResultUnsubscribe, or its lookups find nothing and nothing is sent.
				final NotificationList notifList = updateProducerSubscriptionState(subscriptionDataProducerOut, groupState, true, false);
				if (notifList != null)
				{
					//
					//keep the reference, it is sent later.
					//
					resultUnsubscribeIn.getNotificationListInvalidationPerSubIdProducer().put(subscriptionIdProducer, notifList);
				}
			}
		} 
		else 
		{
			LOGGER.error("processUnsubscribeProducer - no SubscriptionDataProducer With No More Consumers found");
		}
	}

	/**
	 * Send the notification about the Producer going to be removed.
	 * 
	 *@param resultUnsubscribeIn resultUnsubscribeIn
	 */
	public void pushNotifUnsubscribeProducer(final ResultUnsubscribe resultUnsubscribeIn) 
	{
		if (resultUnsubscribeIn.getSubscriptionDataProducerWithNoMoreConsumers() != null) 
		{
			//Browse the list of producers with no more consumers
			for (final ISubscriptionData subscriptionDataProducerOut : resultUnsubscribeIn.getSubscriptionDataProducerWithNoMoreConsumers().values()) 
			{
				
				final String subscriptionIdProducer = subscriptionDataProducerOut.getSubscriptionId();
				// A producer missing from the map means processUnsubscribeProducer returned no
				// list for it, for example on an error or a self-produced case. Such a producer is
				// skipped without notice.
				final NotificationList notifList = resultUnsubscribeIn.getNotificationListInvalidationPerSubIdProducer().get(subscriptionIdProducer);
				
				if (notifList != null)
				{
					pushNotificationList(subscriptionDataProducerOut, GroupState.GROUP_REMOVED, notifList);
				}
			}
		} 
		else 
		{
			LOGGER.error("sendUnsubscribeProducer - no SubscriptionDataProducer With No More Consumers found");
		}
	}


	/**
	 * Check the nullity of an object.
	 * 
	 * @param objectIn objectIn
	 * @param nameIn nameIn
	 * @throws SubscriptionInitException SubscriptionInitException
	 */
	private static void checkNullity(final Object objectIn, final String nameIn) throws SubscriptionInitException 
	{
		if (objectIn == null) 
		{
			// The name is joined directly to the text, so the message reads like "producerLinkeris
			// null".
			throw new SubscriptionInitException(nameIn + "is null");
		}
	}


}
