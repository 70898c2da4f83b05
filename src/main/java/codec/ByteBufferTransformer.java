package codec;

import array.ByteArrayRef;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

import java.nio.ByteBuffer;

import com.bumptech.glide.load.resource.bytes.BytesResource;

import com.bumptech.glide.load.resource.gif.GifDrawable;


/**
 * Transformer chosen by kind: 0 passes resources through, any other kind copies image bytes into a
 * BytesResource.
 */
public final class ByteBufferTransformer implements Transformer {
    public final int kind;

    public ByteBufferTransformer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Resource transform(Resource resource, Options options) {
        switch (kind) {
            case 0:
                // Kind 0 returns the same instance, so IDENTITY never copies.
                return resource;
            default:
                // Throws ClassCastException unless the resource holds a GifDrawable whose data is a
                // byte buffer.
                ByteBuffer buffer = ((GifDrawable) resource.get()).getBuffer().asReadOnlyBuffer();
                // Only a writable array-backed buffer exposes its backing array directly
                ByteArrayRef arrayRef;
                if (!buffer.isReadOnly() && buffer.hasArray()) {
                    byte[] backing = buffer.array();
                    int arrayOffset = buffer.arrayOffset();
                    int limit = buffer.limit();
                    arrayRef = new ByteArrayRef();
                    arrayRef.array = backing;
                    arrayRef.offset = arrayOffset;
                    arrayRef.limit = limit;
                } else {
                    arrayRef = null;
                }
                byte[] content;
                // The backing array is handed out without copying only when the view spans it
                // exactly from offset 0.
                if (arrayRef != null && arrayRef.offset == 0 && arrayRef.limit == ((byte[]) arrayRef.array).length) {
                    content = buffer.array();
                } else {
                    // Copies bytes 0 to limit whatever the current position is; reading through
                    // another view leaves buffer's position unchanged.
                    ByteBuffer copy = buffer.asReadOnlyBuffer();
                    content = new byte[copy.limit()];
                    copy.position(0);
                    copy.get(content);
                }
                return new BytesResource(content);
        }
    }

    public static final ByteBufferTransformer IDENTITY = new ByteBufferTransformer(0);
}
