/*
 * Serves the consumer side of a web service subscription broker. It handles subscribe, renew,
 * unsubscribe and get-status requests by turning them into subscription data, passing them to the
 * consumer manager reached through ISubscriptionManager, and mapping internal exceptions to WS
 * notification faults whose messages carry the broker node id. After each operation the consumer
 * handler callback runs and any exception it throws is logged rather than propagated. Follow-up
 * work then goes to executor pools: SP forwards to the producer manager, NP pushes notify-producer
 * unsubscribes, NC sends notifications and first notifies, and SC unsubscribes a consumer whose
 * notification failed. The notify manager arrives by setter after construction and may be absent.
 */
package com.galtador.hv.subscriptionmanager.core.communication;

import com.galtador.hv.common.broker.DataMode;
import com.galtador.hv.common.execution.HvRunnable;
import com.galtador.hv.common.tools.DateUtils;
import com.galtador.hv.core.tools.communication.notification.WSNotificationTools;
import com.galtador.hv.data.tools.helper.IDOMConverterHelper;
import com.galtador.hv.data_v1.notification.list.NotificationList;
import com.galtador.hv.subscriptionmanager.core.dto.DialectInfo;
import com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionConfiguration;
import com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionData;
import com.galtador.hv.subscriptionmanager.core.enums.SubscribeSourceType;
import com.galtador.hv.subscriptionmanager.core.enums.SubscriptionToConsumerState;
import com.galtador.hv.subscriptionmanager.core.enums.UnsubscribeSourceType;
import com.galtador.hv.subscriptionmanager.core.exception.ConsumerAddressException;
import com.galtador.hv.subscriptionmanager.core.exception.DateException;
import com.galtador.hv.subscriptionmanager.core.exception.InvalidSubscriptionIdException;
import com.galtador.hv.subscriptionmanager.core.exception.SubscribeException;
import com.galtador.hv.subscriptionmanager.core.exception.SubscriptionInitException;
import com.galtador.hv.subscriptionmanager.core.exception.SubscriptionManagerException;
import com.galtador.hv.subscriptionmanager.core.exception.TopicBusinessException;
import com.galtador.hv.subscriptionmanager.core.exception.TopicDomQueryException;
import com.galtador.hv.subscriptionmanager.core.exception.TopicException;
import com.galtador.hv.subscriptionmanager.core.exception.TopicExpressionException;
import com.galtador.hv.subscriptionmanager.core.exception.TopicExpressionUnknownException;
import com.galtador.hv.subscriptionmanager.core.exception.TopicFromException;
import com.galtador.hv.subscriptionmanager.core.exception.TopicSelectException;
import com.galtador.hv.subscriptionmanager.core.exception.TopicWhereException;
import com.galtador.hv.subscriptionmanager.core.exception.UnsubscribeException;
import com.galtador.hv.subscriptionmanager.core.executor.ISubscriptionExecutorService;
import com.galtador.hv.subscriptionmanager.core.manager.IConsumerConfig;
import com.galtador.hv.subscriptionmanager.core.manager.ISubscriptionConsumerManager;
import com.galtador.hv.subscriptionmanager.core.manager.ISubscriptionManager;
import com.galtador.hv.subscriptionmanager.core.manager.SubscriptionDataCreator;
import com.galtador.hv.subscriptionmanager.core.maps.ISubscriptionMapContainer;
import com.galtador.hv.subscriptionmanager.core.plugin.IPluginListContainer;
import com.galtador.hv.subscriptionmanager.core.plugin.IPluginNB;
import com.galtador.hv.subscriptionmanager.core.result.ResultGetSubscriptionStatus;
import com.galtador.hv.subscriptionmanager.core.result.ResultRenew;
import com.galtador.hv.subscriptionmanager.core.result.ResultSubscribe;
import com.galtador.hv.subscriptionmanager.core.result.ResultUnsubscribe;
import com.galtador.hv.subscriptionmanager.core.splitter.INotifSplitter;
import com.galtador.hv.subscriptionmanager.core.splitter.INotifSplitterHandler;
import com.galtador.hv.subscriptionmanager.core.splitter.NotifSplitter;
import com.galtador.hv.subscriptionmanager.core.tools.SubscriptionDateTools;
import com.galtador.hv.subscriptionmanager.core.tools.SubscriptionWsTools;
import com.galtador.hv.subscriptionmanager.core.tools.SubscriptionXmlTools;
import com.galtador.hv.subscriptionmanager.core.xpath.QueryCoreTools;
import com.galtador.hv.ws.common_v2.xsd.BaseFaultType;
import com.galtador.hv.ws.common_v2.xsd.ConsumerReferenceType;
import com.galtador.hv.ws.common_v2.xsd.ProducerReferenceType;
import com.galtador.hv.ws.dialect.entity_content_v1.QueryList;
import com.galtador.hv.ws.notification_v1.EntityContentDialectUnknownFault;
import com.galtador.hv.ws.notification_v1.InvalidEntityContentExpressionFault;
import com.galtador.hv.ws.notification_v1.InvalidFilterFault;
import com.galtador.hv.ws.notification_v1.InvalidMessageContentExpressionFault;
import com.galtador.hv.ws.notification_v1.InvalidProducerPropertiesExpressionFault;
import com.galtador.hv.ws.notification_v1.InvalidTopicExpressionFault;
import com.galtador.hv.ws.notification_v1.NotificationConsumer;
import com.galtador.hv.ws.notification_v1.NotifyMessageNotSupportedFault;
import com.galtador.hv.ws.notification_v1.ResourceUnknownFault;
import com.galtador.hv.ws.notification_v1.SubscribeCreationFailedFault;
import com.galtador.hv.ws.notification_v1.TopicExpressionDialectUnknownFault;
import com.galtador.hv.ws.notification_v1.TopicNotSupportedFault;
import com.galtador.hv.ws.notification_v1.UnableToDestroySubscriptionFault;
import com.galtador.hv.ws.notification_v1.UnableToGetSubscriptionStatusFault;
import com.galtador.hv.ws.notification_v1.UnacceptableInitialTerminationTimeFault;
import com.galtador.hv.ws.notification_v1.UnacceptableTerminationTimeFault;
import com.galtador.hv.ws.notification_v1.xsd.FilterType;
import com.galtador.hv.ws.notification_v1.xsd.GetSubscriptionStatus;
import com.galtador.hv.ws.notification_v1.xsd.GetSubscriptionStatusResponse;
import com.galtador.hv.ws.notification_v1.xsd.InvalidEntityContentExpressionFaultType;
import com.galtador.hv.ws.notification_v1.xsd.InvalidTopicExpressionFaultType;
import com.galtador.hv.ws.notification_v1.xsd.Notify;
import com.galtador.hv.ws.notification_v1.xsd.QueryExpressionType;
import com.galtador.hv.ws.notification_v1.xsd.Renew;
import com.galtador.hv.ws.notification_v1.xsd.RenewResponse;
import com.galtador.hv.ws.notification_v1.xsd.ResourceUnknownFaultType;
import com.galtador.hv.ws.notification_v1.xsd.Subscribe;
import com.galtador.hv.ws.notification_v1.xsd.SubscribeCreationFailedFaultType;
import com.galtador.hv.ws.notification_v1.xsd.SubscribeResponse;
import com.galtador.hv.ws.notification_v1.xsd.SubscriptionReferenceType;
import com.galtador.hv.ws.notification_v1.xsd.TopicExpressionDialectUnknownFaultType;
import com.galtador.hv.ws.notification_v1.xsd.TopicNotSupportedFaultType;
import com.galtador.hv.ws.notification_v1.xsd.UnableToGetSubscriptionStatusFaultType;
import com.galtador.hv.ws.notification_v1.xsd.UnacceptableInitialTerminationTimeFaultType;
import com.galtador.hv.ws.notification_v1.xsd.UnacceptableTerminationTimeFaultType;
import com.galtador.hv.ws.notification_v1.xsd.Unsubscribe;
import com.galtador.hv.ws.notification_v1.xsd.UnsubscribeResponse;

