/*
 * Shows official channels as a banner of cards, with a scale-style tab strip kept in step, and
 * sends card show, slip and play events to statistics. Channel lists arrive through newInstance
 * arguments, setModuleInfo or setChannelList. setModuleInfo keeps the data in pendingModuleInfo
 * until the binding exists, and onInitialize replays it after setupBanner has built the banner and
 * scale helper. setChannelList rebuilds the banner, adapter and tabs, then returns to the card
 * whose id is held in currentCardId. The drag-end listener compares the current real position with
 * lastCardPosition and lastSlipPosition so that each move is reported once.
 */
package com.lannonex.fenbevo.ui.main.home.official

import android.view.View
import com.lannonex.utils.ktx.getColor
import com.lannonex.utils.ktx.dp
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zhpan.bannerview.utils.BannerUtils
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.lannonex.base.data.enums.SkinTheme
import com.lannonex.base.data.model.statistical.RoomStatisticalParams
import com.lannonex.base.support.event.room.RoomLatestStateEvent
import com.lannonex.base.support.helper.navigation.NavigationHelper
import com.lannonex.base.R as BaseR
import com.lannonex.fenbevo.R
import com.lannonex.fenbevo.data.model.home.FMFeedModuleInfo
import com.lannonex.fenbevo.data.model.home.HomeSkinResource
import com.lannonex.fenbevo.data.model.home.room.OfficialChannelBean
import com.lannonex.fenbevo.ui.main.MainGlobalViewModel
import com.lannonex.core.vm.viewmodel.superGlobalViewModels
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.utils.ktx.getString2
import com.lannonex.utils.ktx.showToast
import com.lannonex.widget.scale.ScalePageTransformer
import com.lannonex.widget.scale.ScaleRecyclerHelper
import app.binding2.OfficialRoomFragmentBinding
import app.date.DateUtils2
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import dagger.hilt.android.AndroidEntryPoint
import live.stats.LiveStatistics
import app.tracking.EventTracker

@AndroidEntryPoint
@Route(path = "/app/main/fragment/fm/official")
class OfficialFragment : Hilt_OfficialFragment<OfficialRoomFragmentBinding>()  {

    /**
     * Created in setupBanner on the banner's inner RecyclerView and bound to scaleTabView. It
     * stays null until then, which is why setChannelList uses a safe call.
     */
    private var scaleHelper: ScaleRecyclerHelper? = null

    // 当前轮播图卡片
    private var currentCardId: String? = null
    // 当前轮播图卡片位置
    private var lastCardPosition: Int = -1
    // 上一次轮播图卡片滑动位置
    private var lastSlipPosition: Int = -1
    // 编程定位时跳过页面选择回调
    private var pageSelectionEnabled: Boolean = true



    // 上一次轮播图卡片滑动所在的房屋ID
    private var lastSlipRoomId: String? = null
    /**
     * Set by setModuleInfo only while the binding is not ready. onInitialize later feeds its
     * officialList to setChannelList, and the field is not cleared after that.
     */
    private var pendingModuleInfo: FMFeedModuleInfo? = null

    companion object {

        // 创建Fragment实例的静态方法
        fun newInstance(data: List<OfficialChannelBean>?): OfficialFragment {
            return OfficialFragment().apply {
                // The "official_data" key must match the one onInitialize reads back.
                arguments = bundleOf("official_data" to data)
            }
        }
    }

