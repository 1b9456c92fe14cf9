/*
 * Channel for dialog events: send pushes one, and observe registers an observer tied to a
 * LifecycleOwner.
 */
package app.ui.dialog

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

interface DialogEventSink {
    fun send(event: DialogEvent)
    fun observe(owner: LifecycleOwner, observer: Observer<DialogEvent>)
}
