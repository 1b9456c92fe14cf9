/*
 * Hilt entry point installed in the fragment component; its one method injects an
 * OperationMoreBottomDialog's fields from that component's bindings.
 */
package message.di;

import com.lannonex.message.widget.popup.OperationMoreBottomDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = OperationMoreBottomDialog.class
)
@GeneratedEntryPoint
public interface OperationMoreBottomDialogEntryPoint {
  void injectOperationMoreBottomDialog(OperationMoreBottomDialog fragment);
}