    /**
     * 设置频道列表
     */
    fun setChannelList(channelList: List<OfficialChannelBean>) {
        pageSelectionEnabled = false
        // Resetting both positions to -1 means the next drag end always differs from them, so it
        // logs a show and a slip.
        lastCardPosition = -1
        lastSlipPosition = -1
        binding.bannerView.create(channelList)
        adapter.onDataChanged()
        scaleHelper?.resetScrollOffset()
        binding.scaleTabView.data = channelList.map { it.name.orEmpty() }.toMutableList()
        // Cards are matched by id, not by position. If the remembered card is gone, the banner is
        // not repositioned.
        val targetItem = channelList.firstOrNull { bean -> bean.id == currentCardId }
        logD("currentCardId:$currentCardId targetItem:${targetItem?.name}")
        if (targetItem != null) {
            val resetPosition = channelList.indexOf(targetItem)
            logD("currentCardId:$currentCardId resetPosition:$resetPosition")
            if (resetPosition >= 0) {
                // Both the banner and the tab strip move without animation so the two stay
                // aligned.
                binding.bannerView.setCurrentItem(resetPosition, false)
                binding.scaleTabView.scrollToIndex(resetPosition, false)
            }
        }
        pageSelectionEnabled = true
        logCardShow()
    }

    // Skin Change Observer
    override fun onInitializeAfter() {
        super.onInitializeAfter()
        // Observing with viewLifecycleOwner limits skin updates to the current view's lifetime.
        mainGlobalViewModel.skinResourceLiveData.observe(viewLifecycleOwner) { skin ->
            applySkin(skin)
        }


        // The value emitted is the program whose remind state changed. The toast and the count
        // change only run when some card in the banner lists that program. The tracking call at
        // the end runs in every case.
        observeData(officialViewModel.remindSuccess, {
            if (binding.bannerView.data.firstOrNull { roomInfo ->
                    val item = roomInfo as OfficialChannelBean
                    item.programDTOList != null && item.programDTOList!!.contains(it)
                } != null && binding.bannerView.data.indexOf(
                    binding.bannerView.data.firstOrNull { roomInfo ->
                        val item = roomInfo as OfficialChannelBean
                        item.programDTOList != null && item.programDTOList!!.contains(
                            it
                        )
                    }) >= 0
            ) {
                // Gives milliseconds until the program starts. A missing start date counts as 0,
                // which makes the value very negative, so the "begin minute" message is chosen.
                val kotlin = ((it.programStartDate ?: 0L) - System.currentTimeMillis())
                logI("节目开始距离现在的时间=$kotlin")
                if (it.remind == false) {
                    showToast(getString2(R.string.app_channel_cancel_remind))
                } else {
                    // 5 * 60 * 1000 = 300000 ms. For example, a start 10 minutes away gives
                    // 600000, which is greater, so the five-minute toast is shown.
                    if (kotlin > 5 * 60 * 1_000) {
                        showToast(getString2(R.string.app_channel_five_remind))
                    } else {
                        showToast(getString2(R.string.app_channel_begin_minute_remind))
                    }

                }
                // When setting a remind, a null or negative count is treated as 0 before adding 1:
                // null→1, -2→1, 4→5. When cancelling, null is treated as 1, so null→0 and 3→2.
                if (it.remind == true) it.subscribeNumber =
                    (if ((it.subscribeNumber ?: 0) > 0) it.subscribeNumber ?: 0 else 0) + 1
                else it.subscribeNumber = (it.subscribeNumber ?: 1) - 1

                // The program's own tagPosition picks which adapter row is refreshed.
                adapter.notifyItemChanged(it.tagPosition)
            }
            // Sends remind type 1 when remind is true, and 2 when it is false or null.
            EventTracker.trackLiveProgramRemind(1, if (it.remind == true) 1 else 2, it.roomId, it.id)
        })
        // position indexes the adapter's program, while pos is that program's card in the banner.
        // A tap on a card other than the centred one only scrolls to it.
        adapter.itemClickListener = itemClickListener@{ adapter, view, position, data, pos ->
            val item = adapter.getItem(position) ?: return@itemClickListener
            when (view.id) {
                R.id.layout_program -> { //选中状态
                    if (pos != binding.bannerView.currentItem) {
                        binding.bannerView.setCurrentItem(pos, true)
                        return@itemClickListener
                    }
                    // The program counts as live only when now is strictly between its start and
                    // end. Missing dates count as 0, so such a program is never live. A null
                    // online count becomes 0, not 1.
                    if (((item.programStartDate ?: 0L) < DateUtils2.currentTimeMillis() && (item.programEndDate ?: 0L) > DateUtils2.currentTimeMillis())) {
                        item.onlinePeopleNumber =
                            if (item.onlinePeopleNumber == null) 0 else item.onlinePeopleNumber!! + 1
                        adapter.asRecyclerAdapter().notifyItemChanged(item.tagPosition)
                    }
                    LiveStatistics.trackOfficialCardPlay(
                        item.roomId,
                        data.id //data:轮播图卡片ID，item：节目卡片ID
                    )

                    //进入房间
                    item.roomId?.let { NavigationHelper.joinTargetRoom(it, params = RoomStatisticalParams(2, position)) }
                }
                R.id.iv_subscribe -> { //点击提醒
                    // The result comes back through the remindSuccess observer above.
                    officialViewModel.remindProgramme(item)
                }
            }
        }


    }

