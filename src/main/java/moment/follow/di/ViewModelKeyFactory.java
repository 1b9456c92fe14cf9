package moment.follow.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.e_2;
import dagger.internal.j_2;

/**
 * One shared instance exists, created when InstanceHolder is first loaded, which happens on the
 * first create() call.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewModelKeyFactory implements e_2<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static ViewModelKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideKey() {
    // This delegates to KeyModule.provideKey so the key string is defined in only one place.
    return j_2.f(FollowListViewModelModule.KeyModule.provideKey());
  }

  public static final class InstanceHolder {
    public static final ViewModelKeyFactory INSTANCE = new ViewModelKeyFactory();

    private InstanceHolder() {
    }
  }
}
