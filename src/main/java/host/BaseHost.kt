package host

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.facade.LiveRoomManager
import app.livedata.setValueSafely
import com.lannonex.base.data.model.room.CurrentRoomStateInfo

/**
 * A room host: the app-wide LiveRoomManager plus the shared room state it publishes.
 */
interface BaseHost : LiveRoomManager {

    /** The state the floating window and other screens show for the current room. */
    fun currentRoomStateInfo(): MutableLiveData<CurrentRoomStateInfo?>

    override val roomState: LiveData<CurrentRoomStateInfo?>
        get() = currentRoomStateInfo()

    /**
     * The block edits the held state in place and returns true to republish it; nothing happens
     * while no state is held.
     */
    fun updateRoomStateInfo(block: (CurrentRoomStateInfo) -> Boolean) {
        val value = currentRoomStateInfo().value
        if (value != null && block(value)) {
            currentRoomStateInfo().setValueSafely(value)
        }
    }
}
