/*
 * Banner pages are bound from the adapter's list of BannerBean: each page shows its bean's image
 * in iv_banner at GlideImageHelper's large size. Taps are handled by a listener the adapter
 * registers on the given BannerViewPager at construction; a tap on a listed page while enabled
 * navigates by the bean's url, then records a banner click with its position, url and id.
 */
package adapter

import android.widget.ImageView
import app.tracking.EventTracker
import com.lannonex.base.R
import com.lannonex.base.data.model.common.BannerBean
import com.lannonex.base.support.helper.image.GlideImageHelper
import com.lannonex.base.support.helper.image.loadImage
import com.lannonex.base.support.helper.navigation.NavigationHelper
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * The banner of the home header (the OPERATING module): one image page per banner; a tap opens
 * the banner's link while [enabled].
 */
class HomeBannerAdapter(private val bannerView: BannerViewPager<*>) : BaseBannerAdapter<BannerBean>() {

    /**
     * Read on each tap; false makes taps do nothing while the pages still show.
     */
    var enabled = true

    init {
        // A position outside the list ends the tap before the enabled check, without navigating or
        // tracking.
        bannerView.setOnPageClickListener { _, position ->
            val bean = mList.getOrNull(position) ?: return@setOnPageClickListener
            if (!enabled) return@setOnPageClickListener
            NavigationHelper.jumpByUrl(bannerView.context, bean.url)
            EventTracker.trackBannerClick(
                source = 1,
                position = position,
                urlPath = bean.url.orEmpty(),
                extraParams = mapOf("banner_id" to (bean.id as Any)),
            )
        }
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.base_banner_item_image

    /**
     * A null holder loads nothing; null data passes a null image source.
     */
    override fun bindData(holder: BaseViewHolder<BannerBean>?, data: BannerBean?, position: Int, pageSize: Int) {
        holder?.findViewById<ImageView>(R.id.iv_banner)?.loadImage(
            source = data?.imageUri,
            circle = false,
            widthHeight = GlideImageHelper.getLargeSize(),
        )
    }
}
