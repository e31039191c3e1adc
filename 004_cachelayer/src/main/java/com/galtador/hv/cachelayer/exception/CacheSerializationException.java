/*
 * Unchecked exception with a message-only and a cause-only constructor; if thrown inside one of
 * ClusteredMapFacade's try blocks it is caught as Exception and rewrapped in CacheFacadeException.
 */
package com.galtador.hv.cachelayer.exception;

//--------------------------------------------------------------------------------------------------
public class CacheSerializationException extends RuntimeException {
	private static final long serialVersionUID = 523032656137508924L;

	public CacheSerializationException(String message) {
		super(message);
	} // ()
	
	public CacheSerializationException(Throwable cause) {
		super (cause);
	} // ()
	
} // class
//--------------------------------------------------------------------------------------------------
