package app.state;

import android.os.Parcel;
import android.os.Parcelable;

import app.creators.StateCreator;
import androidx.media3.extractor.metadata.flac.VorbisComment;

public final class SavedState extends VorbisComment {

    public static final Parcelable.Creator<SavedState> CREATOR;

    /**
     * Restores the state from a parcel through VorbisComment.
     */
    public SavedState(Parcel parcel) {
        super(parcel);
    }

    public SavedState(String name, String value) {
        super(name, value);
    }

    static {
        // Parcelable requires CREATOR to rebuild instances from a Parcel.
        CREATOR = new StateCreator(9);
    }
}
