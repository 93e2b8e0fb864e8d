package androidx.databinding;

/**
 * The merged mapper that the data-binding compiler generates into the app
 * (androidx.databinding.DataBinderMapperImpl); the compiler does not run here, so it is written out.
 * It joins the app's mapper, and through it the library mappers that one names.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new com.welritia.bidwhistoffline.DataBinderMapperImpl());
    }
}
