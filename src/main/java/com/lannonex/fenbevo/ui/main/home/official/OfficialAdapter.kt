/*
 * Shows each official channel as one banner page. bindData shows either an empty placeholder or a
 * nested OfficialProgramAdapter list of that channel's programmes, sets the title, and loads the
 * channel image into a rounded avatar while a blurred copy of the same image fills the header
 * background. Clicks on a programme's subscribe icon or row go out through itemClickListener
 * together with the channel and its banner position. onBindViewHolder stamps the programmes with
 * the banner position before binding, onDataChanged prunes stale blurred covers, and onCleared
 * passes clearing on to the blur loader.
 */
package com.lannonex.fenbevo.ui.main.home.official

import android.annotation.SuppressLint
import com.lannonex.utils.ktx.dp
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lannonex.base.support.helper.image.BlurImageLoader
import com.lannonex.base.support.helper.image.loadImage
import com.lannonex.base.R as BaseR
import com.lannonex.fenbevo.R
import com.lannonex.fenbevo.data.model.home.room.OfficialChannelBean
import com.lannonex.live.data.model.programme.ProgrammeData
import com.lannonex.utils.Clearable
import com.lannonex.utils.ktx.setRoundedOutline
import com.lannonex.utils.ktx.setVisibleOrGone
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import com.zhpan.bannerview.utils.BannerUtils
import logging.Loggable
import app.recycler.ItemAdapter

class OfficialAdapter : BaseBannerAdapter<OfficialChannelBean>(), Clearable, Loggable {

    /**
     * One loader shared by every page; its entries are matched by url when onDataChanged prunes
     * them.
     */
    val blurImageLoader = BlurImageLoader()
    /**
     * Arguments are the nested adapter, the clicked child view, the programme's index in that
     * list, the owning channel and the banner position passed to bindData.
     */
    var itemClickListener: ((ItemAdapter<out ProgrammeData>, View, Int,OfficialChannelBean,Int) -> Unit)? = null

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.app_home_official_room_item_program
    }

    override fun bindData(
        holder: BaseViewHolder<OfficialChannelBean>?,
        data: OfficialChannelBean?,
        position: Int,
        pageSize: Int
    ) {
        logD("bindData() position:$position pageSize:$pageSize")
        val emptyView = holder?.findViewById<ConstraintLayout>(R.id.icl_empty)
        val recyclerView = holder?.findViewById<RecyclerView>(R.id.recyclerView)
        val programList = data?.programDTOList
        // An empty programme list is treated like missing data and shows the placeholder instead
        // of the list.
        if (data != null && programList != null && programList.size > 0) {
            emptyView?.setVisibleOrGone(false)
            recyclerView?.setVisibleOrGone(true)
            recyclerView?.apply {
                // A recycled page keeps its nested adapter, so the adapter and its child click ids
                // are set up only once. The click listener below is replaced on every bind because
                // it captures this page's data and position; reusing an old one would report the
                // previous channel.
                if (adapter == null) {
                    adapter = OfficialProgramAdapter()
                    (adapter as OfficialProgramAdapter).addChildClickViewIds(
                        R.id.iv_subscribe,
                        R.id.layout_program
                    )
                }
                (adapter as OfficialProgramAdapter).setItemChildClickListener { adapter, view, itemPosition ->
                    itemClickListener?.invoke(adapter, view, itemPosition,data,position)
                }
                (adapter as OfficialProgramAdapter).setData2(programList)
            }
        } else {
            emptyView?.setVisibleOrGone(true)
            recyclerView?.setVisibleOrGone(false)
        }
        // This runs for both branches, so a null data leaves the title empty.
        holder?.findViewById<TextView>(R.id.tv_title)?.text = data?.describe
        val ivAvatar =
            holder?.findViewById<ImageView?>(R.id.iv_avatar)?.apply { setRoundedOutline(8.dp) }
        val ivBg =
            holder?.findViewById<ImageView?>(R.id.iv_fm_head_bg)
        // The cover is loaded only when the layout has both image views, because the avatar and
        // the blurred background come from the same request.
        if (ivBg != null && ivAvatar != null) {
            loadCoverImage(data?.imageUrl, ivAvatar, ivBg)
        }

    }

    /**
     * Called from both Glide callbacks. On a failed load the drawable is null, and only the url is
     * handed to the blur loader.
     */
    fun setCoverBitmap(coverUrl: String?, coverView: ImageView, coverDrawable: Drawable?) {
        coverView.setImageBitmap(blurImageLoader.blurDrawable2(coverUrl, coverDrawable))
    }

    @SuppressLint("CheckResult")
    fun loadCoverImage(url: String?, coverView: ImageView, blurView: ImageView) {
        // Both callbacks return false, so Glide still puts the loaded image, or base_bg_def_square
        // on error, into coverView itself. The listener only adds the blurred copy.
        coverView.loadImage(url, errorImage = BaseR.drawable.base_bg_def_square) {
            it.listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    setCoverBitmap(url, blurView, null)
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    setCoverBitmap(url, blurView, resource)
                    return false
                }
            })
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<OfficialChannelBean>, position: Int, payloads: MutableList<Any>) {
        // Banner positions can run past the list size when pages loop, so the real index is used
        // to find the channel. The raw banner position is what gets stored.
        val realPosition = BannerUtils.getRealPosition(position, mList.size)
        mList[realPosition].programDTOList?.forEach {
            it.tagPosition = position
        }
        // Tags are written before super, so they are already set when bindData hands the list to
        // the nested adapter.
        super.onBindViewHolder(holder, position, payloads)
    }

    fun onDataChanged() {
        // drop blurred covers whose url no channel in the list uses any more
        blurImageLoader.removeIf { url -> mList.none { it.imageUrl == url } }
    }

    fun getData(): List<OfficialChannelBean> {
        // Returns mList itself rather than a copy, so later changes to the adapter's list show
        // through.
        return mList
    }

    override fun onCleared() {
        super.onCleared()
        blurImageLoader.onCleared()
    }
}
