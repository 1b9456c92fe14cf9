/*
 * Header view holding a banner, a personal-card strip and a program-type list, filled by
 * bindModules, which routes each pack by config.type. Clicks on the strip or the list record a
 * statistic and then navigate into a room. Exposure of type items is reported through
 * ExposeHelper, and a full data change of the type adapter dispatches exposure again. moduleId is
 * set only by a PROGRAM_TYPE pack and is read by click and exposure tracking, so until such a pack
 * is bound those report a null tab id.
 */
package com.lannonex.fenbevo.ui.main.widget

import adapter.HomeBannerAdapter
import com.lannonex.utils.ktx.dp
import adapter.ProgramTypeAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding2.HomeHeaderBinding
import app.tracking.EventTracker
import com.lannonex.base.data.enums.room.RoomSwitchType
import com.lannonex.base.data.model.live.room.JoinTypeRoomIntent
import com.lannonex.base.data.model.statistical.RoomStatisticalParams
import com.lannonex.base.support.helper.navigation.NavigationHelper
import com.lannonex.base.support.helper.statistical.list.ExposeHelper
import com.lannonex.fenbevo.R
import com.lannonex.fenbevo.data.model.home.HomeModulePack
import com.lannonex.fenbevo.data.model.home.room.HomeTypeBean
import com.lannonex.utils.ktx.setRoundedOutline
import live.stats.LiveStatistics
import logging.Loggable
import ui.exposure.StateExposureTracker

/**
 * 呐喊、分类布局
 */
class HomeHeaderLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr), Loggable {

