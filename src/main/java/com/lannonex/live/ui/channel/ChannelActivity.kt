/*
 * Shows a refreshable list of rooms, with data from ChannelViewModel passed through a
 * ListRefreshHelper into a lazily created ChannelListAdapter, and lets the user enter a room, open
 * the join-us page or start ChannelCreateActivity. onCreate registers the result launcher first.
 * onInitialize then runs initView, which builds the helper, its data interceptor and the
 * empty-status views before starting the first load, and then initEvent, which wires the title bar
 * and item clicks. Each load passes through the interceptor, which toggles the create button
 * against canCreateRoomSum and adds the join-us footer once. A create screen that returns
 * RESULT_OK with is_refresh_list set makes the list reload.
 */
package com.lannonex.live.ui.channel

import android.content.Intent
import com.lannonex.utils.ktx.getString2
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.recycler.ItemAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.base.data.model.statistical.RoomStatisticalParams
import com.lannonex.base.support.helper.navigation.H5Navigator
import com.lannonex.base.support.helper.navigation.NavigationHelper
import com.lannonex.base.support.helper.refresh.ListRefreshHelper
import com.lannonex.base.support.helper.refresh.ListRefreshHelper.ListRefreshOwner
import com.lannonex.base.support.helper.refresh.buildRefreshHelper
import com.lannonex.base.support.utils.findStatusViewParent
import com.lannonex.adapter.refresh.IRefreshLayout
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.live.R
import com.lannonex.live.data.model.channel.Room
import com.garrilix.status.Status
import com.garrilix.status.StatusController
import dagger.hilt.android.AndroidEntryPoint
import live.databinding.RoomChannelActivityBinding

