package com.galtador.hv.cachelayer.facade;

import com.galtador.hv.cachelayer.serialization.ISerializer;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentMap;

/**
 * Concurrent map that also exposes serializers, no-return variants and explicit whole-map and
 * per-entry locking.
 */
public interface IMapFacade<K, V> extends ConcurrentMap<K, V>
{

	ISerializer getSerializerKey();

	void setSerializerKey(ISerializer serializerKey);

	ISerializer getSerializerValue();

	void setSerializerValue(ISerializer serializerValue);

	/**
	 * Same effect as put but discards the previous value.
	 */
	void putNoReturn(K key, V value);

	void removeNoReturn(K key);

	void removeAllNoReturn(Collection<K> keys);

	Map<K, V> getAll(Collection<? extends K> keys);

	/** Lock for the whole map. */
	void lockWholeMap();

	/** Releases the lock for the whole map. */
	void unlockWholeMap();

	/** Lock for a single entry. */
	void lockEntry(K key);

	/** Releases the lock for a single entry. */
	void unlockEntry(K key);

	String getMapName();

	/**
	 * Tells callers whether the map is shared across the cluster.
	 */
	boolean isDistributed();

}
