package com.lannonex.live.ui.room.base.message.list

import android.content.Context
import com.lannonex.utils.ktx.getString2
import com.lannonex.utils.ktx.dp
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lannonex.adapter.refresh.RefreshLayout
import com.lannonex.live.R
import com.lannonex.live.data.enums.RoomTheme
import com.lannonex.live.support.room.RoomChildComponent
import com.lannonex.live.support.room.RoomFragmentHost
import com.lannonex.live.support.room.getRoomDataService
import com.lannonex.live.support.room.getRoomMessageService
import com.lannonex.live.ui.room.base.core.service.data.RoomDataService
import com.lannonex.live.ui.room.base.core.service.message.RoomMessageService
import com.lannonex.live.ui.room.base.message.list.core.RoomMessageAdapter
import com.lannonex.utils.ktx.dp
import com.lannonex.widget.scrollToEndDelayed
import com.lannonex.widget.smoothScrollToEnd
import decoration.LinearSpacingDecoration
import live.room.statistical.RoomStatisticsReporter
import app.tracking.EventTracker

abstract class RoomMessageListWidget : FrameLayout, RoomChildComponent, RoomMessageService.MessageListener {

    private lateinit var _adapter: RoomMessageAdapter

    val adapter: RoomMessageAdapter
        get() = _adapter

    private var atBottom = true
    protected var tipsOffset = 0

    var roomView: RoomFragmentHost? = null

    private val dataService: RoomDataService?
        get() {
            return roomView?.roomContext?.getRoomDataService()
        }

    val messageService: RoomMessageService?
        get() {
            return roomView?.roomContext?.getRoomMessageService()
        }

    val layoutManager: LinearLayoutManager
        get() {
            return recyclerView.layoutManager as? LinearLayoutManager
                    ?: LinearLayoutManager(context)
        }

    val refreshLayout: RefreshLayout
        get() {
            return findViewById(R.id.refreshLayout)
        }

    val messageTipsWidget: RoomMessageTipsWidget
        get() {
            return findViewById(R.id.message_tips_widget)
        }

    private val recyclerView: RecyclerView
        get() {
            return findViewById(R.id.recyclerView)
        }

    private var messageOverflow = false

    private var theme: RoomTheme? = RoomTheme.LIGHT

    private fun initRecyclerView() {
        recyclerView.layoutManager = object : LinearLayoutManager(context, VERTICAL, false) {
            override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
                try {
                    super.onLayoutChildren(recycler, state)
                } catch (e: java.lang.Exception) {
                    EventTracker.logException("onLayoutChildren() " + e.message)
                    logE("onLayoutChildren()", e, save = true)
                }
            }
        }
        recyclerView.setItemViewCacheSize(5)
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setOnRefreshListener {
            messageService?.recordHandler?.loadHistory()
        }

