/*
 * Stores routing info in a cache map facade, grouping every ResourceKeyEntityId entry under a
 * ResourceKeyEntityBucket key whose value is a BucketRoutingInfo holding a map of ids to routing
 * info; every other key goes straight to the wrapped map. A single-id operation computes the
 * bucket key and locks that entry on the wrapped map. It then reads the stored bucket or a new
 * empty one, changes its content map and, when it changes anything, writes the whole bucket back
 * before unlocking. Bulk methods first group keys by bucket so each bucket is fetched or written
 * once. Whole-map views such as size, keySet and entrySet rebuild a flat copy by expanding every
 * bucket.
 */
package com.galtador.hv.subscriptionmanager.core.maps;

import com.galtador.hv.cachelayer.facade.IMapFacade;
import com.galtador.hv.cachelayer.serialization.ISerializer;
import com.galtador.hv.subscriptionmanager.core.dto.BucketRoutingInfo;
import com.galtador.hv.subscriptionmanager.core.dto.IResourceKey;
import com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionConfiguration;
import com.galtador.hv.subscriptionmanager.core.dto.ResourceRoutingInfo;
import com.galtador.hv.subscriptionmanager.core.plugin.resource.ResourceKeyEntityBucket;
import com.galtador.hv.subscriptionmanager.core.plugin.resource.ResourceKeyEntityId;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * Map that can be use:
 * <ul>
 * <li>Normal : if IResourceKey<>ResourceKeyEntityId, direct read, lock, write
 * <li>Grouped : if IResourceKey=ResourceKeyEntityId<br>
 * removes every ResourceKeyEntityId, and create a bucket map. Bucket map is
 * filling for each entity, by calculating the modulo of the abs of entityId.
 * <ul>
 * This gives a set of key per entity. When a access to a resourceKeyEntityId,
 * access is on ONE key, ResourceKeyEntityBucket, and value is a map of key/value
 * for one bucket.
 * <ul>
 * This allows less roundtrip in distributed cache (one key per bucket, not one per
 * access)
 * 
 */
public class BucketRoutingInfoPerResourceKey implements IMapFacade<IResourceKey, ResourceRoutingInfo> {
    private static final Logger LOGGER = LoggerFactory
            .getLogger(BucketRoutingInfoPerResourceKey.class);

    private static final int DEFAULT_BUCKET_COUNT = 16;
    /**
     * Number of buckets per entity type. The constructor makes it at least 1, so the modulo in
     * getBucketKey never divides by zero.
     */
    private final int bucketCount_;
    /**
     * Wrapped map shared by all methods. It holds bucket entries and plain entries side by side,
     * so BucketRoutingInfo values are stored here as ResourceRoutingInfo and cast back on read.
     */
    private final IMapFacade<IResourceKey, ResourceRoutingInfo> cache_;

    public BucketRoutingInfoPerResourceKey(IMapFacade<IResourceKey, ResourceRoutingInfo> map,
            ISubscriptionConfiguration subscriptionConfiguration) {
        cache_ = map;
        // A null configuration counts the same as a bucket count of 0.
        int bucketCount = subscriptionConfiguration != null ? subscriptionConfiguration
                .getBucketCount() : 0;

        // Non-positive counts fall back to the default. For example, a configured 0 or -3 gives 16
        // buckets and a configured 32 gives 32.
        bucketCount_ = bucketCount > 0 ? bucketCount : DEFAULT_BUCKET_COUNT;
        // map is dereferenced here, so a null map fails in the constructor.
        LOGGER.debug("using a bucket storage for map [{}] with [{}] buckets", map.getMapName(),
                bucketCount_);
    }

