// Stand-in for androidx.databinding.ObservableField (databinding-runtime, not served): a value whose changes are told to its callbacks.
package androidx.databinding;

public class ObservableField<T> extends BaseObservable {
    public T mValue;
}