    // Skin Application Logic
    fun applySkin(skin: HomeSkinResource) {
        val backgroundDrawable = skin.backgroundDrawable
        val skinTheme = skin.skinTheme
        binding.layoutHeaderBg.background = backgroundDrawable

        // LIGHT uses dark text, dark lines and the red cursor. Every other theme uses white text
        // and lines with the plain cursor.
        when (skinTheme) {
            SkinTheme.LIGHT -> {
                binding.scaleTabView.textColor = BaseR.color.base_color_000000_40.getColor()
                binding.scaleTabView.selectedTextColor = BaseR.color.base_color_000000_90.getColor()
                binding.scaleTabView.largeScaleLineColor = BaseR.color.base_color_000000_20.getColor()
                binding.scaleTabView.smallScaleLineColor = BaseR.color.base_color_000000_20.getColor()
                binding.ivCursor.setImageResource(com.lannonex.fenbevo.R.drawable.app_main_fm_head_scale_cursor_red)
            }
            else -> {
                binding.scaleTabView.textColor = BaseR.color.base_color_ffffff_80.getColor()
                binding.scaleTabView.selectedTextColor = BaseR.color.base_color_ffffff.getColor()
                binding.scaleTabView.largeScaleLineColor = BaseR.color.base_color_ffffff.getColor()
                binding.scaleTabView.smallScaleLineColor = com.lannonex.base.R.color.base_color_ffffff_70.getColor()
                binding.ivCursor.setImageResource(com.lannonex.fenbevo.R.drawable.app_main_fm_head_scale_cursor)
            }
        }
    }

    private val officialViewModel by superViewModels<OfficialViewModel>()
    private val mainGlobalViewModel: MainGlobalViewModel by superGlobalViewModels()
    /**
     * A single lazy adapter serves the banner, the click handling and the remind refresh. It is
     * created once per fragment instance.
     */
    private val adapter by lazy { OfficialAdapter() }


    override fun getLayoutResId(): Int = R.layout.app_home_official_room_fragment

    override fun onDestroyView() {
        super.onDestroyView()
        // The banner is emptied before the adapter's onCleared runs.
        binding.bannerView.refreshData(mutableListOf<OfficialChannelBean>())
        adapter.onCleared()
    }

    // 事件总线订阅（房间状态变化）
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomCreateEvent(event: RoomLatestStateEvent) {//房间状态变化回调
    }

    /**
     * setupBanner must run first, because setChannelList needs the banner's adapter and
     * scaleHelper to be in place.
     */
    override fun onInitialize() {
        super.onInitialize()


        setupBanner()

        // The Root Layout Logic for Overlap
        val navBarHeight = 58.dp + ImmersionBar.getStatusBarHeight(this@OfficialFragment) // Top Bar High.
        
        // Adjust Root Layout
        binding.rootLayout.post {
            // Running inside post defers the resize to the view's message queue, after the current
            // pass.
            val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 309.dp + navBarHeight + 12.dp)
            
            // Apply margins to pull it up over the nav bar
            params.topMargin = -navBarHeight
            binding.rootLayout.layoutParams = params
            
            // Apply the height without the bottom 12dp to background
            binding.layoutHeaderBg.layoutParams.height = params.height - 12.dp
        }

