/*
 * Single-method contract for anything that can be dismissed.
 */
package app.ui.drawer

interface Dismissable {
    /**
     * 关闭
     */
    fun dismiss()
}
