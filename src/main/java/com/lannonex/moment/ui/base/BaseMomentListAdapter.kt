/*
 * Binds MomentBean rows of a multi-type, load-more list to their layouts. initItemTypes, called
 * from init, maps each view-type constant to a layout and registers the child views whose clicks
 * are forwarded. The full convert binds the photo part chosen by view type, then location, title,
 * text, name, time, like, comment and vote. The payload convert rebinds only the part named by an
 * integer payload (1 like with animation, 2 comment, 3 follow, 4 name, 5 vote). The voteIds and
 * momentIds lists are kept beside the data, both are emptied when setList replaces it, and
 * updateVote uses payload 5 to refresh a single row.
 */
package com.lannonex.moment.ui.base

import android.animation.Animator
import com.lannonex.utils.ktx.getColor
import com.lannonex.utils.ktx.dp
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.recycler.ListenerMultiItemAdapter
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.support.helper.image.loadOssImage
import com.lannonex.base.support.helper.location.LocationHelper
import com.lannonex.moment.R
import com.lannonex.moment.data.model.MomentBean
import com.lannonex.moment.data.model.MomentVote
import com.lannonex.moment.ui.list.MomentImageAdapter
import com.lannonex.moment.widget.topic.MomentUserInfoView
import com.lannonex.moment.widget.vote.MomentVoteView
import com.lannonex.utils.AppUtils
import com.lannonex.utils.SpannableTextBuilder
import com.lannonex.widget.nine.NineGridView
import decoration.SpanSpacingDecoration

/**
 * 动态列表基类
 */
open class BaseMomentListAdapter : ListenerMultiItemAdapter<MomentBean, BaseViewHolder>(), LoadMoreModule {
    /**
     * Each id is mapped to its layout in initItemTypes; convert binds a type-specific part only
     * for 1, 2, 3 and 10.
     */
    companion object {
        const val ITEM_TYPE_MOMENT = 0
        const val ITEM_TYPE_SINGLE_PHOTO = 1
        const val ITEM_TYPE_DOUBLE_PHOTO = 2
        const val ITEM_TYPE_MULTI_PHOTO = 3
        const val ITEM_TYPE_VERSION_UPDATE_TIPS = 10
        const val ITEM_TYPE_EMPTY_OCCUPATION = 11
    }

    /**
     * Fetched lazily on the first grid bind and set on every nine-grid RecyclerView of this
     * adapter, so image item views can be reused across rows.
     */
    private val recycledViewPool: RecyclerView.RecycledViewPool by lazy {
        NineGridView.SharedViewPool.getInstance()
    }
    /**
     * Formats country and locality into the location label; created lazily on first use.
     */
    private val locationHelper: LocationHelper by lazy { LocationHelper() }

    // 记录的vote id
    var voteIds = mutableListOf<String>()

    // 被选中的动态id
    var momentIds = mutableListOf<String>()

    /**
     * 8dp, used both as the image corner radius and as the spacing given to
     * MomentImageAdapter.
     */
    val spacing = 8.dp

    /**
     * initItemTypes is open and runs from this base constructor, so a subclass override executes
     * before that subclass's own property initializers and must not rely on them.
     */
    init {
        initItemTypes()
    }

