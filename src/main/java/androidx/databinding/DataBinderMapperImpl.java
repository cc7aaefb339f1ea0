package androidx.databinding;

/**
 * The mapper DataBindingUtil loads. It starts from the app module's mapper, which brings in the
 * mappers of every module and library it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.pelbemex.app.DataBinderMapperImpl());
  }
}
