/*
 * Presents a Terracotta ClusteredMap of strings as a typed map. Every key and value passes through
 * serializerKey_ or serializerValue_ on the way in, and stored strings are decoded back on the way
 * out. Comparisons in containsKey, containsValue, remove(key, value) and replace(key, old, new)
 * therefore match serialized strings, not equals(). Most operations rethrow failures as
 * CacheFacadeException, while the no-return writes, getAll and the lock calls let exceptions
 * through unchanged. Locks come from the map itself per key, plus one write lock over the whole
 * map created in the constructor.
 */
package com.galtador.hv.cachelayer.facade;

import com.galtador.hv.cachelayer.exception.CacheFacadeException;
import com.galtador.hv.cachelayer.serialization.ISerializer;
import com.galtador.hv.cachelayer.serialization.SerializerBytesBase64;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Lock;

import org.terracotta.api.TerracottaClient;
import org.terracotta.collections.ClusteredMap;
import org.terracotta.locking.LockType;

//--------------------------------------------------------------------------------------------------
public class ClusteredMapFacade<K, V> implements IMapFacade<K, V> {
	// ==============================================================================================
		
	// ==============================================================================================
	private final ClusteredMap<String, String> objectElement_;
	/**
	 * Kept for getMapName(); the constructor looks the clustered map up by this name.
	 */
	private final String objectName_;
	// ==============================================================================================
	private final TerracottaClient client_;		
	// ==============================================================================================
	private ISerializer serializerKey_ = new SerializerBytesBase64();
	/**
	 * Both serializers can be swapped through the setters and should be set before the first
	 * write, because stored strings are decoded with whichever serializer is current at read time.
	 */
	private ISerializer serializerValue_ = new SerializerBytesBase64();
	// ==============================================================================================
	private final Lock globalLock_;
	// ==============================================================================================
	public ClusteredMapFacade(TerracottaClient client, String objectName) {
		// ==========================================================================================
		if (client == null)
			throw new CacheFacadeException("Client is null");
		if (objectName == null)
			throw new CacheFacadeException("objectName is null");
		// ==========================================================================================
		this.client_ = client;
		// ==========================================================================================
		this.objectName_ = objectName;
		// ==========================================================================================
		this.objectElement_ = this.client_.getToolkit().getMap(objectName);
		// ==========================================================================================
		if (this.objectElement_ == null) 
			throw new CacheFacadeException("ObjectElement is null");
		// ==========================================================================================
		this.globalLock_ = this.client_.getToolkit().createLock(this.objectElement_, LockType.WRITE);
	} // ()
	// ==============================================================================================
	@Override
	public ISerializer getSerializerKey() {
		return this.serializerKey_;
	} // getSerializerKey()
	// ==============================================================================================
	@Override
	public void setSerializerKey(ISerializer serializerKey) {
		// No null check; a null serializer is accepted and fails on first use, as
		// CacheFacadeException in the wrapping methods or unwrapped elsewhere.
		this.serializerKey_ = serializerKey;
	} // setSerializerKey()
	// ==============================================================================================
	@Override
	public ISerializer getSerializerValue() {
		return this.serializerValue_;
	} // getSerializerValue()
	// ==============================================================================================
	@Override
	public void setSerializerValue(ISerializer serializerValue) {
		this.serializerValue_ = serializerValue;
	} // setSerializerValue()
	// ==============================================================================================
	@SuppressWarnings("unchecked")
	@Override
	public V put(K key, V value) {
		V returnValue = null;
		try {
			final String keyString = this.serializerKey_.serializeObjectStr(key);
			final String valueString = this.serializerValue_.serializeObjectStr(value);
			final String returnValueString = this.objectElement_.put(keyString, valueString);
			// The map returns the previous string for the key, decoded here so the caller receives
			// the old value as an object.
			returnValue = (V) this.serializerValue_.deserializeObject(returnValueString);
			return returnValue;
		} catch (Exception e) {
			// Any failure, checked serializer exceptions included, is rethrown unchecked with the
			// original as its cause; the other methods below follow the same pattern.
			throw new CacheFacadeException(e);
		} 
	} // put()
	// ==============================================================================================
	@SuppressWarnings("unchecked")
	@Override
	public V get(Object key) {
		V returnValue = null;
		try {
			final String keyString = this.serializerKey_.serializeObjectStr(key);
			final String returnValueString = this.objectElement_.get(keyString);
			returnValue = (V) this.serializerValue_.deserializeObject(returnValueString);
			return returnValue;
		} catch (Exception e) {
			throw new CacheFacadeException(e);
		} 
	} // get()
	// ==============================================================================================
	@Override
	public boolean isEmpty() {
		// Works on the raw strings with no decoding, so it counts entries even if they would fail
		// to decode.
		return this.objectElement_.isEmpty();
	} // isEmpty()
	// ==============================================================================================
	@Override
	public void clear() {
		this.objectElement_.clear();
	} // clear()
	// ==============================================================================================
	@Override
	public boolean containsKey(Object key) {
		boolean returnValue = false;
		try {
			// A match needs the same serialized form as when the entry was written.
			final String keyString = this.serializerKey_.serializeObjectStr(key);
			returnValue = this.objectElement_.containsKey(keyString);
			return returnValue;
		} catch (Exception e) {
			throw new CacheFacadeException(e);
		} 
	} // containsKey()
	// ==============================================================================================
	@Override
	public boolean containsValue(Object value) {
		boolean returnValue = false;
		try {
			final String valueString = this.serializerValue_.serializeObjectStr(value);
			// The map scans its stored strings for the serialized value.
			returnValue = this.objectElement_.containsValue(valueString);
			return returnValue;
		} catch (Exception e) {
			throw new CacheFacadeException(e);
		} 
	} // containsValue()
	// ==============================================================================================
	@Override
	public void putNoReturn(K key, V value) {
		// Not wrapped in try, so serializer failures reach the caller as they are.
		final String keyString = this.serializerKey_.serializeObjectStr(key);
		final String valueString = this.serializerValue_.serializeObjectStr(value);
		this.objectElement_.putNoReturn(keyString, valueString);
	} // putNoReturn()
	// ==============================================================================================
	@Override
	public void removeNoReturn(K key) {
		final String keyString = this.serializerKey_.serializeObjectStr(key);
		this.objectElement_.removeNoReturn(keyString);
	} // removeNoReturn()
	// ==============================================================================================
	@Override
	public boolean remove(Object key, Object value) {
		boolean returnValue = false;
		try {
			final String keyString = this.serializerKey_.serializeObjectStr(key);
			final String valueString = this.serializerValue_.serializeObjectStr(value);
			// Removes only when the stored string equals the serialized value.
			returnValue = this.objectElement_.remove(keyString, valueString);
			return returnValue;
		} catch (Exception e) {
			throw new CacheFacadeException(e);
		} 
	} // remove()
	// ==============================================================================================
	@SuppressWarnings("unchecked")
	@Override
	public V putIfAbsent(K key, V value) {
		V returnValue = null;
		try {
			final String keyString = this.serializerKey_.serializeObjectStr(key);
			final String valueString = this.serializerValue_.serializeObjectStr(value);
			// A non-null previous string means the key was taken and nothing changed.
			final String returnValueString = this.objectElement_.putIfAbsent(keyString, valueString);
			returnValue = (V) this.serializerValue_.deserializeObject(returnValueString);
			return returnValue;
		} catch (Exception e) {
			throw new CacheFacadeException(e);
		} 
	} // putIfAbsent()
	// ==============================================================================================
	@SuppressWarnings("unchecked")
	@Override
	public Set<Entry<K, V>> entrySet() {
		// A detached snapshot: a LinkedHashSet keeps the underlying iteration order and later map
		// changes do not show in it.
		final Set<Entry<String, String>> entrySetString = this.objectElement_.entrySet();
		final int entrySetStringSize = entrySetString.size();
		final Set<Entry<K, V>> returnValue = new LinkedHashSet<Entry<K,V>>(entrySetStringSize);
		try {
			for (final Entry<String, String> entry : entrySetString) {
				if (entry.getKey() != null && entry.getValue() != null) {
					final K key = (K) this.serializerKey_.deserializeObject(entry.getKey());
					final V value = (V) this.serializerValue_.deserializeObject(entry.getValue());
					// Entries whose raw strings or decoded objects are null are left out, so the
					// set can be smaller than size().
					if (key != null && value != null) {
						final Entry<K, V> newEntry = new AbstractMap.SimpleEntry<K, V>(key, value);
						returnValue.add(newEntry);
					} // if
				} // if
			} // for
			return returnValue;
		} catch (Exception e) {
			throw new CacheFacadeException(e);
		} 
	} // entrySet()
	// ==============================================================================================
	@SuppressWarnings("unchecked")
	@Override
	public V replace(K key, V value) {
		V returnValue = null;
		try {
			final String keyString = this.serializerKey_.serializeObjectStr(key);
			final String valueString = this.serializerValue_.serializeObjectStr(value);
			final String returnValueString = this.objectElement_.replace(keyString, valueString);
			returnValue = (V) this.serializerValue_.deserializeObject(returnValueString);
			return returnValue;
		} catch (Exception e) {
			throw new CacheFacadeException(e);
		} 
	} // replace()
	// ==============================================================================================
	@Override
	public boolean replace(K key, V valueOld, V valueNew) {
		boolean returnValue = false;
		try {
			final String keyString = this.serializerKey_.serializeObjectStr(key);
			final String valueOldString = this.serializerValue_.serializeObjectStr(valueOld);
			final String valueNewString = this.serializerValue_.serializeObjectStr(valueNew);
			// Both values go through the value serializer; true only if the stored string equals
			// valueOldString.
			returnValue = this.objectElement_.replace(keyString, valueOldString, valueNewString);
			return returnValue;
		} catch (Exception e) {
			throw new CacheFacadeException(e);
		} 
	} // replace()
	// ==============================================================================================
	@Override
	public int size() {
		// Counts stored strings; keySet() drops keys that decode to null, so its size can be
		// smaller.
		return this.objectElement_.size();
	} // size()
	// ==============================================================================================
	@SuppressWarnings("unchecked")
	@Override
	public V remove(Object key) {
		V returnValue = null;
		try {
			final String keyString = this.serializerKey_.serializeObjectStr(key);
			final String valueString = this.objectElement_.remove(keyString);
			returnValue = (V) this.serializerValue_.deserializeObject(valueString);
			return returnValue;
		} catch (Exception e) {
			throw new CacheFacadeException(e);
		} 
	} // remove()
	// ==============================================================================================
	@SuppressWarnings("unchecked")
	@Override
	public Set<K> keySet() {
		final Set<String> keySetString = this.objectElement_.keySet();
		final Set<K> keySetToReturn = new LinkedHashSet<K>(keySetString.size());
		try {
			for (final String keyString : keySetString) {
				// Keys that decode to null are skipped rather than stored in the set.
				final K key = (K) this.serializerKey_.deserializeObject(keyString);
				if (key != null)
					keySetToReturn.add(key);
			} // for
			return keySetToReturn;
		} catch (Exception e) {
			throw new CacheFacadeException(e);
		} 
	} // keySet()
	// ==============================================================================================
	@SuppressWarnings("unchecked")
	@Override
	public Collection<V> values() {
		final Collection<String> valueSetString = this.objectElement_.values();
		// Decoded into a list, so equal values are all kept, one per key holding them.
		final Collection<V> valueSetToReturn = new ArrayList<V>(valueSetString.size());
		// Values that decode to null are left out.
		try {
			for (final String valueString : valueSetString) {
				final V value = (V) this.serializerValue_.deserializeObject(valueString);
				if (value != null)
					valueSetToReturn.add(value);
			} // for
			return valueSetToReturn;
		} catch (Exception e) {
			throw new CacheFacadeException(e);
		} 
	} // values()
	// ==============================================================================================
	@Override
	public void putAll(Map<? extends K, ? extends V> m) {
		// Entries are written one by one; if one fails, those before it stay written and the rest
		// are skipped.
		for (final Map.Entry<? extends K, ? extends V> entry : m.entrySet()) {
			try {
				final String keyString = this.serializerKey_.serializeObjectStr(entry.getKey());
				final String valueString = this.serializerValue_.serializeObjectStr(entry.getValue());
				this.objectElement_.putNoReturn(keyString, valueString);
			} catch (Exception e) {
				throw new CacheFacadeException(e);
			} 
		} // for
	} // putAll()
	// ==============================================================================================
	@SuppressWarnings("unchecked")
	@Override
	public Map<K, V> getAll(Collection<? extends K> keys) {
		Map<K, V> toReturn = new HashMap<K, V>();
		for (final K key : keys) {
			// One lookup per key, outside any try, so serializer failures surface unwrapped.
			final String keyString = this.serializerKey_.serializeObjectStr(key);
			final String valueString = this.objectElement_.get(keyString);
			final V value = (V) this.serializerValue_.deserializeObject(valueString);
			// Keys with no stored value, or whose value decodes to null, are left out, so the
			// result can hold fewer keys than requested.
			if (key != null && value != null)
				toReturn.put(key, value);
		} // for
		return toReturn;
	} // getAll()
	// ==============================================================================================
	// Lock management
	// ==============================================================================================
	@Override
	public void lockEntry(K key) {
		// The lock belongs to the map and is keyed by the serialized key string; pair each call
		// with unlockEntry for the same key.
		this.objectElement_.lockEntry(this.serializerKey_.serializeObjectStr(key));
	} // lockEntry()
	// ==============================================================================================
	@Override
	public void unlockEntry(K key) {
		this.objectElement_.unlockEntry(this.serializerKey_.serializeObjectStr(key));
	} // unlockEntry()
	// ==============================================================================================
	@Override
	public void lockWholeMap() {
		// globalLock_ is the single WRITE lock created over the map object in the constructor;
		// each lockWholeMap must be followed by unlockWholeMap.
		this.globalLock_.lock();
	} // lockWholeMap()
	// ==============================================================================================
	@Override
	public void unlockWholeMap() {
		this.globalLock_.unlock();
	} // unlockWholeMap()
	// ==============================================================================================
	public Lock getClusteredWriteLock(K key) {
		final String keyString = this.serializerKey_.serializeObjectStr(key);
		// Declared without @Override; the caller gets the map's fine-grained lock for the
		// serialized key and must lock and unlock it itself.
		final Lock lock = this.objectElement_.createFinegrainedLock(keyString);
		return lock;
	} // getClusteredWriteLock()
	// ==============================================================================================
	@Override
	public String getMapName() {
		return this.objectName_;
	} // getMapName()
	// ==============================================================================================
	@Override
	public boolean isDistributed() {
		// Always true, whereas CacheMapFacade decides at construction.
		return true;
	} // isDistributed()
	// ==============================================================================================
	@Override
	public void removeAllNoReturn(Collection<K> keys) {
		// Each removal is separate; if one fails, those before it stay removed.
		for (K key : keys)
			this.removeNoReturn(key);
	} // removeAllNoReturn();
	// ==============================================================================================
} // class
//--------------------------------------------------------------------------------------------------
