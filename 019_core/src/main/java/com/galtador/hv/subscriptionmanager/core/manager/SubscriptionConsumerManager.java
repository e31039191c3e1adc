/*
 * Manages the lifecycle of consumer subscriptions over maps held by a shared
 * ISubscriptionMapContainer: subscribe, unsubscribe, renew, status and notify-ready. Subscribe
 * validates the request and assigns a new consumer id. It stores the data as PENDING_SUBSCRIPTION
 * and asks the resource map manager which producer subscriptions serve it. It hands newly
 * generated producers to the producer manager, then links consumer and producers in a forward map
 * and a reverse map before marking the transaction OK. Unsubscribe undoes those links, and every
 * producer left with no consumer loses its correlation and data and is reported in the result.
 * Subscribe and unsubscribe hold the container's write lock, while renew, status and notify-ready
 * take the read lock and then a per-id write lock; most public methods delegate to a NoLock method
 * that expects those locks to be held already.
 */
package com.galtador.hv.subscriptionmanager.core.manager;

import com.galtador.hv.common.tools.DateUtils;
import com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionConfiguration;
import com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionData;
import com.galtador.hv.subscriptionmanager.core.dto.ListSubscriptionId;
import com.galtador.hv.subscriptionmanager.core.dto.SubscriptionData;
import com.galtador.hv.subscriptionmanager.core.enums.SubscribeSourceType;
import com.galtador.hv.subscriptionmanager.core.enums.SubscriptionToConsumerState;
import com.galtador.hv.subscriptionmanager.core.enums.SubscriptionTransactionState;
import com.galtador.hv.subscriptionmanager.core.enums.SubscriptionType;
import com.galtador.hv.subscriptionmanager.core.enums.UnsubscribeSourceType;
import com.galtador.hv.subscriptionmanager.core.exception.ConsumerAddressException;
import com.galtador.hv.subscriptionmanager.core.exception.DateException;
import com.galtador.hv.subscriptionmanager.core.exception.InvalidSubscriptionIdException;
import com.galtador.hv.subscriptionmanager.core.exception.SubscribeException;
import com.galtador.hv.subscriptionmanager.core.exception.SubscriptionInitException;
import com.galtador.hv.subscriptionmanager.core.generator.IUidGenerator;
import com.galtador.hv.subscriptionmanager.core.maps.ISubscriptionMapContainer;
import com.galtador.hv.subscriptionmanager.core.plugin.IPluginListContainer;
import com.galtador.hv.subscriptionmanager.core.plugin.IPluginNB;
import com.galtador.hv.subscriptionmanager.core.result.ResourceResultSubscription;
import com.galtador.hv.subscriptionmanager.core.result.ResultGetSubscriptionStatus;
import com.galtador.hv.subscriptionmanager.core.result.ResultRenew;
import com.galtador.hv.subscriptionmanager.core.result.ResultSubscribe;
import com.galtador.hv.subscriptionmanager.core.result.ResultSubscribeDM;
import com.galtador.hv.subscriptionmanager.core.result.ResultUnsubscribe;
import com.galtador.hv.subscriptionmanager.core.result.ResultUnsubscribeDM;
import com.galtador.hv.subscriptionmanager.core.selector.ISubscriptionDataSelector;
import com.galtador.hv.subscriptionmanager.core.tools.SubscriptionDateTools;
import com.galtador.hv.ws.notification_v1.xsd.FilterType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Lock;

import javax.xml.datatype.XMLGregorianCalendar;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Manager pour gerer l'ensemble des operations relative aux souscriptions "CONSUMER" (subscribe, unsubscribe, renew, etc...) 
 * <br>
 * Les souscriptions "PRODUCER" sont gerees par le {@link ISubscriptionProducerManager}
 */
public class SubscriptionConsumerManager implements ISubscriptionConsumerManager
{
    // Logger pour cette classe
    private static final Logger LOGGER = LoggerFactory.getLogger(SubscriptionConsumerManager.class);
    
    private static final boolean LOG_DEBUG_ALL = false;
    
    private static final boolean DISPLAY_RESOURCE_MAP_ON_SUBSCRIBE_UNSUBSCRIBE = true;
    
    ///////////////////////////
    // Les attributs d'instances
    //
    
    // Reference vers le conteneur des maps
    private final ISubscriptionMapContainer mapContainer_;
    
    // Reference vers le manager des lists de ressources
    private final IResourceMapManager resourceMapManager_;
    
    // Reference vers le manager des plugins
    private final IPluginListContainer pluginListContainer_;
    
    // Gestion des susbscription producer
    private final ISubscriptionProducerManager subscriptionProducerManager_;
    
    ///////////////////////////
    // Les methodes d'instances
    //
    
    public SubscriptionConsumerManager(
    		final IPluginListContainer pluginListContainer,
    		final ISubscriptionProducerManager subscriptionProducerManager,
    		final ISubscriptionMapContainer mapContainer,
    		final IResourceMapManager resourceMapManager) throws SubscriptionInitException
    {
	super();
	// Each collaborator is checked in parameter order, and the first null one stops construction
	// with a SubscriptionInitException that names it, so a built instance never holds a null
	// reference to any of the four.
	if (pluginListContainer == null)
	{
	    throw new SubscriptionInitException("pluginListContainer is null");
	}
	if (subscriptionProducerManager == null)
	{
	    throw new SubscriptionInitException("subscriptionProducerManager is null");
	}
	if (mapContainer == null)
	{
	    throw new SubscriptionInitException("mapContainer is null");
	}
	if (resourceMapManager == null)
	{
	    throw new SubscriptionInitException("resourceMapManager is null");
	}
	this.pluginListContainer_ = pluginListContainer;
	this.subscriptionProducerManager_ = subscriptionProducerManager;
	this.mapContainer_ = mapContainer;
	this.resourceMapManager_ = resourceMapManager;
    }
    
