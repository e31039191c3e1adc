/*
 * Passes a whole list slice to a single EachAsList call and returns the results in a fresh list,
 * for use as an executor task. Parallel.forEachAsList creates one ForAsList per batch of batchSize
 * elements and concatenates the batch results in order. A checked HypervisorException is wrapped
 * unchecked, as in For.
 */
package com.galtador.hv.common.tools.parallelism;

import com.galtador.hv.common.HypervisorException;
import com.galtador.hv.common.HypervisorRuntimeException;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * ForAsList
 *
 */
final class ForAsList<T, R> implements Callable<List<R>>, Externalizable {

    private static final long serialVersionUID = -2652881489403658588L;

    private List<T> dataToProcess_;
    private EachAsList<T, R> processing_;

    /** Required for Externalizable **/
    public ForAsList() {
    }

    /* package */ForAsList(List<T> dataToProcess, EachAsList<T,R> processing) {
        dataToProcess_ = dataToProcess;
        processing_ = processing;
    }

    @Override
    public List<R> call()  {

        //The whole batch is given at once to the processing
        List<R> result = new ArrayList<R>(dataToProcess_.size());
        try {
            // The entire slice goes into one call, and no interruption check runs here, so
            // stopping a cancelled batch rests with the processing.
            List<R> tmpResult = processing_.process(dataToProcess_);
            // A null list counts as no results, so this batch adds nothing to the combined output.
            if (tmpResult != null) {
            	result.addAll(tmpResult);
            }
            return result;
        }
        catch (HypervisorException e) {
            throw new HypervisorRuntimeException(e);
        }
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        // A non-Serializable processing is written as null, so the stream still holds two objects
        // in the order readExternal reads them; processing_ is then null after reading.
        if (processing_ instanceof Serializable) {
            out.writeObject(processing_); //Must be supposed serializable ! So use store in a final static
        }
        else {
            out.writeObject(null);
        }
        out.writeObject(new ArrayList<T>(dataToProcess_));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException  {
        // The read order must match writeExternal: processing first, then data.
        processing_ = (EachAsList<T, R>) in.readObject();
        dataToProcess_ = (List<T>) in.readObject();
    }
}
