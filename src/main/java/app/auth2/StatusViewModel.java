package app.auth2;

import android.view.KeyEvent;
import androidx.lifecycle.MutableLiveData;

/**
 * Holds only two live data fields on top of BaseViewModel.
 */
public final class StatusViewModel extends BaseViewModel {
    public final MutableLiveData<KeyEvent> primaryLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> secondaryLiveData = new MutableLiveData<>();
}
