/*
 * In-process ConcurrentHashMap meeting IMapFacade: entries are stored directly in the inherited
 * map, so the serializer accessors throw and isDistributed reports false. Locking has two levels:
 * lockWholeMap holds the write side of a global read-write lock, while lockEntry holds its read
 * side plus an exclusive lock for the key. Any number of entry locks on different keys can
 * coexist, but a whole-map lock excludes them all.
 */
package com.galtador.hv.cachelayer.facade;

import com.galtador.hv.cachelayer.exception.CacheFacadeException;
import com.galtador.hv.cachelayer.serialization.ISerializer;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class StdMapFacade<K, V> extends ConcurrentHashMap<K, V> implements IMapFacade<K, V>
{
	private static final long serialVersionUID = 212234706210916210L;

	/**
	 * Entry lockers share the read side and lockWholeMap takes the write side, so the whole-map
	 * lock waits until every held entry lock is released and blocks new ones meanwhile.
	 */
	private final ReadWriteLock globalLock_ = new ReentrantReadWriteLock();

	private final String objectName_;

	public StdMapFacade(final String objectName)
	{
		super();
		if(objectName == null){
			throw new CacheFacadeException("objectName is null");
		}
		objectName_ = objectName;
	}

	public StdMapFacade(final String objectName, int initialCapacity)
	{
		super(initialCapacity);
		objectName_ = objectName;
		if(objectName_ == null){
			throw new CacheFacadeException("objectName is null");
		}
	}

	/**
	 * A key's lock is created on its first lockEntry and nothing in this class removes it, so the
	 * map grows with each distinct key ever locked.
	 */
	private final Map<K, ReadWriteLock> readWriteLockPerKey_  = new ConcurrentHashMap<K, ReadWriteLock>();


	@Override
	public ISerializer getSerializerKey() {
		throw new CacheFacadeException("No serializer to be configured");
	}

	@Override
	public void setSerializerKey(ISerializer serializerKey) {
		throw new CacheFacadeException("No serializer to be configured");
	}

	@Override
	public ISerializer getSerializerValue() {
		throw new CacheFacadeException("No serializer to be configured");
	}

	@Override
	public void setSerializerValue(ISerializer serializerValue) {		
		throw new CacheFacadeException("No serializer to be configured");

	}

	@Override
	public void removeNoReturn(K key) {
		remove(key);
	}

	@Override
	public void putNoReturn(K key, V value) {
		put(key, value);
	}


	@Override
	public Map<K, V> getAll(Collection<? extends K> keys) {
		final Map<K, V> toReturn = new HashMap<K, V>();
		for(K key : keys)
		{
			// Absent keys still appear in the result with a null value; for keys a and b with only
			// a stored, the result is {a=value, b=null}.
			final V value = get(key);
			toReturn.put(key, value);
		}
		return toReturn;
	}


	@Override
	public void lockEntry(K key) {
		// Global first, key second, and unlockEntry releases in reverse; both are reentrant locks
		// owned by the locking thread, so unlockEntry must run on that thread.
		globalLock_.readLock().lock();
		getFinedGrainedLock(key).lock();		
	}

	@Override
	public void unlockEntry(K key) {
		try{
			// Inside try so the global read lock is released even if the key unlock throws, for
			// example because this thread does not hold it.
			getFinedGrainedLock(key).unlock();
		}
		finally{
			globalLock_.readLock().unlock();
		}
	}


	@Override
	public void lockWholeMap() {
		globalLock_.writeLock().lock();
	}

	@Override
	public void unlockWholeMap() {
		globalLock_.writeLock().unlock();
	}

	private Lock getFinedGrainedLock(K key)
	{
		ReadWriteLock readWriteLock = readWriteLockPerKey_.get(key);
		if(readWriteLock == null)
		{
			readWriteLock = new ReentrantReadWriteLock();
			// Keep the lock registered first when two threads race on the same key
			final ReadWriteLock existing = readWriteLockPerKey_.putIfAbsent(key, readWriteLock);
			if(existing != null)
			{
				readWriteLock = existing;
			}
		}
		// Only the write side is used, which makes each entry lock exclusive between threads.
		return readWriteLock.writeLock();
	}

	@Override
	public String getMapName()
	{
		return objectName_;
	}

	@Override
	public boolean isDistributed()
	{
		return false;
	}

	@Override
	public void removeAllNoReturn(Collection<K> keys){
		for(K key : keys){
			removeNoReturn(key);
		}
	}

}
