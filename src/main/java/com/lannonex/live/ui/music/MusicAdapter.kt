/*
 * Lists local music rows with title, artist and a checkbox shown only in edit mode. Selection
 * lives both in each item's isSelect flag and in selectedMusics, and toggleSelection,
 * clearSelection and setEditMode keep the two in step.
 */
package com.lannonex.live.ui.music

import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.data.db.music.LocalMusicDB
import com.lannonex.live.R

class MusicAdapter(private var editMode: Boolean, private var playingMusicKey: String? = null) :
    BaseQuickAdapter<LocalMusicDB, BaseViewHolder>(R.layout.live_music_item) {

    /**
     * Holds the items whose isSelect is true, in the order they were turned on; the JVM getter
     * name is changed so it does not clash with getSelectedMusics.
     */
    @get:JvmName("selectedMusicList")
    val selectedMusics = mutableListOf<LocalMusicDB>()

    /**
     * The playing animation is decided only when a row is attached: it runs when not in edit mode
     * and the row's id matches playingMusicKey, and is hidden otherwise.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        val animationView = holder.getView<LottieAnimationView>(R.id.anim_view)
        val music = data[holder.adapterPosition]
        if (!editMode && music.id == playingMusicKey) {
            animationView.visibility = View.VISIBLE
            animationView.playAnimation()
        } else {
            animationView.visibility = View.GONE
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.getView<LottieAnimationView>(R.id.anim_view).cancelAnimation()
    }

    override fun convert(holder: BaseViewHolder, item: LocalMusicDB) {
        holder.setText(R.id.tv_music_name, item.title?.trim())
        holder.setText(R.id.tv_music_artist, item.artist)

        // Set selection status
        val icon = holder.getView<ImageView>(R.id.iv_select)
        icon.setImageResource(if (item.isSelect) com.lannonex.base.R.drawable.base_checkbox_yes_red else com.lannonex.base.R.drawable.base_checkbox_no_grey)
        icon.isVisible = editMode
    }

    fun getSelectedMusics(): List<LocalMusicDB> {
        return selectedMusics
    }

    fun clearSelection() {
        selectedMusics.forEach {
            it.isSelect = false
        }
        selectedMusics.clear()
    }

    fun isEditMode(): Boolean {
        return editMode
    }

    fun setPlayingMusicKey(playingMusicKey: String?) {
        this.playingMusicKey = playingMusicKey
        notifyDataSetChanged()
    }

    /**
     * Flips the item's flag and mirrors it in selectedMusics, so a second toggle on the same row
     * removes it again.
     */
    fun toggleSelection(position: Int) {
        val music = data[position]
        music.isSelect = !music.isSelect
        if (music.isSelect) {
            selectedMusics.add(music)
        } else {
            selectedMusics.remove(music)
        }
        notifyItemChanged(position) // 更新当前点击的位置
    }

    /**
     * Matches by id, not by object, and puts a new item at the top; an item whose id is already
     * listed is left unchanged.
     */
    fun addMusicIfAbsent(music: LocalMusicDB) {
        if (data.find { it.id == music.id } == null) {
            addData(0, music)
            notifyDataSetChanged()
        }
    }

    /**
     * Leaving edit mode drops the whole selection before the refresh, so no checkbox state
     * survives.
     */
    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
        if (!editMode) {
            clearSelection()
        }
        notifyDataSetChanged()
    }
}
