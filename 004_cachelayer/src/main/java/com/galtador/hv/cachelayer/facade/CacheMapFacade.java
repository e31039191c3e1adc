/*
 * Adapts an Ehcache Cache to the map-style IMapFacade contract, wrapping each pair in an Element
 * on the way in and unwrapping getObjectValue() on the way out. The constructor decides once
 * whether the cache is Terracotta-clustered. That flag picks the lock path in
 * lockEntry/unlockEntry, either named cluster read-write locks through a TerracottaClient or the
 * cache's own per-key write locks, and it also picks the key source in values(). Serializer
 * accessors, containsValue and whole-map locking always throw CacheFacadeException. shutdown()
 * closes the cluster client at most once.
 */
package com.galtador.hv.cachelayer.facade;

import com.galtador.hv.cachelayer.exception.CacheFacadeException;
import com.galtador.hv.cachelayer.serialization.ISerializer;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.Lock;

import net.sf.ehcache.Cache;
import net.sf.ehcache.Element;
import net.sf.ehcache.config.TerracottaClientConfiguration;
import net.sf.ehcache.config.TerracottaConfiguration;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.terracotta.api.TerracottaClient;

//--------------------------------------------------------------------------------------------------
public class CacheMapFacade<K, V> implements IMapFacade<K, V> {
	// ==============================================================================================
	
	// ==============================================================================================
	private final static Logger LOGGER = LoggerFactory.getLogger(CacheMapFacade.class);
	// ==============================================================================================
	private final Cache cache_;
	/**
	 * Part of every cluster lock name, so facades with the same name share per-key locks;
	 * getMapName returns it.
	 */
	private final String objectName_;
	// ==============================================================================================
	private final TerracottaClient client_;		
	// ==============================================================================================
	private static final String lockUniqueNamePfx = CacheMapFacade.class.getName();
	/**
	 * Maps a key's String.valueOf form to its full lock name, so each name is built once per
	 * distinct key string; concurrent because lock calls can come from many threads.
	 */
	private final Map<String, String> mapLockKeyRule_ = new ConcurrentHashMap<String, String>();
	// ==============================================================================================
	// the current cache is in distributed mode
	private final boolean isDistributed_;
	/**
	 * Read and set only inside the synchronized shutdown(), so an explicit shutdown followed by
	 * finalize() closes the client once.
	 */
	private boolean isShutdown_ = false;
	
