/*
 * Tests the app's Glide pieces under Robolectric. These cover loading a Glide module by class
 * name, ByteBufferTransformer in its identity and GIF forms, and ContextLoaderFactory, whose
 * loader takes media store content URIs and passes them to the Uri loader it is given. They also
 * cover UrlModelLoader with its KeyedModelCache, and equality of SimpleTransitionOptions.
 * textLoader stands in for the Uri loader, and its fetcher answers synchronously, so the media
 * store path runs without I/O.
 */
package lib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.graphics.Bitmap;
import android.net.Uri;
import androidx.core.util.Pools;
import app.loader.ContextLoaderFactory;
import app.loader.UrlModelLoader;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;
import java.io.File;
import model.KeyedModelCache;
import codec.ByteBufferTransformer;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.UnitTransformation;
import com.bumptech.glide.load.resource.gif.GifBitmapProvider;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import static org.junit.Assert.assertNotEquals;
import com.bumptech.glide.SimpleTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.request.transition.NoTransition;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GlideTest {

    // A 1x1 GIF.
    private static final byte[] GIF = {0x47, 0x49, 0x46, 0x38, 0x39, 0x61, 1, 0, 1, 0, (byte) 0x80, 0, 0, 0, 0, 0,
            (byte) 0xff, (byte) 0xff, (byte) 0xff, 0x21, (byte) 0xf9, 4, 1, 0, 0, 0, 0, 0x2c, 0, 0, 0, 0, 1, 0, 1, 0, 0,
            2, 2, 0x44, 1, 0, 0x3b};

    /** A module as a manifest names it. */
    public static class NamedModule implements com.bumptech.glide.module.GlideModule {
        /**
         * Empty bodies: only whether the class can be loaded by name is checked.
         */
        @Override public void applyOptions(android.content.Context context, com.bumptech.glide.GlideBuilder builder) {}
        @Override public void registerComponents(android.content.Context context, com.bumptech.glide.Glide glide, com.bumptech.glide.Registry registry) {}
    }

    @Test
    public void aNamedGlideModuleLoadsAndAnyOtherClassIsRefused() {
        // A GlideModule class loads; Object is not one and is refused with a RuntimeException.
        ui.util.UiUtils.Companion.loadGlideModule(NamedModule.class.getName());
        org.junit.Assert.assertThrows(RuntimeException.class, () -> ui.util.UiUtils.Companion.loadGlideModule(Object.class.getName()));
    }

    @Test
    public void identityHandsBackTheSameResource() {
        Resource resource = new SimpleResource<>("x");
        // IDENTITY returns the very resource object it is given.
        assertSame(resource, ByteBufferTransformer.IDENTITY.transform(resource, new Options()));
    }

    @Test
    public void gifKindGivesTheGifBytes() {
        // read parses the GIF bytes into the decoder before the drawable is built on it.
        StandardGifDecoder decoder = new StandardGifDecoder(new GifBitmapProvider(new BitmapPoolAdapter()));
        decoder.read(GIF);
        // Frame size and first-frame bitmap are both 1 by 1, matching the image.
        GifDrawable gif = new GifDrawable(RuntimeEnvironment.getApplication(), decoder, UnitTransformation.get(), 1, 1,
                Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        // With 1 passed to the constructor, transform returns the decoder's GIF bytes, equal to
        // the input array.
        Resource bytes = new ByteBufferTransformer(1).transform(new SimpleResource<>(gif), new Options());
        assertArrayEquals(GIF, (byte[]) bytes.get());
    }

    /** Loads any model as the text "from " and the model, through a fetcher that answers at once. */
    private static ModelLoader textLoader() {
        return new ModelLoader() {
            @Override
            public LoadData buildLoadData(Object model, int width, int height, Options options) {
                // The source key is the model itself wrapped in ObjectKey.
                return new LoadData(new ObjectKey(model), new DataFetcher() {
                    @Override
                    public void loadData(Priority priority, DataCallback callback) {
                        // Answers before returning, so the callback has run when loadData returns.
                        callback.onDataReady("from " + model);
                    }

                    @Override
                    public void cleanup() { }

                    @Override
                    public void cancel() { }

                    @Override
                    public Class getDataClass() {
                        return String.class;
                    }

                    @Override
                    public DataSource getDataSource() {
                        return DataSource.LOCAL;
                    }
                });
            }

            @Override
            public boolean handles(Object model) {
                // Accepts every model, so the false for a file URI below comes from the built
                // loader itself.
                return true;
            }
        };
    }

    @Test
    public void mediaStoreLoaderTakesMediaStoreUrisAndFetchesThemThroughTheUriLoader() {
        // Returns textLoader for Uri models and null for any other pair of classes.
        MultiModelLoaderFactory registered = new MultiModelLoaderFactory(new Pools.SimplePool<>(1)) {
            @Override
            public synchronized ModelLoader build(Class model, Class data) {
                return model == Uri.class ? textLoader() : null;
            }
        };
        // The built loader takes its Uri loader from the registered factory.
        ModelLoader loader = new ContextLoaderFactory(RuntimeEnvironment.getApplication(), String.class).build(registered);
        Uri image = Uri.parse("content://media/external/images/media/7");
        assertTrue(loader.handles(image));
        // A file URI is not a media store URI and is refused.
        assertFalse(loader.handles(Uri.fromFile(new File("/x.png"))));
        ModelLoader.LoadData data = loader.buildLoadData(image, 10, 10, new Options());
        // The source key wraps the Uri itself.
        assertEquals(new ObjectKey(image), data.sourceKey);
        Object[] got = {null};
        // The callback stores either the data or the error; because textLoader answers at once,
        // got is filled when loadData returns.
        data.fetcher.loadData(Priority.NORMAL, new DataFetcher.DataCallback() {
            @Override
            public void onDataReady(Object result) {
                got[0] = result;
            }

            @Override
            public void onLoadFailed(Exception e) {
                got[0] = e;
            }
        });
        // The data went through textLoader: the text from followed by the URI.
        assertEquals("from " + image, got[0]);
    }

    @Test
    public void urlLoaderSwapsInTheEqualUrlItCachedFirst() {
        UrlModelLoader loader = new UrlModelLoader(new KeyedModelCache(10));
        GlideUrl first = new GlideUrl("http://host/logo.png");
        loader.buildLoadData(first, 0, 0, new Options());
        // An equal second GlideUrl is replaced by the first, cached instance in the source key.
        ModelLoader.LoadData data = loader.buildLoadData(new GlideUrl("http://host/logo.png"), 0, 0, new Options());
        assertSame(first, data.sourceKey);
        // Fetching goes through Glide's HttpUrlFetcher.
        assertTrue(data.fetcher instanceof HttpUrlFetcher);
    }

    @Test
    public void transitionOptionsCloneKeepsTheTransitionAndMatchesOnlyTheSameOne() {
        SimpleTransitionOptions options = new SimpleTransitionOptions();
        options.transitionFactory = NoTransition.getFactory();
        // clone keeps the same factory object, and equals and hashCode follow it.
        SimpleTransitionOptions copy = options.clone();
        assertSame(options.transitionFactory, copy.transitionFactory);
        assertEquals(options, copy);
        assertEquals(options.hashCode(), copy.hashCode());
        // A different factory makes the two options unequal.
        copy.transitionFactory = new DrawableCrossFadeFactory.Builder().build();
        assertNotEquals(options, copy);
    }
}
