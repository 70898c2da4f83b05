package androidx.databinding;

/** The app's mapper of every layout to its binding: this module's and those it depends on. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new org.syrolio.box.DataBinderMapperImpl());
    }
}
