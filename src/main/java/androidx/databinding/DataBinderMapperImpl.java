package androidx.databinding;

/**
 * The mapper that the data binding compiler generates per app, and that DataBindingUtil creates:
 * it hands layouts to the app's own mapper, which names the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Package-private: only DataBindingUtil, in the same package, creates it.
     */
    DataBinderMapperImpl() {
        addMapper(new com.lanridex.gartetia.DataBinderMapperImpl());
    }
}
