/*
 * Routed host screen that passes its launch arguments on to a media preview fragment. ARouter
 * autowiring fills the three annotated fields from the launching intent. onInitialize then packs
 * them, together with the lazily read indicator flag, into the fragment's arguments and places the
 * fragment in layout_content. If injection has not run by then, the fragment gets index 0, an
 * empty list and null statistics.
 */
package com.lannonex.other.ui.image.preview

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.base.core.component.BaseBindingActivity
import com.lannonex.base.data.model.media.MediaData
import com.lannonex.base.data.model.statistical.MediaPreviewStatisticalParams
import com.lannonex.base.support.helper.navigation.navigateToFragmentWithArgs
import com.lannonex.other.R
import com.lannonex.utils.ktx.replaceFragment
import androidx.fragment.app.Fragment
import java.util.ArrayList
import kotlin.jvm.JvmField
import app.binding.MediaPreviewActivityBinding

@Route(path = "/other/activity/media/preview")
class MediaPreviewActivity : BaseBindingActivity<MediaPreviewActivityBinding>() {

    @Autowired(name = "/key/default/index")
    @JvmField
    var defaultIndex: Int = 0

    @Autowired(name = "/key/statistical")
    @JvmField
    var statisticalParams: MediaPreviewStatisticalParams? = null

    @Autowired(name = "/key/media/list")
    @JvmField
    var mediaList: ArrayList<MediaData> = ArrayList()

    /**
     * A missing extra and a null intent both give true, so the indicator shows unless the caller
     * turns it off. The value is read once and then cached.
     */
    private val indicatorEnabledLazy: Lazy<Boolean> = lazy { intent?.getBooleanExtra("/key/media/indicator/enabled", true) ?: true }

    fun isIndicatorEnabled(): Boolean = indicatorEnabledLazy.value

    override fun getLayoutId(): Int {
        return R.layout.other_media_preview_activity
    }

    override fun onInitialize() {
        super.onInitialize()

        // Uses the same keys the activity received, so the fragment reads its arguments under the
        // same names.
        val fragment = navigateToFragmentWithArgs<Fragment>(
            "/other/fragment/media/preview",
            "/key/media/list" to mediaList,
            "/key/default/index" to defaultIndex,
            "/key/media/indicator/enabled" to isIndicatorEnabled(),
            "/key/statistical" to statisticalParams
        )
        replaceFragment(fragment, R.id.layout_content)
    }

    fun getToolbarLayoutId(): Int = 0
}
