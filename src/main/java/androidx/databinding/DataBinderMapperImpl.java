package androidx.databinding;

/**
 * DataBindingUtil's static initializer does {@code new androidx.databinding.DataBinderMapperImpl()}:
 * the data binding compiler generates this class in the app; here it is written by hand and hands
 * over to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.prirara.ai.artific.DataBinderMapperImpl());
  }
}
