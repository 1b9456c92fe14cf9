package injection;

import com.lannonex.live.ui.vote.result.VoteResultDialogFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VoteResultDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VoteResultFragmentInjector {
  /**
   * The fragment component implements this; Hilt_VoteResultDialogFragment.inject() casts the
   * component to it to fill the dialog's fields.
   */
  void injectVoteResultDialogFragment(VoteResultDialogFragment voteResultDialogFragment);
}
