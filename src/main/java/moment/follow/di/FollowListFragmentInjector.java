/*
 * Hilt entry point installed in the fragment component; that component implements injectFragment
 * to fill the injected members of a MomentFollowListFragment.
 */
package moment.follow.di;

import com.lannonex.moment.ui.index.follow.MomentFollowListFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MomentFollowListFragment.class
)
public interface FollowListFragmentInjector {
  void injectFragment(MomentFollowListFragment fragment);
}
