package app.loader;

import factory.MediaStoreLoaderFactory;

import android.content.Context;

/**
 * Adds nothing of its own; the context and class go straight to MediaStoreLoaderFactory.
 */
public final class ContextLoaderFactory extends MediaStoreLoaderFactory {
  public ContextLoaderFactory(Context context, Class cls) {
    super(context, cls);
  }
}
