/*
 * Unchecked exception that CacheMapFacade, ClusteredMapFacade and ClusteredAtomicLongFacade throw
 * for null arguments, unsupported operations and wrapped failures, built from either a message or
 * a cause.
 */
package com.galtador.hv.cachelayer.exception;

//--------------------------------------------------------------------------------------------------
public class CacheFacadeException extends RuntimeException {
	private static final long serialVersionUID = 7213770774320252469L;

	public CacheFacadeException(String message) {
		super(message);
	} // ()

	public CacheFacadeException(Throwable cause) {
		super(cause);
	} // ()
	
} // class
//--------------------------------------------------------------------------------------------------
