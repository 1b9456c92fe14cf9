/*
 * Single-method receiver through which each DialogEvent is delivered for handling.
 */
package app.ui.dialog

interface DialogEventHandler {
    fun handleAction(action: DialogEvent)
}
