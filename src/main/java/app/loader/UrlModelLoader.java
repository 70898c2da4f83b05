package app.loader;

import load.Option;
import load.Options;

import com.bumptech.glide.load.data.l_2;
import com.bumptech.glide.manager.k_2;

import model.CacheKey;
import model.GlideUrl;
import model.LoadData;
import model.MemoryCache;
import model.ModelLoader;

import java.util.ArrayDeque;

import caching.Cache;

/**
 * Builds load data for GlideUrl models, swapping in an equal URL already held in the model cache
 * when one exists.
 */
public final class UrlModelLoader implements ModelLoader {

  public static final Option TIMEOUT = Option.a(2500,
      "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");

  public final k_2 modelCache;

  public UrlModelLoader(k_2 cache) {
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
    k_2 cache = modelCache;
    if (cache != null) {
      CacheKey key = CacheKey.of(url);
      Cache memCache = (MemoryCache) cache.w;
      Object cached = memCache.get(key);
      // The lookup key goes back to the shared pool under its lock, so the put below takes a fresh
      // key instead of the pooled one.
      ArrayDeque pool = CacheKey.pool;
      synchronized (pool) {
        pool.offer(key);
      }
      GlideUrl cachedUrl = (GlideUrl) cached;
      if (cachedUrl == null) {
        CacheKey newKey = CacheKey.of(url);
        memCache.put(newKey, url);
      } else {
        url = cachedUrl;
      }
    }
    // The timeout is read from the options on every call, so each request can carry its own value.
    int timeout = (Integer) options.get(TIMEOUT);
    l_2 dataFetcher = new l_2(url, timeout);
    return new LoadData(url, dataFetcher);
  }
}
