/*
 * Shows up to seven room cards from a HomeModulePack, reports which cards are fully on screen, and
 * forwards throttled card taps to a listener. At init, the seven included card roots are collected
 * in display order, the first three are styled, and each card gets its own click listener.
 * bindData trims the room list, binds each card, and stores its bean in the view tag. It then
 * marks the data as bound, resets the exposure tracker and runs trackExposure, hiding the whole
 * layout when there are no rooms. trackExposure passes each index's visibility to the tracker,
 * whose onExposed turns the exposed positions into one tracking event.
 */
package com.lannonex.fenbevo.ui.main.widget

import android.content.Context
import com.lannonex.utils.ktx.dp
import android.graphics.Rect
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.binding2.HomeFragmentBinding2
import app.tracking.EventTracker
import com.lannonex.base.support.helper.image.GlideImageHelper
import com.lannonex.base.support.helper.image.loadOssImage
import com.lannonex.base.ui.widget.TextLabelView
import com.lannonex.base.R as BaseR
import com.lannonex.fenbevo.R
import com.lannonex.fenbevo.data.model.home.HomeModulePack
import com.lannonex.fenbevo.data.model.home.room.HomeRoomBean
import com.lannonex.utils.ktx.setLayoutSize
import com.lannonex.utils.ktx.setMargins
import com.lannonex.utils.ktx.setPaddings
import logging.Loggable
import kotlin.jvm.JvmOverloads
import ui.exposure.StateExposureTracker

class HomeNJLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), Loggable {

