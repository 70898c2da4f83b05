/*
 * Maps a Glide resource to another resource, given decode options.
 */
package codec;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

public interface Transformer {

    Resource transform(Resource resource,  Options options);
}
