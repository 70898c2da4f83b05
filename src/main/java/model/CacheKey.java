package model;

import java.util.ArrayDeque;

/** A model as a cache key, equal to every key of an equal model; spent keys wait in the pool. */
public final class CacheKey {
  public static final ArrayDeque pool = new ArrayDeque();

  private Object model;

  public static CacheKey of(Object model) {
    CacheKey key;
    synchronized (pool) {
      key = (CacheKey) pool.poll();
    }
    if (key == null) {
      key = new CacheKey();
    }
    key.model = model;
    return key;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof CacheKey && model.equals(((CacheKey) other).model);
  }

  @Override
  public int hashCode() {
    return model.hashCode();
  }
}
