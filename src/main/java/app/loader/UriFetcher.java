/*
 * A Glide DataFetcher that chooses one of two model loaders when loadData runs, then forwards
 * loading, cancelling and cleanup to the fetcher that loader built. The delegate exists only once
 * loading has started. A cancel before that only sets the flag, which loadData checks after
 * storing the delegate, so a cancelled load is not started.
 */
package app.loader;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoader.LoadData;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Fetches a MediaStore uri: from its file where storage is legacy, else from the uri itself (the
 * original, unredacted one where the app may read media locations).
 */
public final class UriFetcher implements DataFetcher {
  private final Context context;
  private final ModelLoader fileLoader;
  private final ModelLoader uriLoader;
  private final Uri uri;
  private final int width;
  private final int height;
  private final Options options;
  private final Class dataClass;
  /**
   * Both fields are volatile so a write in one method is seen by the others on any thread.
   */
  private volatile boolean cancelled;
  private volatile DataFetcher delegate;

  public UriFetcher(Context context, ModelLoader fileLoader, ModelLoader uriLoader, Uri uri, int width,
      int height, Options options, Class dataClass) {
    this.context = context;
    this.fileLoader = fileLoader;
    this.uriLoader = uriLoader;
    this.uri = uri;
    this.width = width;
    this.height = height;
    this.options = options;
    this.dataClass = dataClass;
  }

  @Override
  public void loadData(Priority priority, DataCallback callback) {
    try {
      LoadData data;
      // Legacy storage: the real file path is read from the DATA column and loaded as a File.
      if (Environment.isExternalStorageLegacy()) {
        data = fileLoader.buildLoadData(file(), width, height, options);
      } else {
        // With ACCESS_MEDIA_LOCATION granted, setRequireOriginal asks for the unredacted content;
        // otherwise the plain uri is used.
        boolean original = context.checkSelfPermission(Manifest.permission.ACCESS_MEDIA_LOCATION)
            == PackageManager.PERMISSION_GRANTED;
        data = uriLoader.buildLoadData(original ? MediaStore.setRequireOriginal(uri) : uri, width, height, options);
      }
      // No loader could handle the model: this is reported as a failure and no delegate is set.
      if (data == null) {
        callback.onLoadFailed(new IllegalArgumentException("Failed to build fetcher for: " + uri));
        return;
      }
      // Stored before the flag check, so a cancel that arrived earlier still reaches this fetcher
      // through cancel().
      delegate = data.fetcher;
      if (cancelled) {
        cancel();
      } else {
        data.fetcher.loadData(priority, callback);
      }
    } catch (FileNotFoundException e) {
      // Only the legacy path throws this, when file() finds no path.
      callback.onLoadFailed(e);
    }
  }

  private File file() throws FileNotFoundException {
    String column = MediaStore.MediaColumns.DATA;
    try (Cursor cursor = context.getContentResolver().query(uri, new String[] {column}, null, null, null)) {
      // The path stays null when the cursor is null or has no row; a null resource is allowed in
      // try-with-resources and is simply not closed.
      String path = cursor != null && cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndexOrThrow(column)) : null;
      if (TextUtils.isEmpty(path)) {
        throw new FileNotFoundException("No file path in the media store for: " + uri);
      }
      return new File(path);
    }
  }

  @Override
  public void cleanup() {
    DataFetcher local = delegate;
    if (local != null) {
      local.cleanup();
    }
  }

  @Override
  public void cancel() {
    cancelled = true;
    DataFetcher local = delegate;
    if (local != null) {
      local.cancel();
    }
  }

  @Override
  public Class getDataClass() {
    return dataClass;
  }

  @Override
  public DataSource getDataSource() {
    return DataSource.LOCAL;
  }
}