	// ==============================================================================================
	public CacheMapFacade(Cache cache, String objectName) {
		// ==========================================================================================
		this.cache_ = cache;
		// Checked first because the next statements dereference the cache to read its Terracotta
		// settings.
		if (this.cache_ == null) 
			throw new CacheFacadeException("cache is null");
		// ==========================================================================================
		final TerracottaConfiguration cacheTcConfig = this.cache_.getCacheConfiguration().getTerracottaConfiguration();
		final TerracottaClientConfiguration cacheMgrTcConfig = this.cache_.getCacheManager().getConfiguration().getTerracottaConfiguration();
		// Clustered only when both levels agree: the manager carries a Terracotta client
		// configuration and the cache's own Terracotta configuration reports isClustered();
		// otherwise local locking is used.
		if (cacheMgrTcConfig != null && cacheTcConfig != null && cacheTcConfig.isClustered()) {
			this.isDistributed_ = true;
			LOGGER.info("Cache {} is distributed, use the terracotta lock mechanism", objectName);
			// Connects to the URL from the manager configuration; the client is used only to reach
			// the toolkit for named locks and stays open until shutdown().
			this.client_ = new TerracottaClient(cacheMgrTcConfig.getUrl());
			if (this.client_ == null)
				throw new CacheFacadeException("client is null");
		} else {
			this.isDistributed_ = false;
			LOGGER.info("Cache {} is not distributed, use the default lock mechanism", objectName);
			// No client in local mode; getClusteredWriteLock is reached only when isDistributed_
			// is true, so client_ is never dereferenced while null.
			this.client_ = null;
		}
		// ==========================================================================================
		this.objectName_ = objectName;
		// ==========================================================================================
		if (this.objectName_ == null) 
			throw new CacheFacadeException("objectName is null");
		// ==========================================================================================
	} // ()
	// ==============================================================================================
	@Override
	public V put(K key, V value) {
		this.cache_.put(new Element(key, value));
		return null;
	} // put()
	// ==============================================================================================
	@SuppressWarnings("unchecked")
	@Override
	public V get(Object key) {
		V toReturn = null;
		// A missing key yields a null Element and so a null result, indistinguishable from a
		// stored null value.
		final Element element = this.cache_.get(key);
		if (element != null)
			toReturn = (V) element.getObjectValue();
		return toReturn;
	} // get()
	// ==============================================================================================
	@SuppressWarnings("unchecked")
	@Override
	public V remove(Object key) {
		V toReturn = null;
		// Removal and retrieval happen in one call, so the value returned is the one actually
		// removed.
		final Element element = this.cache_.removeAndReturnElement(key);
		if (element != null)
			toReturn = (V) element.getObjectValue();
		return toReturn;
	} // remove()
	// ==============================================================================================
	@Override
	public void removeNoReturn(K key) {
		this.cache_.remove(key);
	} // removeNoReturn()
	// ==============================================================================================
	@Override
	public void putNoReturn(K key, V value) {
		this.cache_.put(new Element(key, value));
	} // putNoReturn()
	// ==============================================================================================
	@SuppressWarnings("unchecked")
	@Override
	public V replace(K key, V value) {
		V toReturn = null;
		// Replaces only when the key is already mapped, returning the previous Element; an absent
		// key gives null and nothing is stored.
		final Element element = this.cache_.replace(new Element(key, value));
		if (element != null)
			toReturn = (V) element.getObjectValue();
		return toReturn;
	} // replace()
	// ==============================================================================================
	@Override
	public boolean replace(K key, V valueOld, V valueNew) {
		return this.cache_.replace(new Element(key, valueOld), new Element(key, valueNew));
	} // replace()
	// ==============================================================================================
	@SuppressWarnings("unchecked")
	@Override
	public final V putIfAbsent(K key, V value) {
		V toReturn = null;
		// A non-null Element means the key was already mapped and nothing changed; null means the
		// new value was stored.
		final Element element = this.cache_.putIfAbsent(new Element(key, value));
		if (element != null)
			toReturn = (V) element.getObjectValue();
		return toReturn;
	} // putIfAbsent()
	// ==============================================================================================
	@Override
	public int size() {
		// Counts through the expiry-checked key list, so expired entries are excluded and the
		// count can be smaller than keySet().
		return this.cache_.getKeysWithExpiryCheck().size();
	} // size()
	// ==============================================================================================
	@Override
	public boolean containsKey(Object key) {
		return this.cache_.isKeyInCache(key);
	} // containsKey()
	// ==============================================================================================
	@Override
	public void putAll(Map<? extends K, ? extends V> m) {
		// Converted to Elements up front so the cache receives the whole batch in a single putAll
		// call.
		final List<Element> elements = new ArrayList<Element>(m.size());
		for (final Map.Entry<?, ?> e : m.entrySet()) 
			elements.add(new Element(e.getKey(), e.getValue()));
		this.cache_.putAll(elements);
	} // putAll()
	// ==============================================================================================
	@SuppressWarnings("unchecked")
	@Override
	public Map<K, V> getAll(Collection<? extends K> keys) {
		// Unlike get(), keys returned with a null Element stay in the result mapped to null.
		Map<K, V> toReturn = new HashMap<K, V>();
		final Map<Object, Element> allValues = this.cache_.getAll(keys);
		if (allValues != null) {						
			for (final Entry<Object, Element> entry : allValues.entrySet()) {
				final Element element = entry.getValue();
				if (element != null) 
					toReturn.put((K) entry.getKey(), (V) element.getObjectValue());
				else
					toReturn.put((K) entry.getKey(), null);
			} // for
		} // if
		return toReturn;
	} // getAll()
	// ==============================================================================================
	@Override
	public void clear() {
		// Empties the whole underlying cache, not only entries written through this facade.
		this.cache_.removeAll();
	} // clear()
	// ==============================================================================================
	@Override
	public boolean remove(Object key, Object value) {
		return this.cache_.removeElement(new Element(key, value));
	} // remove()
	// ==============================================================================================
	// Get a write lock
	// ==============================================================================================
	private Lock getClusteredWriteLock(K key) {
		// Keys whose String.valueOf forms agree share one cluster lock, and a null key maps to the
		// lock named for "null".
		final String keyString = String.valueOf(key);
		final String atomicLockKeyRule = this.getAtomicLockKeyRule(keyString);
		// Only the write side of the named read-write lock is used, so lockEntry on a key excludes
		// every other lockEntry on that key across the cluster.
		final Lock lock = this.client_.getToolkit().getReadWriteLock(atomicLockKeyRule).writeLock();
		return lock;
	} // getClusteredWriteLock()
	// ==============================================================================================
	// Prepare an atomic key
	// ==============================================================================================
	private String getAtomicLockKeyRule(String key) {
		String keyRule = this.mapLockKeyRule_.get(key);
		if (keyRule == null) {
			final StringBuilder sb = new StringBuilder(lockUniqueNamePfx);
			// For objectName "users" and key "42" the name is the fully qualified class name
			// followed directly by "users_42", with no separator after the class name.
			sb.append(this.objectName_).append("_").append(key);
			keyRule = sb.toString();
			// Two threads may build the same string at once; both store equal values, so the race
			// only repeats work.
			this.mapLockKeyRule_.put(key, keyRule);
		} // if
		return keyRule;
	} // getAtomicLockKeyRule()
	// ==============================================================================================
	@Override
	public Set<K> keySet() {
		// Copying into a HashSet drops repeated keys from the unchecked key list and detaches the
		// result from the cache.
		return new HashSet<K>(this.cache_.getKeysNoDuplicateCheck());
	} // keySet()
	// ==============================================================================================
	@SuppressWarnings("unchecked")
	@Override
	public Collection<V> values() {
		// Clustered mode passes the de-duplicated keySet() copy, local mode the raw getKeys()
		// list; either way values come from one bulk getAll.
		final Map<Object, Element> allElements = this.cache_.getAll(this.isDistributed_ ? this.keySet() : this.cache_.getKeys());
		final List<V> listValues = new ArrayList<V>(allElements.size());
		// Keys whose Element is gone by fetch time are skipped, so the list can be shorter than
		// the key count.
		for (final Element element : allElements.values()) 
			if (element != null) {
				// === avoid NULL
				final V objectValue = (V) element.getObjectValue();
				listValues.add(objectValue);
			} // for
		return listValues;
	} // values()
	// ==============================================================================================
	@SuppressWarnings("unchecked")
	@Override
	public Set<Entry<K, V>> entrySet() {
		// Always uses getKeys(), whatever the mode, unlike values().
		final Map<Object, Element> allElements = this.cache_.getAll(this.cache_.getKeys());
		final Set<Entry<K, V>> listEntries = new HashSet<Entry<K, V>>(allElements.size());
		for (final Element element : allElements.values()) 
			if (element != null && element.getObjectKey() != null && element.getObjectValue() != null) {
				// === avoid NULL
				final Entry<K, V> entry = new AbstractMap.SimpleEntry<K, V>((K) element.getObjectKey(), (V) element.getObjectValue());
				listEntries.add(entry);
			} // for
		return listEntries;
	} // entrySet()
	// ==============================================================================================
	@Override
	public boolean isEmpty() {
		// Uses the same expiry-checked key list as size(), so isEmpty() and size() == 0 agree.
		return this.cache_.getKeysWithExpiryCheck().size() == 0;
	} // isEmpty()
	// ==============================================================================================
	@Override
	public boolean containsValue(Object value) {
		// Elements hold objects directly, so there is no serialized form to scan or configure;
		// this and the serializer accessors below always throw.
		throw new CacheFacadeException("Not implemented");
	} // containsValue()
	// ==============================================================================================
	@Override
	public ISerializer getSerializerKey() {
		throw new CacheFacadeException("No serializer to be configured");
	} // getSerializerKey()
	// ==============================================================================================
	@Override
	public void setSerializerKey(ISerializer serializerKey) {
		throw new CacheFacadeException("No serializer to be configured");
	} // setSerializerKey()
	// ==============================================================================================
	@Override
	public ISerializer getSerializerValue() {
		throw new CacheFacadeException("No serializer to be configured");
	} // getSerializerValue()
	// ==============================================================================================
	@Override
	public void setSerializerValue(ISerializer serializerValue) {
		throw new CacheFacadeException("No serializer to be configured");
	} // setSerializerValue()
	// ==============================================================================================
	// Lock management
	// ==============================================================================================
	@Override
	public void lockEntry(K key) {
		// Each lockEntry must be matched by unlockEntry with the same key; the mode fixed at
		// construction decides which lock both calls reach.
		if (this.isDistributed_) {
			final Lock lock = this.getClusteredWriteLock(key);
			lock.lock(); 
		} else
			this.cache_.acquireWriteLockOnKey(key);
	} // lockEntry()
	// ==============================================================================================
	@Override
	public void unlockEntry(K key) {
		if (this.isDistributed_) {
			// The lock is looked up again by name rather than kept from lockEntry, so unlocking
			// relies on the toolkit resolving the same name to the same lock.
			final Lock lock = this.getClusteredWriteLock(key);
			lock.unlock();
		} else
			this.cache_.releaseWriteLockOnKey(key);
	} // unlockEntry()
	// ==============================================================================================
	@Override
	public void lockWholeMap() {
		// Only per-key locking exists here, unlike ClusteredMapFacade, which holds a map-wide
		// lock.
		throw new CacheFacadeException("No global lock implemented");
	} // lockWholeMap()
	// ==============================================================================================
	@Override
	public void unlockWholeMap() {
		throw new CacheFacadeException("No global lock implemented");
	} // unlockWholeMap()
	// ==============================================================================================
	@Override
	public String getMapName() {
		return this.objectName_;
	} // getMapName()
	// ==============================================================================================
	@Override
	public boolean isDistributed() {
		return this.isDistributed_;
	} // isDistributed()
	// ==============================================================================================
	@Override
	public void removeAllNoReturn(Collection<K> keys) {
		// One remove per key; an empty collection does nothing.
		for (K key : keys)
			this.removeNoReturn(key);
	} // removeAllNoReturn();
	// ==============================================================================================
	//
	// Shutdown 
	//
	// ==============================================================================================
	public synchronized void shutdown() {
		// A no-op for local-mode facades, which have no client; in clustered mode only the first
		// call closes the client.
		if (this.client_ != null && !this.isShutdown_) {
			this.client_.shutdown();
			this.isShutdown_ = true;
		} // if
	} // shutdown()
	// ==============================================================================================
	@Override
	protected void finalize() throws Throwable {
		try {
			// Garbage collection triggers shutdown(), and the finally still runs the superclass
			// finalizer if shutdown throws.
			this.shutdown();
		} finally {
			super.finalize();
		}
	} // finalize()
	// ==============================================================================================
	
} // class
//--------------------------------------------------------------------------------------------------