    // ########################################################################################
    // Getters
    // ########################################################################################
    
    private ISubscriptionConfiguration getConfiguration()
    {
	// The configuration is fetched from the map container on every call rather than cached, so
	// checks such as the authorized-address list use whatever the container returns at that
	// moment.
	return this.getMapContainer().getSubscriptionConfiguration();
    }
    
    // ########################################################################################
    // *_SUBSCRIPTION_RWLOCK
    //
    // 	WRITE_SUBSCRIPTION_LOCK (ex : subscribe, unsubscribe)    	// exclusion sur l'ensemble des maps du manager
    // 	|
    // 	---> (acquisition du)
    // 	READ_SUBSCRIPTION_LOCK (ex : getNotification)				// multiples si aucun WRITE_SUBSCRIPTION_LOCK est en cours
    // 	|	 sur les operations qui ne font que 
    // 		 des ajouts (et pas de supression)
    // 	---> (acquisition du)
    // 	SUBID_READWRITE_LOCK
    // 		- acquisition du 
    // 		- WRITE_SUBID_EXCLUSIVE_LOCK 	// exclusion des operations qui ciblent des items
    //										// impactant le meme subscriptionId
    //										// (ex : getNotification vs renew, getNotification vs ackquitement, etc...)
    //
    // ########################################################################################
    
    private Lock getWriteLock()
    {
	// Write side of the container's subscription lock, taken by subscribe and unsubscribe so that
	// no read-locked operation runs while whole subscriptions are added to or removed from the
	// maps. The callers shown skip locking entirely when this returns null.
	return this.mapContainer_.getSubscriptionLock().writeLock();
    }
    
    private Lock getReadLock()
    {
	// Read side of the same lock: several read-locked operations may run together, but none runs
	// while the write side is held.
	return this.mapContainer_.getSubscriptionLock().readLock();
    }
    
    private Lock getWriteLockSubId(String subscriptionId)
    {
	// Per-id lock taken after the read lock so that renew, status and notify-ready on the same
	// subscription id exclude each other. This relies on the container returning the same
	// underlying lock for equal ids.
	return this.mapContainer_.getSubIdReadWriteLock(subscriptionId).writeLock();
    }
    
    private IUidGenerator getGenerator()
    {
	return this.mapContainer_.getGenerator();
    }
    
    private ISubscriptionMapContainer getMapContainer()
    {
	return this.mapContainer_;
    }

    /**
     * Looks up the out-id correlated with each given producer in-id and copies the pairs into a
     * fresh HashMap, so the caller can merge them independently of the container's correlation
     * map.
     */
    private static Map<String, String> getSubscriptionIdOutPerIn(
	final ISubscriptionMapContainer subscriptionMapContainer,
	final Set<String> listSubscriptionIdProducerIn
    )
    {
	Map<String, String> entries = subscriptionMapContainer.getSubscriptionIdCorrelationOutPerIn().getAll(
	    		listSubscriptionIdProducerIn
	);
	Map<String, String> toReturn = new HashMap<String, String>();
	for (Map.Entry<String, String> entry: entries.entrySet())
	{
	    toReturn.put(entry.getKey(), entry.getValue());
	}
        return toReturn;
    }

    /**
     * Stops two consumer subscriptions from sharing one id. When the id is already present, it
     * throws a SubscribeException carrying the existing data and leaves the map unchanged;
     * otherwise the data is put with the unconditional one-argument register.
     */
    private void storeConsumerSubscriptionDataIfAbsentAndGenerated(final ISubscriptionData subscriptionDataConsumer) throws SubscribeException
    {
	final String subscriptionIdConsumer = subscriptionDataConsumer.getSubscriptionId();
	final ISubscriptionData oldSubscriptionDataConsumer = this.getMapContainer().getSubscriptionDataPerSubscriptionConsumerId().get(subscriptionIdConsumer);
	if (oldSubscriptionDataConsumer == null)
	{
	    this.registerSubscriptionDataConsumer(subscriptionDataConsumer);
	}
	else
	{
	    throw new SubscribeException("Subscription already exists for subscriptionIdConsumer : [" + subscriptionIdConsumer + "] = [" + oldSubscriptionDataConsumer + "]");
	}
    }
    
    /**
     * Marks a stored consumer subscription's transaction as OK and puts it back into the consumer
     * map, which requires the stored object to be a SubscriptionData because of the cast. An
     * unknown id is only logged, so subscribe still returns its result.
     */
    private void setSubscriptionConsumerTransactionOK(
		final String subscriptionIdConsumer)
    {
	final ISubscriptionData subscriptionData =
			this.getMapContainer().getSubscriptionDataPerSubscriptionConsumerId().get(subscriptionIdConsumer);
	if (subscriptionData != null)
	{
	    ((SubscriptionData)subscriptionData).setTransactionState(SubscriptionTransactionState.OK);
	    this.registerSubscriptionDataConsumer(subscriptionData);
	}
	else
	{
	    LOGGER.error("setSubscriptionConsumerTransactionOK - Cannot find SubscriptionData for subscriptionIdConsumer : [" + subscriptionIdConsumer + "]");
	}
    }
    
    /**
     * Drops only the producer data entry; reverse lists and correlations are handled separately by
     * unsubscribeNoLock.
     */
    private static void removeSubscriptionDataProducer(
    	final ISubscriptionMapContainer mapContainer,
    	final String subscriptionIdProducer)
    {
        mapContainer.getSubscriptionDataPerSubscriptionProducerId().remove(subscriptionIdProducer);
    }
    
    /**
     * In unsubscribeNoLock this runs after the forward and reverse lists have been cleaned and the
     * resource map manager has been told, as the last map change for the consumer.
     */
    private void removeSubscriptionDataConsumer(
	final String subscriptionIdConsumer)
    {
	this.getMapContainer().getSubscriptionDataPerSubscriptionConsumerId().remove(subscriptionIdConsumer);
    }
    