    /**
     * Inflates app_home_nj and attaches it to this FrameLayout, so the card views are children of
     * this view from construction.
     */
    private val binding: HomeFragmentBinding2 =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.app_home_nj, this, true)
    /**
     * Card roots in display order; a card's index here is both its click position and its exposure
     * position.
     */
    private val itemViews = mutableListOf<View>()
    /**
     * Upper bound on cards: bindData keeps at most this many rooms, matching the seven roots added
     * in bindItemViews.
     */
    val itemCount get() = 7

    /**
     * Called with the tapped card's bean and index; while null, taps do nothing.
     */
    var listener: ((HomeRoomBean, Int) -> Unit)? = null

    /**
     * One instance per card, each with its own last-click time, so throttling applies per card,
     * not across cards.
     */
    private class ThrottledClickListener(
        private val interval: Long,  // 点击间隔限制，单位为毫秒
        private val view: View,
        private val layout: HomeNJLayout,
        private val position: Int,
    ) : View.OnClickListener {

        private var lastClickTime = 0L

        override fun onClick(v: View?) {
            val currentTime = SystemClock.elapsedRealtime()
            // Taps within interval ms of the last accepted tap are dropped unless the view is
            // Checkable, which always passes. With lastClickTime starting at 0, the first tap
            // passes once elapsedRealtime exceeds the interval.
            if (currentTime - lastClickTime > interval || view is Checkable) {
                lastClickTime = currentTime
                // The tag comes from bindItem; a card bound with null data carries no bean and
                // fires no callback.
                if (view.tag is HomeRoomBean) {
                    layout.listener?.invoke(view.tag as HomeRoomBean, position)
                }
            }
        }
    }

    private var roomList: List<HomeRoomBean>? = null
    var configId: String? = null
        private set
    /**
     * Receives per-index visibility from trackExposure and reports exposed positions through
     * onExposed.
     */
    private val exposureCallback = object : StateExposureTracker() {
        override fun onExposed(posList: List<Int>) {
            val configId = configId
            val idList = mutableListOf<String>()
            val positionList = mutableListOf<Int>()
            val programIdList = mutableListOf<String>()
            // Positions with no room in roomList are skipped, and id and programTypeId are added
            // only when non-null, so idList and programIdList can be shorter than positionList.
            posList.forEach {
                roomList?.getOrNull(it)?.also { bean ->
                    positionList.add(it)
                    bean.id?.also { id -> idList.add(id) }
                    bean.programTypeId?.also { id -> programIdList.add(id) }
                }
            }
            EventTracker.trackLivePersonalCardShow(configId, idList, positionList, null, programIdList)
        }
    }

    /**
     * Order matters: setItemClickListeners walks itemViews, so bindItemViews must fill it first.
     */
    init {
        bindItemViews()
        setItemClickListeners()
    }

    fun setItemClickListeners() {
        itemViews.forEachIndexed { index, it ->
            it.setOnClickListener(ThrottledClickListener(800, it, this, index))
        }
    }

    fun bindItemViews() {
        itemViews.add(binding.homeItemOne.root)
        itemViews.add(binding.homeItemTwo.root)
        itemViews.add(binding.homeItemThree.root)
        itemViews.add(binding.homeItemFour.root)
        itemViews.add(binding.homeItemFive.root)
        itemViews.add(binding.homeItemSix.root)
        itemViews.add(binding.homeItemSeven.root)

        // The first card is the large one: bigger text, wider padding and margins, a 21x14 dp
        // flag, and a 26% top mask instead of 32%.
        binding.homeItemOne.apply {
            numText.textSize = 14f
            nameText.textSize = 16f
            nameText.setPaddings(start = 12.dp, end = 4.dp)
            labelView.setMargins(start = 12.dp, end = 12.dp, bottom = 12.dp)
            countryImage.setLayoutSize(21.dp, 14.dp)
            (topMaskView.layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentHeight = 0.26f
            bottomMaskView.setMargins(top = (-14).dp)
        }
        binding.homeItemTwo.apply {
            numText.textSize = 12f
            nameText.textSize = 14f
            nameText.setPaddings(start = 8.dp, end = 4.dp)
            labelView.setMargins(start = 8.dp, end = 8.dp, bottom = 8.dp)
            countryImage.setLayoutSize(18.dp, 12.dp)
            (topMaskView.layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentHeight = 0.32f
            bottomMaskView.setMargins(top = (-8).dp)
        }
        binding.homeItemThree.apply {
            numText.textSize = 12f
            nameText.textSize = 14f
            nameText.setPaddings(start = 8.dp, end = 4.dp)
            labelView.setMargins(start = 8.dp, end = 8.dp, bottom = 8.dp)
            countryImage.setLayoutSize(18.dp, 12.dp)
            (topMaskView.layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentHeight = 0.32f
            bottomMaskView.setMargins(top = (-8).dp)
        }
    }

    /**
     * Stays false until the first bindData, so a trackExposure call before data arrives does
     * nothing.
     */
    private var dataBound = false
    fun trackExposure() {
        if (!dataBound) {
            return
        }
        if (roomList.isNullOrEmpty()) {
            return
        }
        // A card counts as visible only when it is on screen, shown, and its visible rect is at
        // least its measured height. For example, a 200 px card with 150 px showing reports false.
        itemViews.forEachIndexed { index, view ->
            val rect = Rect()
            val globalVisibleRect = view.getGlobalVisibleRect(rect)
            val realPercent = rect.height() >= view.measuredHeight * 1.0f
            exposureCallback.onItemViewVisible(index, globalVisibleRect && realPercent && view.isShown)
        }
        // Runs once, after all seven indices have been updated.
        exposureCallback.reportExposure()
    }

    fun bindData(pack: HomeModulePack) {
        configId = pack.config.id
        val list = pack.data?.personalPageList?.getList()
        // A list of 10 keeps the first 7. A list of 3 keeps 3, and cards 3 to 6 are bound with
        // null below, which clears them.
        roomList = list?.take(itemCount)

        itemViews.forEachIndexed { index, view ->
            bindItem(view, index, roomList?.getOrNull(index))
        }

        // dataBound must be set before trackExposure, which returns early while it is false. The
        // reset first drops tracker state left from the previous data.
        dataBound = true
        exposureCallback.reset()
        trackExposure()
        // With a null or empty list, the whole layout is GONE.
        if (roomList.isNullOrEmpty()) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
        }
    }

    /**
     * Fills one card from data, or clears it when data is null. Every lookup uses a safe call, so
     * a card lacking a given view just skips that part.
     */
    fun bindItem(view: View, position: Int, data: HomeRoomBean?) {
        // The click listener reads this tag, so taps use the bean from the latest bind.
        view.tag = data
        // Card 0 loads its avatar at the large size and all others at the small size.
        val resizeOptions = if (position == 0) GlideImageHelper.getLargeSize() else GlideImageHelper.getSmallSize()

        view.findViewById<ImageView>(R.id.avatar)?.loadOssImage(data?.profileImgUrl, width = resizeOptions, defaultImage = BaseR.drawable.base_bg_def_square)
        view.findViewById<TextView>(R.id.name)?.text = data?.name ?: ""

        // 直播状态
        if (data?.play == true) {
            view.findViewById<TextView>(R.id.num)?.text = data.popularityUltimatelyValue.toString()
            view.findViewById<View>(R.id.play_group)?.visibility = View.VISIBLE
        } else {
            view.findViewById<View>(R.id.play_group)?.visibility = View.GONE
        }

        if (data?.redPacket == true) {
            view.findViewById<View>(R.id.iv_red_packet)?.visibility = View.VISIBLE
        } else {
            view.findViewById<View>(R.id.iv_red_packet)?.visibility = View.GONE
        }

        // Country flag
        if (data?.countryIcon.isNullOrEmpty()) {
            view.findViewById<ImageView>(R.id.country)?.visibility = View.GONE
        } else {
            view.findViewById<ImageView>(R.id.country)?.visibility = View.VISIBLE
            view.findViewById<ImageView>(R.id.country)?.loadOssImage(data?.countryIcon, defaultImage = BaseR.drawable.base_bg_def_square)
        }

        if (data?.userHobbyDTOList.isNullOrEmpty()) {
            view.findViewById<TextLabelView>(R.id.label)?.visibility = View.GONE
        } else {
            view.findViewById<TextLabelView>(R.id.label)?.visibility = View.VISIBLE
            view.findViewById<TextLabelView>(R.id.label)?.setLabels(data?.userHobbyDTOList)
        }


        // Repeats the sizes set in bindItemViews for cards 0 to 2; other positions keep their
        // layout sizes.
        if (position == 0) {
            view.findViewById<ImageView>(R.id.country)?.setLayoutSize(21.dp, 14.dp)
            view.findViewById<TextView>(R.id.name)?.textSize = 16f
            view.findViewById<TextView>(R.id.num)?.textSize = 14f
        } else if (position == 1 || position == 2) {
            view.findViewById<ImageView>(R.id.country)?.setLayoutSize(18.dp, 12.dp)
            view.findViewById<TextView>(R.id.name)?.textSize = 14f
            view.findViewById<TextView>(R.id.num)?.textSize = 12f
        }
    }
}
