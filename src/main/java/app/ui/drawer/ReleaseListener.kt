/*
 * Callback pair for release and delete actions, accepted by ActionBar's listener methods.
 */
package app.ui.drawer

interface ReleaseListener {
    /** 发布动作回调
     */
    fun onRelease()

    /**
     * 删除动作回调
     */
    fun onDelete()
}