        recyclerView.addItemDecoration(LinearSpacingDecoration(15.dp, false, true))
    }

    fun isAtBottom(): Boolean {
        return atBottom
    }

    fun setAtBottom(atBottom: Boolean) {
        this.atBottom = atBottom
    }

    open fun applyTheme(theme: RoomTheme?) {
        if (this.theme === theme) {
            return
        }
        this.theme = theme
        adapter.notifyItemRangeChanged(0, adapter.itemCount, 1)
    }

    open fun updateTipsOffset(offset: Int) {
        this.tipsOffset = offset
        messageTipsWidget.setNewMessageCount(offset)
    }

    override fun onOverflowTrimmed() {
        logI("onMessageOverflow()", save = true)
        messageOverflow = true
        refreshLayout.setEnableLoadMore(false)
    }

    override fun showLatestMessage(smooth: Boolean) {
        if (smooth) {
            recyclerView.smoothScrollToEnd(maxSmoothItems = 10)
        } else {
            recyclerView.scrollToEndDelayed()
        }
        updateTipsOffset(0)
    }

    class DebouncedClickListener(private val interval: Long, private val tipsWidget: RoomMessageTipsWidget, private val roomWidget: RoomMessageListWidget) : View.OnClickListener {
        private var lastClickTime = 0L

        override fun onClick(v: View?) {
            val currentTime = SystemClock.elapsedRealtime()
            if (currentTime - lastClickTime > interval || (this as Any) is Checkable) {
                lastClickTime = currentTime
                RoomStatisticsReporter.reportEvent("room_newmsg_back_click")
                roomWidget.showLatestMessage()
                roomWidget.setAtBottom(true)
            }
        }
    }

    override fun attachFragmentHost(view: RoomFragmentHost) {
        logI("onStart()", save = true)
        roomView = view
        adapter.setRoom(view)
        if (messageService == null) {
            logE("onStart() messageService is null")
            return
        }
        adapter.setData(messageService!!.messageList)
        showLatestMessage(false)
        messageService?.add(this)
        dataService?.theme?.observe(view.lifecycleOwner) { newTheme ->
            applyTheme(newTheme)
        }
        messageService?.recordHandler?.resultLiveData?.observe(view.lifecycleOwner,
                {
                    logD("recordHandler.resultLiveData success list:" + it.getList()?.size)
                    if (it.isHasNextPage() && !messageOverflow) {
                        refreshLayout.setEnableLoadMore(true)
                    } else {
                        refreshLayout.setEnableLoadMore(false)
                    }
                    refreshLayout.finishRefresh(true)
                }, {
            logE("recordHandler.resultLiveData failure $it")
            refreshLayout.finishRefresh(false)
        })

    }

    override fun onMessagesInserted(position: Int, itemCount: Int, refresh: Boolean) {
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        // Only an insert at the very top while the top is visible counts as not scrolled
        val scrolled = !(position == 0 && firstVisibleItem == position)
        if (refresh) {
            adapter.notifyItemRangeInserted(position, itemCount)
        } else {
            adapter.notifyDataSetChanged()
        }
        if (atBottom) {
            showLatestMessage()
        } else if (scrolled) {
            updateTipsOffset(tipsOffset + itemCount)
        }
    }

    override fun onPayloadUpdated(position: Int, payload: Any?) {
        adapter.notifyItemChanged(position.plus(adapter.headerLayoutCount), payload)
    }

    override fun onRemoved(position: Int, itemCount: Int) {
        adapter.notifyItemRangeRemoved(position, itemCount)
        if (adapter.itemCount == 0) {
            atBottom = true
            updateTipsOffset(0)
        }
    }

    override fun onStop() {
        logI("onStop()", save = true)
        messageService?.remove(this)
        adapter.onCleared()
        roomView = null
    }


    open fun updateBackToLatestTip(lastVisibleItemPosition: Int?) {
        if (lastVisibleItemPosition == null) {
            return
        }
        if (tipsOffset > 0) {
            return
        }
        if (adapter.itemCount - lastVisibleItemPosition > 30) {
            messageTipsWidget.updateTips(getString2(R.string.live_room_message_back_to_latest))
        } else {
            messageTipsWidget.updateTips(null)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (atBottom && oldh > 0) {
            postDelayed({
                showLatestMessage(true)
            }, 200)
        }
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : this(context, attrs, defStyle, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int, defStyleRes: Int) : super(context, attrs, defStyle, defStyleRes) {
        LayoutInflater.from(getContext()).inflate(R.layout.live_room_widget_message_list, this, true)
        initRecyclerView()
        initListeners()
    }

    private fun initListeners() {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager = layoutManager
                val firstVisible = layoutManager.findFirstVisibleItemPosition()
                val lastVisible = layoutManager.findLastVisibleItemPosition()
                adapter.updateScrollState(newState != RecyclerView.SCROLL_STATE_IDLE, firstVisible, lastVisible)
                val lastCompletelyVisible = layoutManager.findLastCompletelyVisibleItemPosition()
                if (lastCompletelyVisible == adapter.itemCount - 1) {
                    setAtBottom(true)
                }
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return
                }
                if (isAtBottom()) {
                    updateTipsOffset(0)
                } else {
                    updateBackToLatestTip(lastCompletelyVisible)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dy < 0) {
                    setAtBottom(false)
                }
            }
        })
        messageTipsWidget.setOnClickListener(DebouncedClickListener(800L, messageTipsWidget, this))
    }

    fun setAdapter(adapter: RoomMessageAdapter) {
        _adapter = adapter
        adapter.setOnActionListener(object : RoomMessageAdapter.OnActionListener {
            override fun onAction(action: String, payload: Any?) {
                this@RoomMessageListWidget.onAction(action, payload)
            }
        })
        recyclerView.adapter = adapter
    }

    open fun onAction(action: String, payload: Any?) {

    }
}
