/*
 * Keeps one bounded blocking queue per QueueName value, all created when the class loads and
 * shared through a single static instance, so any code looking up the same name gets the same
 * queue.
 */
package com.galtador.hv.common.monitoring.tools;

import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

/**
 * Queues manager (singleton).
 */
public final class Broker {
    /**
     * Once a queue holds 5000 elements, put blocks and offer returns false until space frees.
     */
    private static final int DEFAULT_QUEUE_CAPACITY = 5000;

    private final Map<QueueName, BlockingQueue<Object>> queues_;

    private static final Broker INSTANCE = new Broker();

    /**
     * Constructor.
     */
    private Broker() {
        queues_ = new EnumMap<QueueName, BlockingQueue<Object>>(QueueName.class);

        for (QueueName name : QueueName.values()) {
            // Filling every constant means getQueue returns null only for a null name.
            queues_.put(name, new ArrayBlockingQueue<Object>(DEFAULT_QUEUE_CAPACITY));
        }
    }

    /**
     * @return instance
     */
    public static Broker getInstance() {
        return INSTANCE;
    }

    /**
     * Accessor.
     *
     * @param queueName queue name
     * @return corresponding queue
     */
    public BlockingQueue<Object> getQueue(final QueueName queueName) {
        return queues_.get(queueName);
    }
}
