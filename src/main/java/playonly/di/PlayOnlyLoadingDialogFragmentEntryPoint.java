/*
 * Hilt entry point installed in the fragment component; its one method injects a
 * PlayOnlyLoadingDialogFragment's fields from that component's bindings.
 */
package playonly.di;

import com.lannonex.audio.ui.player.playonly.PlayOnlyLoadingDialogFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(
        topLevelClass = PlayOnlyLoadingDialogFragment.class
)
@GeneratedEntryPoint
public interface PlayOnlyLoadingDialogFragmentEntryPoint {
    void injectPlayOnlyLoadingDialogFragment(PlayOnlyLoadingDialogFragment fragment);
}
