/*
 * Runs one Each over every element of a list slice, in order, on whichever thread calls it, and
 * gathers the results into a new list. Parallel.forEach builds one For per chunk of its input and
 * appends each chunk's results in chunk order. A checked HypervisorException from the processing
 * is rethrown unchecked, because call declares no checked exception. The Externalizable form
 * writes the processing and then the data, and readExternal reads them back in that same order.
 */
package com.galtador.hv.common.tools.parallelism;

import com.galtador.hv.common.HypervisorException;
import com.galtador.hv.common.HypervisorRuntimeException;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * For
 *
 */
final class For<T, R> implements Callable<List<R>>, Externalizable {

    private static final long serialVersionUID = -3681652712220480852L;

    /**
     * Held as given, not copied; Parallel passes a subList view of its own input list.
     */
    private List<T> dataToProcess_;
    private Each<T, R> processing_;

    /** Required for Externalizable **/
    public For() {
    }

    /* package */For(List<T> dataToProcess, Each<T, R> processing) {
        dataToProcess_ = dataToProcess;
        processing_ = processing;
    }

    @Override
    public List<R> call()  {
        //This one is the basic implementation for a "For Each" loop as "for (int i=0, max; i< max; i++)".
        int resultSize;
        // EachVoidAdapter always returns null and reports nulls as excluded, so the list stays
        // empty and a capacity of 1 avoids sizing it to the slice.
        if (processing_ instanceof EachVoidAdapter) {
            resultSize = 1;
        }
        else {
            resultSize = dataToProcess_.size();
        }
        List<R> result = new ArrayList<R>(resultSize);
        for (int i=0;i<dataToProcess_.size(); i++) {

            try {
                R tmpResult = processing_.process(dataToProcess_.get(i));
                // A null result is kept only when isNullAResult is true: for results a, null, c
                // this gives [a, null, c] when true and [a, c] when false.
                if ( processing_.isNullAResult() || (tmpResult != null)) {
                    result.add(tmpResult);
                }
            }
            catch (HypervisorException e) {
                // The executor's Future reports this as the cause of an ExecutionException, which
                // Parallel wraps again in a HypervisorException.
                throw new HypervisorRuntimeException(e);
            }
            // Thread.interrupted also clears the flag; it is checked after each element, so
            // cancel(true) from Parallel stops the loop between elements.
            if (Thread.interrupted())
                throw new HypervisorRuntimeException("interrupted");
        }
        return result;
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        out.writeObject(processing_); //Must be supposed serializable ! So use store in a final static
        // The slice is copied into an ArrayList, so the stream holds a standalone list rather than
        // a view.
        out.writeObject(new ArrayList<T>(dataToProcess_));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException  {
        processing_ = (Each<T, R>) in.readObject();
        dataToProcess_ = (List<T>) in.readObject();
    }
}
