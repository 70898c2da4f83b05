/*
 * Glide model loader for Uri models that claims a model only on API 29 and above when it is a
 * MediaStore URI. For each such load it builds LoadData keyed by the Uri itself. The fetching is
 * handed to a UriFetcher, which gets the file and HTTP loaders, the requested size, the options
 * and the data class.
 */
package app.loader;

import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoader.LoadData;

import com.bumptech.glide.signature.ObjectKey;

public final class UriModelLoader implements ModelLoader {

  public final Context appContext;
  public final ModelLoader fileLoader;
  public final ModelLoader httpLoader;
  public final Class dataClass;

  public UriModelLoader(Context context, ModelLoader fileLoader, ModelLoader httpLoader,
      Class dataClass) {
    // Keeps the application context rather than the caller's, so a long-lived loader never pins an
    // activity.
    this.appContext = context.getApplicationContext();
    this.fileLoader = fileLoader;
    this.httpLoader = httpLoader;
    this.dataClass = dataClass;
  }

  @Override
  public final boolean handles(Object model) {
    // Any model that is not a Uri fails this cast with a ClassCastException.
    Uri uri = (Uri) model;
    return Build.VERSION.SDK_INT >= 29 && MediaStoreUtil.isMediaStoreUri(uri);
  }

  @Override
  public final LoadData buildLoadData(Object model, int width, int height, Options options) {
    Uri uri = (Uri) model;
    ObjectKey key = new ObjectKey(uri);
    UriFetcher fetcher = new UriFetcher(appContext, fileLoader, httpLoader, uri, width, height,
        options, dataClass);
    return new LoadData(key, fetcher);
  }
}