    /**
     * Full bind. Views are looked up with getViewOrNull, so each layout binds only the views it
     * contains; for example, a layout without iv_location skips the location block.
     */
    override fun convert(holder: BaseViewHolder, item: MomentBean) {
        // ITEM_TYPE_MOMENT and ITEM_TYPE_EMPTY_OCCUPATION have no case here and get only the
        // shared fields below.
        when (holder.itemViewType) {
            ITEM_TYPE_SINGLE_PHOTO -> bindSinglePhoto(holder, item)
            ITEM_TYPE_DOUBLE_PHOTO -> bindDoublePhotos(holder, item)
            ITEM_TYPE_MULTI_PHOTO -> bindMultiPhotos(holder, item)
            ITEM_TYPE_VERSION_UPDATE_TIPS -> bindVersionUpdate(holder, item)
        }

        // 位置信息
        holder.getViewOrNull<ImageView>(R.id.iv_location)?.apply {
            // With both parts empty, the text is blanked so a recycled row keeps no old address,
            // and the icon goes INVISIBLE, keeping its space. If either part is present,
            // formatAddress builds the label.
            if (item.country.isNullOrEmpty() && item.locality.isNullOrEmpty()) {
                holder.getViewOrNull<TextView>(R.id.tv_location_name)?.text = ""
                visibility = View.INVISIBLE
            } else {
                holder.getViewOrNull<TextView>(R.id.tv_location_name)?.text =
                    locationHelper.formatAddress(item.country, item.locality)
                visibility = View.VISIBLE
            }
        }
        // The title is assigned even when empty and then hidden with GONE, so a recycled row never
        // shows a previous moment's title.
        holder.getViewOrNull<TextView>(R.id.long_text_title)?.apply {
            text = item.longTextTitle
            visibility = if (item.longTextTitle.isNullOrEmpty().not()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        holder.getViewOrNull<TextView>(R.id.tv_content)?.text = item.standardText
        // The whole content block, not just the text view, is removed when standardText is empty.
        holder.getViewOrNull<View>(R.id.layout_content)?.visibility = if (item.standardText.isNotEmpty()) View.VISIBLE else View.GONE
        holder.getViewOrNull<TextView>(R.id.tv_name)?.text = item.userName ?: ""
        holder.getViewOrNull<TextView>(R.id.tv_time)?.text = item.getTimeText()
        // needAnim is false, so a full bind shows the final like state without playing the Lottie
        // animation; only payload 1 animates.
        bindLike(holder, item, false)
        bindComment(holder, item)
        bindVote(holder, item)
    }

    /**
     * Each payload entry is matched as an Int, so notifyItemChanged(position, n) with n from 1 to
     * 5 rebinds only that part; other payload values are ignored, and several payloads for one row
     * are applied in list order.
     */
    override fun convert(holder: BaseViewHolder, item: MomentBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        payloads.forEach {
            when (it) {
                // 点赞
                1 -> {
                    bindLike(holder, item, true)
                }

                // 评论
                2 -> {
                    bindComment(holder, item)
                }

                // 关注
                3 -> {
                    // Follow state is bound only here, never in the full convert.
                    bindFollow(holder, item)
                }

                // 用户信息
                4 -> {
                    holder.getViewOrNull<TextView>(R.id.tv_name)?.text = item.userName ?: ""
                }

                // vote
                5 -> {
                    // Payload 5 is the one sent by updateVote.
                    bindVote(holder, item)
                }
            }
        }
    }

    /**
     * Two columns for the double-photo layout; bindMultiPhotos passes three.
     */
    private fun bindDoublePhotos(holder: BaseViewHolder, bean: MomentBean) {
        bindNineGrid(holder, bean, 2)
    }

    private fun bindMultiPhotos(holder: BaseViewHolder, bean: MomentBean) {
        bindNineGrid(holder, bean, 3)
    }

    /**
     * Setup runs once per view holder, while its adapter is still null: shared pool, a
     * GridLayoutManager with spanCount columns, a MomentImageAdapter and a 3dp span decoration.
     * Later binds reuse that setup, which stays consistent because each view type always passes
     * the same spanCount.
     */
    private fun bindNineGrid(holder: BaseViewHolder, bean: MomentBean, spanCount: Int) {
        holder.getViewOrNull<RecyclerView>(R.id.nineGridView)?.apply {
            // Without this guard, every rebind would add another decoration and the spacing would
            // stack.
            if (adapter == null) {
                setRecycledViewPool(recycledViewPool)
                layoutManager = GridLayoutManager(context, spanCount)
                adapter = MomentImageAdapter(spacing)
                addItemDecoration(SpanSpacingDecoration(3.dp, false))
            }
            (adapter as MomentImageAdapter).run {
                // The outer adapter's listeners are copied on every bind, so image clicks reach
                // the same handlers; a listener set later applies only after the row is rebound.
                setOnItemClickListener(this@BaseMomentListAdapter.getOnItemClickListener())
                setOnItemChildClickListener(this@BaseMomentListAdapter.getOnItemChildClickListener())
                setOnItemChildLongClickListener(this@BaseMomentListAdapter.getOnItemChildLongClickListener())
                moment = bean
            }
        }
    }

    /**
     * The ImageView is sized and scaled from the first image's sizeInfo; with a null or empty
     * image list nothing here runs.
     */
    private fun bindSinglePhoto(holder: BaseViewHolder, bean: MomentBean) {
        holder.getViewOrNull<ImageView>(R.id.iv_single_photo)?.let { imageView ->
            bean.nineImageList?.firstOrNull()?.let { imageBean ->
                val size = imageBean.sizeInfo
                imageView.layoutParams.width = size.width
                imageView.layoutParams.height = size.height
                // Reassigning layoutParams to itself makes the view request a new layout, so the
                // changed width and height take effect.
                imageView.layoutParams = imageView.layoutParams
                imageView.scaleType = size.scaleType

                // For MATRIX the old matrix is cleared and the request gets dontTransform, so no
                // transformation is applied on top; other scale types use the default request.
                if (size.scaleType == ImageView.ScaleType.MATRIX) {
                    imageView.imageMatrix = null
                    imageView.loadOssImage(
                        imageBean.mediaUrl ?: "",
                        radius = spacing,
                        width = 50,
                        height = 80,
                        defaultImage = com.lannonex.base.R.drawable.base_bg_def_square
                    ) {
                        it.dontTransform()
                    }
                } else {
                    imageView.loadOssImage(
                        imageBean.mediaUrl ?: "",
                        radius = spacing,
                        width = 50,
                        height = 80,
                        defaultImage = com.lannonex.base.R.drawable.base_bg_def_square
                    )
                }
            }
        }
    }

    /**
     * The tip text is rebuilt with a trailing click icon on each bind; bean is not read.
     */
    private fun bindVersionUpdate(holder: BaseViewHolder, bean: MomentBean) {
        holder.getViewOrNull<TextView>(R.id.tv_update_version)?.apply {
            SpannableTextBuilder(this).apply {
                appendStyledText(context.getString(R.string.moment_item_version_update_tips))
                appendIcon(R.drawable.moment_item_ic_click, null)
                show()
            }
        }
    }

    // 关注按钮状态控制
    private fun bindFollow(holder: BaseViewHolder, bean: MomentBean) {
        // 配置关注状态
        holder.getViewOrNull<MomentUserInfoView>(R.id.user_info_view)?.apply {
            // isFollow is passed directly as the hidden flag.
            setFollowHidden(bean.isFollow)
        }
    }

    // 点赞装配
    private fun bindLike(holder: BaseViewHolder, bean: MomentBean, needAnim: Boolean) {
        holder.getViewOrNull<TextView>(R.id.tv_like)?.let {
            it.text = bean.likeCountText
        }

        // Listeners left from an earlier bind are removed first, so an old animation callback
        // cannot reset this recycled row.
        val lottieView = holder.getViewOrNull<LottieAnimationView>(R.id.lottieView)
        lottieView?.let { lottie ->
            lottie.removeAllAnimatorListeners()
            val likeIcon = holder.getViewOrNull<TextView>(R.id.ic_like)
            // Shows the static icon, hides the Lottie view and cancels any running animation.
            val resetState = {
                likeIcon?.visibility = View.VISIBLE
                lottie.visibility = View.INVISIBLE
                lottie.cancelAnimation()
            }

            var colorId: Int
            // Liked with needAnim hides the static icon and plays the like animation once
            // (repeatCount 0); onAnimationEnd then restores the filled icon through resetState.
            // Every other case goes straight to resetState.
            if (bean.isLiked) {
                colorId = com.lannonex.base.R.color.base_color_theme
                likeIcon?.setText(com.lannonex.base.R.string.base_ic_like_fill)
                if (needAnim) {
                    likeIcon?.visibility = View.INVISIBLE
                    lottie.visibility = View.VISIBLE
                    // Images used by the animation are loaded from the lottie assets folder.
                    lottie.setImageAssetsFolder("lottie")
                    lottie.setAnimation("lottie/base_lottie_like_moment.json")
                    lottie.repeatCount = 0
                    lottie.addAnimatorListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator) {
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            resetState()
                        }

                        override fun onAnimationCancel(animation: Animator) {
                            lottie.removeAllAnimatorListeners()
                        }

                        override fun onAnimationStart(animation: Animator) {
                        }

                    })
                    lottie.playAnimation()
                } else {
                    resetState()
                }
            } else {
                colorId = com.lannonex.base.R.color.base_color_000000_40
                likeIcon?.setText(com.lannonex.base.R.string.base_ic_like_line)
                resetState()
            }
            // Applied after the branch: base_color_theme when liked, base_color_000000_40
            // otherwise, resolved through the application context.
            holder.getViewOrNull<TextView>(R.id.ic_like)?.setTextColor(AppUtils.getApp().getColor(colorId))
        }
    }

    // 评论装配
    private fun bindComment(holder: BaseViewHolder, bean: MomentBean) {
        holder.getViewOrNull<TextView>(R.id.tv_comment)?.let { commentView ->
            commentView.text = bean.commentCountText
        }
    }

    // vote
    private fun bindVote(holder: BaseViewHolder, bean: MomentBean) {
        // The vote view is GONE without a vote, but its click listener is refreshed either way.
        val view = holder.getViewOrNull<MomentVoteView>(R.id.vote_view)
        view?.run {
            visibility = if (bean.vote != null) View.VISIBLE else View.GONE
            setItemClickListener(this@BaseMomentListAdapter.getOnItemClickListener())
            bean.vote?.let {
                // Inside run this resolves to the vote view's own one-argument bindVote, not this
                // adapter's two-argument method.
                bindVote(it)
            }
        }
    }

    // 获取多个动态position上的动态id
    fun getMomentIdsAtPositions(posList: List<Int>): List<String>? {
        // Empty input gives null, not an empty list. Positions index data directly with no header
        // offset. Out-of-range positions and null ids are skipped; for example, [0, 5, 1] over ids
        // a, b, c gives [a, b].
        return if (posList.isEmpty()) {
            null
        } else {
            mutableListOf<String>().apply {
                posList.forEach {
                    val momentId = data.getOrNull(it)?.id
                    if (momentId != null) {
                        add(momentId)
                    }
                }
            }
        }
    }

    /**
     * addItemType pairs each view-type constant with a layout, and addChildClickViewIds lists the
     * child views whose clicks go to the item child click listener. Subclasses may override this
     * to change either.
     */
    protected open fun initItemTypes() {
        addItemType(ITEM_TYPE_MOMENT, R.layout.moment_item_moment)
        addItemType(ITEM_TYPE_SINGLE_PHOTO, R.layout.moment_item_moment_single_photo)
        addItemType(ITEM_TYPE_DOUBLE_PHOTO, R.layout.moment_item_moment_double_photo)
        addItemType(ITEM_TYPE_MULTI_PHOTO, R.layout.moment_item_moment_multi_photo)
        addItemType(ITEM_TYPE_VERSION_UPDATE_TIPS, R.layout.moment_list_version_disable_item)
        addItemType(ITEM_TYPE_EMPTY_OCCUPATION, R.layout.moment_item_empty_occupation)
        addChildClickViewIds(
            R.id.iv_single_photo,
            R.id.iv_more,
            R.id.layout_like,
            R.id.layout_comment,
            R.id.iv_avatar,
            R.id.tv_name,
            R.id.nineGridView,
            R.id.topic_view,
            R.id.iv_topic,
            R.id.iv_topic_label,
            R.id.tv_topic_name,
            R.id.click_mini_avatar,
            R.id.cl_follow,
            R.id.tv_content,
            R.id.cl_version_mask,
            R.id.layout_moment_delete
        )
    }

    /**
     * Both id lists are cleared before the data is replaced, since their entries refer to moments
     * of the old list.
     */
    override fun setList(list: Collection<MomentBean>?) {
        voteIds.clear()
        momentIds.clear()
        super.setList(list)
    }

    /**
     * Null matches only if null was stored in the list, which setMomentIdSelected and addVoteId
     * never do.
     */
    fun containsMomentId(momentId: String?) = momentIds.contains(momentId)

    fun containsVoteId(voteId: String?) = voteIds.contains(voteId)

    /**
     * Null ids are ignored. Selecting keeps the list free of duplicates, and deselecting removes
     * the id.
     */
    fun setMomentIdSelected(momentId: String?, selected: Boolean) {
        momentId?.run {
            if (selected) {
                if (!momentIds.contains(momentId))
                    momentIds.add(momentId)
            } else {
                momentIds.remove(momentId)
            }
        }
    }

    /**
     * No duplicate check is made, so one id can be stored several times; updateVote's remove takes
     * out one occurrence.
     */
    fun addVoteId(voteId: String?) {
        voteId?.run {
            voteIds.add(this)
        }
    }

    /**
     * Stores the new vote in the first moment whose vote id matches and refreshes that row with
     * payload 5. The position adds headerLayoutCount because data indexes exclude headers; for
     * example, index 2 with one header notifies position 3. With no match, only the voteIds entry
     * is removed.
     */
    fun updateVote(vote: MomentVote) {
        voteIds.remove(vote.id)
        data.firstOrNull { it.vote?.id == vote.id }?.let { moment ->
            val index = data.indexOf(moment)
            data.getOrNull(index)?.vote = vote
            notifyItemChanged(index + headerLayoutCount, 5)
        }
    }
}