    /**
     * {@inheritDoc}
     * @see com.galtador.hv.subscriptionmanager.core.manager.ISubscriptionConsumerManager#setNotifyReady(java.lang.String)
     */
    @Override
    public ResultGetSubscriptionStatus setNotifyReady(
		final String subscriptionIdConsumer)
    {
	// Takes the shared read lock first and then the per-id write lock, and releases them in the
	// opposite order in finally. Renew and getSubscriptionStatus follow the same order.
	final Lock lock = this.getReadLock();
	if (lock != null)
	{
	    lock.lock();
	}
	final Lock lockSubId = this.getWriteLockSubId(subscriptionIdConsumer);
	if (lockSubId != null)
	{
	    lockSubId.lock();
	}
	try
	{
	    final ISubscriptionData subscriptionDataConsumer =
			this.getMapContainer().getSubscriptionDataPerSubscriptionConsumerId().get(subscriptionIdConsumer);
	    // Unlike getSubscriptionStatus, an unknown id is not an error here: the method returns
	    // null instead of throwing.
	    final ResultGetSubscriptionStatus toReturn =
			(subscriptionDataConsumer != null)
				? 
					this.setSubscriptionAsNotifyReady(subscriptionDataConsumer)
					:
					null;
	    return toReturn;
	}
	finally
	{
	    if (lockSubId != null)
	    {
		lockSubId.unlock();
	    }
	    if (lock != null)
	    {
		lock.unlock();
	    }
	}
    }
    
    /**
     * {@inheritDoc}
     * @see com.galtador.hv.subscriptionmanager.core.manager.ISubscriptionConsumerManager#subscribe(com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionData, com.galtador.hv.subscriptionmanager.core.enums.SubscribeSourceType)
     */
    @Override
    public ResultSubscribe subscribe(final ISubscriptionData subscriptionDataConsumer, final SubscribeSourceType source) throws SubscribeException, ConsumerAddressException, DateException
    {
    	// Subscribe holds the exclusive write lock for the whole operation because it adds entries
    	// to several maps that must change together: consumer data, producer data, and the forward
    	// and reverse lists.
    	final Lock lock = this.getWriteLock();
    	if (lock != null)
    	{
    	    lock.lock();
    	}
    	try
    	{
    	    return this.subscribeNoLock(subscriptionDataConsumer);
    	}
    	finally
    	{
    	    if (lock != null)
    	    {
    	    	lock.unlock();
    	    }
    	}
    }

    @Override
    public Map<String, ISubscriptionData> getCurrentSubscriptionDataConsumerWithSelector(ISubscriptionDataSelector selector) {
    	// putAll runs only after the inner method has returned its complete map. If the selection
    	// throws, the error is logged and the caller gets an empty map instead of an exception.
    	Map<String, ISubscriptionData> toReturn = new HashMap<String, ISubscriptionData>();
    	final Lock lock = this.getReadLock();
    	if (lock != null)
    	{
    		lock.lock();
    	}
    	try {
    		toReturn.putAll(getCurrentSubscriptionConsumerDataWithSelectorNoLock(selector));
		} catch (Exception e) {
			LOGGER.error(e.getMessage(),e);
    	}finally
    	{
    		if (lock != null)
    		{
    			lock.unlock();
    		}
    	}
    	return toReturn;
    }

    /**
     * Scans every consumer data entry and keeps those the selector accepts, keyed by subscription
     * id. With an empty consumer map the selector is never called and the result is empty.
     */
    private Map<String, ISubscriptionData> getCurrentSubscriptionConsumerDataWithSelectorNoLock(
		ISubscriptionDataSelector selector) {
    	Map<String, ISubscriptionData> toReturn = new HashMap<String, ISubscriptionData>();
		Collection<ISubscriptionData> listSubscriptionData =
				this.getMapContainer().getSubscriptionDataPerSubscriptionConsumerId().values();
		for (ISubscriptionData subscriptionData : listSubscriptionData)
		{	
			if (selector.includeSubscriptionData(subscriptionData))
			{
				toReturn.put(subscriptionData.getSubscriptionId(), subscriptionData);
			}
		}
		return toReturn;
	}

