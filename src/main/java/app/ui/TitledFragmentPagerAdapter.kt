/*
 * Feeds a ViewPager from route strings: each page's fragment comes from resolving its route
 * through navigateToFragment, and titles, when given, are matched to pages by index.
 */
package app.ui

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.lannonex.base.support.helper.navigation.navigateToFragment

/**
 * 带fragment和页面标题的viewpager数据适配器
 *
 * @property fragments 页面路由地址
 */
open class TitledFragmentPagerAdapter(
    fragmentManager: FragmentManager,
    var fragments: List<String>,
    var titles: List<String>? = null,
    behavior: Int = 1
) : FragmentPagerAdapter(fragmentManager, behavior) {

    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence? {
        // Positions past the end of titles fall back to super.getPageTitle; for example, three
        // routes with two titles leave page 2 with the default title.
        return if (titles != null && position < titles!!.size) {
            titles!![position]
        } else {
            super.getPageTitle(position)
        }
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        try {
            super.setPrimaryItem(container, position, `object`)
        } catch (ignored: IllegalArgumentException) {
            // 异常捕获，否则会闪退
        }
    }

    override fun getItem(position: Int): Fragment {
        val route = fragments[position]
        // The !! throws when a route resolves to no fragment, so every entry in fragments must
        // resolve.
        return route.navigateToFragment()!!
    }
}