@Route(path = "/live_new/room/channel/activity")
@AndroidEntryPoint
class ChannelActivity : Hilt_ChannelActivity<RoomChannelActivityBinding>(),
    ListRefreshOwner<Room> {

    companion object

    private val viewModelLazy = superViewModels<ChannelViewModel>()

    /**
     * Null until initView builds it; callers use ?. so calls made before that do nothing.
     */
    private var listRefreshHelper: ListRefreshHelper<Room>? = null

    private val adapterLazy = lazy { ChannelListAdapter() }

    /**
     * Assigned in onCreate through registerActivityLauncher; calling navigateToCreate before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var startActivity: ActivityResultLauncher<Intent>

    // true until the join-us footer has been added
    private var footerAdded: Boolean = true

    override fun getDataList(): ItemAdapter<Room> = this.getChannelAdapter()

    override fun getLayoutId(): Int {
        return R.layout.live_room_channel_activity
    }

    private fun getChannelAdapter() = adapterLazy.value

    private fun getViewModel() = viewModelLazy.value

    private fun registerActivityLauncher() {
        // Registration happens from onCreate because the activity result API requires launchers to
        // be registered before the activity reaches STARTED.
        startActivity = this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            this.handleCreateResult(result)
        }
    }

    private fun handleCreateResult(result: ActivityResult) {
        // Ignores cancelled results and results without an Intent; only an explicit
        // is_refresh_list of true reloads the list.
        if (result?.data == null || result.resultCode != RESULT_OK) return
        result.data?.let {
            if (it.getBooleanExtra("is_refresh_list", false)) {
                listRefreshHelper?.refresh()
            }
        }
    }

    private fun initEvent() {
        // 点击创建房间
        binding.titleBar.rightView.setOnClickListener(CreateRoomClickListener(800, binding.titleBar.rightView, this))

        // 点击房间进房
        getChannelAdapter().setItemChildClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as Room
            val roomId = item.id
            // Rooms without an id are skipped rather than navigated to.
            if (roomId.isNullOrEmpty()) return@setItemChildClickListener
            NavigationHelper.joinTargetRoom(roomId, params = RoomStatisticalParams(1, position))
        }

    }

    private fun initView() {
        // Hides the create button until the first load decides whether another room may be
        // created.
        binding.titleBar.resetRightView(null)
        binding.recyclerView.adapter = getChannelAdapter()
        // 初始化获取数据
        listRefreshHelper = buildRefreshHelper(
            getViewModel(),
            loadingLayoutRes = com.lannonex.base.R.layout.base_status_loading_center,
            emptyLayoutRes = R.layout.live_room_channel_activity_status_empty,
            errorLayoutRes = com.lannonex.base.R.layout.base_status_error_light
        ) { status, helper ->
            if (status == Status.StatusEmpty && getViewModel().hasMore) {
                getStatusView()?.showContent()
            } else {
                helper.refresh()
            }
        }

        listRefreshHelper?.addOnDataInterceptor { _, iListData ->
            // 说明已经有房间
            val canCreateRoomSum = getViewModel().canCreateRoomSum ?: 0
            // Compares the list size minus one against the allowed count, where a null limit
            // counts as 0. Example: limit 2 with 3 items gives 2 <= 2, so the button is hidden;
            // with 2 items, 2 <= 1 fails and the create text shows. An empty list with a null
            // limit gives 0 <= -1, so the text shows as well.
            val curDataSum = (iListData?.getList()?.size ?: 0) - 1
            if (canCreateRoomSum <= curDataSum) {
                binding.titleBar.resetRightView(null)
            } else {
                binding.titleBar.setRightText(R.string.live_channel_create)
            }

            // 显示加入我们
            val dataSize = iListData?.getList()?.size ?: 0
            // The footer is added on the first non-empty load only, because the flag is cleared
            // before the view is added.
            if (dataSize > 0 && footerAdded) {
                footerAdded = false
                getChannelAdapter()
                    .addFooterView(
                        createJoinUsFooter {
                            H5Navigator.jumpByPath("/join-us")
                        }
                    )
            }
            false
        }

        val statusViewController = binding.refreshLayout.findStatusViewParent()
        // The cast is nullable, so a missing status controller or view just leaves the hint text
        // unchanged.
        val emptyStatusTextView = statusViewController?.findView(Status.StatusEmpty, com.lannonex.base.R.id.base_status_hint_content) as TextView?
        emptyStatusTextView?.text = getString2(R.string.live_channel_status_empty_tips)

        statusViewController?.let {
            val linearJoinUs = it.findView(Status.StatusEmpty, R.id.join_us_layout) as LinearLayout?
            linearJoinUs?.setOnClickListener(JoinUsClickListener(800, linearJoinUs))
        }
        // 点击创建房间
        val emptyStatusCreateRoom = statusViewController?.findView(Status.StatusEmpty, R.id.tv_create) as TextView?
        emptyStatusCreateRoom?.setOnClickListener {
            navigateToCreate()
        }

        // 自动刷新
        listRefreshHelper?.refreshAndShowLoading()
    }

    override fun getStatusView(): StatusController? {
        return super<ListRefreshOwner>.getStatusView()
    }

    private fun createJoinUsFooter(action: (() -> Unit)): View {
        // With a null root the attach flag has no effect and the inflated view itself is returned,
        // so the click listener sits on the footer's root view.
        return LayoutInflater.from(this).inflate(R.layout.live_room_join_us, null, true).apply {
            setOnClickListener(ActionClickListener(800, this, action))
        }
    }

    private fun navigateToCreate() {
        startActivity.launch(Intent(this, ChannelCreateActivity::class.java))
    }

    override fun getRefreshLayout(): IRefreshLayout {
        return binding.refreshLayout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerActivityLauncher()
    }

    override fun onInitialize() {
        super.onInitialize()
        initView()
        initEvent()
    }

    class ActionClickListener(
        private val interval: Long,
        private val targetView: View,
        private val action: (() -> Unit),
    ) : View.OnClickListener {

        private var lastClickTime: Long = 0L

        override fun onClick(v: View?) {
            val currentClickTime: Long = SystemClock.elapsedRealtime()
            // Debounces by elapsed time: with interval 800, clicks at 1000 and 1500 ms run the
            // action once, and a third click at 1900 runs it again because 900 > 800. Since
            // lastClickTime starts at 0, the first click passes once device uptime exceeds the
            // interval.
            if ((currentClickTime - lastClickTime > interval) || ((this as Any) is Checkable)) {
                lastClickTime = currentClickTime
                action()
            }
        }
    }

    class CreateRoomClickListener(
        private val interval: Long,
        private val targetView: View,
        private val activity: ChannelActivity,
    ) : View.OnClickListener {

        private var lastClickTime: Long = 0L

        override fun onClick(v: View?) {
            val currentClickTime: Long = SystemClock.elapsedRealtime()
            // Same debounce as ActionClickListener; an accepted click opens the create screen
            // through the result launcher.
            if ((currentClickTime - lastClickTime > interval) || ((this as Any) is Checkable)) {
                lastClickTime = currentClickTime
                activity.navigateToCreate()
            }
        }
    }

    class JoinUsClickListener(
        private val interval: Long,
        private val targetView: View,
    ) : View.OnClickListener {

        private var lastClickTime: Long = 0L

        override fun onClick(v: View?) {
            val currentClickTime: Long = SystemClock.elapsedRealtime()
            // Same debounce; the empty-state join-us row and the footer open the same path but
            // keep separate timers.
            if ((currentClickTime - lastClickTime > interval) || ((this as Any) is Checkable)) {
                lastClickTime = currentClickTime
                H5Navigator.jumpByPath("/join-us")
            }
        }
    }
}