    /*
     * @see java.util.concurrent.ConcurrentMap#putIfAbsent(java.lang.Object,
     * java.lang.Object)
     */
    @Override
    public ResourceRoutingInfo putIfAbsent(IResourceKey key, ResourceRoutingInfo value) {
        ResourceRoutingInfo toReturn = null;
        // instanceof is false for null, so a null key takes the plain branch and goes to cache_
        // unchanged.
        if (key instanceof ResourceKeyEntityId) {
            ResourceKeyEntityId castedKey = (ResourceKeyEntityId) key;
            ResourceKeyEntityBucket bucketKey = getBucketKey(castedKey);

            // The read, change and write-back of the whole bucket all happen while this bucket
            // entry is locked. Every other bucket operation in this class takes the same lock, so
            // a concurrent change to another id in the same bucket is not written over.
            cache_.lockEntry(bucketKey);
            try {
                BucketRoutingInfo bucketValue = getOrCreateBucket(bucketKey);
                toReturn = bucketValue.getContent().putIfAbsent(castedKey, value);
                // Only this put stores the change in cache_. It runs whatever putIfAbsent
                // returned, so a bucket that was missing is stored here.
                cache_.put(bucketKey, bucketValue);
            } finally {
                cache_.unlockEntry(bucketKey);
            }
        } else {
            toReturn = cache_.putIfAbsent(key, value);
        }
        return toReturn;
    }

    /**
     * Returns the stored bucket, or a new empty one that is not stored until the caller puts it.
     * Callers hold the bucket's entry lock around this call.
     */
    private BucketRoutingInfo getOrCreateBucket(ResourceKeyEntityBucket bucketKey) {
        BucketRoutingInfo bucketValue = (BucketRoutingInfo) cache_.get(bucketKey);
        if (bucketValue == null) {
            bucketValue = new BucketRoutingInfo();
        }
        return bucketValue;
    }

    /*
     * @see java.util.concurrent.ConcurrentMap#remove(java.lang.Object,
     * java.lang.Object)
     */
    @Override
    public boolean remove(Object key, Object value) {
        boolean toReturn = false;
        if (key instanceof ResourceKeyEntityId) {
            ResourceKeyEntityId castedKey = (ResourceKeyEntityId) key;
            ResourceKeyEntityBucket bucketKey = getBucketKey(castedKey);

            cache_.lockEntry(bucketKey);
            try {
                BucketRoutingInfo bucketValue = getOrCreateBucket(bucketKey);
                toReturn = bucketValue.getContent().remove(castedKey, value);
                // The bucket is written back even when nothing was removed, so a call for an id
                // whose bucket was absent stores an empty bucket.
                cache_.put(bucketKey, bucketValue);
            } finally {
                cache_.unlockEntry(bucketKey);
            }
        } else {
            toReturn = cache_.remove(key, value);
        }
        return toReturn;
    }

    /*
     * @see java.util.concurrent.ConcurrentMap#replace(java.lang.Object,
     * java.lang.Object, java.lang.Object)
     */
    @Override
    public boolean replace(IResourceKey key, ResourceRoutingInfo oldValue, ResourceRoutingInfo newValue) {
        boolean toReturn = false;
        if (key instanceof ResourceKeyEntityId) {
            ResourceKeyEntityId castedKey = (ResourceKeyEntityId) key;
            ResourceKeyEntityBucket bucketKey = getBucketKey(castedKey);

            cache_.lockEntry(bucketKey);
            try {
                BucketRoutingInfo bucketValue = getOrCreateBucket(bucketKey);
                toReturn = bucketValue.getContent().replace(castedKey, oldValue, newValue);
                // The bucket is written back only if the old value matched and was replaced.
                if (toReturn) {
                    cache_.put(bucketKey, bucketValue);
                }
            } finally {
                cache_.unlockEntry(bucketKey);
            }
        } else {
            toReturn = cache_.replace(key, oldValue, newValue);
        }
        return toReturn;
    }

    /*
     * @see java.util.concurrent.ConcurrentMap#replace(java.lang.Object,
     * java.lang.Object)
     */
    @Override
    public ResourceRoutingInfo replace(IResourceKey key, ResourceRoutingInfo value) {
        ResourceRoutingInfo toReturn = null;
        if (key instanceof ResourceKeyEntityId) {
            ResourceKeyEntityId castedKey = (ResourceKeyEntityId) key;
            ResourceKeyEntityBucket bucketKey = getBucketKey(castedKey);

            cache_.lockEntry(bucketKey);
            try {
                BucketRoutingInfo bucketValue = getOrCreateBucket(bucketKey);
                toReturn = bucketValue.getContent().replace(castedKey, value);
                // A null previous value means the id had no mapping, so the unchanged bucket is
                // not rewritten.
                if (toReturn != null) {
                    cache_.put(bucketKey, bucketValue);
                }
            } finally {
                cache_.unlockEntry(bucketKey);
            }
        } else {
            toReturn = cache_.replace(key, value);
        }
        return toReturn;
    }