    private ResultSubscribe subscribeNoLock(final ISubscriptionData subscriptionDataConsumer) throws SubscribeException, ConsumerAddressException, DateException
    {
	// Preconditions, in order: the data must be present and must not already carry an id, since
	// the id is assigned here. The termination time must not be before the request time, the
	// dialect must provide a filter, and the consumer address must be non-null and, when
	// configured, authorized. All of these are checked before an id is generated.
	if (subscriptionDataConsumer == null)
	{
	    throw new SubscribeException("subscriptionDataConsumer is null");
	}
	if (subscriptionDataConsumer.getSubscriptionId() != null)
	{
	    throw new SubscribeException("subscriptionIdConsumer is NOT null");
	}
	final XMLGregorianCalendar subscriptionTerminationTime = checkAndReturnTerminationTime(subscriptionDataConsumer);
	final FilterType filterSubscription = subscriptionDataConsumer.getDialectInfo().getQuery();
	if (filterSubscription == null)
	{
	    throw new SubscribeException("filterSubscription is null");
	}
	final String currentConsumerAddressURI = checkAndReturnConsumerAdressURI(subscriptionDataConsumer);
		// Generation du subscriptiionId
	final String subscriptionIdConsumer = this.getGenerator().getUidConsumer();
	((SubscriptionData)subscriptionDataConsumer).setSubscriptionId(subscriptionIdConsumer);
	// The result is filled with the caller-facing values before any map is touched. If storing
	// throws later, the input data still carries the newly assigned id.
	final ResultSubscribe toReturn = new ResultSubscribe();
	toReturn.setSourceNodeId(subscriptionDataConsumer.getSourceNodeId());
	toReturn.setConsumerAddressURI(currentConsumerAddressURI);
	toReturn.setSubscriptionIdConsumer(subscriptionIdConsumer);
	toReturn.setTerminationTime(subscriptionTerminationTime);
	((SubscriptionData)subscriptionDataConsumer).setTransactionState(SubscriptionTransactionState.PENDING_SUBSCRIPTION);
	// The data is stored in PENDING_SUBSCRIPTION state first, and a duplicate id throws here
	// before the resource map manager or the producer manager sees it.
	this.storeConsumerSubscriptionDataIfAbsentAndGenerated(subscriptionDataConsumer);
	final IPluginNB pluginNB = getPluginNB(subscriptionDataConsumer);
	toReturn.setPluginNB(pluginNB);
	// The resource map manager's answer feeds three places. Generated producers go to the result
	// and to the producer manager, the filter keys of already registered producers go to the
	// data-manager result, and the full producer id set builds the forward and reverse lists.
	final ResourceResultSubscription resourceResultSubscription =
			this.resourceMapManager_.addNewSubscriptionData(pluginNB, subscriptionDataConsumer);
	final Map<String, ISubscriptionData> generatedSubscriptionProducersIn = resourceResultSubscription.getGeneratedSubscriptionProducersIn();
	toReturn.addSubscriptionDataProducerGenerated(generatedSubscriptionProducersIn);
	final ResultSubscribeDM resultSubscribeDataManager =
			new ResultSubscribeDM(subscriptionIdConsumer, filterSubscription);
	// The values are copied into a new ArrayList, so the data-manager result holds its own list
	// rather than a view of the resource result's map.
	resultSubscribeDataManager.setListMapKeyFiltersForRegisteredSubscriptionProducer(new ArrayList<>(resourceResultSubscription.getMapKeyFiltersPerOldProducerSubId().values()));
	toReturn.setResultSubscribeDataManager(resultSubscribeDataManager);
	final Set<String> allSubscriptionIdProducers = resourceResultSubscription.getAllSubscriptionIdProducersIn();
	// Newly generated producer subscriptions are stored through the producer manager before the
	// forward and reverse lists reference their ids.
	for (final ISubscriptionData subscriptionData : generatedSubscriptionProducersIn.values())
	{
	    this.subscriptionProducerManager_.storeProducerSubscriptionDataIfAbsentAndGenerated(subscriptionData);
	}
	final Map<String, ListSubscriptionId> listSubscriptionIdProducerPerSubscriptionIdConsumer =
			this.getMapContainer().getListSubscriptionIdProducerPerSubscriptionIdConsumer();
	// Verification de la coherence de la liste : ne doit pas contenir l'identifiant du consumer
	if (!listSubscriptionIdProducerPerSubscriptionIdConsumer.containsKey(subscriptionIdConsumer))
	{
	    // The forward list, from consumer to producers, is created from the full producer set, and
	    // then each producer's reverse list gains this consumer. The transaction is marked OK only
	    // after both are written.
	    final ListSubscriptionId listSubscriptionIdProducer =
		    	new ListSubscriptionId();
	    listSubscriptionIdProducer.addSubscriptionIds(allSubscriptionIdProducers);
	    listSubscriptionIdProducerPerSubscriptionIdConsumer.put(subscriptionIdConsumer, listSubscriptionIdProducer);
	    // 1 - Reverse producerToConsumer :: ajout du subscriptionIdConsumer au niveau des producers
	    final Map<String, ListSubscriptionId> listSubscriptionIdConsumerPerSubscriptionIdProducer =
		    	this.getMapContainer().getListSubscriptionIdConsumerPerSubscriptionIdProducer();
	    final Set<String> listSubscriptionsIdProducerWithNewValues = new LinkedHashSet<String>();
	    for (final String subscriptionIdProducer: allSubscriptionIdProducers)
	    {
		// Example: with producers P1 and P2, where P1 already serves C1, P1 afterwards holds C1
		// and Cnew and P2 holds only Cnew. Only P2 is added to
		// listSubscriptionsIdProducerWithNewValues.
		addSubIdConsumerToProducers(listSubscriptionIdConsumerPerSubscriptionIdProducer, subscriptionIdProducer, subscriptionIdConsumer, listSubscriptionsIdProducerWithNewValues);
	    }
		setSubscriptionConsumerTransactionOK(subscriptionIdConsumer);
		// The optional summary reads the maps while the write lock is still held, so it reflects
		// the state just written.
		if (getConfiguration().isShowSummaryAfterSubscribeUnsubscribe())
		{
			outputSummaryNoLock(true);
		}
	}
	else
	{
	    // If the forward map already has this id, the error is only logged. No reverse links are
	    // added, the transaction stays PENDING_SUBSCRIPTION, and the result is still returned.
	    LOGGER.error("Found unexpected ListSubscriptionId for subscriptionIdConsumer=[{}]", subscriptionIdConsumer);
	}
	return toReturn;
    }

    /**
     * Returns the address unchanged. With the authorization check enabled, the address must be
     * found by contains in the configured list, otherwise ConsumerAddressException is thrown.
     */
    private String checkAndReturnConsumerAdressURI(
	final ISubscriptionData subscriptionDataConsumer) throws ConsumerAddressException
    {
	final String currentConsumerAddressURI = subscriptionDataConsumer.getConsumerAddressURI();
	if (currentConsumerAddressURI == null)
	{
	    throw new ConsumerAddressException("ConsumerAddressURI is null");
	}
	if (getConfiguration().isCheckAuthorizedConsumerAddressURI())
	{
	    if (!getConfiguration().getListAuthorizedConsumerAddressURI().contains(currentConsumerAddressURI))
	    {
		throw new ConsumerAddressException("ConsumerAddressURI not authorized : [" + currentConsumerAddressURI + "]");
	    }
	}
	return currentConsumerAddressURI;
    }

