package host

import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.ImmersionBar
import com.lannonex.base.data.model.media.MediaData

/**
 * A screen that pages through media: the page it stands on, its items, and the steps it starts
 * with (its data, then the system bars when it draws under them).
 */
interface MediaPreviewHost {

    val currentPosition: Int

    fun getItem(position: Int): MediaData?

    fun getItemCount(): Int

    fun removeItem(position: Int)

    fun addPageChangeCallback(callback: ViewPager2.OnPageChangeCallback)

    /** Whether the screen draws under the system bars. */
    fun enableImmersion(): Boolean = false

    /** Sets up the system bars; an override adds its own settings before calling this. */
    fun initImmersionBar(immersionBar: ImmersionBar) {
        immersionBar.init()
    }

    /** Prepares the data the pages show. */
    fun initData() {
    }
}
