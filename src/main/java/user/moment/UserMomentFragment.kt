/*
 * Hosts one user's moment list inside fl_moment and maps its release and delete events onto the
 * view model's refreshing state. onInitialize embeds the list under the tag moment_list and
 * registers this fragment as release listener on any attached child that is an ActionBar. refresh,
 * isEmpty and onDestroy then look that child up again by the same tag, so each of them does
 * nothing when it is missing.
 */
package user.moment

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.ui.drawer.ActionBar
import app.ui.drawer.ReleaseListener
import com.lannonex.adapter.refresh.RefreshableAdapter
import com.lannonex.user.R
import com.lannonex.user.ui.details.core.BaseDetailsChildFragment
import com.lannonex.base.support.helper.navigation.navigateToFragmentWithArgs
import com.lannonex.utils.ktx.replaceChildFragment
import dagger.hilt.android.AndroidEntryPoint
import user.databinding.AbstractMomentFragmentBinding

@AndroidEntryPoint
class UserMomentFragment : Hilt_UserMomentFragment<AbstractMomentFragmentBinding>(), ReleaseListener {

    override fun getLayoutResId(): Int = R.layout.user_details_moment_fragment

    override fun onInitialize() {
        super.onInitialize()

        // The id stored by newInstance is forwarded to the list, and the moment_list tag is what
        // getMomentListFragment searches for.
        replaceChildFragment(
            "/moment/fragment/user/moment/list".navigateToFragmentWithArgs("/key/id" to arguments?.getString("/key/id"), "/moment/index/entry/path" to 2)!!,
            R.id.fl_moment,
            tag = "moment_list"
        )

        childFragmentManager.addFragmentOnAttachListener { fragmentManager, fragment ->
            onFragmentAttached(fragmentManager, fragment)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters so the list stops calling back into this destroyed fragment.
        getMomentListFragment()?.apply {
            removeReleaseListener(this@UserMomentFragment)
        }
    }

    private fun onFragmentAttached(fragmentManager: FragmentManager, fragment: Fragment) {
        (fragment as? ActionBar)?.apply {
            addReleaseListener(this@UserMomentFragment)
        }
    }

    override fun refresh() {
        super.refresh()
        getMomentListFragment()?.apply {
            if (this is RefreshableAdapter) {
                refresh()
            }
        }
    }

    fun getMomentListFragment(): ActionBar? {
        val fragment = childFragmentManager.findFragmentByTag("moment_list")
        if (fragment is ActionBar) {
            return fragment
        }
        return null
    }

    /**
     * Delete reports false and release reports true to refreshingState.
     */
    override fun onDelete() {
        viewModel?.refreshingState?.onSuccess(false)
    }

    override fun onRelease() {
        viewModel?.refreshingState?.onSuccess(true)
    }

    /**
     * 当前列表是否为空
     */
    fun isEmpty(): Boolean {
        // A missing child, or one that is not an ActionBar, counts as empty.
        return getMomentListFragment()?.isEmpty() ?: true
    }

    companion object {

        /**
         * @param targetId 目标用户id
         */
        fun newInstance(targetId: String?) = UserMomentFragment().apply {
            arguments = bundleOf("/key/id" to targetId)
        }

    }
}
