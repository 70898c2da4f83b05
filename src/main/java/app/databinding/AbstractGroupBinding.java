package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.d_2;
import androidx.databinding.k_2;

/**
 * Binding base whose only view is the group passed to the constructor.
 */
public abstract class AbstractGroupBinding extends k_2 {

    public final ViewGroup groupView;

    public AbstractGroupBinding(d_2 _bindingComponent, View _root
        , ViewGroup groupView) {
        super(_bindingComponent, _root, 0);
        this.groupView = groupView;
    }
}