import java.util.LinkedHashSet;
import java.util.Set;

import javax.xml.datatype.XMLGregorianCalendar;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Every collaborator except the notify manager must be passed to the constructor; the notify
 * manager is optional and each use checks it for null.
 */
public class SubCommConsumerManager implements ISubCommConsumerManager
{
	// ---------------------
	// Attributes
	// ---------------------
	private static final Logger LOGGER = LoggerFactory.getLogger(SubCommConsumerManager.class);

	private final ISubCommConsumerHandler subCommConsumerHandler_;
	private final ISubscriptionManager subscriptionManager_;
	private final ISubCommProducerManager subCommProducerManager_;
	/**
	 * Not final and not set by the constructor; setSubCommNotifyManager may assign it at any time,
	 * so unsubscribe code reads it with a null check, including once more inside the queued NP
	 * task.
	 */
	private ISubCommNotifyManager subCommNotifyManager_;
	private final ISubCommConsumerLinker consumerLinker_;
	/**
	 * Holds the same object as consumerLinker_ (see the constructor) and is used only to look up
	 * the DataMode for a consumer address when a first notify is built.
	 */
	private final IConsumerConfig consumerConfig_;
	private final ISubscriptionExecutorService executorService_;
	/**
	 * Built once per instance on the subscription manager; sendFirstNotify uses it to split an
	 * initial notification list into the chunks that become separate Notify messages.
	 */
	private final INotifSplitter notifSplitter_;

	// ---------------------
	// Constructor
	// ---------------------
	public SubCommConsumerManager(ISubscriptionManager subscriptionManager, ISubscriptionExecutorService executorService, ISubCommProducerManager subCommProducerManager,
			ISubCommConsumerLinker consumerLinker, ISubCommProducerLinker producerLinker, ISubCommConsumerHandler subCommConsumerHandler) throws SubscriptionInitException
	{
		// Each argument is validated before any field is assigned, so a null argument throws
		// SubscriptionInitException with that argument's name in the message and no instance is
		// created.
		checkNullity(subscriptionManager, "subscriptionManager");
		checkNullity(executorService, "executorService");
		checkNullity(subCommProducerManager, "subCommProducerManager");
		checkNullity(consumerLinker, "consumerLinker");
		checkNullity(producerLinker, "producerLinker");
		checkNullity(subCommConsumerHandler, "subCommConsumerHandler");

		this.subCommProducerManager_ = subCommProducerManager;
		this.executorService_ = executorService;
		this.subscriptionManager_ = subscriptionManager;
		this.consumerLinker_ = consumerLinker;
		this.subCommConsumerHandler_ = subCommConsumerHandler;
		// This assignment compiles without a cast only because ISubCommConsumerLinker is itself an
		// IConsumerConfig, so both fields refer to the linker.
		this.consumerConfig_ = this.consumerLinker_;
		this.notifSplitter_ = new NotifSplitter(this.subscriptionManager_);
	}

	private static void checkNullity(Object object, String name) throws SubscriptionInitException
	{
		if(object == null)
		{
			// The message is the argument name followed directly by the literal text "is null".
			throw new SubscriptionInitException(name + "is null");
		}
	}

	/**
	 * With no notify manager set, unsubscribeRequest2 still completes but skips both the
	 * synchronous notify-producer cleanup and the NP push.
	 */
	public void setSubCommNotifyManager(ISubCommNotifyManager subCommNotifyManager)
	{
		subCommNotifyManager_ = subCommNotifyManager;
	}

	/**
	 * Most code reaches the subscription manager through this getter, which subclasses can use;
	 * sendNotifyToConsumer2 and clearAllSubscription read the field directly.
	 */
	protected ISubscriptionManager getSubscriptionManager()
	{
		return this.subscriptionManager_;
	}

	/**
	 * Only writes a log line; it neither stops the executors nor clears subscriptions.
	 */
	@Override
	public void shutdown()
	{
		LOGGER.info("shutdown");
	}

