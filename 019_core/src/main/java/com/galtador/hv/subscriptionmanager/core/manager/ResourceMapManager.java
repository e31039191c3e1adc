package com.galtador.hv.subscriptionmanager.core.manager;

import com.galtador.hv.subscriptionmanager.core.dto.DialectInfo;
import com.galtador.hv.subscriptionmanager.core.dto.IResourceKey;
import com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionConfiguration;
import com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionData;
import com.galtador.hv.subscriptionmanager.core.dto.ITopicContent;
import com.galtador.hv.subscriptionmanager.core.dto.ListIdentifier;
import com.galtador.hv.subscriptionmanager.core.dto.ListResourceKey;
import com.galtador.hv.subscriptionmanager.core.dto.MapKeyFilters;
import com.galtador.hv.subscriptionmanager.core.dto.ResourceRoutingInfo;
import com.galtador.hv.subscriptionmanager.core.enums.SubscriptionNodeType;
import com.galtador.hv.subscriptionmanager.core.exception.SubscriptionInitException;
import com.galtador.hv.subscriptionmanager.core.generator.IUidGenerator;
import com.galtador.hv.subscriptionmanager.core.maps.ISubscriptionMapContainer;
import com.galtador.hv.subscriptionmanager.core.plugin.IPluginListContainer;
import com.galtador.hv.subscriptionmanager.core.plugin.IPluginNB;
import com.galtador.hv.subscriptionmanager.core.result.ResourceResultSubscription;
import com.galtador.hv.subscriptionmanager.core.result.ResourceResultUnsubscription;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ResourceMapManager implements IResourceMapManager {
	private final static Logger LOGGER = LoggerFactory.getLogger(ResourceMapManager.class);

	/**
	 * Always true, so routing entries whose consumer and producer lists both become empty are
	 * removed from the shared map rather than kept as empty values.
	 */
	private final static boolean REMOVE_KEY_WITH_EMPTY_VALUE = true;

	private final ISubscriptionMapContainer mapContainer_;

	/**
	 * Both containers are required; a null argument aborts construction with
	 * SubscriptionInitException.
	 */
	public ResourceMapManager(IPluginListContainer pluginListContainer, ISubscriptionMapContainer mapContainer) throws SubscriptionInitException {
		if (pluginListContainer == null) {
			throw new SubscriptionInitException("pluginListContainer is null");
		}

		if (mapContainer == null) {
			throw new SubscriptionInitException("mapContainer is null");
		}

		this.mapContainer_ = mapContainer;
	}

	/**
	 * Reads routing info for this consumer's resource keys and applies changes to a mutable copy.
	 * The shared map changes only through the final putAll, which also inserts entries created for
	 * resources that had none.
	 */
	private void computeProducerRoutingInfo(IPluginNB pluginNB, ISubscriptionData subscriptionDataConsumer, ResourceResultSubscription resourceResultSubscription) {
		final Set<IResourceKey> resourcesKeys = resourceResultSubscription.getListResourceKey();

		//Get All RoutingInfo saved for the IResourceKey of the new Consumer Subscription
		Map<IResourceKey, ResourceRoutingInfo> mapGetAll = this.getMapContainer().getRoutingInfoPerResourceKey().getAll(resourcesKeys);
		Map<IResourceKey, ResourceRoutingInfo> mapPutAll = new HashMap<>(mapGetAll);

		//Compute/Recompute the Producer IN/OUT Subscription routing info and put them again in the Map
		this.computeProducerRoutingInfo(pluginNB, resourceResultSubscription, subscriptionDataConsumer, mapPutAll);

		// Put back/update all informations in the routing info Map
		this.getMapContainer().getRoutingInfoPerResourceKey().putAll(mapPutAll);
	}


	/**
	 * Source node is always this broker's node id. The dialect query is derived from the topic
	 * content that the plugin builds from the producer filters.
	 */
	private ISubscriptionData generateSubscriptionDataProducer(IPluginNB pluginNB, String subscriptionId, String targetNodeId, MapKeyFilters mapKeyFilters, String producerAddressURI) {
		final ISubscriptionConfiguration subscriptionConfiguration = this.mapContainer_.getSubscriptionConfiguration();

		String sourceId = subscriptionConfiguration.getBrokerNodeId();

		ITopicContent topicContent = pluginNB.subscriptionProducerComputeTopicFromMapKeyFilters(mapKeyFilters);

		DialectInfo dialectInfo = new DialectInfo();
		dialectInfo.setPluginId(pluginNB.getPluginIdentifier());
		dialectInfo.setTopicContent(topicContent);
		dialectInfo.setQuery(topicContent.computeQuery(pluginNB.getTopicExpression(), pluginNB.getFromExpression()));

		ISubscriptionData subscriptionDataProducer =
				SubscriptionDataCreator.createSubscriptionDataProducer(subscriptionId,
						sourceId,
						targetNodeId,
						dialectInfo,
						subscriptionConfiguration,
						producerAddressURI);

		return subscriptionDataProducer;
	}


	/**
	 * Must run after computeProducerRoutingInfo, which fills the generated ids, filters and addresses read here.
	 * Afterwards the "all producers in" set holds both the newly generated and the reused producer
	 * subscription ids.
	 */
	public void generateProducerSubscriptionsIn(IPluginNB pluginNB, ResourceResultSubscription resourceResultSubscription) {
		for (Entry<String, String> entry : resourceResultSubscription.getGeneratedSubscriptionIdProducerInPerTargetNodeId().entrySet()) {
			final String targetNodeId = entry.getKey();
			final String subscriptionId = entry.getValue();

			final MapKeyFilters mapKeyFiltersProducer = resourceResultSubscription.getMapKeyFiltersPerNewProducerSubId().get(subscriptionId);
			final String producerAddressURI = resourceResultSubscription.getProducerAddressURIPerProducerSubId().get(subscriptionId);

			ISubscriptionData subscriptionDataProducer = this.generateSubscriptionDataProducer(pluginNB, subscriptionId, targetNodeId, mapKeyFiltersProducer, producerAddressURI);

			resourceResultSubscription.getAllSubscriptionIdProducersIn().add(subscriptionId);
			resourceResultSubscription.getGeneratedSubscriptionIdProducersIn().add(subscriptionId);

			// Keyed by the id of the created data, which is the generated subscriptionId passed
			// in.
			resourceResultSubscription.getGeneratedSubscriptionProducersIn().put(subscriptionDataProducer.getSubscriptionId(), subscriptionDataProducer);
		}

		for (Entry<String, MapKeyFilters> entry : resourceResultSubscription.getMapKeyFiltersPerOldProducerSubId().entrySet()) {
			String subscriptionIdProducer = entry.getKey();
			resourceResultSubscription.getAllSubscriptionIdProducersIn().add(subscriptionIdProducer);
		}
	}

	@Override
	public ResourceResultSubscription addNewSubscriptionData(IPluginNB pluginNB, ISubscriptionData subscriptionData) {
		final String subscriptionConsumerId = subscriptionData.getSubscriptionId();

		final ITopicContent topicContent = subscriptionData.getTopicContent();

		final MapKeyFilters mapKeyFilters = pluginNB.subscriptionConsumerCreateMapKeyFilters(topicContent);

		//Main result of process
		final ResourceResultSubscription resourceResultSubscription = new ResourceResultSubscription(topicContent, mapKeyFilters);

		resourceResultSubscription.setListAllSubProducerId(this.getMapContainer().getSubscriptionDataPerSubscriptionProducerId().keySet());

		//Save Resource List from current Consumer Subscription
		final Set<IResourceKey> resourcesKeys = new LinkedHashSet<IResourceKey>(resourceResultSubscription.getListResourceKey());

		//Compute the Producer IN/OUT Subscription routing info which is necessary to get a complete vision of routing info during the following steps
		this.computeProducerRoutingInfo(pluginNB, subscriptionData, resourceResultSubscription);

		ListResourceKey listResourceKey = new ListResourceKey();
		listResourceKey.addResourceKeys(resourcesKeys);

		// A duplicate consumer id keeps its first resource list and is only logged. Routing info
		// has already been updated by computeProducerRoutingInfo at this point.
		if (!this.getMapContainer().getListResourceKeyPerSubscriptionId().containsKey(subscriptionConsumerId)) {
			this.getMapContainer().getListResourceKeyPerSubscriptionId().put(subscriptionConsumerId, listResourceKey);
		} else {
			LOGGER.error("addNewSubscriptionData - Subscription routing information already present for subscriptionConsumerId=" + subscriptionConsumerId);
		}

		this.generateProducerSubscriptionsIn(pluginNB, resourceResultSubscription);

		return resourceResultSubscription;
	}

	private ISubscriptionMapContainer getMapContainer() {
		return this.mapContainer_;
	}


	/**
	 * Removes the consumer and the given producer ids from every listed resource, working on
	 * mapPutAll. A resource with no routing info is skipped and logged only when the flag is set.
	 */
	private void removeConsumerFromResource(Set<IResourceKey> resourceKeys, String subscriptionConsumerId, Set<String> listSubscriptionsIdProducersInWithNoMoreConsumers, boolean errorIfResourceOrSubscriptionIdAbsent, Map<IResourceKey, ResourceRoutingInfo> mapPutAll) {
		Collection<IResourceKey> toRemove = new LinkedHashSet<>();
		for (IResourceKey resourceKey : resourceKeys) {
			final ResourceRoutingInfo resourceRoutingInfo = mapPutAll.get(resourceKey);

			if (resourceRoutingInfo != null) {
				resourceRoutingInfo.removeSubscriptionIdConsumer(subscriptionConsumerId);
				resourceRoutingInfo.removeSubscriptionIdProducer(listSubscriptionsIdProducersInWithNoMoreConsumers);

				LOGGER.trace("removeConsumerFromResource - subscriptionConsumerId=[{}] - resourceKey=[{}] - resourceRoutingInfo=[{}]",
						subscriptionConsumerId, resourceKey, resourceRoutingInfo);

				if (resourceRoutingInfo.isConsumerAndProducerListEmpty()) {
					if (REMOVE_KEY_WITH_EMPTY_VALUE) {
						// Dropped from the copy so the later putAll does not write the empty entry
						// back.
						mapPutAll.remove(resourceKey);
						toRemove.add(resourceKey);
					}
				} else {
					mapPutAll.put(resourceKey, resourceRoutingInfo);
				}

			} else {
				if (errorIfResourceOrSubscriptionIdAbsent) {
					LOGGER.error("removeConsumerFromResource - subscriptionConsumerId=" + subscriptionConsumerId + " - Cannot find resourceRoutingInfo for resourceKey=" + resourceKey);
				}
			}
		}

		if (!toRemove.isEmpty()) {
			// Removal from the copy alone would leave the old entry in the shared map, so emptied
			// keys are deleted there explicitly.
			this.getMapContainer().getRoutingInfoPerResourceKey().removeAllNoReturn(toRemove);
		}
	}

	@Override
	public ResourceResultUnsubscription removeConsumer(String subscriptionConsumerId, Set<String> listSubscriptionsIdProducersInWithNoMoreConsumers) {
		return this.removeConsumerClean(subscriptionConsumerId, listSubscriptionsIdProducersInWithNoMoreConsumers);
	}

	/**
	 * An unknown consumer id only logs and returns an empty result. The resource list is removed
	 * only after routing info has been written back.
	 */
	private ResourceResultUnsubscription removeConsumerClean(String subscriptionConsumerId, Set<String> listSubscriptionsIdProducersInWithNoMoreConsumers) {
		ResourceResultUnsubscription resourceResultUnsubscription = new ResourceResultUnsubscription();

		final ListResourceKey listResourceKey = this.getMapContainer().getListResourceKeyPerSubscriptionId().get(subscriptionConsumerId);

		if (listResourceKey != null) {
			Set<IResourceKey> resourceKeySet = listResourceKey.getListResourceKey();

			boolean errorIfResourceOrSubscriptionIdAbsent = false;

			//Get All informations for the IResourceKey of the current Consumer Subscription
			Map<IResourceKey, ResourceRoutingInfo> mapGetAll = this.getMapContainer().getRoutingInfoPerResourceKey().getAll(resourceKeySet);
			Map<IResourceKey, ResourceRoutingInfo> mapPutAll = new HashMap<>(mapGetAll);

			// Passes false, so resources already missing from the routing map are skipped without
			// logging.
			this.removeConsumerFromResource(resourceKeySet, subscriptionConsumerId, listSubscriptionsIdProducersInWithNoMoreConsumers, errorIfResourceOrSubscriptionIdAbsent, mapPutAll);

			// Put back/update all informations in the routing info Map
			this.getMapContainer().getRoutingInfoPerResourceKey().putAll(mapPutAll);

			this.getMapContainer().getListResourceKeyPerSubscriptionId().remove(subscriptionConsumerId);

		} else {
			LOGGER.error("removeConsumerClean - Cannot find ListResourceKey for subscriptionIdConsumer : " + subscriptionConsumerId);
		}

		return resourceResultUnsubscription;
	}


	// This algorithm is used to logically determine the list of targets related to the current resource.
	private Map<String, String> getTargetAddressPerNodeId(IPluginNB pluginNB, ISubscriptionData subscriptionDataConsumer, IResourceKey resourceKey) {
		Map<String, String> toReturn = new LinkedHashMap<>();

		final ISubscriptionConfiguration config = this.getMapContainer().getSubscriptionConfiguration();

		// On a PRODUCER node the plugin is not asked, so the map starts empty and no targets can
		// result.
		if (!SubscriptionNodeType.PRODUCER.equals(config.getSubscriptionNodeType())) {
			Map<String, String> computedTargetNodeIds = pluginNB.subscriptionProducerComputeTargetNodeIdFromResourceKey(resourceKey);
			toReturn.putAll(computedTargetNodeIds);
		}

		final String subSourceNodeId = subscriptionDataConsumer.getSourceNodeId();

		final String currentNodeId = config.getBrokerNodeId();

		// If Subscription is received from another node and the Source Node is also in the list of targets
		// Then Remove Source Node from targets
		if ( (subSourceNodeId != null) && !subSourceNodeId.equals(currentNodeId) && toReturn.containsKey(subSourceNodeId)) {
			LOGGER.debug("Removing subSourceNodeId=[{}] from List of Targets [{}] - currentNodeId=[{}] - resourceKey=[{}]", subSourceNodeId, toReturn, currentNodeId, resourceKey);

			toReturn.remove(subSourceNodeId);
		}

		// If Subscription is received from another node and the Current Node manages the requested resource
		// Then, Send this Subscription only to the Current Node
		// ASSUME Plugin NB/SB implement subscriptionProducerComputeTargetNodeIdFromResourceKey in this case of Resources implemented by Current Node
		// And Plugin NB may map at Business Layer Producer Resource Nature to the Resource Nature expected by the Customer Layer
		if ((subSourceNodeId != null) && (currentNodeId != null) && !subSourceNodeId.equals(currentNodeId) && toReturn.containsKey(currentNodeId)) {
			LOGGER.debug("Current Node manages Requested Resource and Subscription comes from outside - " +
					"subSourceNodeId=[{}] - List of Targets=[{}] - currentNodeId=[{}] - resourceKey=[{}]",
							subSourceNodeId, toReturn, currentNodeId, resourceKey
					);

			String currentGatewayAddress = toReturn.get(currentNodeId);

			toReturn.clear();
			toReturn.put(currentNodeId, currentGatewayAddress);
		}

		return toReturn;
	}

	/**
	 * One generated id per target node for the whole request, so every resource and field routed
	 * to the same node shares a single new producer subscription.
	 */
	private String getOrGenerateSubscriptionIdFromTargetNodeId(ResourceResultSubscription resourceResultSubscription, String targetNodeId) {
		Map<String, String> generatedSubscriptionIdProducerInPerTargetNodeId = resourceResultSubscription.getGeneratedSubscriptionIdProducerInPerTargetNodeId();
		String subscriptionId = generatedSubscriptionIdProducerInPerTargetNodeId.get(targetNodeId);

		if (subscriptionId == null) {
			subscriptionId = this.getGenerator().getUidProducer();
			generatedSubscriptionIdProducerInPerTargetNodeId.put(targetNodeId, subscriptionId);
		}

		return subscriptionId;
	}

	private IUidGenerator getGenerator() {
		return this.mapContainer_.getGenerator();
	}

	/**
	 * Compute the Subscription for Producer Nodes and update RoutingInfo
	 * A new Consumer is added on a resource.
	 * 			So resource should have mapping with new consumer subscription if consumer needs to receive message
	 * @param subscriptionDataConsumer - Source Node can be used during the algorithm
	 * @param resourceResultSubscription - All Producers IN that need to be computed
	 * @param mapPutAll - Routing info per resource, updated in place
	 *
	 * Output :
	 *  - Filters for new Producer Subscriptions IN : add in resourceResultSubscription#mapKeyFiltersPerNewProducerSubId
	 *  - Filters for existing Producer Subscriptions IN : add in resourceResultSubscription#mapKeyFiltersPerOldProducerSubId
	 */
	private void computeProducerRoutingInfo(IPluginNB pluginNB, ResourceResultSubscription resourceResultSubscription, ISubscriptionData subscriptionDataConsumer, Map<IResourceKey, ResourceRoutingInfo> mapPutAll) {
		// For each resource and field, the consumer is registered. Each target node then either
		// reuses that field's existing producer subscription, adding the filter to the
		// old-subscription map, or gets a new one, adding the filter to the new-subscription map.
		final String subscriptionConsumerId = subscriptionDataConsumer.getSubscriptionId();

		//Input : All Resources for the consumer Subscription
		final MapKeyFilters mapKeyFiltersConsumerGlobal = resourceResultSubscription.getMapKeyFiltersForConsumer();

		final Map<String, MapKeyFilters> mapKeyFilterPerOldSubIdProducerIn = resourceResultSubscription.getMapKeyFiltersPerOldProducerSubId();
		Map<String, MapKeyFilters> mapKeyFilterPerNewSubIdProducerIn = resourceResultSubscription.getMapKeyFiltersPerNewProducerSubId();

		for (Entry<IResourceKey, ListIdentifier> entry : mapKeyFiltersConsumerGlobal.getKeyAndFilters().entrySet()) {
			final IResourceKey resource = entry.getKey();

			final ResourceRoutingInfo resourceRoutingInfo;

			{
				// A missing entry is created inside mapPutAll so the caller's putAll persists it.
				ResourceRoutingInfo resourceRoutingInfoLocal = mapPutAll.get(resource);
				if (resourceRoutingInfoLocal == null) {
					resourceRoutingInfoLocal = new ResourceRoutingInfo();
					mapPutAll.put(resource, resourceRoutingInfoLocal);
				}
				resourceRoutingInfo = resourceRoutingInfoLocal;
			}

			final Set<String> listFieldnames = entry.getValue().getIdentifiers();

			Map<String, String> targetNodeAddressPerId = this.getTargetAddressPerNodeId(pluginNB, subscriptionDataConsumer, resource);

			for (String fieldname : listFieldnames) {
				//add subscriptionId in sub list for IResourceKey (for consumer subscription filtering and cleaning after unsub)

				resourceRoutingInfo.addSubscriptionIdConsumer(fieldname, subscriptionConsumerId);

				Map<String, String> subIdProducerPerNodeId = resourceRoutingInfo.getSubProdIdPerNodeId(fieldname);

				LOGGER.trace("subscriptionDataConsumer=[{}] - resource=[{}] - fieldname=[{}] - subIdProducerPerNodeId=[{}] - targetNodeAddressPerId=[{}]", subscriptionConsumerId, resource, fieldname, subIdProducerPerNodeId, targetNodeAddressPerId);

				//Get Target List (or complete List from all resources for targets)
				for (Entry<String, String> entry2 : targetNodeAddressPerId.entrySet()) {
					String targetNodeId = entry2.getKey();
					String producerAddressURI = entry2.getValue();

					// Null when the field has no producer subscriptions yet, which sends every
					// target down the new-subscription path.
					String subscriptionIdProducer = (subIdProducerPerNodeId != null) ? subIdProducerPerNodeId.get(targetNodeId) : null;

					Set<String> listAllSubProducerId = resourceResultSubscription.getListAllSubProducerId();

					// A Producer Subscription that is no longer known is treated as absent
					if (listAllSubProducerId != null && subscriptionIdProducer != null && !listAllSubProducerId.contains(subscriptionIdProducer)) {
						subscriptionIdProducer = null;
					}

					if (subscriptionIdProducer == null) {
						//subIdProducerPerNodeId.get(targetNodeId) == null ==> Add Filter of resourcesKey for SubscriptionIdProducer if exists or generate new and add Filter of to new Producer Sub configuration

						String subscriptionIdProducerNew = this.getOrGenerateSubscriptionIdFromTargetNodeId(resourceResultSubscription, targetNodeId);
						// Written once per resource/field pair, so the address stored for a
						// generated id comes from the last pair routed to that target.
						resourceResultSubscription.getProducerAddressURIPerProducerSubId().put(subscriptionIdProducerNew, producerAddressURI);

						//Update filters to add new filter for the new subIdProducerIn
						final MapKeyFilters mapKeyFiltersProducer = this.getOrInitMapKeyFilter(mapKeyFilterPerNewSubIdProducerIn, subscriptionIdProducerNew);
						mapKeyFiltersProducer.addEntry(resource, fieldname);

						// Records the new id at once, so later consumers on this field and node
						// take the reuse branch instead of generating another.
						resourceRoutingInfo.addSubscriptionIdProducer(fieldname, targetNodeId, subscriptionIdProducerNew);
					} else {
						//subIdProducerPerNodeId.get(targetNodeId) != null ==> Add Filter of resourcesKey to the existing Producer Subscription configuration
						//Update filters to add new filter for already existing subIdProducerIn
						final MapKeyFilters mapKeyFiltersProducer = this.getOrInitMapKeyFilter(mapKeyFilterPerOldSubIdProducerIn, subscriptionIdProducer);
						mapKeyFiltersProducer.addEntry(resource, fieldname);
					}
				}
			}

			LOGGER.trace("subscriptionDataConsumer=[{}] - resource=[{}] - routingInfo=[{}]", subscriptionDataConsumer.getSubscriptionId(), resource, resourceRoutingInfo);
		}
	}

	/**
	 * Returns the existing filters for key, or creates and stores an empty MapKeyFilters so later
	 * additions land in the map.
	 */
	private static MapKeyFilters getOrInitMapKeyFilter(Map<String, MapKeyFilters> map, String key) {
		MapKeyFilters value = map.get(key);
		if (value == null) {
			value = new MapKeyFilters();
			map.put(key, value);
		}
		return value;
	}
}