    /*
     * @see java.util.Map#size()
     */
    @Override
    public int size() {
        // Counts ids, not buckets. A bucket holding three ids plus one plain entry gives 4. Each
        // call scans and copies the whole cache.
        return getExplodedMap().size();
    }

    /*
     * @see java.util.Map#isEmpty()
     */
    @Override
    public boolean isEmpty() {
        return getExplodedMap().isEmpty();
    }

    /*
     * @see java.util.Map#containsKey(java.lang.Object)
     */
    @Override
    public boolean containsKey(Object key) {
        boolean toReturn = false;
        if (key instanceof ResourceKeyEntityId) {
            ResourceKeyEntityId castedKey = (ResourceKeyEntityId) key;
            ResourceKeyEntityBucket bucketKey = getBucketKey(castedKey);

            cache_.lockEntry(bucketKey);
            try {
                // A missing bucket yields an empty content map, so this returns false without
                // storing anything, because nothing is written back here.
                BucketRoutingInfo bucketValue = getOrCreateBucket(bucketKey);
                toReturn = bucketValue.getContent().containsKey(castedKey);
            } finally {
                cache_.unlockEntry(bucketKey);
            }
        } else {
            toReturn = cache_.containsKey(key);
        }
        return toReturn;
    }

    /*
     * @see java.util.Map#containsValue(java.lang.Object)
     */
    @Override
    public boolean containsValue(Object value) {
        throw new UnsupportedOperationException("Don't know yet how to implement it correctly");
    }

    /*
     * @see java.util.Map#get(java.lang.Object)
     */
    @Override
    public ResourceRoutingInfo get(Object key) {
        ResourceRoutingInfo toReturn = null;
        if (key instanceof ResourceKeyEntityId) {
            ResourceKeyEntityId castedKey = (ResourceKeyEntityId) key;
            ResourceKeyEntityBucket bucketKey = getBucketKey(castedKey);

            cache_.lockEntry(bucketKey);
            try {
                // The lock is held only for the read. An absent bucket gives null and no bucket is
                // created.
                toReturn = getActualValue(castedKey, bucketKey);
            } finally {
                cache_.unlockEntry(bucketKey);
            }
        } else {
            toReturn = cache_.get(key);
        }
        return toReturn;
    }

    private ResourceRoutingInfo getActualValue(ResourceKeyEntityId castedKey,
            ResourceKeyEntityBucket bucketKey) {
        // Unlike getOrCreateBucket, this never builds a bucket, so a read leaves cache_ unchanged.
        BucketRoutingInfo bucketValue = (BucketRoutingInfo) cache_.get(bucketKey);
        return bucketValue != null ? bucketValue.getContent().get(castedKey) : null;
    }

    /*
     * @see java.util.Map#put(java.lang.Object, java.lang.Object)
     */
    @Override
    public ResourceRoutingInfo put(IResourceKey key, ResourceRoutingInfo value) {
        ResourceRoutingInfo toReturn = null;
        if (key instanceof ResourceKeyEntityId) {
            ResourceKeyEntityId castedKey = (ResourceKeyEntityId) key;
            ResourceKeyEntityBucket bucketKey = getBucketKey(castedKey);

            cache_.lockEntry(bucketKey);
            try {
                BucketRoutingInfo bucketValue = getOrCreateBucket(bucketKey);
                // Returns the id's previous value in its bucket, or null if it had none.
                toReturn = bucketValue.getContent().put(castedKey, value);
                cache_.put(bucketKey, bucketValue);
            } finally {
                cache_.unlockEntry(bucketKey);
            }
        } else {
            toReturn = cache_.put(key, value);
        }
        return toReturn;
    }

