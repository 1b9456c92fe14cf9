package banner

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.lannonex.base.R
import com.lannonex.base.data.model.media.ImageData
import com.lannonex.base.support.helper.image.GlideImageHelper
import com.lannonex.base.support.helper.image.loadImage
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * The banner's pages: one image each, its corners rounded by radius, the placeholder shown until
 * it loads.
 */
class BannerAdapter(
    private val radius: Int = 0,
    @DrawableRes private val placeholder: Int? = null,
) : BaseBannerAdapter<ImageData>() {

    /** The pages' data, in page order. */
    val data: List<ImageData>
        get() = mList

    override fun getLayoutId(viewType: Int): Int = R.layout.base_banner_item_image

    override fun bindData(holder: BaseViewHolder<ImageData>?, data: ImageData?, position: Int, pageSize: Int) {
        holder?.findViewById<ImageView>(R.id.iv_banner)?.loadImage(
            source = data?.imageUri,
            circle = false,
            radius = radius,
            widthHeight = GlideImageHelper.getLargeSize(),
            defaultImage = placeholder,
        )
    }
}
