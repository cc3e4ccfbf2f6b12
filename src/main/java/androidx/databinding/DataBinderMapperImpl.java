package androidx.databinding;

/**
 * The app's mapper, which the data binding tools generate into every app that uses data binding:
 * it merges the app module's mapper (and, through it, its dependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lornetec.DataBinderMapperImpl());
  }
}
