package app.auth2;

import androidx.lifecycle.MutableLiveData;

/**
 * Holds only two live data fields on top of BaseViewModel.
 */
public final class StatusViewModel extends BaseViewModel {
    public final MutableLiveData primaryLiveData = new MutableLiveData();
    public final MutableLiveData secondaryLiveData = new MutableLiveData();
}
