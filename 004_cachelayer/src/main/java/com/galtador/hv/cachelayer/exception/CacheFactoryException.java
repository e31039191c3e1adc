/*
 * Unchecked exception built from either a message or a wrapped cause; as a RuntimeException it
 * needs no throws clause and callers need not catch it.
 */
package com.galtador.hv.cachelayer.exception;

//--------------------------------------------------------------------------------------------------
public class CacheFactoryException extends RuntimeException {
	private static final long serialVersionUID = 2218162259990265567L;

	public CacheFactoryException(String message) {
		super(message);
	} // ()

	public CacheFactoryException(Throwable cause) {
		super(cause);
	} // ()
	
} // class
//--------------------------------------------------------------------------------------------------