	/**
	 * Counts and monitors the message before parsing, then builds subscription data and
	 * subscribes. Each checked exception becomes a specific WS fault; for example a DateException
	 * from decoding the initial termination time becomes UnacceptableInitialTerminationTimeFault.
	 * Checked exceptions without their own clause, such as TopicWhereException or
	 * TopicDomQueryException, must be subtypes of one of the caught types because this method does
	 * not declare them, and they receive the fault of the first matching clause.
	 */
	@Override
	public SubscribeResponse subscribeRequest(Subscribe subscribeRequest, SubscribeSourceType subscribeSource) throws InvalidFilterFault, InvalidMessageContentExpressionFault,
			TopicNotSupportedFault, InvalidProducerPropertiesExpressionFault, TopicExpressionDialectUnknownFault, InvalidTopicExpressionFault,
			UnacceptableInitialTerminationTimeFault, SubscribeCreationFailedFault, NotifyMessageNotSupportedFault, ResourceUnknownFault, InvalidEntityContentExpressionFault,
			EntityContentDialectUnknownFault
	{
		SubscribeResponse response = null;

		ISubscriptionMapContainer mapContainer = getSubscriptionManager().getMapContainer();
		// The counter is incremented before any validation, so requests that end in a fault are
		// counted as well.
		mapContainer.getStatContainer().getNbMsgConsumerSubscribe().getAndIncrement();
		SubscriptionXmlTools.monitorMsg(mapContainer, "SC-subscribe");

		try
		{
			// Parsing happens here; a missing filter, plugin, consumer reference or address, or an
			// unusable termination time throws before the consumer manager is called.
			ISubscriptionData subscriptionConsumerData = createSubscriptionDataConsumerFromSubscribe(subscribeRequest, getPluginListContainer(), getSubscriptionConfiguration());

			response = subscribeRequest(subscriptionConsumerData, subscribeSource);
		}
		catch(TopicException e)
		{
			TopicExpressionDialectUnknownFaultType faultType = new TopicExpressionDialectUnknownFaultType();
			String realMsg = getExceptionRealMsg(e);
			// Every fault built in this method and the other request methods gets the same
			// prefixed message and the configured producer reference URI through
			// enrichBaseFaultWithException.
			enrichBaseFaultWithException(faultType, e);
			throw new TopicExpressionDialectUnknownFault(realMsg, faultType);
		}
		catch(DateException e)
		{
			UnacceptableInitialTerminationTimeFaultType faultType = new UnacceptableInitialTerminationTimeFaultType();
			String realMsg = getExceptionRealMsg(e);
			enrichBaseFaultWithException(faultType, e);
			throw new UnacceptableInitialTerminationTimeFault(realMsg, faultType);
		}
		catch(TopicExpressionException e)
		{
			InvalidTopicExpressionFaultType faultType = new InvalidTopicExpressionFaultType();
			String realMsg = getExceptionRealMsg(e);
			enrichBaseFaultWithException(faultType, e);
			throw new InvalidTopicExpressionFault(realMsg, faultType);
		}
		catch(TopicExpressionUnknownException e)
		{
			TopicNotSupportedFaultType faultType = new TopicNotSupportedFaultType();
			String realMsg = getExceptionRealMsg(e);
			enrichBaseFaultWithException(faultType, e);
			throw new TopicNotSupportedFault(realMsg, faultType);
		}
		catch(SubscribeException e)
		{
			SubscribeCreationFailedFaultType faultType = new SubscribeCreationFailedFaultType();
			String realMsg = getExceptionRealMsg(e);
			enrichBaseFaultWithException(faultType, e);
			throw new SubscribeCreationFailedFault(realMsg, faultType);
		}
		catch(ConsumerAddressException e)
		{
			ResourceUnknownFaultType faultType = new ResourceUnknownFaultType();
			String realMsg = getExceptionRealMsg(e);
			enrichBaseFaultWithException(faultType, e);
			throw new ResourceUnknownFault(realMsg, faultType);
		}
		catch(SubscriptionManagerException e)
		{
			InvalidEntityContentExpressionFaultType faultType = new InvalidEntityContentExpressionFaultType();
			String realMsg = getExceptionRealMsg(e);
			enrichBaseFaultWithException(faultType, e);
			throw new InvalidEntityContentExpressionFault(realMsg, faultType);
		}
		// Stays null when the consumer manager returned no ResultSubscribe; in that case the inner
		// method logs an error instead of throwing.
		return response;
	}

	/**
	 * The prefix comes from the broker node id in the configuration; for node id "N1" and message
	 * "bad", the result is "[N1] - bad".
	 */
	private String getExceptionRealMsg(Exception e)
	{
		return getExceptionPrefix() + e.getMessage();
	}

	private String getExceptionPrefix()
	{
		String brokerNodeId = getSubscriptionManager().getConfiguration().getBrokerNodeId();
		return "[" + brokerNodeId + "] - ";
	}

	/**
	 * Reads the producer reference URI from the configuration on each call and lets ExceptionTools
	 * fill the fault fields from the exception.
	 */
	private void enrichBaseFaultWithException(BaseFaultType baseFaultType, Exception e)
	{
		String producerReferenceUri = getSubscriptionConfiguration().getProducerReferenceUri();
		ExceptionTools.enrichBaseFaultWithException(baseFaultType, e, producerReferenceUri);
	}

	/**
	 * A bad subscription id maps to ResourceUnknownFault and an undecodable termination time maps
	 * to UnacceptableTerminationTimeFault; the message counter is incremented even when the call
	 * fails.
	 */
	@Override
	public RenewResponse renewRequest(Renew renewRequest) throws ResourceUnknownFault, UnacceptableTerminationTimeFault
	{
		ISubscriptionMapContainer mapContainer = getSubscriptionManager().getMapContainer();
		mapContainer.getStatContainer().getNbMsgConsumerRenew().getAndIncrement();
		SubscriptionXmlTools.monitorMsg(mapContainer, "SC-renew");

		String subscriptionIdConsumer = renewRequest.getSubscriptionID();
		try
		{
			return renewRequest(subscriptionIdConsumer, renewRequest.getTerminationTime());
		}
		catch(InvalidSubscriptionIdException e)
		{
			ResourceUnknownFaultType faultType = new ResourceUnknownFaultType();
			String realMsg = getExceptionRealMsg(e);
			enrichBaseFaultWithException(faultType, e);
			throw new ResourceUnknownFault(realMsg, faultType);
		}
		catch(DateException e)
		{
			UnacceptableTerminationTimeFaultType faultType = new UnacceptableTerminationTimeFaultType();
			String realMsg = getExceptionRealMsg(e);
			enrichBaseFaultWithException(faultType, e);
			throw new UnacceptableTerminationTimeFault(realMsg, faultType);
		}
	}

