package codec;

import transform.TransformOptions;

import resource.Resource;

public interface Transformer {

    /**
     * Produces a resource from the given one under the given options.
     */
    Resource transform(Resource resource,  TransformOptions options);
}
