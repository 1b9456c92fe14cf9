/*
 * Refreshable adapter holding actions that can be cleared and checked for emptiness; the
 * release-listener methods default to doing nothing.
 */
package app.ui.drawer

import com.lannonex.adapter.refresh.RefreshableAdapter

interface ActionBar: RefreshableAdapter {

    /**
     * Implementations that don't override this ignore the listener.
     */
    fun addReleaseListener(actionListener: ReleaseListener) {
        // Unsupported operate
    }

    fun removeReleaseListener(actionListener: ReleaseListener) {
        // Unsupported operate
    }

    /** 清除 actions
     */
    fun clearActions()

    /** 是否为空
     */
    fun isEmpty(): Boolean
}
