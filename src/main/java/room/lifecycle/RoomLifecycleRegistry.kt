/*
 * Holds a room's current lifecycle state and notifies registered observers when an event moves it
 * to a new state. handleLifecycleEvent filters the event, updates currentState and then
 * dispatches; once the state is STOPPED, no later event is accepted.
 */
package room.lifecycle

import com.lannonex.live.support.room.RoomContext
import com.lannonex.live.support.room.lifecycle.RoomLifecycle
import logging.Loggable
import java.util.concurrent.CopyOnWriteArrayList

class RoomLifecycleRegistry : RoomLifecycle(), Loggable {

    /**
     * A copy-on-write list lets an observer add or remove observers inside onStateChanged, because
     * iteration runs over a snapshot.
     */
    private val observers = CopyOnWriteArrayList<RoomStateObserver>()

    override var currentState: State = State.INITIALIZED

    override fun addObserver(observer: RoomStateObserver) {
        observers.add(observer)
    }

    override fun removeObserver(observer: RoomStateObserver) {
        observers.remove(observer)
    }

    private fun dispatchEvent(roomContext: RoomContext, event: Event) {
        logD("dispatchEvent() event:$event", save = true)
        observers.forEach {
            it.onStateChanged(roomContext, event)
        }

        // After ON_STOP every observer is dropped, so callbacks have to be added again to hear any
        // later event.
        if (event == Event.ON_STOP) {
            //停止后清空所有监听
            observers.clear()
        }
    }

    fun handleLifecycleEvent(context: RoomContext, event: Event) {
        logI("handleLifecycleEvent() event:$event", save = true)
        if (currentState == State.STOPPED) {
            logI("handleLifecycleEvent() 停止状态", save = true)
            return
        }
        val targetState = event.targetState
        // An event whose target state is already current is ignored, so observers are not notified
        // twice for it.
        if (currentState == targetState) {
            return
        }
        logI("handleLifecycleEvent() state:$targetState", save = true)
        currentState = targetState
        dispatchEvent(context, event)
    }
}
