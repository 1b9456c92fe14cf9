/*
 * Dagger factory that builds a MomentFollowListViewModel. get() asks the repository provider for a
 * repository on every call and passes it to newInstance, so each get() yields a new view model.
 * create() only wraps a provider, and newInstance() builds the view model from a repository
 * already in hand without going through any provider.
 */
package moment.follow.di;

import com.lannonex.moment.data.MomentRepository;
import com.lannonex.moment.ui.index.follow.MomentFollowListViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FollowListViewModelFactory implements Factory<MomentFollowListViewModel> {
  // Read once per get(); whether successive calls share one repository depends on how that
  // provider is bound, not on this class.
  public final Provider<MomentRepository> repositoryProvider;

  public FollowListViewModelFactory(Provider<MomentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MomentFollowListViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static FollowListViewModelFactory create(
      Provider<MomentRepository> repositoryProvider) {
    return new FollowListViewModelFactory(repositoryProvider);
  }

  public static MomentFollowListViewModel newInstance(MomentRepository repository) {
    return new MomentFollowListViewModel(repository);
  }
}
