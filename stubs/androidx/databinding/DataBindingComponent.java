// Stand-in for androidx.databinding.DataBindingComponent (databinding-runtime, not served): the binding adapters' holder, none here.
package androidx.databinding;

public interface DataBindingComponent {
}
