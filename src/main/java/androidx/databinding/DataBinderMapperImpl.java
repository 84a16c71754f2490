package androidx.databinding;

// What the data-binding processor generates: DataBindingUtil loads this class, which hands on to the app's mapper.
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new yc.com.physician.DataBinderMapperImpl());
  }
}
