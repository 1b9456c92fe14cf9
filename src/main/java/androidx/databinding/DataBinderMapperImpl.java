package androidx.databinding;

/**
 * The mapper the data-binding runtime loads by this name (DataBindingUtil). It joins the mappers
 * of the app's modules: each is named here and loaded when a lookup first needs it, the way the
 * runtime loads feature mappers, so a module whose mapper is not in the build is passed over.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.lannonex.fenbevo");
        addMapper("com.lannonex.base");
        addMapper("com.lannonex.user");
        addMapper("com.lannonex.live");
        addMapper("com.lannonex.message");
        addMapper("com.lannonex.moment");
        addMapper("com.lannonex.audio");
        addMapper("com.lannonex.wallet");
        addMapper("com.lannonex.other");
        addMapper("com.lannonex.sample");
    }
}