    /*
     * @see java.util.Map#remove(java.lang.Object)
     */
    @Override
    public ResourceRoutingInfo remove(Object key) {
        ResourceRoutingInfo toReturn = null;
        if (key instanceof ResourceKeyEntityId) {
            ResourceKeyEntityId castedKey = (ResourceKeyEntityId) key;
            ResourceKeyEntityBucket bucketKey = getBucketKey(castedKey);

            cache_.lockEntry(bucketKey);
            try {
                BucketRoutingInfo bucketValue = getOrCreateBucket(bucketKey);
                toReturn = bucketValue.getContent().remove(castedKey);
                // Nothing was removed when this is null, so the stored bucket is left as it is.
                if (toReturn != null) {
                    cache_.put(bucketKey, bucketValue);
                }
            } finally {
                cache_.unlockEntry(bucketKey);
            }
        } else {
            toReturn = cache_.remove(key);
        }
        return toReturn;
    }

    /*
     * @see java.util.Map#putAll(java.util.Map)
     */
    @Override
    public void putAll(Map<? extends IResourceKey, ? extends ResourceRoutingInfo> m) {
        // Entries are grouped per bucket so each bucket is written once.
        // getOrCreateBucket merges them with the ids that bucket already holds. As in put, each
        // bucket is read, changed and written under its entry lock.
        Map<IResourceKey, ResourceRoutingInfo> withBucket = new HashMap<IResourceKey, ResourceRoutingInfo>();
        // Plain keys are collected here and sent in one cache_.putAll after the buckets.
        Map<IResourceKey, ResourceRoutingInfo> noBucket = new HashMap<IResourceKey, ResourceRoutingInfo>();
        for (Map.Entry<? extends IResourceKey, ? extends ResourceRoutingInfo> entry : m
                .entrySet()) {
            if (entry.getKey() instanceof ResourceKeyEntityId) {
                ResourceKeyEntityId castedKey = (ResourceKeyEntityId) entry.getKey();
                ResourceKeyEntityBucket bucketKey = getBucketKey(castedKey);

                // Looking in withBucket first lets several ids of the same bucket share one
                // instance. Creating a new instance each time would drop the earlier ids.
                BucketRoutingInfo bucket = (BucketRoutingInfo) withBucket.get(bucketKey);
                if (bucket == null) {
                    bucket = new BucketRoutingInfo();
                    withBucket.put(bucketKey, bucket);
                }
                bucket.getContent().put(castedKey, entry.getValue());
            } else {
                noBucket.put(entry.getKey(), entry.getValue());
            }
        }

        // Each bucket is locked only while it is merged, not for the whole putAll.
        for (Map.Entry<IResourceKey, ResourceRoutingInfo> entry : withBucket.entrySet()) {
            ResourceKeyEntityBucket bucketKey = (ResourceKeyEntityBucket) entry.getKey();
            cache_.lockEntry(bucketKey);
            try {
                BucketRoutingInfo bucketValue = getOrCreateBucket(bucketKey);
                // Incoming entries overwrite stored values for the same ids. Ids that the bucket
                // already held and that are not in m stay.
                bucketValue.getContent().putAll(((BucketRoutingInfo) entry.getValue()).getContent());
                cache_.put(bucketKey, bucketValue);
            } finally {
                cache_.unlockEntry(bucketKey);
            }
        }
        // Plain entries are written with no entry lock, after all bucket writes.
        if (noBucket.size() > 0) {
            cache_.putAll(noBucket);
        }
    }

    /*
     * @see java.util.Map#clear()
     */
    @Override
    public void clear() {
        // Clears bucket entries and plain entries alike in one call to the wrapped map.
        cache_.clear();
    }

    /*
     * @see java.util.Map#keySet()
     */
    @Override
    public Set<IResourceKey> keySet() {
        // The set belongs to a fresh copy, so removing from it changes only the copy and never
        // cache_.
        return getExplodedMap().keySet();
    }

    /*
     * @see java.util.Map#values()
     */
    @Override
    public Collection<ResourceRoutingInfo> values() {
        return getExplodedMap().values();
    }

    /*
     * @see java.util.Map#entrySet()
     */
    @Override
    public Set<java.util.Map.Entry<IResourceKey, ResourceRoutingInfo>> entrySet() {
        // As with keySet, setValue or remove on these entries affects only the copy.
        Map<IResourceKey, ResourceRoutingInfo> toReturn = getExplodedMap();
        return toReturn.entrySet();
    }