    /**
     * Rejects a request whose termination time SubscriptionDateTools reports as before its request
     * time. For example, a request at 10:00 with termination at 09:00 throws DateException.
     * Otherwise the termination time is returned for the subscribe result.
     */
    private static XMLGregorianCalendar checkAndReturnTerminationTime(
	final ISubscriptionData subscriptionDataConsumer) throws DateException
    {
	final XMLGregorianCalendar subscriptionRequestTime =
			subscriptionDataConsumer.getSubscriptionRequestTime();
	final XMLGregorianCalendar subscriptionTerminationTime =
			subscriptionDataConsumer.getSubscriptionTerminationTime();
	if (SubscriptionDateTools.isCalendarBefore(subscriptionTerminationTime, subscriptionRequestTime))
	{
	    throw new DateException("terminationDate [" + subscriptionTerminationTime + "] is before subscriptionRequestTime [" + subscriptionRequestTime + "]");
	}
	return subscriptionTerminationTime;
    }
    

    /**
     * Resolves the plugin from the dialect's plugin id through the plugin list container. Being
     * protected and non-final, it can be overridden, and both subscribe and the notify-ready path
     * go through it.
     */
    protected IPluginNB getPluginNB(final ISubscriptionData subscriptionDataConsumer)
    {
    	final String pluginId = subscriptionDataConsumer.getDialectInfo().getPluginId();
    	return this.getPluginListContainer().getPluginNB(pluginId);
    }

    /**
     * Delegates the summary to the container. Its callers pass true and already hold the write
     * lock.
     */
    private void outputSummaryNoLock(final boolean displayResourceMap)
    {
	this.getMapContainer().outputSummaryNoLock(displayResourceMap);
    }

    //################################################################
    // Getters
    //################################################################
    
    protected IPluginListContainer getPluginListContainer()
    {
        return this.pluginListContainer_;
    }

    /**
     * Removes one consumer from a producer's reverse list. When the list becomes empty, the
     * producer id is recorded as having no more consumers and its entry is deleted; otherwise the
     * list is put back. Example: P1 holding C1 and C2 loses C1 and keeps C2, and losing C2 next
     * records P1 and removes its entry. A producer with no list at all is only logged and not
     * recorded.
     */
    private void removeSubIdConsumerFromProducers(
    	final Map<String, ListSubscriptionId> listSubIdConsumerPerSubIdProducer,
	final String subscriptionIdProducer,
	final String subscriptionIdConsumerToRemove,
	final Set<String> listSubscriptionsIdProducersInWithNoMoreConsumers)
    {
	final ListSubscriptionId listSubscriptionIdConsumer =
			listSubIdConsumerPerSubIdProducer.get(subscriptionIdProducer);
	if (listSubscriptionIdConsumer != null)
	{
	    listSubscriptionIdConsumer.remove(subscriptionIdConsumerToRemove);
	    if (listSubscriptionIdConsumer.isEmpty())
	    {
		listSubscriptionsIdProducersInWithNoMoreConsumers.add(subscriptionIdProducer);
		listSubIdConsumerPerSubIdProducer.remove(subscriptionIdProducer);
	    }
	    else
	    {
		listSubIdConsumerPerSubIdProducer.put(subscriptionIdProducer, listSubscriptionIdConsumer);
	    }
	}
	else
	{
	    LOGGER.error("removeSubIdConsumerFromProducers - Cannot find listSubscriptionIdConsumer for subscriptionIdProducer=" + subscriptionIdProducer);
	}
    }
    
    /**
     * Adds one consumer to a producer's reverse list, creating the list when it is absent. The
     * producer is recorded in the given set when it had no consumer before the add, that is, when
     * this consumer is its first. The list is always put back, so a newly created one gets
     * registered.
     */
    private void addSubIdConsumerToProducers(
	    	final Map<String, ListSubscriptionId> listSubIdConsumerPerSubIdProducer,
		final String subscriptionIdProducer,
		final String subscriptionIdConsumerToAdd,
		final Set<String> listSubscriptionsIdProducerWithNewValues)
    {
	ListSubscriptionId listSubscriptionIdConsumer =
			listSubIdConsumerPerSubIdProducer.get(subscriptionIdProducer);
	if (listSubscriptionIdConsumer == null)
	{
	    listSubscriptionIdConsumer = new ListSubscriptionId();
	}
	if (listSubscriptionIdConsumer.isEmpty())
	{
	    listSubscriptionsIdProducerWithNewValues.add(subscriptionIdProducer);
	}
	listSubscriptionIdConsumer.add(subscriptionIdConsumerToAdd);
	listSubIdConsumerPerSubIdProducer.put(subscriptionIdProducer, listSubscriptionIdConsumer);
    }

    /**
     * {@inheritDoc}
     * @see com.galtador.hv.subscriptionmanager.core.manager.ISubscriptionConsumerManager#unsubscribe(java.lang.String, com.galtador.hv.subscriptionmanager.core.enums.UnsubscribeSourceType)
     */
    @Override
    public ResultUnsubscribe unsubscribe(
    		final String subscriptionIdConsumer, final UnsubscribeSourceType source) throws InvalidSubscriptionIdException
    {
	 // Only runtime exceptions are logged before being rethrown; InvalidSubscriptionIdException
	 // from the id checks propagates without a log entry here.
	 final Lock lock = this.getWriteLock();
        if (lock != null)
        {
            lock.lock();
        }
        try
        {
            return this.unsubscribeNoLock(subscriptionIdConsumer);
        }
        catch (RuntimeException e)
        {
            LOGGER.error(e.getMessage(),e);
            throw e;
        }
        finally
        {
            if (lock != null)
            {
                lock.unlock();
            }
        }
    }
    