    /**
     * Inflating with attachToParent true adds the header layout as a child of this FrameLayout.
     */
    val binding: HomeHeaderBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.app_home_header,
        this,
        true
    )

    private val typeAdapter = ProgramTypeAdapter()
    private var exposeHelper: ExposeHelper? = null

    private var moduleId: String? = null

    /**
     * Property initializers run before this block, so binding and typeAdapter already exist when
     * these two methods use them.
     */
    init {
        initViews()
        initEvent()
    }

    fun initEvent() {
        // A strip item with a null id still navigates, using an empty room id; tab_id comes from
        // the strip's own configId, not from moduleId.
        binding.njLayout.listener = { data, index ->
            LiveStatistics.trackPersonalCardClick(
                tabId = binding.njLayout.configId,
                targetUserId = data.id,
                action = index,
                tabType = data.programTypeId
            )
            NavigationHelper.jumpRoom(
                data.id ?: "",
                from = RoomStatisticalParams(4, index).apply {
                    put("tab_id", binding.njLayout.configId ?: "")
                }
            )
        }

        // Items that are not HomeTypeBean are ignored. "ASSIGN" with a roomId opens that room
        // directly; any other case joins by program type id.
        typeAdapter.setOnItemClickListener { adapter, _, position ->
            val data = adapter.getItemOrNull(position) as? HomeTypeBean ?: return@setOnItemClickListener
            val roomId = data.roomId

            LiveStatistics.trackPersonalCardClick(
                tabId = moduleId,
                targetUserId = data.roomId,
                action = position,
                tabType = data.programTypeLabelId
            )

            logW("模块id= $moduleId  === ${binding.njLayout.configId}")
            if (data.skipWay == "ASSIGN" && roomId != null) {
                NavigationHelper.jumpRoom(
                    roomId,
                    roomSwitchType = RoomSwitchType.PROGRAM_TYPE,
                    typeId = data.id,
                    from = RoomStatisticalParams(4, position).apply {
                        put("tab_id", moduleId ?: "")
                    }
                )
            } else {
                NavigationHelper.joinRoom2(
                    JoinTypeRoomIntent(
                        RoomSwitchType.PROGRAM_TYPE.name,
                        data.id,
                        RoomStatisticalParams(4, position).apply {
                            put("tab_id", moduleId ?: "")
                        }
                    )
                )
            }
        }

        // Only onChanged is overridden, so range inserts or item updates do not dispatch exposure
        // here; only a full data change does.
        typeAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            //数据全部更新时，重新记录和统计当前的流数据
            override fun onChanged() {
                super.onChanged()
                exposeHelper?.dispatchExposure(false)
            }
        })
    }

    fun initViews() {
        binding.bannerView.setRoundedOutline(8.dp)

        binding.bannerView.apply {

            this.setAdapter(HomeBannerAdapter(binding.bannerView))
        }

        binding.typeRecyclerView.adapter = typeAdapter

        // Exposure handling watches the type list with a visible-percent threshold of 1.0.
        exposeHelper = ExposeHelper(
            mRecyclerView = binding.typeRecyclerView,
            mVisiblePercent = 1.0f
        ).apply {
            addExposeHandler(object : StateExposureTracker() {
                // Indices past the end of the adapter data are skipped. A bean without
                // programTypeLabelId still adds its position, so the lists can differ in length:
                // posList [0,1,2] with labels only on 0 and 2 gives positions [0,1,2] and ids for
                // 0 and 2.
                override fun onExposed(posList: List<Int>) {
                    val positions = ArrayList<Int>()
                    val programTypeIds = ArrayList<String>()
                    posList.forEach { index ->
                        typeAdapter.data.getOrNull(index)?.let { bean ->
                            positions.add(index)
                            bean.programTypeLabelId?.let { programTypeIds.add(it) }
                        }
                    }
                    EventTracker.trackLivePersonalCardShow(moduleId, null, positions, null, programTypeIds)
                }
            })
        }
    }

    /**
     * The safe cast makes this a no-op if the banner's adapter is not a HomeBannerAdapter.
     */
    fun setBannerEnabled(enabled: Boolean) {
        (binding.bannerView.adapter as? HomeBannerAdapter)?.enabled = enabled
    }

    /**
     * Flushes exposure for both the personal strip and the type list.
     */
    fun stopTracking() {
        binding.njLayout.trackExposure()
        exposeHelper?.dispatchExposure()
    }

    /**
     * 绑定模块数据
     */
    fun bindModule(it: HomeModulePack) {
        // Unknown types are ignored. An OPERATING pack with no operating items hides the banner
        // instead of clearing it.
        when (it.config.type) {
            "OPERATING" -> {
                val bannerResult = it.data?.operatingList
                if (bannerResult.isNullOrEmpty()) {
                    binding.bannerView.visibility = View.GONE
                } else {
                    binding.bannerView.visibility = View.VISIBLE
                    binding.bannerView.create(bannerResult)
                }
            }

            "PERSONAL" -> {

                binding.njTitle.text = it.config.getFirstName()

                // 个性模块
                binding.njLayout.bindData(it)
            }

            "PROGRAM_TYPE" -> {
                // moduleId is updated even when the list turns out empty, so later clicks and
                // exposures report this module.
                moduleId = it.config.id

                val result = it.data?.programTypeList

                if (result.isNullOrEmpty()) {
                    binding.typeRecyclerView.visibility = View.GONE
                } else {
                    binding.typeRecyclerView.visibility = View.VISIBLE
                    typeAdapter.bindTo(binding.typeRecyclerView, result)
                }
            }

            else -> {

            }
        }
    }

    fun getNJItemCount():Int{
        return binding.njLayout.itemCount
    }

    fun setAutoPlayBanner(isAutoPlayBanner: Boolean) {
        if(isAutoPlayBanner){
            binding.bannerView.startLoop()
        }else{
            binding.bannerView.stopLoop()
        }
    }

    /**
     * Packs are bound in list order, so a later pack of the same type overwrites what an earlier
     * one showed.
     */
    fun bindModules(pack: List<HomeModulePack>) {
        pack.forEach {
            bindModule(it)
        }
    }

    /**
     * The override just returns the Loggable default tag.
     */
    override val logTag: String
        get() = super.logTag
}
