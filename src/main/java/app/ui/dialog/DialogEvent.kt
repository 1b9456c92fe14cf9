/*
 * Defines the UI requests sent as events: a dialog built on an Activity, a message, a toast,
 * showing or hiding an icon, and a route with a tag.
 */
package app.ui.dialog

import android.app.Activity
import android.app.Dialog

open class DialogEvent {

    class ShowDialog(val build: Activity.() -> Dialog) : DialogEvent()
    class ShowMessage(val message: CharSequence?) : DialogEvent()
    class ShowToast(val id: Int? = null, val message: CharSequence? = null) : DialogEvent()
    class ShowIcon(val id: Int? = null) : DialogEvent()
    class HideIcon(val id: Int? = null) : DialogEvent()
    class RouteEvent(val path: String, val tag: Any?) : DialogEvent()
}