    @Override
    public ResultUnsubscribe unsubscribe(
    		final ISubscriptionData subscriptionDataConsumer, final UnsubscribeSourceType source)
    {
	 // This overload goes straight to the data-based removal and skips the null, unknown-id and
	 // CONSUMER-type checks of the id-based overload. Data whose id has no forward list only
	 // triggers a logged error, and the remaining removal steps still run.
	 final Lock lock = this.getWriteLock();
        if (lock != null)
        {
            lock.lock();
        }
        try
        {
            return this.unsubscribeNoLock(subscriptionDataConsumer);
        }
        catch (RuntimeException e)
        {
            LOGGER.error(e.getMessage(),e);
            throw e;
        }
        finally
        {
            if (lock != null)
            {
                lock.unlock();
            }
        }
    }

    /**
     * {@inheritDoc}
     * @see com.galtador.hv.subscriptionmanager.core.manager.ISubscriptionConsumerManager#renewSubscription(java.lang.String, javax.xml.datatype.XMLGregorianCalendar, javax.xml.datatype.XMLGregorianCalendar)
     */
    @Override
    public ResultRenew renewSubscription(
		final String subscriptionIdConsumer,
		final XMLGregorianCalendar renewDate,
		final XMLGregorianCalendar terminationDate) throws InvalidSubscriptionIdException, DateException
    {
	// Renew changes only this subscription's data, so the shared read lock plus the per-id write
	// lock are used. Renews of different ids can run together, while subscribe and unsubscribe are
	// excluded.
	final Lock lock = this.getReadLock();
	if (lock != null)
	{
	    lock.lock();
	}
	final Lock lockSubId = this.getWriteLockSubId(subscriptionIdConsumer);
	if (lockSubId != null)
	{
	    lockSubId.lock();
	}
	try
	{
	    return this.renewSubscriptionNoLock(subscriptionIdConsumer, renewDate, terminationDate);
	}
	finally
	{
	    if (lockSubId != null)
	    {
		lockSubId.unlock();
	    }
	    if (lock != null)
	    {
		lock.unlock();
	    }
	}
    }
    
    private ResultRenew renewSubscriptionNoLock(
    		final String subscriptionIdConsumer,
		final XMLGregorianCalendar renewDate,
		final XMLGregorianCalendar terminationDate) throws InvalidSubscriptionIdException, DateException
    {
    	// Verifier que la date de renew < terminationTime
    	if (SubscriptionDateTools.isCalendarBefore(terminationDate, renewDate))
    	{
    		throw new DateException("terminationDate [" + terminationDate + "] is before renewDate [" + renewDate + "]");
    	}

    	// The date range is checked before the lookup, so an inverted range fails with
    	// DateException even for an unknown id. Example: a renew at 12:00 with termination 11:00
    	// throws, while a renew at 12:00 with termination 18:00 proceeds to the lookup.
    	final ISubscriptionData subscriptionData =
    			this.getMapContainer().getSubscriptionDataPerSubscriptionConsumerId().get(subscriptionIdConsumer);
		if (subscriptionData != null)
		{
		    if (SubscriptionType.CONSUMER == subscriptionData.getSubscriptionType())
		    {
			// The result echoes the requested dates, and the stored data receives the same dates
			// before it is put back under its id; entries whose type is not CONSUMER are refused
			// below.
			final ResultRenew toReturn = new ResultRenew();
			toReturn.setSubscriptionIdConsumer(subscriptionIdConsumer);
			toReturn.setSubscriptionLastRenewTime(renewDate);
			toReturn.setSubscriptionTerminationTime(terminationDate);
			((SubscriptionData)subscriptionData).setSubscriptionLastRenewTime(renewDate);
			((SubscriptionData)subscriptionData).setSubscriptionTerminationTime(terminationDate);
			this.registerSubscriptionDataConsumer(subscriptionData);
			LOGGER.debug("subscriptionIdConsumer [{}] renewed to date : [{}]", subscriptionIdConsumer, renewDate);
			return toReturn;
		    }
		    throw new InvalidSubscriptionIdException("Error while processing RENEW, subscriptionIdConsumer is not a CONSUMER : [" + subscriptionIdConsumer + "]");
		}
		throw new InvalidSubscriptionIdException("Error while processing RENEW, unknown subscriptionIdConsumer : [" + subscriptionIdConsumer + "]");
    }
    
    private ResultUnsubscribe unsubscribeNoLock(
	final String subscriptionIdConsumer) throws InvalidSubscriptionIdException
    {
		// Id-based checks: a null id, an unknown id, or an entry whose type is not CONSUMER each
		// raise InvalidSubscriptionIdException before any state changes.
		if (subscriptionIdConsumer == null)
		{
		    throw new InvalidSubscriptionIdException("subscriptionIdConsumer is null");
		}
		final ISubscriptionData subscriptionDataConsumer =
				this.getMapContainer().getSubscriptionDataPerSubscriptionConsumerId().get(subscriptionIdConsumer);
		if (subscriptionDataConsumer == null)
		{
		    final String strFormat = String.format("Subscription [%s] not found", subscriptionIdConsumer);
		    throw new InvalidSubscriptionIdException(strFormat);
		}
		if (SubscriptionType.CONSUMER != subscriptionDataConsumer.getSubscriptionType())
		{
		    final String strFormat = String.format("Subscription [%s] is NOT a CONSUMER", subscriptionIdConsumer);
		    throw new InvalidSubscriptionIdException(strFormat);
		}
		return this.unsubscribeNoLock(subscriptionDataConsumer);
    }
    