	/**
	 * A single current timestamp is taken and used both as the base for decoding the requested
	 * termination and as the renew time passed to the consumer manager, so both refer to the same
	 * instant.
	 */
	private RenewResponse renewRequest(String subscriptionIdConsumer, String terminationDateDurationString) throws InvalidSubscriptionIdException, DateException
	{
		LOGGER.debug("renew-requested : [{}]", subscriptionIdConsumer);
		ISubscriptionConsumerManager subscriptionConsumerManager = getSubscriptionConsumerManager();
		final XMLGregorianCalendar renewDate = DateUtils.getCurrentXMLGregorianCalendar();
		// The termination string is decoded relative to renewDate using the subscription
		// configuration; if it cannot be decoded, a DateException is thrown and no renewal takes
		// place.
		XMLGregorianCalendar terminationTime = SubscriptionDateTools.decodeConsumerTerminationTimeWS(renewDate, terminationDateDurationString, getSubscriptionConfiguration());
		ResultRenew resultRenew = subscriptionConsumerManager.renewSubscription(subscriptionIdConsumer, renewDate, terminationTime);

		if(subCommConsumerHandler_ != null)
		{
			try
			{
				// The handler receives the result even when it is null; its exceptions are logged
				// so they cannot undo or fail a renewal that has already been applied.
				subCommConsumerHandler_.onRenewProcessed(resultRenew);
			}
			catch(Exception e)
			{
				LOGGER.error(e.getMessage(), e);
			}
		}

		RenewResponse toReturn = new RenewResponse();
		// A null result still returns a RenewResponse, with current and termination times left
		// unset, instead of a fault.
		if(resultRenew != null)
		{
			toReturn.setCurrentTime(resultRenew.getSubscriptionLastRenewTime());
			toReturn.setTerminationTime(resultRenew.getSubscriptionTerminationTime());
		}
		else
		{
			LOGGER.error("renewRequest - RenewResponse is null");
		}
		LOGGER.debug("renew-processed : [{}]", subscriptionIdConsumer);
		return toReturn;
	}

	/**
	 * Runs in a fixed order: the consumer manager subscribes, the handler is notified, the
	 * response is built, and only then is asynchronous work queued. A null ResultSubscribe yields
	 * a null response and no queued task. The INTERNAL-only task and the producer task use
	 * different executors, so their relative order is not fixed.
	 */
	private SubscribeResponse subscribeRequest(final ISubscriptionData subscriptionConsumerData, SubscribeSourceType subscribeSource) throws SubscribeException,
			ConsumerAddressException, DateException
	{
		LOGGER.info("subscribe-requested : [{}] - subscribeSource=[{}]", subscriptionConsumerData, subscribeSource);
		SubscribeResponse response = null;

		final ISubscriptionConsumerManager subscriptionConsumerManager = getSubscriptionConsumerManager();
		ResultSubscribe resultSubscribe = subscriptionConsumerManager.subscribe(subscriptionConsumerData, subscribeSource);

		if(subCommConsumerHandler_ != null)
		{
			try
			{
				subCommConsumerHandler_.onSubscribeProcessed(subscriptionConsumerData, resultSubscribe);
			}
			catch(Exception e)
			{
				LOGGER.error(e.getMessage(), e);
			}
		}

		if(resultSubscribe != null)
		{
			response = getSubscribeResponseFromRequest(resultSubscribe);

			// Only INTERNAL subscriptions are marked notify-ready here; web service subscriptions
			// reach the first notify through getSubscriptionStatus, which also calls
			// checkFirstNotifyScheduling.
			if(SubscribeSourceType.INTERNAL.equals(subscribeSource))
			{
				Runnable firstNotifySender = new HvRunnable()
				{
					@Override
					public void run()
					{
						String subscriptionIdConsumer = subscriptionConsumerData.getSubscriptionId();
						// setNotifyReady returns the status used to decide on a first notify; a
						// null status is skipped because checkFirstNotifyScheduling dereferences
						// it.
						ResultGetSubscriptionStatus setNotifyReady = subscriptionConsumerManager.setNotifyReady(subscriptionIdConsumer);
						if(setNotifyReady != null)
						{
							checkFirstNotifyScheduling(subscriptionIdConsumer, setNotifyReady);
						}
					}

					@Override
					public String getDescription()
					{
						return "NC-subscribeRequest-checkFirstNotifyScheduling";
					}
				};
				// Queued on the NC executor, so the subscribe response can be returned before the
				// subscription is marked ready or any first notify is sent.
				executorService_.getExecutorServiceNC().execute(firstNotifySender);
			}

			// We send the subscribe
			Runnable runnableProducer = new HvRunnable()
			{
				@Override
				public void run()
				{
					// Every non-null subscribe result is forwarded to the producer manager,
					// whatever the source, on the SP executor.
					subCommProducerManager_.sendSubscribeProducerGenerated(resultSubscribe);
				}

				@Override
				public String getDescription()
				{
					return "SP-subscribeRequest-sendSubscribeProducerGenerated";
				}
			};
			// Forwarding is asynchronous; if it fails, the failure does not reach the subscriber,
			// who has already received a response.
			executorService_.getExecutorServiceSP().execute(runnableProducer);

			LOGGER.info("subscribe-processed : subscriptionIdConsumer=[{}] - subscribeSource=[{}]", resultSubscribe.getSubscriptionIdConsumer(), subscribeSource);
		}
		else
		{
			LOGGER.error("Error while processing subscription request [{}]", subscriptionConsumerData);
		}

		return response;
	}

	// -------------------
	// First notify
	// -------------------

	private void sendFirstNotify(ISubscriptionData subscriptionConsumerData, IPluginNB pluginNB, FilterType filterType)
	{
		// Converts the filter into a QueryList and asks the plugin for the current data, which is
		// then sent as the first notify; a TopicDomQueryException is only logged, and nothing is
		// sent for that subscription.
		try
		{
			QueryList queryDM = QueryCoreTools.getQueryList(filterType);
			NotificationList notificationListPre = pluginNB.requestDataOnSubscribe(queryDM);
			sendFirstNotify(subscriptionConsumerData, notificationListPre);
		}
		catch(TopicDomQueryException e)
		{
			LOGGER.error(e.getMessage(), e);
		}
	}

