/*
 * Dagger factory for the view model key string, marked with the HiltViewModelMap key-set
 * qualifier. Both get() and the static provideKey() return KeyModule.provideKey() after a not-null
 * check. create() hands out one shared instance held in InstanceHolder, which the JVM initialises
 * on first use of that nested class.
 */
package moment.follow.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static ViewModelKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(FollowListViewModelModule.KeyModule.provideKey());
  }

  public static final class InstanceHolder {
    public static final ViewModelKeyFactory INSTANCE = new ViewModelKeyFactory();

    private InstanceHolder() {
    }
  }
}
