package androidx.databinding;

/** The mapper DataBindingUtil loads: the app module's mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.britetro.falconprotv.DataBinderMapperImpl());
    }
}
