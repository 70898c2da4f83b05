package model;

import com.bumptech.glide.util.LruCache;

/** Holds up to a given number of models under their CacheKeys; an evicted key goes back to the pool. */
public final class KeyedModelCache {
  public final LruCache cache;

  public KeyedModelCache(long size) {
    cache = new LruCache<CacheKey, Object>(size) {
      @Override
      protected void onItemEvicted(CacheKey key, Object model) {
        synchronized (CacheKey.pool) {
          CacheKey.pool.offer(key);
        }
      }
    };
  }
}
