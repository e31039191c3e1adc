package com.galtador.hv.common.tools.parallelism;

import com.galtador.hv.common.HypervisorException;

/**
 * EachVoid
 * 
 *
 */
public interface EachVoid<T> {

    /**
     * Each void is a version of each where no result is returned.
     * @param dataBlock can't be null
     * @throws HypervisorException
     */
    void process(T dataBlock)throws HypervisorException;
     
}
