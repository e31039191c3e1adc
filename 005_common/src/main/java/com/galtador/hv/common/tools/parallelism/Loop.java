/*
 * Calls an Each once for each integer from begin_ inclusive to end_ exclusive, in ascending order,
 * and collects the results the same way For does. Parallel.loop gives each Loop an absolute
 * sub-range offset by its start value. The object serializes its three fields with default
 * Serializable handling.
 */
package com.galtador.hv.common.tools.parallelism;

import com.galtador.hv.common.HypervisorException;
import com.galtador.hv.common.HypervisorRuntimeException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Loop
 *
 */
final class Loop<R> implements Callable<List<R>>, Serializable {

    private static final long serialVersionUID = -6565104019665701412L;

    private int begin_;
    private int end_;
    private Each<Integer, R> processing_;

    /**Required for Serializable**/
    public Loop() {
    }

    /* package */Loop(int begin, int end, Each<Integer, R> processing) {
        begin_ = begin;
        end_ = end;
        processing_ = processing;
    }

    @Override
    public List<R> call()  {
        //This one is the basic implementation for a "For Each" loop as "for (int i=0, max; i< max; i++)".
        int resultSize;
        if (processing_ instanceof EachVoidAdapter) {
            resultSize = 1;
        }
        else {
            // The capacity is the length of the range, for example begin 10 and end 14 give 4; an
            // empty range gives 0.
            resultSize = end_ - begin_;
        }
        List<R> result = new ArrayList<R>(resultSize);
        for (int i=begin_; i< end_; i++) {

            try {
                // The int index is autoboxed to Integer for Each<Integer, R>.
                R tmpResult = processing_.process(i);
                // Nulls are kept only when isNullAResult is true, so positions match indices only
                // in that case.
                if ( processing_.isNullAResult() || (tmpResult != null)) {
                    result.add(tmpResult);
                }
            }
            catch (HypervisorException e) {
                throw new HypervisorRuntimeException(e);
            }
            // Checked after each index, so a cancel(true) takes effect between iterations.
            if (Thread.interrupted())
                throw new HypervisorRuntimeException("interrupted");
        }
        return result;
    }
}