    private ResultUnsubscribe unsubscribeNoLock(
    	final ISubscriptionData subscriptionDataConsumer)
    {
		// Removal runs in a fixed order. The consumer is marked PENDING_UNSUBSCRIPTION with a
		// request time and detached from each producer's reverse list, and its forward list is
		// dropped. Producers left without consumers are collected, their correlations are read,
		// and those correlations and the producer data are removed. Then the resource map manager
		// is told, and finally the consumer data is removed.
		final String subscriptionIdConsumer = subscriptionDataConsumer.getSubscriptionId();
		final Set<String> listSubscriptionsIdProducersInWithNoMoreConsumers = new LinkedHashSet<String>();
		final ResultUnsubscribeDM resultUnsubscribeDM = new ResultUnsubscribeDM();
		final Map<String, ISubscriptionData> subscriptionDataProducerWithNoMoreConsumers =
					new LinkedHashMap<String, ISubscriptionData>();
		final Map<String, String> listSubscriptionIdProducerWithNoMoreConsumersOUTPerIN =
					new LinkedHashMap<String, String>();
		((SubscriptionData)subscriptionDataConsumer).setTransactionState(SubscriptionTransactionState.PENDING_UNSUBSCRIPTION);
		((SubscriptionData)subscriptionDataConsumer).setUnsubscriptionRequestTime(DateUtils.getCurrentXMLGregorianCalendar());
		// The pending state is put into the consumer map before any link is removed. The
		// notify-ready path skips its own put for data in this state.
		this.registerSubscriptionDataConsumer(subscriptionDataConsumer);
		// 1. Reverse - remove consumer to producer
		// 2. Detect if any producer has no more consumers ? YES : remove subId Producer
		final Map<String, ListSubscriptionId> listSubscriptionIdProducerPerSubscriptionIdConsumer =
						this.getMapContainer().getListSubscriptionIdProducerPerSubscriptionIdConsumer();
		final ListSubscriptionId listSubscriptionIdProducer =
				listSubscriptionIdProducerPerSubscriptionIdConsumer.get(subscriptionIdConsumer);
		if (listSubscriptionIdProducer != null)
		{
		    final Map<String, ListSubscriptionId> listSubscriptionIdConsumerPerSubscriptionIdProducer =
		    					this.getMapContainer().getListSubscriptionIdConsumerPerSubscriptionIdProducer();
		    // Suppression du subscriptionIdConsuer et prise en compte des producers subIds plus consumers
		    if (listSubscriptionIdProducer.getSubscriptionIds() != null)
		    {
				// The loop walks a LinkedHashSet copy, keeping the list's order, instead of the
				// set held by the forward map's entry.
				final Set<String> listSubscriptionIdProducerCopy =
						new LinkedHashSet<String>(listSubscriptionIdProducer.getSubscriptionIds());
				for (final String subscriptionIdProducer : listSubscriptionIdProducerCopy)
				{
				    this.removeSubIdConsumerFromProducers(listSubscriptionIdConsumerPerSubscriptionIdProducer, subscriptionIdProducer, subscriptionIdConsumer, listSubscriptionsIdProducersInWithNoMoreConsumers);
				}
				// The forward entry is removed only when its id set is non-null. With a null set
				// the entry stays in the map and only a warning is logged.
				listSubscriptionIdProducerPerSubscriptionIdConsumer.remove(subscriptionIdConsumer);
		    }
		    else
		    {
		    	LOGGER.warn("unsubscribeNoLock - Content of listSubscriptionIdProducer is NULL for subscriptionIdConsumer=" + subscriptionIdConsumer);
		    }
		    // Recherche les list des subsriptionData associes
		    for (final String subscriptionIdProducer : listSubscriptionsIdProducersInWithNoMoreConsumers)
		    {
			// Each orphaned producer's data is flagged as no longer present in cache and collected
			// for the result. A producer id without data is logged and left out of the result, but
			// it still goes through the removals below.
			final ISubscriptionData subscriptionData = this.getMapContainer().getSubscriptionDataPerSubscriptionProducerId().get(subscriptionIdProducer);
			if (subscriptionData != null)
			{
			    ((SubscriptionData)subscriptionData).setPresentInCache(false);
			    subscriptionDataProducerWithNoMoreConsumers.put(subscriptionData.getSubscriptionId(), subscriptionData);
			}
			else
			{
			    LOGGER
			    	.error("unsubscribeNoLock - Cannot find SubscriptionData PRODUCER for subscriptionIdProducer="
			    			+ subscriptionIdProducer);
			}
		    }
		    // The correlations are read before subscriptionCorrelationIdRemove runs on the same
		    // ids, so the out-per-in pairs reported in the result are captured first.
		    listSubscriptionIdProducerWithNoMoreConsumersOUTPerIN.putAll(
			    	getSubscriptionIdOutPerIn(
			    			this.getMapContainer(),
			    			listSubscriptionsIdProducersInWithNoMoreConsumers));
		    // Correlation removal is done for every orphaned producer in one pass before a second
		    // pass removes their data.
		    for (final String subscriptionIdProducer : listSubscriptionsIdProducersInWithNoMoreConsumers)
		    {
			this.subscriptionProducerManager_.subscriptionCorrelationIdRemove(subscriptionIdProducer);
		    }
		    for (final String subscriptionIdProducer : listSubscriptionsIdProducersInWithNoMoreConsumers)
		    {
		    	removeSubscriptionDataProducer(this.getMapContainer(), subscriptionIdProducer);
		    }
		}
		else
		{
		    // Without a forward list nothing is detached and the orphan set stays empty. The
		    // resource map manager is still called and the consumer data is still removed below.
		    LOGGER.error("Cannot find ListSubscriptionId for subscriptionIdConsumer=[{}]", subscriptionIdConsumer);
		}
		// The resource map manager receives the consumer id and the set of orphaned producer ids;
		// the set is empty when no producer lost its last consumer.
		this.resourceMapManager_.removeConsumer(subscriptionIdConsumer, listSubscriptionsIdProducersInWithNoMoreConsumers);
		resultUnsubscribeDM.setSubscriptionIdConsumer(subscriptionIdConsumer);
		this.removeSubscriptionDataConsumer(subscriptionIdConsumer);
		if (this.getConfiguration().isShowSummaryAfterSubscribeUnsubscribe())
		{
		    this.outputSummaryNoLock(true);
		}
		// The result carries the orphaned producers' data, their out-per-in correlation ids, and
		// the data-manager result holding the consumer id. Both producer maps are empty when no
		// producer became orphaned.
		final ResultUnsubscribe toReturn = new ResultUnsubscribe(subscriptionIdConsumer);
		toReturn.addSubscriptionDataProducerWithNoMoreConsumers(subscriptionDataProducerWithNoMoreConsumers);
		toReturn.addListSubscriptionsIdProducersWithNoMoreConsumersOUTPerIN(
				listSubscriptionIdProducerWithNoMoreConsumersOUTPerIN);
		toReturn.setResultUnsubscribeDM(resultUnsubscribeDM);
		return toReturn;
    }

