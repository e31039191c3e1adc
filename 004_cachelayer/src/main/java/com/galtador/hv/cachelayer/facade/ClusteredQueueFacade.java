/*
 * Presents a named clustered queue of strings from the Terracotta toolkit as a typed
 * BlockingQueue<E>. Each inserting method first turns its argument into a String with the current
 * serializer and hands that string to the clustered queue. Each removing or inspecting method
 * takes a String back out, deserializes it and casts it to E. Size, emptiness, remaining capacity
 * and clear pass straight through because they need no conversion. Since the serializer can be
 * replaced at any time, every user of the same queue must read with the serializer that wrote the
 * strings, and most failures reach callers as the unchecked CacheFacadeException.
 */
package com.galtador.hv.cachelayer.facade;

import com.galtador.hv.cachelayer.exception.CacheFacadeException;
import com.galtador.hv.cachelayer.serialization.ISerializer;
import com.galtador.hv.cachelayer.serialization.SerializerBytesBase64;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.terracotta.api.TerracottaClient;

public class ClusteredQueueFacade<E> implements IQueueFacade<E>
{
	/**
	 * Holds serialized strings rather than E values, so equality and membership inside the queue
	 * are decided on the string form.
	 */
	private final BlockingQueue<String> objectElement_;

	private final TerracottaClient client_;

	/**
	 * Not final: setSerializerElement replaces it and later calls use the new one, while strings
	 * already queued keep the format they were written in.
	 */
	private ISerializer serializerElement_ = new SerializerBytesBase64();

	/**
	 * Initialize the object.
	 * 
	 * @param client
	 *            cache client
	 * @param objectName
	 *            name of the clustered queue
	 */
	public ClusteredQueueFacade(final TerracottaClient client, final String objectName)
	{
		// Checked before getToolkit is called, so a null client gives CacheFacadeException instead
		// of a NullPointerException.
		if(client == null){
			throw new CacheFacadeException("Client is null");
		}
		client_ = client;
		// The queue is looked up by name through the client's toolkit; a null result stops
		// construction.
		objectElement_ = client.getToolkit().getBlockingQueue(objectName);
		if(objectElement_ == null){
			throw new CacheFacadeException("ObjectElement is null");
		}
		if(serializerElement_ == null){
			throw new CacheFacadeException("serializationTool is null");
		}
	}

	/**
	 * Initialize a new object with a queue of the given capacity.
	 * 
	 * @param client
	 *            cache client
	 * @param queueName
	 *            name of the clustered queue
	 * @param queueCapacity
	 *            capacity of the queue
	 */
	public ClusteredQueueFacade(final TerracottaClient client, final String queueName, int queueCapacity)
	{
		if(client == null){
			throw new CacheFacadeException("Client is null");
		}
		client_ = client;
		// Same lookup as the other constructor, but the capacity is passed on too, which bounds
		// remainingCapacity and makes put wait and offer return false once that many strings are
		// queued.
		objectElement_ = client.getToolkit().getBlockingQueue(queueName, queueCapacity);

		if(objectElement_ == null){
			throw new CacheFacadeException("ObjectElement is null");
		}
		if(serializerElement_ == null){
			throw new CacheFacadeException("serializationTool is null");
		}
	}


	@Override
	public ISerializer getSerializerElement() {
		return serializerElement_;
	}


	@Override
	public void setSerializerElement(ISerializer serializerElement) {
		this.serializerElement_ = serializerElement;
	}


	@Override
	public int remainingCapacity() 
	{
		return objectElement_.remainingCapacity();
	}

	@Override
	public E take()
	{
		E elementReturned = null;
		try {
			// Blocks until a string is available; an interruption while waiting is caught below
			// and rethrown as CacheFacadeException, so the caller never sees InterruptedException.
			final String elementString = objectElement_.take();
			// The cast to E is unchecked, so a stored object of another type only fails where the
			// caller uses it as E.
			elementReturned = (E) serializerElement_.deserializeObject(elementString);
			return elementReturned;
		} catch (Exception e) {
			throw new CacheFacadeException(e);
		}
	}