	/**
	 * Sends nothing for a null or empty list. Otherwise it builds the producer and subscription
	 * references and the data mode once, then turns each chunk produced by the splitter into its
	 * own Notify message.
	 */
	private void sendFirstNotify(final ISubscriptionData subscriptionConsumerData, NotificationList notificationListPre)
	{
		// Fetched before the try block so that the anonymous handler can capture it as a final
		// local.
		final IDOMConverterHelper converterHelper = getSubscriptionManager().getPluginListContainer().getConverterHelper();
		try
		{
			if(notificationListPre != null && !notificationListPre.getEntityNotificationElement().isEmpty())
			{
				// The producer reference is built from the configured URI and the subscription
				// reference from the consumer address and the subscription id.
				final ProducerReferenceType producerReference = WSNotificationTools.createProducerReference(getSubscriptionConfiguration().getProducerReferenceUri());
				final SubscriptionReferenceType subscriptionConsumerReference = WSNotificationTools
						.createSubscriptionReference(subscriptionConsumerData.getConsumerAddressURI(), subscriptionConsumerData.getSubscriptionId());

				// The data mode is looked up per consumer address and passed to
				// createNotifyMessage for every chunk.
				final DataMode dataMode = consumerConfig_.getDataMode(subscriptionConsumerData.getConsumerAddressURI());

				// The splitter calls processNotification once for each chunk; with a list that
				// splits into three parts, three Notify messages are queued.
				notifSplitter_.processNotification(notificationListPre, new INotifSplitterHandler()
				{
					@Override
					public void processNotification(NotificationList notificationList)
					{
						Notify notifyMsgIn = SubscriptionWsTools.createNotifyMessage(subscriptionConsumerReference, notificationList, producerReference, converterHelper, dataMode);

						// Each chunk goes through the normal send path, so it is queued on NC and
						// sent only if the subscription is NOTIFY_OK when the task runs.
						sendNotifyToConsumer(subscriptionConsumerData, notifyMsgIn);
					}
				});
			}
			else
			{
				LOGGER.info("sendResultSubscribeToDataManager - listEntities is empty");
			}
		}
		catch(ResourceUnknownFault e)
		{
			// A ResourceUnknownFault from the calls in this block is logged and stops the
			// remaining first notify for this subscription.
			LOGGER.error(e.getMessage(), e);
		}
	}

	// ------------------------
	// Notification processing
	// ------------------------
	@Override
	public void sendNotifyToConsumer(final ISubscriptionData subscriptionConsumerData, final Notify notifyConsumer)
	{
		// The consumer endpoint is resolved synchronously for the subscription. A missing endpoint
		// or a null Notify is logged and dropped; otherwise the remote call runs on the NC
		// executor and the caller is not blocked.
		final String subIdProcessName = "NC-sendNotifyToConsumer";
		final NotificationConsumer notificationConsumer = consumerLinker_.getNotificationConsumerPerSubscriptionData(subscriptionConsumerData);
		if(notificationConsumer != null)
		{
			if(notifyConsumer != null)
			{
				executorService_.getExecutorServiceNC().execute(new HvRunnable()
				{
					@Override
					public void run()
					{
						sendNotifyToConsumer2(subscriptionConsumerData, notifyConsumer, notificationConsumer);
					}

					@Override
					public String getDescription()
					{
						return subIdProcessName + "-sendNotifyToConsumer2";
					}
				});
			}
			else
			{
				// Only the subscription id is logged; the data object itself is not.
				LOGGER.error("notifyConsumer is null for subIdConsumer=" + subscriptionConsumerData.getSubscriptionId());
			}
		}
		else
		{
			LOGGER.error("Cannot find NotificationConsumer for subIdConsumer=" + subscriptionConsumerData.getSubscriptionId());
		}
	}

	/**
	 * The state is checked when the task runs rather than when it was queued, so a subscription
	 * that left NOTIFY_OK in between gets no message and no log entry. The counter counts only
	 * real send attempts.
	 */
	protected void sendNotifyToConsumer2(final ISubscriptionData subscriptionConsumerData, final Notify notifyConsumer, final NotificationConsumer notificationConsumer)
	{
		final String subIdProcessName = "SC-sendNotifyToConsumer2";

		try
		{
			boolean isSubcriptionConsumerNotifyReady = isNotifyReadyFromState(subscriptionConsumerData);
			if(isSubcriptionConsumerNotifyReady)
			{
				ISubscriptionMapContainer mapContainer = subscriptionManager_.getMapContainer();
				mapContainer.getStatContainer().getNbMsgConsumerNotify().getAndIncrement();
				SubscriptionXmlTools.monitorMsg(mapContainer, "NC-notify");
				notificationConsumer.notify(notifyConsumer);
			}
		}
		catch(Exception e)
		{
			// Runtime exceptions are logged as errors; checked ones, such as faults thrown by the
			// remote notify call, are logged as warnings. Both lead to an unsubscribe.
			if(e instanceof RuntimeException)
			{
				LOGGER.error(e.getMessage(), e);
			}
			else
			{
				LOGGER.warn(e.getMessage(), e);
			}

			// Any failure while notifying removes the consumer subscription; the removal runs as a
			// separate task on the SC executor instead of the current NC thread.
			Runnable runnable = new HvRunnable()
			{
				@Override
				public void run()
				{
					unsubscribeConsumerOnNotifyException(subscriptionConsumerData);
				}

				@Override
				public String getDescription()
				{
					return subIdProcessName + "-unsubscribeConsumerOnNotifyException";
				}
			};
			executorService_.getExecutorServiceSC().execute(runnable);
		}
	}

	protected boolean isNotifyReadyFromState(final ISubscriptionData subscriptionConsumerData)
	{
		// True only for NOTIFY_OK; any other state, including null, counts as not ready, because
		// equals on the enum constant returns false for null.
		return SubscriptionToConsumerState.NOTIFY_OK.equals(subscriptionConsumerData.getSubscriptionConsumerState());
	}

	/**
	 * Adds the constant 500 to the subscription request time through
	 * getDefaultTerminationTimeFromRequestTime, then reports whether that instant is already
	 * before the current time.
	 */
	protected boolean isNotifyReadyFromDate(final ISubscriptionData subscriptionConsumerData)
	{
		XMLGregorianCalendar notifyReadyDate = SubscriptionDateTools.getDefaultTerminationTimeFromRequestTime(subscriptionConsumerData.getSubscriptionRequestTime(), 500);
		return SubscriptionDateTools.isCalendarBefore(notifyReadyDate, DateUtils.getCurrentXMLGregorianCalendar());
	}