    /**
     * @return a copy of the cache where every bucket is replaced by its own entries
     */
    private Map<IResourceKey, ResourceRoutingInfo> getExplodedMap() {
        // No lock is taken here, so each bucket is copied as it stands when iteration reaches it.
        Set<Map.Entry<IResourceKey, ResourceRoutingInfo>> result = cache_.entrySet();
        Map<IResourceKey, ResourceRoutingInfo> toReturn = new LinkedHashMap<IResourceKey, ResourceRoutingInfo>();
        for (Map.Entry<IResourceKey, ResourceRoutingInfo> line : result) {
            // Bucket entries are recognised only by their key type. Their values are cast to
            // BucketRoutingInfo and expanded.
            if (line.getKey() instanceof ResourceKeyEntityBucket) {
                BucketRoutingInfo bucket = (BucketRoutingInfo) line.getValue();
                // Ids keep the order of their bucket's content map, and buckets keep cache_'s
                // iteration order. A bucket holding ids A and B followed by a plain key K gives A,
                // B, K.
                toReturn.putAll(bucket.getContent());
            } else {
                toReturn.put(line.getKey(), line.getValue());
            }
        }
        return toReturn;
    }

    /*
     * @see
     * com.galtador.hv.cachelayer.facade.IMapFacade#getSerializerKey
     * ()
     */
    @Override
    public ISerializer getSerializerKey() {
        // The serializers belong to the wrapped map, so they handle the bucket keys and
        // BucketRoutingInfo values actually stored, not only the keys callers pass in.
        return cache_.getSerializerKey();
    }

    /*
     * @see
     * com.galtador.hv.cachelayer.facade.IMapFacade#setSerializerKey
     * (com.galtador.hv.cachelayer.serialization.ISerializer)
     */
    @Override
    public void setSerializerKey(ISerializer serializerKey) {
        cache_.setSerializerKey(serializerKey);
    }

    /*
     * @see
     * com.galtador.hv.cachelayer.facade.IMapFacade#getSerializerValue
     * ()
     */
    @Override
    public ISerializer getSerializerValue() {
        return cache_.getSerializerValue();
    }

    /*
     * @see
     * com.galtador.hv.cachelayer.facade.IMapFacade#setSerializerValue
     * (com.galtador.hv.cachelayer.serialization.ISerializer)
     */
    @Override
    public void setSerializerValue(ISerializer serializerValue) {
        cache_.setSerializerValue(serializerValue);
    }

    @Override
    public void putNoReturn(IResourceKey key, ResourceRoutingInfo value) {
        // Goes through the bucketed put, so entity ids still land in their bucket.
        put(key, value);
    }

    @Override
    public void removeNoReturn(IResourceKey key) {
        remove(key);
    }

    @Override
    public Map<IResourceKey, ResourceRoutingInfo> getAll(Collection<? extends IResourceKey> keys) {
        // Requested ids are grouped by bucket so each bucket is fetched only once. Only the
        // requested ids of each fetched bucket are returned.
        Map<ResourceKeyEntityBucket, List<IResourceKey>> bucket = new HashMap<ResourceKeyEntityBucket, List<IResourceKey>>();
        // Plain keys here are fetched from cache_ directly in one call.
        Collection<IResourceKey> noBucket = new ArrayList<IResourceKey>();
        for (IResourceKey key : keys) {
            if (key instanceof ResourceKeyEntityId) {
                ResourceKeyEntityBucket bucketKey = getBucketKey((ResourceKeyEntityId) key);
                List<IResourceKey> list = bucket.get(bucketKey);
                if (list == null) {
                    list = new ArrayList<IResourceKey>();
                }
                list.add(key);
                // Putting the list back is needed only when it was just created. For an existing
                // list it re-stores the same instance.
                bucket.put(bucketKey, list);
            } else {
                noBucket.add(key);
            }
        }
        Map<IResourceKey, ResourceRoutingInfo> result = new LinkedHashMap<IResourceKey, ResourceRoutingInfo>();
        // Called even when noBucket is empty. Plain results go into the result map first.
        result.putAll(cache_.getAll(noBucket));
        if (bucket.size() > 0) {
            // All needed buckets are fetched in one call without taking any entry locks.
            Map<IResourceKey, ResourceRoutingInfo> bucketValues = cache_.getAll(bucket.keySet());
            for (Map.Entry<IResourceKey, ResourceRoutingInfo> entry : bucketValues.entrySet()) {
                // A null or non-bucket value for a bucket key is skipped, so its ids are missing
                // from the result.
                if (entry.getValue() instanceof BucketRoutingInfo) {
                    Map<ResourceKeyEntityId, ResourceRoutingInfo> content = ((BucketRoutingInfo) entry
                            .getValue()).getContent();
                    // Looks up the ids grouped for this bucket, using the returned key as the
                    // grouping key.
                    for (IResourceKey key : bucket.get(entry.getKey())) {
                        ResourceRoutingInfo found = content.get(key);
                        // Ids not present in their bucket are left out of the result rather than
                        // mapped to null.
                        if (found != null) {
                            result.put(key, found);
                        }
                    }
                }
            }
        }
        return result;
    }

