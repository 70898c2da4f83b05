package app.loader;

import factory.MultiModelLoaderFactory;

import android.content.Context;

/**
 * Adds nothing of its own; the context and class go straight to MultiModelLoaderFactory.
 */
public final class ContextLoaderFactory extends MultiModelLoaderFactory {
  public ContextLoaderFactory(Context context, Class cls) {
    super(context, cls);
  }
}
