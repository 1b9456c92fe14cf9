/*
 * Feeds a state-saving ViewPager from route strings resolved with navigateToFragment, with
 * optional titles matched by index. setPrimaryItem records the current primary page object, which
 * callers read through currentObject. When a subclass enables it, setPrimaryItem also turns nested
 * scrolling on only in the primary page's view tree and off in every other child's tree.
 */
package app.ui

import android.view.View
import android.view.ViewGroup
import androidx.core.view.forEach
import androidx.core.view.NestedScrollingChild
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.lannonex.base.support.helper.navigation.navigateToFragment

open class TrackingPagerAdapter(
    fragmentManager: FragmentManager,
    var fragments: List<String>,
    var titles: List<String>? = null
) : FragmentStatePagerAdapter(fragmentManager, 1) {

    /**
     * Holds the object last passed to setPrimaryItem and stays null until the pager first calls
     * it.
     */
    var currentObject: Any? = null
        private set

    open fun isNestedScrollingEnabled(): Boolean {
        return false
    }

    /**
     * 递归设置视图及其子视图的嵌套滚动
     */
    fun setNestedScrollingRecursive(view: View?, enabled: Boolean) {
        if (view is NestedScrollingChild) {
            view.setNestedScrollingEnabled(enabled)
        }
        if (view is ViewGroup) {
            view.forEach {
                setNestedScrollingRecursive(it, enabled)
            }
        }
    }

    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence? {
        return if (titles != null && position < titles!!.size) {
            titles!![position]
        } else {
            super.getPageTitle(position)
        }
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        // Recorded before the superclass call, so currentObject is updated even if that call
        // throws.
        this.currentObject = `object`
        super.setPrimaryItem(container, position, `object`)
        if (isNestedScrollingEnabled()) {
            for (i in 0 until container.childCount) {
                val child = container.getChildAt(i)
                // Only the child that is the primary fragment's view is enabled and every other
                // child is disabled.
                setNestedScrollingRecursive(child, child == (`object` as? Fragment)?.view)
            }
            // Layout is requested once, after the flags on every child have been changed.
            container.requestLayout()
        }
    }

    override fun getItem(position: Int): Fragment {
        // The !! throws when a route resolves to no fragment, so each route must map to one.
        return fragments[position].navigateToFragment()!!
    }
}