    @Override
    public void lockEntry(IResourceKey key) {
        // Locking an entity id locks its whole bucket, so holding it also blocks every other id
        // that maps to the same bucket.
        if (key instanceof ResourceKeyEntityId) {
            ResourceKeyEntityId castedKey = (ResourceKeyEntityId) key;
            ResourceKeyEntityBucket bucketKey = getBucketKey(castedKey);
            cache_.lockEntry(bucketKey);
        } else {
            cache_.lockEntry(key);
        }
    }

    @Override
    public void unlockEntry(IResourceKey key) {
        // Unlock must use an id that maps to the same bucket as the one locked, so it releases the
        // same entry.
        if (key instanceof ResourceKeyEntityId) {
            ResourceKeyEntityId castedKey = (ResourceKeyEntityId) key;
            ResourceKeyEntityBucket bucketKey = getBucketKey(castedKey);
            cache_.unlockEntry(bucketKey);
        } else {
            cache_.unlockEntry(key);
        }
    }

    @Override
    public void lockWholeMap() {
        cache_.lockWholeMap();
    }

    @Override
    public void unlockWholeMap() {
        cache_.unlockWholeMap();
    }

    @Override
    public String getMapName() {
        return cache_.getMapName();
    }

    @Override
    public boolean isDistributed() {
        return cache_.isDistributed();
    }

    @Override
    public void removeAllNoReturn(Collection<IResourceKey> keys) {
        // Plain keys are removed one at a time. Entity ids are grouped per bucket, and as in put
        // each bucket is read, changed and written under its entry lock.
        Map<ResourceKeyEntityBucket, List<IResourceKey>> bucket = new HashMap<ResourceKeyEntityBucket, List<IResourceKey>>();
        for (IResourceKey key : keys) {
            if (key instanceof ResourceKeyEntityId) {
                ResourceKeyEntityBucket bucketKey = getBucketKey((ResourceKeyEntityId) key);
                List<IResourceKey> list = bucket.get(bucketKey);
                if (list == null) {
                    list = new ArrayList<IResourceKey>();
                }
                list.add(key);
                bucket.put(bucketKey, list);
            } else {
                // Plain keys are removed at once, one call each, with no entry lock.
                cache_.remove(key);
            }
        }

        for (Map.Entry<ResourceKeyEntityBucket, List<IResourceKey>> entry : bucket.entrySet()) {
            ResourceKeyEntityBucket bucketKey = entry.getKey();
            cache_.lockEntry(bucketKey);
            try {
                BucketRoutingInfo bucketValue = getOrCreateBucket(bucketKey);
                for (IResourceKey key : entry.getValue()) {
                    // Ids that the bucket does not hold are ignored by remove.
                    bucketValue.getContent().remove(key);
                }
                // Each grouped bucket is written back even if none of its ids were present, so an
                // absent bucket gets stored empty.
                cache_.put(bucketKey, bucketValue);
            } finally {
                cache_.unlockEntry(bucketKey);
            }
        }
    }

    /**
     * Every bucketed method derives its bucket from this key, so an override changes grouping
     * everywhere. Ids of different entity types never share a bucket.
     */
    protected ResourceKeyEntityBucket getBucketKey(ResourceKeyEntityId key) {
        // The bucket index is the absolute entity-id hash modulo bucketCount_. For example, a hash
        // of -37 with 16 buckets gives 37 % 16 = 5, which is bucket 5 of that entity type.
        return new ResourceKeyEntityBucket(key.getEntityTypeId(), Math.abs(key.getEntityId()
                .hashCode())
                % bucketCount_);
    }

}
