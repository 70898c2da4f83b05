/*
 * Glide model loader that accepts every GlideUrl and streams it with HttpUrlFetcher. When a
 * KeyedModelCache is supplied, an equal URL seen earlier is swapped for the cached instance, so
 * repeated loads share one GlideUrl object.
 */
package app.loader;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.data.HttpUrlFetcher;
import model.KeyedModelCache;

import model.CacheKey;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.util.LruCache;

import java.util.ArrayDeque;


public final class UrlModelLoader implements ModelLoader {

  /**
   * Memory-only option whose default, 2500, is used as the fetcher timeout whenever the caller's
   * Options do not set it.
   */
  public static final Option TIMEOUT = Option.memory(
      "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);

  public final KeyedModelCache modelCache;

  public UrlModelLoader(KeyedModelCache cache) {
    modelCache = cache;
  }

  @Override
  public final boolean handles(Object model) {
    GlideUrl url = (GlideUrl) model;
    return true;
  }

  @Override
  public final LoadData buildLoadData(Object model, int width, int height, Options options) {
    GlideUrl url = (GlideUrl) model;
    KeyedModelCache cache = modelCache;
    if (cache != null) {
      // The lookup key goes back to CacheKey.pool right after the get, so a miss takes a fresh key
      // for the put.
      CacheKey key = CacheKey.of(url);
      LruCache memCache = cache.cache;
      Object cached = memCache.get(key);
      ArrayDeque pool = CacheKey.pool;
      synchronized (pool) {
        pool.offer(key);
      }
      GlideUrl cachedUrl = (GlideUrl) cached;
      if (cachedUrl == null) {
        CacheKey newKey = CacheKey.of(url);
        memCache.put(newKey, url);
      } else {
        // On a hit the earlier instance replaces the argument, and that instance then serves as
        // both the LoadData key and the fetched URL.
        url = cachedUrl;
      }
    }
    int timeout = (Integer) options.get(TIMEOUT);
    HttpUrlFetcher dataFetcher = new HttpUrlFetcher(url, timeout);
    return new LoadData(url, dataFetcher);
  }
}
