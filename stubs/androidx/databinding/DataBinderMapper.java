// Stand-in for androidx.databinding.DataBinderMapper (databinding-runtime, not served): turns an inflated layout into its binding.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    /** The binding of view, inflated from layoutId, or null where this mapper does not know the layout. */
    public abstract ViewDataBinding getDataBinder(View view, int layoutId);

    /** The same for a layout whose root is a merge of several views. */
    public abstract ViewDataBinding getDataBinder(View[] views, int layoutId);

    /** The layout id of a "layout/<name>_0" tag, 0 where unknown. */
    public abstract int getLayoutId(String tag);

    /** Mappers of the modules that this one's layouts depend on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
