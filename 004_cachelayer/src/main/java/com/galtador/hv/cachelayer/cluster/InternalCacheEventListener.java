/*
 * Turns puts on node announcement keys into nodeJoined callbacks, taking the joining node's id
 * from the element's value. Every other cache event is ignored, so departures must come from
 * elsewhere, such as the topology listener.
 */
package com.galtador.hv.cachelayer.cluster;

import java.util.Collection;

import net.sf.ehcache.CacheException;
import net.sf.ehcache.Ehcache;
import net.sf.ehcache.Element;
import net.sf.ehcache.event.CacheEventListener;

final class InternalCacheEventListener implements CacheEventListener {

    /**
     * The same collection ClusterManager holds, passed by reference; it is also the monitor locked
     * here, matching ClusterManager's notification loops.
     */
    private final Collection<IAvailabilityListener> listeners_;

    private final String keyPrefix_;

    private final String clusterName_;


	public InternalCacheEventListener(Collection<IAvailabilityListener> listeners, String keyPrefix, String clusterName) {
		this.listeners_ = listeners;
		this.keyPrefix_ = keyPrefix;
        this.clusterName_ = clusterName;
	}



	@Override
    public void notifyRemoveAll(Ehcache cache) {
        // DO NOTHING
    }

    @Override
    public void notifyElementUpdated(Ehcache cache, Element element) throws CacheException {
        // DO NOTHING
    }

    @Override
    public void notifyElementRemoved(Ehcache cache, Element element) throws CacheException {
        // DO NOTHING
    }

    @Override
    public void notifyElementPut(Ehcache cache, Element element) throws CacheException {
        // The key is cast to String, so a non-String key in this cache throws ClassCastException;
        // null keys and keys without the prefix are skipped.
        final String key = (String) element.getKey();
        if (key != null && key.startsWith(this.keyPrefix_)) {
            // One node has joined
            final String nodeId = (String) element.getValue();
            ClusterManager.LOGGER.info("Cluster[{}], node {} has joined", this.clusterName_, nodeId);
            // No exception is caught in this loop, so a RuntimeException from one listener stops
            // the remaining ones.
            synchronized (this.listeners_) {
                for (final IAvailabilityListener listener : this.listeners_) {
                    listener.nodeJoined(nodeId);
                }
            }
        }
    }

    @Override
    public void notifyElementExpired(Ehcache cache, Element element) {
        // DO NOTHING
    }

    @Override
    public void notifyElementEvicted(Ehcache cache, Element element) {
        // DO NOTHING
    }

    @Override
    public void dispose() {
        // DO NOTHING
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        super.clone();

        throw new CloneNotSupportedException("clone is not yet supported");
    }

}
