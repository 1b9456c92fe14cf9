package pritadex;

import com.lannonex.moment.ui.topic.square.square.PritaDexListFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

/**
 * Entry point used to inject PritaDexListFragment. The fragment base casts its component to
 * this type.
 */
@OriginatingElement(
  topLevelClass = PritaDexListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PritaDexListFragment_GeneratedInjector {
  void inject(PritaDexListFragment pritaDexListFragment);
}
