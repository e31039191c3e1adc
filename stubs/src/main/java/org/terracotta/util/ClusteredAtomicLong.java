/*
 * In-process stand-in for org.terracotta.util.ClusteredAtomicLong of the Terracotta toolkit 1.x,
 * which no public Maven registry serves. The "cluster" is the current JVM: the counter is a plain
 * AtomicLong shared by every client through the registry of ClusteringToolkit.
 */
package org.terracotta.util;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Named counter shared by every client of the JVM (addAndGet, compareAndSet, get, set... come
 * from {@link AtomicLong}).
 */
public class ClusteredAtomicLong extends AtomicLong {

   private static final long serialVersionUID = 1L;
}
