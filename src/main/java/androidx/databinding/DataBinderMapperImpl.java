/*
 * The mapper class DataBindingUtil instantiates by name, wired to the app's own mapper.
 */
package androidx.databinding;

/**
 * What the data-binding processor would generate: DataBindingUtil builds
 * {@code new androidx.databinding.DataBinderMapperImpl()} under exactly this name, so it lives in this
 * package, extends DataBinderMapper (through MergedDataBinderMapper) and has a package-visible
 * no-argument constructor. It holds the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Without this registration, DataBindingUtil finds no binding for the app's layouts.
        addMapper(new com.garvara.tv.AppDataBinderMapper());
    }
}
