/*
 * Flow collector for MainViewModel that handles two streams by mode. Mode 0 posts each CurrentEpg
 * to currentEpgLive. Any other mode reads a User and posts whether the status is "trial" to
 * messageLive. It also posts whether an active or trial subscription is near expiry to errorLive.
 */
package app.auth2;

import app.auth3.CurrentEpg;
import app.auth3.User;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import kotlinx.coroutines.flow.FlowCollector;

public final class SubscriptionStatusCollector implements FlowCollector {
    public final int mode;
    public final MainViewModel owner;

    public SubscriptionStatusCollector(MainViewModel mainViewModel, int mode) {
        this.mode = mode;
        this.owner = mainViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        MainViewModel mainViewModel = this.owner;
        switch (mode) {
            case 0:
                CurrentEpg currentEpg = (CurrentEpg) obj;
                mainViewModel.currentEpgLive.postValue(currentEpg);
                return unit;
            default:
                User user = (User) obj;
                mainViewModel.messageLive.postValue(Boolean.valueOf(Intrinsics.areEqual(user.subscriptionStatus, "trial")));
                MutableLiveData programLive = mainViewModel.errorLive;
                long subscriptionExpire = user.subscriptionExpire;
                if (subscriptionExpire == Long.MIN_VALUE) {
                    // An expiry of Long.MIN_VALUE posts false without the date check, which also
                    // keeps the subtraction below from wrapping.
                    programLive.postValue(Boolean.FALSE);
                } else {
                    // True when an active or trial subscription has at most two whole days left
                    boolean expiresSoon = true;
                    // Expiry and now are both in seconds, and integer division truncates to whole
                    // days. With 3 × 86400 seconds left the count is 3 and false is posted; with 2
                    // days 23 hours it is 2, and the status check follows. A past expiry gives 0
                    // or less and also reaches the status check.
                    if ((subscriptionExpire - (System.currentTimeMillis() / 1000)) / 3600 / 24 > 2) {
                        expiresSoon = false;
                    } else {
                        String subscriptionStatus = user.subscriptionStatus;
                        if (!Intrinsics.areEqual(subscriptionStatus, "active") && !Intrinsics.areEqual(subscriptionStatus, "trial")) {
                            expiresSoon = false;
                        }
                    }
                    programLive.postValue(Boolean.valueOf(expiresSoon));
                }
                return unit;
        }
    }
}
