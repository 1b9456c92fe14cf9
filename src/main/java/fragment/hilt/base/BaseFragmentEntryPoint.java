/*
 * Hilt entry point in the fragment component with one method that injects an
 * InjectedBindingFragment; HiltFragment casts its generated component to this type to call it.
 */
package fragment.hilt.base;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(topLevelClass = InjectedBindingFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BaseFragmentEntryPoint 
{
	
	void inject2(InjectedBindingFragment fragment);
	
}
