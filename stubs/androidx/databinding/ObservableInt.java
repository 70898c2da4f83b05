// Stand-in for androidx.databinding.ObservableInt (databinding-runtime, not served): an int whose changes are told to its callbacks.
package androidx.databinding;

public class ObservableInt extends BaseObservable {
    public int mValue;
}
