/*
 * Hilt entry point in the fragment component with one method that injects a DecorationHost;
 * HiltDecorationFragment casts its generated component to this type to call it.
 */
package fragment.hilt.decoration;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

import com.lannonex.user.ui.decoration.core.DecorationHost;

@OriginatingElement(topLevelClass = DecorationHost.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface DecorationEntryPoint 
{
	
	void inject(DecorationHost fragment);
	
}
