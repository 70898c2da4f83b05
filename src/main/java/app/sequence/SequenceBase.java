package app.sequence;

/**
 * Adds no members; subclasses inherit everything from c_2 through here.
 */
public abstract class SequenceBase extends com.bumptech.glide.c_2 {
}