    /**
     * {@inheritDoc}
     * @see com.galtador.hv.subscriptionmanager.core.manager.ISubscriptionConsumerManager#getSubscriptionStatus(java.lang.String)
     */
    @Override
    public ResultGetSubscriptionStatus getSubscriptionStatus(
    		final String subscriptionIdConsumer) throws InvalidSubscriptionIdException
    {
	ResultGetSubscriptionStatus toReturn = null;

	// Uses the same lock order as setNotifyReady, but an unknown id raises
	// InvalidSubscriptionIdException through getSubscriptionStatusNoLock instead of returning
	// null.
	final Lock lock = this.getReadLock();
	if (lock != null)
	{
	    lock.lock();
	}
	final Lock lockSubId = this.getWriteLockSubId(subscriptionIdConsumer);
	if (lockSubId != null)
	{
	    lockSubId.lock();
	}
	try
	{
	    toReturn = this.getSubscriptionStatusNoLock(subscriptionIdConsumer);
	}
	finally
	{
	    if (lockSubId != null)
	    {
		lockSubId.unlock();
	    }
	    if (lock != null)
	    {
		lock.unlock();
	    }
	}
	return toReturn;
    }
    
    /**
     * With checkForState true, the put is skipped for data in PENDING_UNSUBSCRIPTION; with false
     * it always puts. Example: PENDING_UNSUBSCRIPTION with checkForState true gives no put, while
     * the same state with false, or any other state, puts the data under its id.
     */
    private void registerSubscriptionDataConsumer(
		final ISubscriptionData subscriptionData, final boolean checkForState)
    {
	final boolean pendingUnsubscription = (SubscriptionTransactionState.PENDING_UNSUBSCRIPTION.equals(subscriptionData.getTransactionState()));
	final boolean registerSubscription = checkForState ? !pendingUnsubscription : true;
	if (registerSubscription)
	{
	    this.getMapContainer().getSubscriptionDataPerSubscriptionConsumerId().put(subscriptionData.getSubscriptionId(), subscriptionData);
	}
    }
    
    /**
     * Unconditional variant used when storing a new subscription, marking the transaction OK,
     * renewing and starting an unsubscription.
     */
    private void registerSubscriptionDataConsumer(final ISubscriptionData subscriptionData)
    {
	this.registerSubscriptionDataConsumer(subscriptionData, false);
    }
    
    /**
     * Shares setSubscriptionAsNotifyReady with setNotifyReady, so a status query also moves the
     * state to NOTIFY_OK and reports whether a first notify must be sent.
     */
    private ResultGetSubscriptionStatus getSubscriptionStatusNoLock(final String subscriptionIdConsumer) throws InvalidSubscriptionIdException
    {
		final ISubscriptionData subscriptionData = this.getMapContainer().getSubscriptionDataPerSubscriptionConsumerId().get(subscriptionIdConsumer);
		if (subscriptionData != null)
		{
		    final ResultGetSubscriptionStatus toReturn =
		    		this.setSubscriptionAsNotifyReady(subscriptionData);
		    return toReturn;
		}
		else
		{
		    throw new InvalidSubscriptionIdException("Error while processing getSubscriptionStatus, unknown subscriptionIdConsumer : [" + subscriptionIdConsumer + "]");
		}
    }

    private ResultGetSubscriptionStatus setSubscriptionAsNotifyReady(
	final ISubscriptionData subscriptionDataConsumer)
    {
	final ResultGetSubscriptionStatus toReturn = new ResultGetSubscriptionStatus();
	toReturn.setSubscriptionDataConsumer(subscriptionDataConsumer);
	final IPluginNB pluginNB = this.getPluginNB(subscriptionDataConsumer);
	toReturn.setPluginNB(pluginNB);
	final SubscriptionToConsumerState subscriptionConsumerState =
			subscriptionDataConsumer.getSubscriptionConsumerState();
	// The flag is true exactly when the stored state is not NOTIFY_OK, including a null state,
	// because equals is called on the constant. Example: a fresh subscription gives true and is
	// moved to NOTIFY_OK, and a second call then gives false and changes nothing.
	final boolean changeToNotifyOk = !SubscriptionToConsumerState.NOTIFY_OK.equals(subscriptionConsumerState);
	final boolean sendFirstNotify = changeToNotifyOk;
	toReturn.setSendFirstNotify(sendFirstNotify);
	// The state change needs the concrete SubscriptionData. Other implementations still get the
	// flag but keep their state, so unless they are already NOTIFY_OK they report true on every
	// call.
	if (subscriptionDataConsumer instanceof SubscriptionData)
	{
	    final SubscriptionData subscriptionData = (SubscriptionData)subscriptionDataConsumer;
	    if (changeToNotifyOk)
	    {
		// The in-memory state is set even while an unsubscription is pending; only the put back
		// into the map is skipped then.
		subscriptionData.setSubscriptionConsumerState(SubscriptionToConsumerState.NOTIFY_OK);
		// Pas d'enregistrement si un unsubscribe est en cours
		this.registerSubscriptionDataConsumer(subscriptionDataConsumer, true);
	    }
	}
	return toReturn;
    }

}
