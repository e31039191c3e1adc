/*
 * Creates daemon threads named from a caller-chosen prefix plus a counter shared by every instance
 * of this factory.
 */
package com.galtador.hv.common.tools;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory
implements
    ThreadFactory
{
    ////
    //// STATIC
    ////

    private static final AtomicInteger THREAD_NUMBER = new AtomicInteger( 1 );

    ////
    //// INSTANCE
    ////

    private final String threadNamePrefix_;

    public NamedThreadFactory( String threadNamePrefix) {
        this.threadNamePrefix_ = threadNamePrefix;
    }

    ////
    //// ThreadFactory implementation
    ////

    @Override
    public Thread newThread(Runnable r) {
        // The counter is static, so two factories with prefixes "a-" and "b-" give "a-1", then
        // "b-2", not "b-1".
        final Thread t = new Thread(r, threadNamePrefix_ + THREAD_NUMBER.getAndIncrement());
        // Daemon threads do not keep the JVM running once all non-daemon threads have ended.
        t.setDaemon(true);
        return t;
    }
}
