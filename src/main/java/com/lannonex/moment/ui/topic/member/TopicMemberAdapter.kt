/*
 * Binds topic participant rows of five layouts keyed by itemType: types 1–3 show user info plus
 * that many blurred moment thumbnails, type 0 is a compact user row, and type -1 is a title row.
 * convert dispatches on the type the view model assigned, and the image binders chain so that a
 * type 3 row fills all three slots. A single-image row with no moment images falls back to the
 * user's blurred avatar, which AvatarLoadListener finishes through the shared blurImageLoader that
 * onCleared releases.
 */
package com.lannonex.moment.ui.topic.member

import android.annotation.SuppressLint
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.data.enums.user.Gender
import com.lannonex.base.support.helper.image.BlurImageLoader
import com.lannonex.base.support.helper.image.GlideImageHelper
import com.lannonex.base.support.helper.image.loadImage
import com.lannonex.base.support.helper.image.loadImage
import com.lannonex.base.support.widget.AvatarView
import com.lannonex.moment.R
import com.lannonex.moment.data.model.topic.TopicMemberBean
import com.lannonex.utils.Clearable
import app.recycler.ListenerMultiItemAdapter
import com.lannonex.base.R as BaseR

/**
 * 话题参与者数据
 */
class TopicMemberAdapter :
    ListenerMultiItemAdapter<TopicMemberBean, BaseViewHolder>(), Clearable {

    /**
     * These keys match the itemType values TopicMemberViewModel assigns: 1–3, 0 and the -1 title.
     */
    init {
        addItemType(1, R.layout.moment_topic_member_item_image1)
        addItemType(2, R.layout.moment_topic_member_item_image2)
        addItemType(3, R.layout.moment_topic_member_item_image3)
        addItemType(-1, R.layout.moment_topic_member_item_more_title)
        addItemType(0, R.layout.moment_topic_member_item_more_user)
    }


    override fun convert(holder: BaseViewHolder, item: TopicMemberBean) {
        // Type -1 has no branch, so the title row binds nothing and keeps its layout as inflated.
        when (item.itemType) {
            0 -> bindMoreUser(holder, item)
            1 -> {
                bindUserInfo(holder, item)
                // isNullOrEmpty covers both a null and an empty list; the view model puts
                // zero-image items into type 1.
                if (item.momentImageUrls.isNullOrEmpty()) {
                    convertImageWithUserAvatar(holder, item)
                } else {
                    bindImage1(holder, item)
                }
            }
            2 -> {
                bindUserInfo(holder, item)
                bindImage2(holder, item)
            }
            3 -> {
                bindUserInfo(holder, item)
                bindImage3(holder, item)
            }
        }
    }

    fun bindImage1(holder: BaseViewHolder, bean: TopicMemberBean) {
        val iv = holder.getView<ImageView>(R.id.iv_image1)
        // getOrNull yields null when the list is null or has fewer images than this slot.
        iv.loadImage(
            bean.momentImageUrls?.getOrNull(0),
            circle = false,
            widthHeight = 80,
            errorImage = BaseR.drawable.base_bg_def_square
        ) { it.transform(GlideImageHelper.sizedSmallGaussianBlur()) }
    }

    fun bindImage2(holder: BaseViewHolder, bean: TopicMemberBean) {
        // Slot one is filled first, so a type 2 row loads two thumbnails and a type 3 row, through
        // bindImage3, loads all three.
        bindImage1(holder, bean)
        val iv = holder.getView<ImageView>(R.id.iv_image2)
        iv.loadImage(
            bean.momentImageUrls?.getOrNull(1),
            circle = false,
            widthHeight = 80,
            errorImage = BaseR.drawable.base_bg_def_square
        ) { it.transform(GlideImageHelper.sizedSmallGaussianBlur()) }
    }

    fun bindImage3(holder: BaseViewHolder, bean: TopicMemberBean) {
        bindImage2(holder, bean)
        val iv = holder.getView<ImageView>(R.id.iv_image3)
        iv.loadImage(
            bean.momentImageUrls?.getOrNull(2),
            circle = false,
            widthHeight = 80,
            errorImage = BaseR.drawable.base_bg_def_square
        ) { it.transform(GlideImageHelper.sizedSmallGaussianBlur()) }
    }

    fun bindUserInfo(holder: BaseViewHolder, bean: TopicMemberBean) {
        holder.setText(
            R.id.tv_name,
            bean.userInfo?.remarkOrNickName
        )
        val signature = bean.userInfo?.signature
        holder.setText(R.id.tv_signature, signature)
        // This runs on every bind, hiding the view for a null or empty signature and showing it
        // again otherwise, since holders are reused.
        holder.setGone(R.id.tv_signature, signature.isNullOrEmpty())
        holder.getView<AvatarView>(R.id.avatarView).loadAvatarUrl(bean.userInfo?.uAvatar)

        val genderIv = holder.getView<ImageView>(R.id.iv_gender)
        setGenderIcon(genderIv, bean.userInfo?.gender2)
    }

    /**
     * 用于单张图片，未带图片展示对方头像作为背景
     */
    @SuppressLint("CheckResult")
    fun convertImageWithUserAvatar(holder: BaseViewHolder, bean: TopicMemberBean) {
        val imageView = holder.getView<ImageView>(R.id.iv_image1)
        val url = bean.userInfo?.uAvatar
        // With no avatar url the static banner is shown and Glide is skipped entirely.
        if (url.isNullOrEmpty()) {
            imageView.setImageResource(BaseR.drawable.base_bg_def_banner)
            return
        }
        // The load is blurred; on success AvatarLoadListener swaps in blurImageLoader's bitmap,
        // and on failure the banner error image shows.
        imageView.loadImage(
            url,
            circle = false,
            widthHeight = 80,
            errorImage = BaseR.drawable.base_bg_def_banner,
        ) { it.transform(GlideImageHelper.sizedSmallGaussianBlur()).listener(AvatarLoadListener(this@TopicMemberAdapter, url, imageView)) }
    }

    fun bindMoreUser(holder: BaseViewHolder, bean: TopicMemberBean) {
        holder.setText(
            R.id.tv_name,
            bean.userInfo?.remarkOrNickName
        )
        val signature = bean.userInfo?.signature
        holder.setText(R.id.tv_signature, signature)
        holder.setGone(R.id.tv_signature, signature.isNullOrEmpty())

        val iv = holder.getView<ImageView>(R.id.iv_avatar)
        // This call omits the size, shape and blur arguments that the thumbnail loads pass.
        iv.loadImage(bean.userInfo?.uAvatar)

        val genderIv = holder.getView<ImageView>(R.id.iv_gender)
        setGenderIcon(genderIv, bean.userInfo?.gender2)
    }

    fun setGenderIcon(iv: ImageView, gender: Gender?) {
        when (gender) {
            Gender.Female -> iv.setImageResource(BaseR.drawable.base_ic_gender_female)
            Gender.Male -> iv.setImageResource(BaseR.drawable.base_ic_gender_male)
            else -> {
                // Clearing matters for reused holders: without it, a previous row's gender icon
                // would stay for a null or other gender.
                iv.setImageDrawable(null)
            }
        }
    }

    /**
     * Every AvatarLoadListener this adapter creates reaches this one instance through its adapter
     * reference.
     */
    val blurImageLoader = BlurImageLoader()

    override fun onCleared() {
        super.onCleared()
        // Clearing is forwarded to the blur loader after the base class's own cleanup.
        blurImageLoader.onCleared()
    }

    companion object
}
