package com.galtador.hv.common.tools.parallelism;

import com.galtador.hv.common.HypervisorException;
import com.galtador.hv.common.execution.HvFixedThreadPoolExecutor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Parallel
 *
 */
public final class Parallel {

    /**
     * Default pool size is four threads per available processor, e.g. 8 processors give 32
     * threads.
     */
    private static final int OVERSIZE_COEFF = 4;
    private static final Logger LOGGER = LoggerFactory.getLogger(Parallel.class);
    private static final int CPUS = Runtime.getRuntime().availableProcessors();

    private final ExecutorService executor_;

    public Parallel() {
        this(OVERSIZE_COEFF * CPUS);
    }

    public Parallel(int availableConcurrentThreads) {
        this(availableConcurrentThreads, "hv-" + Parallel.class.getSimpleName());
    }

    public Parallel(String name) {
        this(OVERSIZE_COEFF * CPUS, name);
    }

    public Parallel(int availableConcurrentThreads, String name) {
        executor_ = new HvFixedThreadPoolExecutor(name,  availableConcurrentThreads);
    }

    public <T, R> List<R> forEach(List<T> dataToProcess, Each<T,R> processing)throws HypervisorException {
        // The list is split into one chunk per processor, not one per pool thread.
        return forEach(dataToProcess, processing, CPUS);
    }

    public <T> void forEach(List<T> dataToProcess, EachVoid<T> processing)throws HypervisorException {
        forEach(dataToProcess, new EachVoidAdapter<T>(processing), CPUS);
    }

    /**
     *
     * @param <T> type of the dataBlocks
     * @param <R> type of the result
     * @param dataToProcess the list of dataBlocks
     * @param processing the <code>Each</code> to be processed on each dataBlock
     * @param concurrentProcessors the number of <code>Each</code> that will run in concurrent(parallel)
     * @return the list of result given by each of the N Each.proces()
     */
    public <T, R> List<R> forEach(List<T> dataToProcess, Each<T, R> processing, int concurrentProcessors)throws HypervisorException {

        // Rounds up, e.g. 10 blocks over 4 processors give a chunk size of 3, so chunks of 3, 3, 3
        // and 1.
        int chunkSize = (int) Math.ceil((double)dataToProcess.size()/(double)concurrentProcessors);
        LOGGER.debug("Strategy applied : Total[{}] ChunkSize[{}] ChunkNumber[{}]", dataToProcess.size(), chunkSize, concurrentProcessors);
        List<Future<List<R>>> tasks = new ArrayList<>();
        int begin = 0;
        int end = Math.min(chunkSize, dataToProcess.size());
        // Exactly concurrentProcessors tasks are always submitted; once the list is used up the
        // later chunks are empty, e.g. 2 blocks over 4 give 1, 1, 0, 0.
        for (int i=0;i< concurrentProcessors; i++) {
            tasks.add(executor_.submit(new For<T, R>(dataToProcess.subList(begin, end), processing)));
            begin = end;
            end = Math.min(end + chunkSize, dataToProcess.size());
        }
        List<R> result = new ArrayList<>();

        // Results are collected in submission order, so they follow the order of the input; i
        // advances only on success.
        for (int i=0;i< concurrentProcessors; ) {
            try {
                result.addAll(tasks.get(i).get());
                i++;
            }
            catch(Exception e) {

                // Only the tasks after the failed one are cancelled; the earlier ones have already
                // completed.
                for(int j = i + 1; j < concurrentProcessors; j++) {
                    tasks.get(j).cancel(true);
                }
                // e is usually the ExecutionException wrapping the HypervisorRuntimeException
                // thrown inside the task.
                throw new HypervisorException(e);
            }
        }
        return result;
    }

    public <T, R> List<R> forEachAsList(List<T> dataToProcess, EachAsList<T, R> processing, int batchSize)throws HypervisorException {
        List<Future<List<R>>> tasks = new ArrayList<>();
        int begin = 0;
        int end = Math.min(batchSize, dataToProcess.size());
        // The number of tasks depends on batchSize, e.g. 10 items with batchSize 4 give batches of
        // 4, 4 and 2; an empty list submits nothing.
        while (begin < dataToProcess.size()) {
            tasks.add(executor_.submit(new ForAsList<T, R>(dataToProcess.subList(begin, end), processing)));
            begin = end;
            end = Math.min(end + batchSize, dataToProcess.size());
        }
        List<R> result = new ArrayList<>();

        for (int i=0;i < tasks.size(); ) {
            try {
                result.addAll(tasks.get(i).get());
                i++;
            }
            catch(Exception e) {

                for(int j = i + 1; j < tasks.size(); j++) {
                    tasks.get(j).cancel(true);
                }
                throw new HypervisorException(e);
            }
        }
        return result;
    }

    /**
     * List iteration is equivalent to for (int i = begin; i &lt; end; i+=1, etc...
     * @param <R> the type of the result that will be returned for each iteration
     * @param start inclusive
     * @param stop exclusive
     * @param processing the processing for each iteration
     * @return a list of the result of the processing at each iteration.
     */
    public <T, R> List<R> loop(int start, int stop, Each<Integer,R> processing)throws HypervisorException {
        return loop(start, stop, processing, CPUS);
    }

    public void loop(int start, int stop, EachVoid<Integer> processing)throws HypervisorException {
        loop(start, stop, processing, CPUS);
    }

    public void loop(int start, int stop, EachVoid<Integer> processing, int concurrentProcessors)throws HypervisorException {
        loop(start, stop, new EachVoidAdapter<Integer>(processing), concurrentProcessors);
    }

    /**
     * List iteration is equivalent to for (int i = begin; i &lt; end; i+=1, etc...
     * @param <R> the type of the result that will be returned for each iteration
     * @param start inclusive
     * @param stop exclusive
     * @param processing the processing for each iteration
     * @param concurrentProcessors the number of parallel concurrent for iteration
     * @return a list of the result of the processing at each iteration.
     */
    public <T, R> List<R> loop(int start, int stop, Each<Integer,R> processing, int concurrentProcessors)throws HypervisorException {

        // Same rounding as forEach, e.g. start 5, stop 15 and 4 processors give a chunk size of 3.
        int chunkSize = (int) Math.ceil((double)(stop-start)/(double)concurrentProcessors);
        LOGGER.debug("Strategy applied : Total[{}] ChunkSize[{}] ChunkNumber[{}]", (stop-start), chunkSize, concurrentProcessors);
        List<Future<List<R>>> tasks = new ArrayList<>();
        int begin = 0;
        // begin and end are offsets from start, so the ranges above are 5-8, 8-11, 11-14 and
        // 14-15.
        int end = chunkSize;
        for (int i=0;i< concurrentProcessors; i++) {
            tasks.add(executor_.submit(new Loop<>(start + begin, start + end, processing)));
            begin = end;
            end = Math.min(end + chunkSize, stop - start);
        }
        List<R> result = new ArrayList<>();

        for (int i=0;i< concurrentProcessors; ) {
            try {
                result.addAll(tasks.get(i).get());
                i++;
            }
            catch(Exception e) {
                //A task has failed: cancel the remaining ones and throw
                for(int j=i+1; j < concurrentProcessors; j++) {
                    tasks.get(j).cancel(true);
                }
                throw new HypervisorException(e);
            }
        }
        return result;
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            // Interrupts running tasks once this Parallel is collected; no other method of the
            // class shuts the pool down.
            executor_.shutdownNow();
        }
        finally {
            super.finalize();
        }
    }
}