	@Override
	public void put(E element)
	{
		try {
			// Serialization runs before the queue is touched, so a serializer failure leaves the
			// queue unchanged.
			final String elementString = serializerElement_.serializeObjectStr(element);
			// Waits while a bounded queue is full.
			objectElement_.put(elementString);
		} catch (Exception e) {
			throw new CacheFacadeException(e);
		}
	}

	@Override
	public boolean offer(E element)
	{		
		boolean toReturn = false;
		try {
			final String elementString = serializerElement_.serializeObjectStr(element);
			// Returns false instead of waiting when the queue is full.
			toReturn = objectElement_.offer(elementString);
		} catch (Exception e) {
			throw new CacheFacadeException(e);
		}
		return toReturn;
	}

	@Override
	public boolean add(E element)
	{
		boolean toReturn = false;
		try {
			final String elementString = serializerElement_.serializeObjectStr(element);
			// When the queue is full, add throws IllegalStateException under the Queue contract,
			// and it arrives here wrapped in CacheFacadeException.
			toReturn = objectElement_.add(elementString);
		} catch (Exception e) {
			throw new CacheFacadeException(e);
		}
		return toReturn;
	}

	@Override
	public E element() 
	{
		E toReturn = null;
		try {
			// On an empty queue element throws NoSuchElementException, which is wrapped like any
			// other failure.
			final String elementString =  objectElement_.element();
			toReturn = (E) serializerElement_.deserializeObject(elementString);
		} catch (Exception e) {
			throw new CacheFacadeException(e);
		}
		return toReturn;
	}

	@Override
	public E poll()
	{
		E toReturn = null;
		try {
			final String elementString =  objectElement_.poll();
			toReturn = (E) serializerElement_.deserializeObject(elementString);
		} catch (Exception e) {
			throw new CacheFacadeException(e);
		}
		return toReturn;
	}

	@Override
	public E remove()
	{
		E toReturn = null;
		try {
			// Like element, but the head also leaves the queue; an empty queue again ends in a
			// wrapped NoSuchElementException.
			final String elementString =  objectElement_.remove();
			toReturn = (E) serializerElement_.deserializeObject(elementString);
		} catch (Exception e) {
			throw new CacheFacadeException(e);
		}
		return toReturn;
	}


	@Override
	public E peek() 
	{
		E toReturn = null;
		try {
			final String elementString =  objectElement_.peek();
			toReturn = (E) serializerElement_.deserializeObject(elementString);
		} catch (Exception e) {
			throw new CacheFacadeException(e);
		}
		return toReturn;
	}

	@Override
	public int size()
	{
		return objectElement_.size();
	}

	@Override
	public boolean isEmpty()
	{
		return objectElement_.isEmpty();
	}

	@Override
	public void clear()
	{
		objectElement_.clear();
	}

	@Override
	public boolean offer(E element, long timeout, TimeUnit unit) throws InterruptedException
	{
		boolean toReturn = false;
		try {
			final String elementString = serializerElement_.serializeObjectStr(element);
			// Waits up to timeout in unit for space; the declared InterruptedException is caught
			// by the generic catch and wrapped instead of propagating.
			toReturn = objectElement_.offer(elementString, timeout, unit);
		} catch (Exception e) {
			throw new CacheFacadeException(e);
		}
		return toReturn;

	}

	@Override
	public E poll(long timeout, TimeUnit unit) throws InterruptedException
	{
		E toReturn = null;
		try {
			// Waits up to timeout in unit for a string to arrive before deserializing it.
			final String elementString =  objectElement_.poll(timeout, unit);
			toReturn = (E) serializerElement_.deserializeObject(elementString);
		} catch (Exception e) {
			throw new CacheFacadeException(e);
		}
		return toReturn;
	}


	@Override
	public boolean remove(Object o) {
		boolean toReturn = false;
		// Matching compares serialized strings, so o is found only if the serializer yields
		// exactly the stored string for it, whatever equals says; serializer failures here are not
		// wrapped.
		final String elementString = serializerElement_.serializeObjectStr(o);
		toReturn = objectElement_.remove(elementString);
		return toReturn;
	}

