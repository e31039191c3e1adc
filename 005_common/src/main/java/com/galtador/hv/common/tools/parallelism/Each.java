package com.galtador.hv.common.tools.parallelism;

import com.galtador.hv.common.HypervisorException;

/**
 * Each
 * 
 *
 */
public interface Each<T, R> {

    /**
     * This function must produce a result. All executions must produce a result, even if they return null.
     * If the processed data gives nothing, then that's why isNullAResult().
     * @param dataBlock can't be null
     * @return can be null
     * @throws HypervisorException
     */
    R process(T dataBlock)throws HypervisorException;

    /**
     * Tells whether a null result is kept, e.g. when results must map to an index in the processed data.
     * Implementations that do not need that should have their null results excluded from the results.
     * @return if true, an execution that produced null will be still be in the array of results as "null"
     */
    boolean isNullAResult();
     
}