	/**
	 * Removes a subscription whose notification failed, marking the source as
	 * NOTIFICATION_EXCEPTION; the two checked unsubscribe failures are logged as warnings and not
	 * rethrown.
	 */
	@Override
	public void unsubscribeConsumerOnNotifyException(final ISubscriptionData subscriptionConsumerData)
	{
		LOGGER.warn("Sending a Notification to a CONSUMER threw an exception - Corresponding CONSUMER subscription will be removed : " + subscriptionConsumerData);
		try
		{
			unsubscribeRequest2(subscriptionConsumerData.getSubscriptionId(), UnsubscribeSourceType.NOTIFICATION_EXCEPTION);
		}
		catch(InvalidSubscriptionIdException e)
		{
			LOGGER.warn(e.getMessage(), e);
		}
		catch(UnsubscribeException e)
		{
			LOGGER.warn(e.getMessage(), e);
		}
	}

	// ------------------------
	// getters / setters
	// ------------------------

	private ISubscriptionConsumerManager getSubscriptionConsumerManager()
	{
		// Resolved through the subscription manager on every call instead of being cached, so it
		// always uses the manager's current consumer manager.
		return getSubscriptionManager().getConsumer();
	}

	private ISubscriptionConfiguration getSubscriptionConfiguration()
	{
		return getSubscriptionManager().getConfiguration();
	}

	private static SubscribeResponse getSubscribeResponseFromRequest(ResultSubscribe resultSubscribe)
	{
		// The response carries the consumer address, the consumer subscription id and the
		// termination time taken from the subscribe result.
		return WSNotificationTools.createSubscribeResponse(resultSubscribe.getConsumerAddressURI(), resultSubscribe.getSubscriptionIdConsumer(), resultSubscribe.getTerminationTime());
	}

	private IPluginListContainer getPluginListContainer()
	{
		return getSubscriptionManager().getPluginListContainer();
	}

	/**
	 * Also public and static for use without an instance. A filter is required, and so is a plugin
	 * that accepts it; without either, a TopicException is thrown, which subscribeRequest turns
	 * into TopicExpressionDialectUnknownFault. The plugin's transform of the filter supplies the
	 * topic content and may throw the other Topic exceptions.
	 */
	public static DialectInfo getDialectInfoFromSubscribeRequest(Subscribe subscribeRequest, IPluginListContainer pluginListContainer) throws TopicException, TopicExpressionException,
			TopicExpressionUnknownException, TopicWhereException, TopicSelectException, TopicFromException, TopicBusinessException, TopicDomQueryException
	{
		DialectInfo dialectInfo = new DialectInfo();
		FilterType filterType = WSNotificationTools.getFilterType(subscribeRequest);
		if(filterType != null)
		{
			IPluginNB pluginNB = pluginListContainer.getPluginFromFilter(filterType);
			if(pluginNB != null)
			{
				dialectInfo.setPluginId(pluginNB.getPluginIdentifier());

				// The original filter is kept as the query; processFirstNotify later reads it back
				// to request the initial data.
				dialectInfo.setQuery(filterType);
				dialectInfo.setTopicContent(pluginNB.subscriptionConsumerTransformFromFilterType(filterType));
			}
			else
			{
				throw new TopicException("No plugin available for the filter type");
			}
		}
		else
		{
			throw new TopicException("No filter type defined in the subscribe request");
		}
		return dialectInfo;
	}

	/**
	 * Validates in this order: dialect and plugin, then the consumer reference, then its address,
	 * then the termination time. The first failure stops the build, so a request lacking both a
	 * filter and a consumer reference reports the topic problem.
	 */
	private static ISubscriptionData createSubscriptionDataConsumerFromSubscribe(Subscribe subscribeRequest, IPluginListContainer pluginListContainer,
			ISubscriptionConfiguration subscriptionConfiguration) throws TopicException, DateException, TopicExpressionException, TopicExpressionUnknownException, TopicWhereException,
			TopicSelectException, TopicFromException, ConsumerAddressException, TopicBusinessException, TopicDomQueryException
	{
		DialectInfo dialectInfo = getDialectInfoFromSubscribeRequest(subscribeRequest, pluginListContainer);

		ConsumerReferenceType consumerReference = subscribeRequest.getConsumerReference();
		if(consumerReference == null)
		{
			// A ConsumerAddressException here reaches the caller as ResourceUnknownFault.
			throw new ConsumerAddressException("consumerReference is not defined in the subscribe request");
		}
		String consumerAddressURI = consumerReference.getAddress();
		if(consumerAddressURI == null)
		{
			throw new ConsumerAddressException("consumerAddressURI is not defined in the subscribe request");
		}

		// The consumer node id is the dialect attribute of the filter's producer properties; it
		// stays null when there are no producer properties or they have no dialect.
		String consumerNodeId = null;
		QueryExpressionType producerProperties = subscribeRequest.getFilter().getProducerProperties();
		if(producerProperties != null && producerProperties.getDialect() != null)
		{
			consumerNodeId = producerProperties.getDialect();
		}

		// The target node is always this broker's own node id from the configuration.
		String targetNodeId = subscriptionConfiguration.getBrokerNodeId();

		// The request time is captured once and used both as the base for the termination time and
		// as the stored subscription request time.
		XMLGregorianCalendar subscriptionRequestTime = DateUtils.getCurrentXMLGregorianCalendar();
		String terminationTimeString = null;
		// With no initial termination time, null is passed on, and decodeConsumerTerminationTimeWS
		// applies its rule using the configuration.
		if(subscribeRequest.getInitialTerminationTime() != null)
		{
			terminationTimeString = subscribeRequest.getInitialTerminationTime().getValue();
		}
		XMLGregorianCalendar terminationTime = SubscriptionDateTools.decodeConsumerTerminationTimeWS(subscriptionRequestTime, terminationTimeString, subscriptionConfiguration);

		return SubscriptionDataCreator.createSubscriptionDataConsumer(consumerNodeId, consumerAddressURI, dialectInfo, subscriptionRequestTime, terminationTime, targetNodeId);
	}

