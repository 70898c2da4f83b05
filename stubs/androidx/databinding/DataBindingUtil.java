// Stand-in for androidx.databinding.DataBindingUtil (databinding-runtime, not served): holds the app's mapper.
package androidx.databinding;

import android.view.View;

public class DataBindingUtil {
    public static DataBinderMapperImpl sMapper = new DataBinderMapperImpl();

    static ViewDataBinding bind(View root, int layoutId) {
        return sMapper.getDataBinder(root, layoutId);
    }
}
