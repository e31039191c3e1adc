/*
 * In-process stand-in for org.terracotta.locking.LockType of the Terracotta toolkit 1.x, which no
 * public Maven registry serves. Only the constant the project uses is present.
 */
package org.terracotta.locking;

/**
 * Kind of lock asked from {@code ClusteringToolkit.createLock(Object, LockType)}.
 */
public enum LockType {
   /** Exclusive lock. */
   WRITE
}
