/*
 * Shows, inside a room screen, up to two programmes that have not started yet. Once attached to a
 * host, it looks up the room context and programme handler through that host. It observes the
 * handler's programme list, keeps only entries whose start time is at or after now, and shows
 * itself only in a program room that is not broadcasting and has entries. Tapping the state button
 * flips the item's remind flag, redraws the row, logs an event and passes the item to the handler.
 * Tapping the avatar opens the user details dialog.
 */
package com.lannonex.live.ui.room.audio.programme

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lannonex.base.data.enums.room.RoomType
import com.lannonex.live.R
import com.lannonex.live.data.enums.RoomTheme
import com.lannonex.live.data.model.programme.ProgrammeData
import com.lannonex.live.support.room.RoomChildComponent
import com.lannonex.live.support.room.RoomContext
import com.lannonex.live.support.room.RoomFragmentHost
import com.lannonex.live.support.room.getRoomDataService
import com.lannonex.live.ui.room.base.user.RoomUserDetailsDialog
import com.lannonex.utils.ktx.unwrapActivity
import app.date.DateUtils2
import app.tracking.EventTracker
import com.lannonex.base.R as BaseR

class ProgrammeWidget : RecyclerView, RoomChildComponent {
    /**
     * The handler and room context are derived from this host on each access. They are null before
     * `attachFragmentHost` and again after `onStop`.
     */
    var roomView: RoomFragmentHost? = null

    private val adapter: ProgrammeAdapter by lazy {
        ProgrammeAdapter()
    }

    /**
     * The handler is looked up from the room context by the ProgrammeHandler class's simple name
     * on every access.
     */
    private val programmeHandler: ProgrammeHandler?
        get() = roomContext?.getHandler(ProgrammeHandler::class.java.simpleName) as ProgrammeHandler?

    private val roomContext: RoomContext?
        get() = roomView?.roomContext

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    init {
        setAdapter(adapter)
        setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false))
        // Only the views registered here deliver child clicks to the listener below.
        adapter.addChildClickViewIds(R.id.tv_state, R.id.iv_avatar)
        adapter.setOnItemChildClickListener { _, view, position ->
            adapter.data[position].let { data ->
                when (view.id) {
                    R.id.tv_state -> {
                        // Anything other than false, including null, counts as reminded, so a tap
                        // turns it off. Both branches log the same event and differ only in the
                        // second argument.
                        if (data.remind != false) {
                            data.remind = false
                            adapter.notifyItemChanged(position)
                            EventTracker.trackLiveProgramRemind(
                                3,
                                2,
                                data.roomId,
                                data.id
                            )
                        } else {
                            data.remind = true
                            adapter.notifyItemChanged(position)
                            EventTracker.trackLiveProgramRemind(
                                3,
                                1,
                                data.roomId,
                                data.id
                            )
                        }
                        // The local flag and redraw happen first. The handler then receives the
                        // item already holding the new remind value.
                        saveProgramme(data)
                    }

                    // The dialog opens only when the context unwraps to an AppCompatActivity and
                    // the item has a login.
                    R.id.iv_avatar -> {
                        (context.unwrapActivity() as? AppCompatActivity)?.let { activity ->
                            activity.supportFragmentManager?.let { fragment ->
                                data.login?.let { login ->
                                    RoomUserDetailsDialog.FACTORY.create(login, 1).showSafely(fragment)
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    override fun attachFragmentHost(view: RoomFragmentHost) {
        // This must be set first, because `programmeHandler` and `roomContext` both read
        // `roomView`. Otherwise every lookup below yields null and nothing is observed.
        roomView = view
        programmeHandler?.programListLiveData?.observe(view.lifecycleOwner) {
            val list = mutableListOf<ProgrammeData>()
            it?.forEach { data ->
                if ((data.programStartDate ?: 0L) >= DateUtils2.currentTimeMillis()) {
                    list.add(data)
                }
            }
            // Only the first two remaining entries are shown, in list order. For example, 5
            // upcoming entries show the first 2.
            adapter.setList(list.take(2))

            // The visibility observer registered here reads the `list` built from this emission of
            // the programme list.
            if (isProgramRoom() == true) {
                roomContext?.getRoomDataService()?.inBroadcast?.observe(view.lifecycleOwner) {
                    // Broadcasting hides the widget. Otherwise it is shown only when this emission
                    // left at least one upcoming entry. A null value counts as not broadcasting.
                    if (it == true) {
                        visibility = View.GONE
                    } else {
                        if (list.isEmpty()) {
                            visibility = View.GONE
                        } else {
                            visibility = View.VISIBLE
                        }
                    }
                }
            } else {
                visibility = View.GONE
            }
        }

        // The theme is passed to the adapter for the row colours and also picks the container
        // background: dark gets one shape and any other value gets the light one.
        roomContext?.getRoomDataService()?.theme?.observe(view.lifecycleOwner) {
            adapter.applyTheme(it)
            if (it == RoomTheme.DARK) {
                setBackgroundResource(BaseR.drawable.base_shape_a30_000000_12dp)
            } else {
                setBackgroundResource(BaseR.drawable.base_shape_a70_ffffff_12dp)
            }
        }
    }

    fun saveProgramme(data: ProgrammeData) {
        programmeHandler?.remindProgramme(data)
    }

    /**
     * True only when a room context exists and its type is PROGRAM_ROOM. A missing context gives
     * false, which hides the widget.
     */
    fun isProgramRoom(): Boolean? {
        return roomContext?.roomType == RoomType.PROGRAM_ROOM
    }

    override fun onStop() {
        // Dropping the host makes the handler and context lookups null. Later clicks then reach no
        // handler.
        roomView = null
    }
}
