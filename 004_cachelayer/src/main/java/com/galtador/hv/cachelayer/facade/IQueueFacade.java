/*
 * Extends BlockingQueue with access to the serializer an implementation uses to store elements.
 */
package com.galtador.hv.cachelayer.facade;

import com.galtador.hv.cachelayer.serialization.ISerializer;

import java.util.concurrent.BlockingQueue;

public  interface IQueueFacade<E>  extends BlockingQueue<E> {

	ISerializer getSerializerElement();

	void setSerializerElement(ISerializer serializerElement);
	
}
