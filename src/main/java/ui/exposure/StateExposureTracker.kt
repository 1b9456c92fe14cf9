/*
 * Tracks exposure only for views that are StateViewContainer instances and reports the pending
 * positions in one batch.
 */
package ui.exposure

import android.view.View
import com.lannonex.base.ui.adapter.loadmore.StateViewContainer

abstract class StateExposureTracker : ExposureTracker() {
    override fun isViewExposable(view: View): Boolean {
        return view is StateViewContainer
    }

    override fun reportExposure() {
        if (exposedIds.isNotEmpty()) {
            onExposed(exposedIds)
            // onExposed receives the live list, which is cleared right after it returns; nothing
            // is sent while the list is empty.
            clearExposed()
        }
    }
}
