/*
 * Turns parcel data back into objects for Android's Parcelable machinery. The kind fixed at
 * construction chooses the class in both createFromParcel and newArray.
 */
package app.creators;

import android.os.Parcel;
import android.os.Parcelable;

import app.metadata.PictureMetadata;
import app.state.FlacVorbisComment;
import app.ui.sheet.BottomSheetSavedState;

/**
 * Parcelable creator chosen by kind: 8 rebuilds a BottomSheetSavedState, 9 a FlacVorbisComment and 14 a
 * PictureMetadata.
 */
public final class StateCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public StateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (kind) {
            case 8:
                return new BottomSheetSavedState(parcel, classLoader);
            case 9:
                return new FlacVorbisComment(parcel);
            // Any kind other than 8 or 9 lands here, so an unlisted kind still builds a
            // PictureMetadata instead of failing.
            default:
                return new PictureMetadata(parcel);
        }
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Delegates with a null loader. Only kind 8 forwards the loader, so the other kinds read
        // the same either way.
        return createFromParcel(parcel, null);
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 8:
                return new BottomSheetSavedState[size];
            case 9:
                return new FlacVorbisComment[size];
            default:
                return new PictureMetadata[size];
        }
    }
}