	@Override
	public boolean contains(Object o) {
		boolean toReturn = false;
		// Membership is tested the same way, on the serialized string of o.
		final String elementString = serializerElement_.serializeObjectStr(o);
		toReturn = objectElement_.contains(elementString);
		return toReturn;
	}


	@Override
	public Iterator<E> iterator() {
		throw new UnsupportedOperationException("Not implemented");
	}

	@Override
	public Object[] toArray() {		
		throw new UnsupportedOperationException("Not implemented");
	}

	@Override
	public <T> T[] toArray(T[] a) {				
		throw new UnsupportedOperationException("Not implemented");
	}

	@Override
	public boolean containsAll(Collection<?> c) 
	{
		// Every element of c is serialized into a list sized to c before one bulk call, so the
		// first element that fails to serialize aborts before the queue is consulted.
		final List<String> collectionString = new ArrayList<String>(c.size());
		for(Object obj : c)
		{
			try{
				final String elementString = serializerElement_.serializeObjectStr(obj);
				collectionString.add(elementString);
			}
			catch(Exception e)
			{
				throw new CacheFacadeException(e);
			}
		}
		boolean toReturn = objectElement_.containsAll(collectionString);

		return toReturn;
	}

	@Override
	public boolean addAll(Collection<? extends E> c) {
		// All of c is serialized before the single addAll, so a serializer failure adds nothing to
		// the queue.
		final List<String> collectionString = new ArrayList<String>(c.size());
		for(Object obj : c)
		{
			try{
				final String elementString = serializerElement_.serializeObjectStr(obj);
				collectionString.add(elementString);
			}
			catch(Exception e)
			{
				throw new CacheFacadeException(e);
			}
		}
		boolean toReturn = objectElement_.addAll(collectionString);

		return toReturn;
	}

	@Override
	public boolean removeAll(Collection<?> c) {

		// Removes each queued string equal to the serialized form of some element of c and returns
		// true if at least one left.
		final List<String> collectionString = new ArrayList<String>(c.size());
		for(Object obj : c)
		{
			try{
				final String elementString = serializerElement_.serializeObjectStr(obj);
				collectionString.add(elementString);
			}
			catch(Exception e)
			{
				throw new CacheFacadeException(e);
			}
		}
		boolean toReturn = objectElement_.removeAll(collectionString);

		return toReturn;
	}


	@Override
	public boolean retainAll(Collection<?> c) {

		// Keeps only queued strings equal to a serialized element of c; with an empty c every
		// element is removed.
		final List<String> collectionString = new ArrayList<String>(c.size());
		for(Object obj : c)
		{
			try{
				final String elementString = serializerElement_.serializeObjectStr(obj);
				collectionString.add(elementString);
			}
			catch(Exception e)
			{
				throw new CacheFacadeException(e);
			}
		}
		boolean toReturn = objectElement_.retainAll(collectionString);

		return toReturn;
	}


	@Override
	public int drainTo(Collection<? super E> c) {
		// Strings are moved out of the clustered queue into a local list first, then deserialized
		// into c one by one; if one fails, all drained strings are already gone from the queue and
		// only those before it reached c.
		final List<String> collectionString = new ArrayList<String>();
		int toReturn = objectElement_.drainTo(collectionString);
		// Deserialize the drained elements into the target collection
		for(String elementString : collectionString)
		{
			try{
				c.add((E) serializerElement_.deserializeObject(elementString));
			}
			catch(Exception e)
			{
				throw new CacheFacadeException(e);
			}
		}

		// The count is how many strings left the clustered queue, fixed before any
		// deserialization.
		return toReturn;
	}

	@Override
	public int drainTo(Collection<? super E> c, int maxElements) {
		final List<String> collectionString = new ArrayList<String>();
		// At most maxElements strings are removed; with five queued and maxElements 3, three are
		// moved into c and 3 is returned.
		int toReturn = objectElement_.drainTo(collectionString, maxElements);
		// Deserialize the drained elements into the target collection
		for(String elementString : collectionString)
		{
			try{
				c.add((E) serializerElement_.deserializeObject(elementString));
			}
			catch(Exception e)
			{
				throw new CacheFacadeException(e);
			}
		}

		return toReturn;
	}

}
