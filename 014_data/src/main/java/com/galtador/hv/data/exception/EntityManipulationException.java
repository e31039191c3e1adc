package com.galtador.hv.data.exception;

import com.galtador.hv.common.HypervisorException;

/**
 * Data framework oriented exception 
 *
 */
public class EntityManipulationException extends HypervisorException {

	/**
	 * serial uid
	 */
	private static final long serialVersionUID = -6796348275363494056L;
	
	/**
	 * parameterized constructor
	 * @param paramMessage message
	 * @param paramObj cause
	 */
    public EntityManipulationException(final String paramMessage, final Throwable paramObj) {
        // Keeps the cause so the underlying failure stays in the chain; message and cause go to
        // HypervisorException unchanged.
        super(paramMessage, paramObj);
    }
    
	/**
	 * parameterized constructor
	 * @param paramMessage message
	 */
    public EntityManipulationException(final String paramMessage) {
        super(paramMessage);
    }
}
