package factory;

import android.content.Context;
import android.net.Uri;

import app.loader.UriModelLoader;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.File;

/** Builds the MediaStore uri loader for one data class over the file and uri loaders registered for it. */
public abstract class MediaStoreLoaderFactory implements ModelLoaderFactory {
  private final Context context;
  private final Class dataClass;

  public MediaStoreLoaderFactory(Context context, Class dataClass) {
    this.context = context;
    this.dataClass = dataClass;
  }

  @Override
  public final ModelLoader build(MultiModelLoaderFactory multiFactory) {
    return new UriModelLoader(context, multiFactory.build(File.class, dataClass),
        multiFactory.build(Uri.class, dataClass), dataClass);
  }

  @Override
  public final void teardown() {
  }
}
