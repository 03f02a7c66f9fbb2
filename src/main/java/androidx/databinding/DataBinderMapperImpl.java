package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil creates when it loads. It merges this module's mapper,
 * com.melrorix.core.DataBinderMapperImpl; MergedDataBinderMapper.addMapper also adds the mappers
 * that one lists in collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.melrorix.core.DataBinderMapperImpl());
  }
}