	/**
	 * Counts the message, then unsubscribes. Both a null or unknown id and an unsubscribe failure
	 * are reported as ResourceUnknownFault.
	 */
	@Override
	public UnsubscribeResponse unsubscribeRequest(Unsubscribe unsubscribeRequest, UnsubscribeSourceType unsubscribeSource) throws UnableToDestroySubscriptionFault,
			ResourceUnknownFault
	{
		ISubscriptionMapContainer mapContainer = getSubscriptionManager().getMapContainer();
		mapContainer.getStatContainer().getNbMsgConsumerUnsubscribe().getAndIncrement();
		SubscriptionXmlTools.monitorMsg(mapContainer, "SC-unsubscribe");

		// If no identifier can be extracted and null is returned, unsubscribeRequest2 throws
		// InvalidSubscriptionIdException, which becomes ResourceUnknownFault.
		String subscriptionIdConsumer = WSNotificationTools.getSubscriptionIdentifier(unsubscribeRequest);
		try
		{
			return unsubscribeRequest2(subscriptionIdConsumer, unsubscribeSource);
		}
		catch(InvalidSubscriptionIdException e)
		{
			ResourceUnknownFaultType faultType = new ResourceUnknownFaultType();
			String realMsg = getExceptionRealMsg(e);
			enrichBaseFaultWithException(faultType, e);
			throw new ResourceUnknownFault(realMsg, faultType);
		}
		catch(UnsubscribeException e)
		{
			ResourceUnknownFaultType faultType = new ResourceUnknownFaultType();
			String realMsg = getExceptionRealMsg(e);
			enrichBaseFaultWithException(faultType, e);
			throw new ResourceUnknownFault(realMsg, faultType);
		}
	}

	/**
	 * Goes through the full unsubscribe path for each consumer subscription, so handler callbacks
	 * and producer-side propagation still happen.
	 */
	@Override
	public void unsubscribeAll()
	{
		// The ids are copied first because unsubscribing can change the map being iterated;
		// LinkedHashSet keeps the map's iteration order.
		Set<String> subscriptionToClean = new LinkedHashSet<String>(getSubscriptionManager().getMapContainer().getSubscriptionDataPerSubscriptionConsumerId().keySet());
		for(String subscriptionId : subscriptionToClean)
		{
			try
			{
				unsubscribeRequest2(subscriptionId, UnsubscribeSourceType.SUBSCRIPTION_REMOVE_ALL);
			}
			catch(Exception e)
			{
				// Each failure is logged at info level and the loop continues with the remaining
				// ids.
				LOGGER.info("The CONSUMER subscription [{}] can't be removed : [{}]", subscriptionId, e.getMessage());
			}
		}
	}

	@Override
	public void clearAllSubscription()
	{
		// Unlike unsubscribeAll, this empties the maps directly, with no handler callbacks and
		// nothing sent to producers or notify producers.
		subscriptionManager_.getMapContainer().clearAllMaps();
	}

	/**
	 * Checks run before any state change: a missing consumer manager and then a null id each
	 * throw. After a successful unsubscribe, cleanup follows in this order: a synchronous
	 * notify-producer cleanup, an NP push, and an SP producer unsubscribe. The last two are
	 * queued, so the method returns before they finish.
	 */
	private UnsubscribeResponse unsubscribeRequest2(String subscriptionIdConsumer, UnsubscribeSourceType source) throws InvalidSubscriptionIdException, UnsubscribeException
	{
		final ISubscriptionConsumerManager subscriptionConsumerManager = getSubscriptionConsumerManager();
		if(subscriptionConsumerManager == null)
		{
			throw new UnsubscribeException("subscriptionConsumerManager is null");
		}
		LOGGER.info("unsubscribe-requested : subscriptionIdConsumer=[{}] - source=[{}]", subscriptionIdConsumer, source);
		if(subscriptionIdConsumer == null)
		{
			throw new InvalidSubscriptionIdException("Error while processing unsubscription, subscriptionIdConsumer is null");
		}
		else
		{
			// The source value passed here is what callers rely on to tell web service, remove-all
			// and notification-failure removals apart.
			final ResultUnsubscribe resultUnsubscribe = subscriptionConsumerManager.unsubscribe(subscriptionIdConsumer, source);

			if(subCommConsumerHandler_ != null)
			{
				try
				{
					// Called even when the result is null and before that case throws, so the
					// handler always sees the outcome.
					subCommConsumerHandler_.onUnsubscribeProcessed(resultUnsubscribe);
				}
				catch(Exception e)
				{
					LOGGER.error(e.getMessage(), e);
				}
			}

			if(resultUnsubscribe == null)
			{
				String strFormat = String.format("Error while processing unsubscription for subscriptionIdConsumer %s, resultUnsubscribe is null", subscriptionIdConsumer);
				// A null result means nothing was removed, so no producer-side cleanup is started.
				throw new UnsubscribeException(strFormat);
			}
			else
			{
				// Removes also the notify-producer subscriptions
				if(subCommNotifyManager_ != null)
				{
					// Runs on the calling thread, so the notify-producer subscriptions are
					// processed before any queued task runs and before the method returns.
					subCommNotifyManager_.processUnsubscribeProducer(resultUnsubscribe);
				}

				Runnable runnableNP = new HvRunnable()
				{
					@Override
					public void run()
					{
						// The field is checked again when the task runs because the setter can
						// change it between queueing and execution.
						if(subCommNotifyManager_ != null)
						{
							subCommNotifyManager_.pushNotifUnsubscribeProducer(resultUnsubscribe);
						}
					}

					@Override
					public String getDescription()
					{
						return "NP-unsubscribeRequest2-pushNotifUnsubscribeProducer";
					}
				};
				executorService_.getExecutorServiceNP().execute(runnableNP);

				// We also send the unsubscribe to SubscriptionProducerManager
				Runnable runnableSP = new HvRunnable()
				{
					@Override
					public void run()
					{
						subCommProducerManager_.sendUnsubscribeProducer(resultUnsubscribe);
					}

					@Override
					public String getDescription()
					{
						return "SP-unsubscribeRequest2-sendUnsubscribeProducer";
					}
				};
				// Producer-side unsubscribe runs on the SP executor, the same pool used to forward
				// subscribes.
				executorService_.getExecutorServiceSP().execute(runnableSP);

				LOGGER.info("unsubscribe-processed : subscriptionIdConsumer=[{}] - source=[{}]", subscriptionIdConsumer, source);
			}
		}

		// An empty response is returned only when every check passed; all failures have already
		// thrown.
		return new UnsubscribeResponse();
	}

