/*
 * Displays one topic: a rounded thumbnail, the trimmed name, new and top badges, and either a fire
 * icon with the mixtureUv count or, when play is true, a live animation with "Live" text. setInfo
 * fills everything from a MomentTopic, and a null topic leaves every field as it was bound before.
 * setMoreEnabled works on its own and is not touched by setInfo.
 */
package com.lannonex.moment.widget.topic

import android.content.Context
import com.lannonex.utils.ktx.dp
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.lannonex.base.data.model.topic.MomentTopic
import com.lannonex.base.support.helper.image.loadImage
import com.lannonex.moment.R
import com.lannonex.utils.ktx.setRoundedOutline
import moment.databinding.MomentViewTopicInfoBinding

class TopicInfoView : FrameLayout {
    lateinit var binding: MomentViewTopicInfoBinding
        private set

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    private fun initView(context: Context) {
        binding = MomentViewTopicInfoBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun loadThumbnail(url: String?) {
        // The 4dp rounded outline is applied on every load.
        binding.ivTopic.setRoundedOutline(4.dp)
        binding.ivTopic.loadImage(url)
    }

    fun setInfo(topic: MomentTopic?) {
        topic?.let {
            loadThumbnail(it.thumbnail)
            binding.tvName.text = it.name?.trim()
            // For live topics the branch below replaces this count with "Live".
            binding.tvPeopleCount.text = it.mixtureUv.toString()
            binding.ivNew.isVisible = it.isShowNew
            binding.ivHot.isVisible = it.isShowTop
            binding.ivFire.isVisible = !topic.play
            binding.lottieAnimationView.isVisible = it.play
            // Live topics hide the fire icon and show the animation; other topics reset the fire
            // image and show the count.
            if (topic.play){
                binding.tvPeopleCount.text = "Live"
            }else{
                binding.ivFire.setImageResource(R.drawable.moment_topic_ic_fire)
                binding.tvPeopleCount.text = it.mixtureUv.toString()
            }

        }
    }
    /**
     * Toggles only the more icon.
     */
    fun setMoreEnabled(show: Boolean) {
        binding.icMore.isVisible = show
    }
}
