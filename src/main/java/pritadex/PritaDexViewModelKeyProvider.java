/*
 * Dagger factory that supplies the view-model key string from
 * PritaDexViewModelModule.KeySetModule, both through the Factory get method and through the static
 * provideKey.
 */
package pritadex;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PritaDexViewModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static PritaDexViewModelKeyProvider getInstance() {
    return Holder.INSTANCE;
  }

  public static String provideKey() {
    // checkNotNullFromProvides throws if the module returns null, so callers always get a non-null
    // key.
    return Preconditions.checkNotNullFromProvides(PritaDexViewModelModule.KeySetModule.provideKey());
  }

  public static final class Holder {
    /**
     * One shared stateless instance, created on first access to Holder.
     */
    public static final PritaDexViewModelKeyProvider INSTANCE = new PritaDexViewModelKeyProvider();

    private Holder() {
    }
  }
}
