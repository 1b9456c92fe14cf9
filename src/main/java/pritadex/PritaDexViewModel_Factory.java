/*
 * Dagger factory that builds a PritaDexViewModel from a MomentRepository, either through a stored
 * provider or directly through newInstance.
 */
package pritadex;

import com.lannonex.moment.data.MomentRepository;
import com.lannonex.moment.ui.topic.square.square.PritaDexViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PritaDexViewModel_Factory implements Factory<PritaDexViewModel> {
  public final Provider<MomentRepository> momentRepositoryProvider;

  public PritaDexViewModel_Factory(Provider<MomentRepository> momentRepositoryProvider) {
    this.momentRepositoryProvider = momentRepositoryProvider;
  }

  @Override
  public PritaDexViewModel get() {
    // Asks the provider for a repository on every call and builds a new view model each time;
    // nothing is cached here.
    return newInstance(momentRepositoryProvider.get());
  }

  public static PritaDexViewModel_Factory create(
      Provider<MomentRepository> momentRepositoryProvider) {
    return new PritaDexViewModel_Factory(momentRepositoryProvider);
  }

  /**
   * Skips the provider and builds the view model around the repository it is given.
   */
  public static PritaDexViewModel newInstance(MomentRepository momentRepository) {
    return new PritaDexViewModel(momentRepository);
  }
}
