/*
 * Fragment-component Hilt entry point; HiltDecorationFragment casts its generated component to
 * this type and calls it to inject a HeadwearFragment.
 */
package headwear;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = HeadwearFragment.class
)
@GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface DecorationFragmentInjector {
    void injectDecorationFragment(HeadwearFragment decorationFragment);
}
