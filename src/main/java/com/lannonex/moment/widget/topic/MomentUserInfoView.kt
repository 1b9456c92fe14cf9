/*
 * Renders the header of a moment: the author's avatar, name, gender icon and publish time, an
 * optional follow button, and, in topic screens, a compact row with the topic thumbnail.
 * bindMoment first uses updateLayoutByType to choose which of the user, topic and time layouts are
 * visible, then fills the fields from a MomentBean. It also stores the author's login for the
 * avatar click and whether follow was requested, which setFollowHidden later checks. showUserInfo
 * and setUserName adjust an already bound view.
 */
package com.lannonex.moment.widget.topic

import android.content.Context
import com.lannonex.utils.ktx.dp
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.lannonex.base.data.enums.user.Gender
import com.lannonex.base.data.model.intent.UserDetailsIntent
import com.lannonex.base.data.model.topic.MomentTopic
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.support.helper.image.loadImage
import com.lannonex.base.support.helper.image.loadImage
import com.lannonex.base.support.helper.navigation.navigateWithArgs
import com.lannonex.moment.R
import com.lannonex.moment.data.model.MomentBean
import com.lannonex.utils.ktx.setThrottledClick
import moment.databinding.TopUserInfoBinding

class MomentUserInfoView : FrameLayout {
    lateinit var binding: TopUserInfoBinding
        private set
    /**
     * Replaced on every bind and read when the avatar is clicked; before the first bind the
     * details screen receives a null login.
     */
    private var userLogin: String? = null
    /**
     * Remembers the isShowFollow value from the last bind so setFollowHidden cannot show a button
     * the bind did not allow.
     */
    private var followEnabled = false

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

    /**
     * type must be one of the companion constants; an unknown value leaves the three layouts'
     * visibility unchanged.
     */
    fun bindMoment(moment: MomentBean, isShowDate: Boolean = false, isShowFollow: Boolean = false, type: Int = TYPE_IN_NOMARL) {
        userLogin = moment.userInfo?.login
        updateLayoutByType(type, moment.topic)
        // Topic fields are written only when a topic exists; otherwise they keep earlier values,
        // but every type then hides the topic layout.
        if (moment.topic != null) {
            binding.miniUserNameText.text = moment.userName
            binding.miniAvatarView.loadImage(moment.userAvatar)
            binding.topicNameText.text = moment.topic?.name
            binding.topicView.loadImage(moment.topic?.thumbnail, false, 4.dp)
        }

        val timeStr = moment.getTimeText()

        binding.avatarView.loadImage(moment.userAvatar)
        binding.nameText.text = moment.userName
        binding.timeText.text = timeStr
        binding.timeText.isVisible = isShowDate
        // With isShowDate the label repeats the time; otherwise it shows the fixed publish label
        // string.
        binding.publishLabelText.text = if (isShowDate) timeStr else context.getString(R.string.moment_publish_label)
        binding.timeHeadText.text = timeStr

        // Any gender other than Male or Female hides the icon.
        when (moment.userGender) {
            Gender.Male -> {
                binding.genderView.isVisible = true
                binding.genderView.setImageResource(com.lannonex.base.R.drawable.base_ic_gender_male)
            }
            Gender.Female -> {
                binding.genderView.isVisible = true
                binding.genderView.setImageResource(com.lannonex.base.R.drawable.base_ic_gender_female)
            }
            else -> {
                binding.genderView.isVisible = false
            }
        }

        followEnabled = isShowFollow
        // Follow is shown only when requested, not already followed, and the author is not the
        // current user.
        if (isShowFollow) {
            binding.followLayout.isVisible = !moment.isFollow && !UserHelper.isCurrentUser(moment.userInfo?.userId)
        } else {
            binding.followLayout.isVisible = false
        }
    }

    private fun updateLayoutByType(type: Int, topic: MomentTopic?) {
        when (type) {
            TYPE_IN_NOMARL -> {
                binding.userInfoLayout.isVisible = true
                binding.topicInfoLayout.isVisible = false
                binding.timeLayout.isVisible = false
            }
            TYPE_IN_TOPIC -> {
                // In topic screens a present topic swaps the user row for the topic row; the live
                // indicator shows only when the topic's play flag is true, and other types never
                // change it.
                val isInHot = topic != null
                binding.topicInfoLayout.isVisible = isInHot
                binding.userInfoLayout.isVisible = !isInHot
                binding.timeLayout.isVisible = false
                binding.liveStateView.isVisible = topic?.play ?: false
            }
            TYPE_IN_POST_DETAILS -> {
                binding.userInfoLayout.isVisible = false
                binding.topicInfoLayout.isVisible = false
                binding.timeLayout.isVisible = true
            }
            else -> {}
        }
    }

    /**
     * Forces the user row over the topic row and leaves the time layout as it is.
     */
    fun showUserInfo() {
        binding.topicInfoLayout.isVisible = false
        binding.userInfoLayout.isVisible = true
    }

        private fun initView(context: Context) {
        binding = TopUserInfoBinding.inflate(LayoutInflater.from(context), this, true)
        // The login is read at click time, so it follows the most recent bind.
        binding.avatarView.setThrottledClick {
            navigateWithArgs("/user/details/activity",
                "/intent" to UserDetailsIntent(userLogin, "MOMENT"))
        }
    }

    /**
     * Has no effect unless the last bindMoment passed isShowFollow = true.
     */
    fun setFollowHidden(hidden: Boolean) {
        if (followEnabled) {
            binding.followLayout.isVisible = !hidden
        }
    }

    fun setUserName(item: MomentBean?) {
        // A null item or name clears the name text.
        binding.nameText.text = item?.userName.orEmpty()
    }

    companion object {
        const val TYPE_IN_NOMARL = 1
        const val TYPE_IN_TOPIC = 2
        const val TYPE_IN_POST_DETAILS = 3
    }
}
