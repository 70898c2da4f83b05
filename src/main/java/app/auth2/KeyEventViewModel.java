/*
 * A view model with two observable values that start empty: the latest KeyEvent and a Boolean
 * flag.
 */
package app.auth2;

import android.view.KeyEvent;
import androidx.lifecycle.MutableLiveData;

public final class KeyEventViewModel extends BaseViewModel {
    public final MutableLiveData<KeyEvent> keyEvents = new MutableLiveData<>();
    public final MutableLiveData<Boolean> keyHandled = new MutableLiveData<>();
}