        // 设置嵌套滚动，要不banner 和 vp2.横向滚动 会有点嵌套
        binding.bannerView.findViewById<View?>(R.id.main_view_pager)
            ?.let { viewPager ->
                (viewPager as ViewPager2).getChildAt(0)?.let { child ->
                    if (child is RecyclerView) {
                        // ViewPager2's first child is its inner RecyclerView. If the pager or that
                        // child is missing, this step is skipped.
                        child.isNestedScrollingEnabled = false
                    }
                }
            }

        // 已初始化好的情况下 重新绑定..
        arguments?.get("official_data")?.let { data ->
            if (data is List<*>) {
                setChannelList(data as List<OfficialChannelBean>)
            }
        }
        // If both arguments and pendingModuleInfo hold data, setChannelList runs twice, and the
        // module info's list ends up shown.
        pendingModuleInfo?.let { info ->
            info.officialList?.let { setChannelList(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        // A show is logged on every resume, even for the same card. lastCardPosition is left
        // unchanged.
        logCardShow()
    }

    /**
     * 上报轮播图卡片显示
     */
    fun logCardShow() {
        logD("logStatisticalCardShow() position:${getCurrentPosition()} position2:${getViewPager2().currentItem}")
        // Returns without logging when the current position has no channel, for example when the
        // data is empty.
        val channel = getCurrentChannel() ?: return
        LiveStatistics.trackOfficialCardShow(channel.bindRoomId.orEmpty(), channel.id.orEmpty())
    }

    /**
     * 轮播图卡片滑动结束时
     */
    fun logCardSlip(isDragging: Boolean) {
        logD("logStatisticalCardSlip() isDragging:$isDragging position:${getCurrentPosition()} position2:${getViewPager2().currentItem}")
        val channel = getCurrentChannel() ?: return
        val slipRoomId = channel.bindRoomId.orEmpty()
        // A drag reports type 2 and anything else reports type 1.
        val slipType = if (isDragging) 2 else 1
        // The first slip sends "" as the previous room. After each slip, the current room is saved
        // for the next report.
        LiveStatistics.trackOfficialCardSlip(slipType, lastSlipRoomId ?: "", slipRoomId)
        lastSlipRoomId = slipRoomId
    }

    fun setModuleInfo(moduleInfo: FMFeedModuleInfo?, fromRefresher: Boolean) {
        // Once the binding exists, only refresher calls with non-null info apply a list, and other
        // calls are dropped. Before that, the last call wins, even a null one.
        if (isBindingInitialized) {
            if (fromRefresher && moduleInfo != null) {
                moduleInfo.officialList?.let { setChannelList(it) }
            }
            return
        }
        pendingModuleInfo = moduleInfo
    }

    private fun setupBanner() {
        // The 12dp page margin and the 50dp reveal on each side also give the per-page width used
        // by the scale helper below.
        val margin = 12.dp
        val pageMargin = 50.dp

        binding.bannerView
            .setPageTransformer(ScalePageTransformer(0.89f))
            .setPageMargin(margin)
            .setRevealWidth(pageMargin, pageMargin)
            .setAdapter(adapter)
            .registerOnPageChangeCallback(object : androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(pagePosition: Int) {
                    super.onPageSelected(pagePosition)
                    logD("onPageSelected() position:$pagePosition")
                    // Page selections caused by setChannelList are ignored, so currentCardId keeps
                    // the card chosen by the user.
                    if (pageSelectionEnabled) {
                        binding.bannerView.data.getOrNull(pagePosition)?.let { item ->
                            currentCardId = (item as? OfficialChannelBean)?.id
                            logD("onPageSelected() currentCardId:$currentCardId")
                        }
                    }
                }
            }).setOnPageClickListener { view, position ->
                if (position == binding.bannerView.currentItem) {
                    // A click on the centred card marks its live programs, joins its bound room
                    // and logs a play. A click on a side card scrolls to it.
                    val item = binding.bannerView.data[position]
                    if (item is OfficialChannelBean) {
                        if (!item.programDTOList.isNullOrEmpty()) {
                            item.programDTOList!!.forEach {
                                // Programs that are not live at this moment are skipped. A missing
                                // start or end date counts as 0.
                                if (!((it.programStartDate ?: 0L) < DateUtils2.currentTimeMillis() && (it.programEndDate ?: 0L) > DateUtils2.currentTimeMillis())) return@forEach
                                it.onlinePeopleNumber =
                                    if (it.onlinePeopleNumber == null) 0 else it.onlinePeopleNumber!! + 1
                                adapter.notifyItemChanged(it.tagPosition)
                            }
                        }
                        // A null bindRoomId is passed on as an empty string.
                        NavigationHelper.joinTargetRoom(item.bindRoomId.orEmpty(), params = RoomStatisticalParams(2, position))

                        LiveStatistics.trackOfficialCardPlay(item.bindRoomId, item.id)
                    }
                } else {
                    binding.bannerView.setCurrentItem(position, true)
                }
            }.create()


        // Subtracting 2 × (12 + 50) = 124dp from the RecyclerView width gives one page. For
        // example, 360dp gives 236dp. The width is computed on the first call and reused
        // afterwards.
        scaleHelper = object : ScaleRecyclerHelper(getRecyclerView()) {
            var cachedWidth: Int? = null

            override fun getRecyclerWidth(): Int {
                if (null == cachedWidth) {
                    cachedWidth = getRecyclerView().width - 2 * (margin + pageMargin)
                }
                return cachedWidth ?: 0
            }
        }.apply {
            dragEndListener = (object : ScaleRecyclerHelper.DragEndListener {
                override fun onDragEnd(isDragging: Boolean) {
                    val currentItemPosition = getCurrentPosition()
                    logD("onScrolledEnd() isDragging:$isDragging currentItemPosition:$currentItemPosition lastLogSlipCardPosition:$lastSlipPosition")
                    // A show is logged only when the position differs from the previous drag end.
                    // Since setChannelList resets both positions to -1, the first drag after a
                    // reload always logs.
                    if (currentItemPosition != lastCardPosition) {
                        // 位置发生了变化则判定轮播图卡片的显示改变
                        logCardShow()
                    }
                    lastCardPosition = currentItemPosition
                    if (currentItemPosition != lastSlipPosition) {
                        logCardSlip(isDragging = isDragging)
                    }
                    lastSlipPosition = currentItemPosition
                }
            })
        }
        // Binds the tab strip to the helper, so the tabs follow the banner's scrolling.
        scaleHelper?.let(binding.scaleTabView::setupWithAdapter)
    }

    // 获取 RecyclerView
    private fun getRecyclerView() = getViewPager2().getChildAt(0) as RecyclerView

    // 获取 ViewPager2
    fun getViewPager2() = binding.bannerView.findViewById<View>(R.id.main_view_pager) as ViewPager2

    // 获取当前轮播图卡片
    private fun getCurrentChannel() = (binding.bannerView.data.getOrNull(getCurrentPosition()) as? OfficialChannelBean)

    /**
     * Converts the ViewPager2 item index into an index into the banner data, using the data size.
     * getCurrentChannel and the logging use this position.
     */
    private fun getCurrentPosition() = BannerUtils.getRealPosition(getViewPager2().currentItem, binding.bannerView.data.size)
}
