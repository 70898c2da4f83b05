/*
 * Binds the sign-in screen's clicks to a view model. The public constructor maps the root's views
 * into a ten-slot array, passes five to the base class, clears the binding tags and builds two
 * ClickHandler objects with this binding and ids 1 and 2, then calls invalidateAll(), which sets
 * flag 2. The next executeBindings() attaches those handlers to forgotPasswordText and
 * signUpButton, and _internalCallbackOnClick tests the same ids to choose a LoginViewModel call;
 * viewModel must be assigned for a click to do anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import app.auth2.LoginViewModel;
import callback.ClickHandler;

import org.syrolio.box.R;

public final class SearchBarBinding extends SearchBarBaseBinding implements ClickHandler.Listener {
    /**
     * Slots 3 to 9 come from this map; slots 0, 1 and 2, cast to ConstraintLayout, TextView and
     * Button, have no id entry here.
     */
    public static final SparseIntArray VIEW_IDS;

    public final ClickHandler forgotPasswordListener;
    public final ClickHandler signUpListener;
    /**
     * Starts at -1, with all bits set, so hasPendingBindings() is true before any pass. The constructor's invalidateAll() then
     * replaces it with 2.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.guideline2, 3);
        sparseIntArray.put(R.id.guideline3, 4);
        sparseIntArray.put(R.id.titleTextView, 5);
        sparseIntArray.put(R.id.accountEditText, 6);
        sparseIntArray.put(R.id.passwordEditText, 7);
        sparseIntArray.put(R.id.searchButton, 8);
        sparseIntArray.put(R.id.buttonsFlow, 9);
    }

    public SearchBarBinding(View view) {
        // The ten-slot array must hold a view of the cast type at each index the private
        // constructor reads, or that cast throws ClassCastException.
        this(view, ViewDataBinding.mapBindings(view, 10, null, VIEW_IDS));
    }

    private SearchBarBinding(View view, Object[] views) {
        super(null, view, (EditText) views[6], (TextView) views[1],
                (EditText) views[7], (Button) views[2],
                (Button) views[8]);
        Flow flow = (Flow) views[9];
        Guideline guideline = (Guideline) views[3];
        Guideline secondGuideline = (Guideline) views[4];
        TextView textView = (TextView) views[5];
        this.forgotPasswordText.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        this.signUpButton.setTag(null);
        setRootTag(view);
        // executeBindings() attaches both listeners when bit 2 is set, and invalidateAll() sets bit 2, so both must be
        // assigned before invalidateAll() is called.
        this.forgotPasswordListener = new ClickHandler(this, 1);
        this.signUpListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    /** Source 1, the text link, opens password recovery; source 2, the button, opens sign-up. */
    @Override
    public void _internalCallbackOnClick(int sourceId, View view) {
        // The cast throws ClassCastException if viewModel holds a ViewModel that is not a
        // LoginViewModel.
        LoginViewModel viewModel = (LoginViewModel) this.viewModel;
        // With no view model set, a click is dropped instead of failing.
        if (viewModel == null) {
            return;
        }
        if (sourceId == 1) {
            viewModel.openRecovery();
        } else {
            // Reached for every sourceId other than 1, not only 2.
            viewModel.openSignUp();
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Observable source) {
        return false;
    }

    @Override
    public void executeBindings() {
        long flags = 0L;
        // Read and clear happen in one locked block, so an invalidateAll() on another thread after
        // it leaves flag 2 for the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // forgotPasswordListener goes on forgotPasswordText and signUpListener on signUpButton. accountEditText,
        // passwordEditText and searchButton get no listener here.
        if ((flags & 2L) != 0) {
            this.forgotPasswordText.setOnClickListener(this.forgotPasswordListener);
            this.signUpButton.setOnClickListener(this.signUpListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
}
