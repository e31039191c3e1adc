package com.galtador.hv.common.tools.parallelism;

import com.galtador.hv.common.HypervisorException;

import java.io.Serializable;

/**
 * Adapts an EachVoid to an Each whose results are always null and excluded.
 * 
 *
 */
final class EachVoidAdapter<T> implements Each<T, Void>, Serializable {

    private static final long serialVersionUID = -1417293428896647013L;
    private final EachVoid<T> processor_;

    /* package */EachVoidAdapter(EachVoid<T> processor) {
        processor_ = processor;
    }

    @Override
    public Void process(T dataBlock) throws HypervisorException {
        processor_.process(dataBlock);
        // Always null; because isNullAResult() returns false, the loops drop it, so a void run
        // gives an empty result list.
        return null;
    }

    @Override
    public boolean isNullAResult() {
        return false;
    }
}
