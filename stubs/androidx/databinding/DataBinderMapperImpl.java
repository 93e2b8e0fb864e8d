// Stand-in for the merged mapper the data-binding compiler generates into every app
// (androidx.databinding.DataBinderMapperImpl); the compiler does not run here. It joins the app's
// mapper (and through it the library mappers it names).
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        // The app mapper is added here once its binding classes compile.
    }
}
