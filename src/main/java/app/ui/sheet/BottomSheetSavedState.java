/*
 * Saves five BottomSheetBehavior settings alongside a view's saved state so they survive
 * recreation. The behavior constructor snapshots the state, the peek height and three flags.
 * writeToParcel writes them after the superclass state, and the Parcel constructor, reached
 * through the StateCreator, reads them back. Both sides must keep the same order, one int per
 * value, with booleans written as 1 or 0.
 */
package app.ui.sheet;


import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.creators.StateCreator;

public final class BottomSheetSavedState extends androidx.customview.view.AbsSavedState {
    public static final Parcelable.Creator<BottomSheetSavedState> CREATOR = new StateCreator(8);

    public final int firstValue;
    public final int secondValue;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Superclass state goes first because the Parcel constructor's super call reads it before
        // the five ints.
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.firstValue);
        parcel.writeInt(this.secondValue);
        parcel.writeInt(this.firstFlag ? 1 : 0);
        parcel.writeInt(this.secondFlag ? 1 : 0);
        parcel.writeInt(this.thirdFlag ? 1 : 0);
    }

    public BottomSheetSavedState(AbsSavedState absSavedState, BottomSheetBehavior bottomSheetBehavior) {
        super(absSavedState);
        this.firstValue = bottomSheetBehavior.getState();
        this.secondValue = bottomSheetBehavior.getPeekHeight();
        this.firstFlag = bottomSheetBehavior.isFitToContents();
        this.secondFlag = bottomSheetBehavior.isHideable();
        this.thirdFlag = bottomSheetBehavior.getSkipCollapsed();
    }

    public BottomSheetSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Reads in write order; any int other than 1 becomes false.
        this.firstValue = parcel.readInt();
        this.secondValue = parcel.readInt();
        this.firstFlag = parcel.readInt() == 1;
        this.secondFlag = parcel.readInt() == 1;
        this.thirdFlag = parcel.readInt() == 1;
    }
}
