package app.state;

import android.os.Parcel;
import android.os.Parcelable;

import app.creators.StateCreator;
import app.metadata.BaseMetadata;

public final class SavedState extends BaseMetadata {

    public static final Parcelable.Creator<SavedState> CREATOR;

    /**
     * Restores the state from a parcel through BaseMetadata.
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