	/**
	 * Does not count the message; the counter is incremented in getSubscriptionStatus before it
	 * delegates here. An invalid id maps to UnableToGetSubscriptionStatusFault.
	 */
	@Override
	public GetSubscriptionStatusResponse getSubscriptionStatusRequest(GetSubscriptionStatus getSubscriptionStatusRequest) throws UnableToGetSubscriptionStatusFault,
			ResourceUnknownFault
	{
		String subscriptionIdConsumer = getSubscriptionStatusRequest.getSubscriptionID();
		try
		{
			return getSubscriptionStatusRequest(subscriptionIdConsumer);
		}
		catch(InvalidSubscriptionIdException e)
		{
			UnableToGetSubscriptionStatusFaultType faultType = new UnableToGetSubscriptionStatusFaultType();
			String realMsg = getExceptionRealMsg(e);
			enrichBaseFaultWithException(faultType, e);
			throw new UnableToGetSubscriptionStatusFault(realMsg, faultType);
		}
	}

	/**
	 * The status result feeds the handler callback and the first-notify decision, but none of its
	 * content is copied into the returned response.
	 */
	private GetSubscriptionStatusResponse getSubscriptionStatusRequest(String subscriptionIdConsumer) throws InvalidSubscriptionIdException
	{
		LOGGER.debug("getSubscriptionStatus-requested : [{}]", subscriptionIdConsumer);
		ResultGetSubscriptionStatus resultGetStatus = getSubscriptionConsumerManager().getSubscriptionStatus(subscriptionIdConsumer);

		if(subCommConsumerHandler_ != null)
		{
			try
			{
				subCommConsumerHandler_.onGetStatusProcessed(resultGetStatus);
			}
			catch(Exception e)
			{
				LOGGER.error(e.getMessage(), e);
			}
		}

		// This is the route by which web service subscriptions get their first notify once the
		// status result asks for it.
		checkFirstNotifyScheduling(subscriptionIdConsumer, resultGetStatus);

		LOGGER.debug("getSubscriptionStatus-processed : [{}]", subscriptionIdConsumer);
		return new GetSubscriptionStatusResponse();
	}

	/**
	 * Does nothing unless the status result requests a first notify; otherwise it queues
	 * processFirstNotify on the NC executor so the caller returns at once.
	 */
	private void checkFirstNotifyScheduling(String subscriptionIdConsumer, final ResultGetSubscriptionStatus resultGetStatus)
	{
		final String subIdProcessName = "NC-checkFirstNotifyScheduling";
		if(resultGetStatus.isSendFirstNotify())
		{
			LOGGER.info("Scheduling First Notify for subscriptionIdConsumer : [{}]", subscriptionIdConsumer);
			Runnable runnableConsumer = new HvRunnable()
			{
				@Override
				public void run()
				{
					processFirstNotify(resultGetStatus);
				}

				@Override
				public String getDescription()
				{
					return subIdProcessName + "-processFirstNotify";
				}
			};
			executorService_.getExecutorServiceNC().execute(runnableConsumer);
		}
	}

	/**
	 * Takes the subscription data and plugin from the status result and the stored filter from the
	 * dialect info; any exception, including a missing dialect info, is logged and no notify is
	 * sent.
	 */
	private void processFirstNotify(ResultGetSubscriptionStatus resultGetStatus)
	{
		try
		{
			final ISubscriptionData subscriptionConsumerData = resultGetStatus.getSubscriptionDataConsumer();
			LOGGER.info("Processing First Notify for subscriptionConsumerData : [{}]", subscriptionConsumerData);

			sendFirstNotify(subscriptionConsumerData, resultGetStatus.getPluginNB(), subscriptionConsumerData.getDialectInfo().getQuery());
		}
		catch(Exception e)
		{
			LOGGER.error(e.getMessage(), e);
		}
	}

	@Override
	public UnsubscribeResponse unsubscribe(Unsubscribe unsubscribeRequest) throws UnableToDestroySubscriptionFault, ResourceUnknownFault
	{
		// Web service entry point; the WEB_SERVICE source is what lets later handling tell it
		// apart from internal removals.
		return unsubscribeRequest(unsubscribeRequest, UnsubscribeSourceType.WEB_SERVICE);
	}

	@Override
	public SubscribeResponse subscribe(Subscribe subscribeRequest) throws InvalidFilterFault, InvalidMessageContentExpressionFault, TopicNotSupportedFault,
			InvalidProducerPropertiesExpressionFault, InvalidEntityContentExpressionFault, TopicExpressionDialectUnknownFault, InvalidTopicExpressionFault,
			UnacceptableInitialTerminationTimeFault, SubscribeCreationFailedFault, EntityContentDialectUnknownFault, NotifyMessageNotSupportedFault, ResourceUnknownFault
	{
		// Web service subscribes do not take the INTERNAL branch, so they are not marked
		// notify-ready during subscribe.
		return subscribeRequest(subscribeRequest, SubscribeSourceType.WEB_SERVICE);
	}

	@Override
	public RenewResponse renew(Renew renewRequest) throws UnacceptableTerminationTimeFault, ResourceUnknownFault
	{
		// Delegates directly; the renew counter is incremented inside renewRequest.
		return renewRequest(renewRequest);
	}

	@Override
	public GetSubscriptionStatusResponse getSubscriptionStatus(GetSubscriptionStatus getSubscriptionStatusRequest) throws UnableToGetSubscriptionStatusFault, ResourceUnknownFault
	{
		// Counts and monitors the get-status message before delegating, the same pattern the other
		// request entry points follow.
		ISubscriptionMapContainer mapContainer = getSubscriptionManager().getMapContainer();
		mapContainer.getStatContainer().getNbMsgConsumerGetStatus().getAndIncrement();
		SubscriptionXmlTools.monitorMsg(mapContainer, "SC-getSubscriptionStatus");

		return getSubscriptionStatusRequest(getSubscriptionStatusRequest);
	}

}
