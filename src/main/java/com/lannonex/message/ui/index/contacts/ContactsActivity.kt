/*
 * Hosts a three-tab contacts screen for friends, followed users and fans, where every page is the
 * same contacts list fragment opened by route with a different type argument. onInitialize calls
 * setupViewPager, which gives the route and title lists to the nested pager adapter. It then binds
 * the tab layout to the view pager through a title renderer that uses selected and unselected text
 * styles. The order of tabTitles must match the position cases in getItem.
 */
package com.lannonex.message.ui.index.contacts

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.message.binding.ActivityContactsBinding
import app.reflect.TabTitleRenderer
import app.ui.TrackingPagerAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.base.data.enums.user.AttentionAndFansType
import com.lannonex.base.support.helper.navigation.navigateToFragmentWithArgs
import com.lannonex.message.R
import com.lannonex.utils.ktx.getString2
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/message/activity/contacts")
class ContactsActivity : Hilt_ContactsActivity<ActivityContactsBinding>() {
    override fun getLayoutResId(): Int {
        return R.layout.message_activity_contacts
    }

    /**
     * Null routes and titles become empty strings before they reach the base adapter. getItem
     * builds positions 0, 1 and 2 itself, and any other position falls through to the base class.
     */
    class ContactsPagerAdapter(
        fg: FragmentManager,
        pageRoutes: List<String?>,
        titles: List<String?>,
    ) : TrackingPagerAdapter(fg, pageRoutes.map { it.orEmpty() }, titles.map { it.orEmpty() }) {
        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> {
                    // The type argument is the enum's toString value, which ContactsListFragment
                    // compares against to pick its behaviour. The !! throws if navigation returns
                    // no fragment.
                    navigateToFragmentWithArgs("/message/fragment/contacts/list", "key/contacts/type" to AttentionAndFansType.Firends.toString())!!
                }

                1 -> {
                    navigateToFragmentWithArgs("/message/fragment/contacts/list", "key/contacts/type" to AttentionAndFansType.ATTENTION.toString())!!
                }

                2 -> {
                    navigateToFragmentWithArgs("/message/fragment/contacts/list", "key/contacts/type" to AttentionAndFansType.Fans.toString())!!
                }

                else -> super.getItem(position)
            }
        }
    }

    /**
     * All three entries are the same route, so pages differ only in the type argument that getItem
     * supplies.
     */
    val pageRoutes = listOf(
        "/message/fragment/contacts/list",
        "/message/fragment/contacts/list",
        "/message/fragment/contacts/list",
    )

    /**
     * The order is friend, attention, fans, matching positions 0, 1 and 2 in getItem.
     */
    val tabTitles = listOf(
        getString2(R.string.message_contacts_tab_friend),
        getString2(R.string.message_contacts_tab_attention),
        getString2(R.string.message_contacts_tab_fans),
    )

    override fun onInitialize() {
        super.onInitialize()
        setupViewPager()
    }

    fun setupViewPager() {
        binding.viewPager.adapter = ContactsPagerAdapter(
            supportFragmentManager,
            pageRoutes,
            tabTitles,
        )
        TabTitleRenderer(
            tabTitles,
            R.style.message_contacts_tab_text_selected,
            R.style.message_contacts_tab_text_unselected,
        ).let {
            binding.viewPager.offscreenPageLimit = 0
            binding.tabLayout.bindViewPager(binding.viewPager, it)
        }
    }
}
