package androidx.databinding;

/**
 * The mapper the data-binding runtime loads by this name (DataBindingUtil). It joins the mappers
 * of the app's modules: each is named here and loaded when a lookup first needs it, the way the
 * runtime loads feature mappers, so a module whose mapper is not in the build is passed over.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.lannonex.fenbevo.DataBinderMapperImpl");
        addMapper("com.lannonex.base.DataBinderMapperImpl");
        addMapper("com.lannonex.user.DataBinderMapperImpl");
        addMapper("com.lannonex.live.DataBinderMapperImpl");
        addMapper("com.lannonex.message.DataBinderMapperImpl");
        addMapper("com.lannonex.moment.DataBinderMapperImpl");
        addMapper("com.lannonex.audio.DataBinderMapperImpl");
        addMapper("com.lannonex.wallet.DataBinderMapperImpl");
        addMapper("com.lannonex.other.DataBinderMapperImpl");
        addMapper("com.lannonex.sample.DataBinderMapperImpl");
    }
}
