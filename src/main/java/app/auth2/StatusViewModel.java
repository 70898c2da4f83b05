package app.auth2;

/**
 * Holds only two live data fields on top of BaseViewModel.
 */
public final class StatusViewModel extends BaseViewModel {
    public final androidx.lifecycle.z_2 primaryLiveData = new androidx.lifecycle.z_2();
    public final androidx.lifecycle.z_2 secondaryLiveData = new androidx.lifecycle.z_2();
}
