/*
 * Hilt entry point in the fragment component whose single method injects a
 * MessageListDialogFragment, letting generated code reach that fragment's bindings.
 */
package fragment.hilt.base;

import com.lannonex.message.ui.index.MessageListDialogFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(topLevelClass = MessageListDialogFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface MessageListFragmentEntryPoint 
{
	
	void inject(MessageListDialogFragment fragment);
	
}
