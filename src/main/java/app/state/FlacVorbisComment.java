/*
 * Vorbis comment type whose name-and-value and parcel constructors both pass straight to
 * VorbisComment; its CREATOR is a StateCreator built with 9.
 */
package app.state;

import android.os.Parcel;
import android.os.Parcelable;

import app.creators.StateCreator;
import androidx.media3.extractor.metadata.flac.VorbisComment;

public final class FlacVorbisComment extends VorbisComment {

    public static final Parcelable.Creator<FlacVorbisComment> CREATOR;

    /**
     * Restores the comment from a parcel through VorbisComment.
     */
    public FlacVorbisComment(Parcel parcel) {
        super(parcel);
    }

    public FlacVorbisComment(String name, String value) {
        super(name, value);
    }

    static {
        CREATOR = new StateCreator(9);
    }
}
