/*
 * Local AtomicLong that meets IAtomicLong through inherited methods with matching signatures; the
 * constructor only stores a required name, rejecting null with CacheFacadeException.
 */
package com.galtador.hv.cachelayer.facade;

import com.galtador.hv.cachelayer.exception.CacheFacadeException;

import java.util.concurrent.atomic.AtomicLong;

public class StdAtomicLongFacade extends AtomicLong implements IAtomicLong
{
	private static final long serialVersionUID = 9071818447187862368L;

	private final String objectName_;

	public StdAtomicLongFacade(final String objectName){
		super();
		objectName_ = objectName;
		if(objectName_ == null){
			throw new CacheFacadeException("objectName is null");
		}
	}

}
