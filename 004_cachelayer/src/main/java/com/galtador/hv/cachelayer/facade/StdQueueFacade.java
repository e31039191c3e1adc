/*
 * In-process LinkedBlockingQueue that stores elements directly; every queue operation is
 * inherited, and the serializer accessors throw because nothing is serialized. The constructor
 * without capacity leaves the queue at LinkedBlockingQueue's default bound of Integer.MAX_VALUE.
 */
package com.galtador.hv.cachelayer.facade;

import com.galtador.hv.cachelayer.exception.CacheFacadeException;
import com.galtador.hv.cachelayer.serialization.ISerializer;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * Standard, non-clustered QueueFacade.
 */
public class StdQueueFacade<E> extends LinkedBlockingQueue<E> implements IQueueFacade<E> {

	private static final long serialVersionUID = 7542413736858671264L;

	private final String objectName_;

	public StdQueueFacade(final String objectName, int initialCapacity) {
		// LinkedBlockingQueue rejects a capacity of zero or less with IllegalArgumentException
		// before the name is checked.
		super(initialCapacity);
		objectName_ = objectName;
		if(objectName_ == null){
			throw new CacheFacadeException("objectName is null");
		}
	}

	/**
	 * A null name is rejected with CacheFacadeException after construction.
	 */
	public StdQueueFacade(final String objectName) {
		objectName_ = objectName;
		if(objectName_ == null){
			throw new CacheFacadeException("objectName is null");
		}
	}

	/**
	 * No serialization in Std client.
	 */
	@Override
	public ISerializer getSerializerElement() {
		throw new CacheFacadeException("No serializer to be configured");
	}

	/**
	 * No serialization in Std client.
	 */
	@Override
	public void setSerializerElement(ISerializer serializerElement) {
		throw new CacheFacadeException("No serializer to be configured");
	}

}
