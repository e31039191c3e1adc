package com.galtador.hv.common.tools;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Make a LinkedHashMap to a LRUCache of maxCacheSize size.
 * @param <K> the element key
 * @param <V> the cached object
 */
public class LRUCache<K, V> extends LinkedHashMap<K, V> {

   /** Default load factor (75%) : 1.0 is a fully filled map. */
   private static final float DEFAULT_LOAD_FACTOR = 0.75f;

   /** The maximal size of the cache. */
   private final int maxCacheSize_;

   /** Generated serialVersionUID. */
   private static final long serialVersionUID = 1L;

   /**
    * Constructor.<br>
    * Set the default load factor.
    * See {@code DEFAULT_LOAD_FACTOR}.<br>
    * @param maxCacheSize the maximal size of the cache.
    */
   public LRUCache(int maxCacheSize) {
      // set accessOrder value to true.
      super(maxCacheSize, DEFAULT_LOAD_FACTOR, true);
      // The initial capacity equals maxCacheSize; the eviction bound is kept in its own field.
      maxCacheSize_ = maxCacheSize;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
      // Checked after each insertion: once the size exceeds the bound, the least recently accessed
      // entry is removed. Example with size 2: put a, put b, get a, put c evicts b.
      return size() > maxCacheSize_;
   }

}
