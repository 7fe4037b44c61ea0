/*
 * Merges the pl.brarevo.trucker mapper into this one as its only source, added once at
 * construction.
 */
package androidx.databinding;

/** The mapper DataBindingUtil looks up: the app's layouts' bindings. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new pl.brarevo.trucker.DataBinderMapperImpl());
    }
}
