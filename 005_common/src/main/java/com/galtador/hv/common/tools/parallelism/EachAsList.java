package com.galtador.hv.common.tools.parallelism;

import com.galtador.hv.common.HypervisorException;

import java.util.List;

/**
 * EachAsList
 * 
 *
 * @param <T>
 * @param <R>
 */
public interface EachAsList<T, R> {

    /**
     * a list of the results of a list of the data to process.
     * there should be ONE result for EACH data to process
     * @param dataToProcess can't be null
     * @return a list of results, all null are excluded
     * @throws HypervisorException
     */
    List<R> process(List<T> dataToProcess)throws HypervisorException;
}
