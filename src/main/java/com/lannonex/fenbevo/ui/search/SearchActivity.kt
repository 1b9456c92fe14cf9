/*
 * Hosts the search flow in one container. On start it passes the routed sourceType to the shared
 * SearchViewModel and shows SearchFragment. performSearch then hides the keyboard, puts the
 * keyword in a SearchResultFragment's arguments and slides that fragment over the search screen as
 * a back-stack entry tagged "result". Both fragment properties return an instance already
 * registered under their tag and only construct a new one when none is found. On destroy it
 * reports the screen's open and close times, using the start time recorded at initialization.
 */
package com.lannonex.fenbevo.ui.search

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.fenbevo.R
import com.lannonex.base.R as BaseR
import com.lannonex.fenbevo.ui.search.result.SearchResultFragment
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.utils.KeyboardUtils
import com.lannonex.utils.ktx.replaceFragment
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.SearchActivityBinding
import kotlin.jvm.JvmField
import app.tracking.EventTracker

@Route(path = "/app/search/activity")
@AndroidEntryPoint
class SearchActivity : Hilt_SearchActivity<SearchActivityBinding>() {

    @JvmField
    @Autowired(name = "/app/key/search/source_type")
    var sourceType = 0

    private var joinTime = 0L

    private val viewModel: SearchViewModel by superViewModels()

    override fun getLayoutId() = R.layout.app_search_activity

    private val searchFragment: SearchFragment
        get() = supportFragmentManager.findFragmentByTag("search")?.let { it as SearchFragment
        } ?: SearchFragment()

    private val resultFragment: SearchResultFragment
        get() = supportFragmentManager.findFragmentByTag("result")?.let {
            it as SearchResultFragment
        } ?: SearchResultFragment()

    override fun onInitialize() {
        super.onInitialize()
        viewModel.searchType = sourceType
        showSearchFragment()
        joinTime = System.currentTimeMillis()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventTracker.trackEvent(
            "search_leave", mapOf(
                "source" to sourceType,
                "jointime" to joinTime,
                "leavetime" to System.currentTimeMillis()
            )
        )
    }

    private fun showSearchFragment() {
        replaceFragment(searchFragment, R.id.container)
    }


    fun switchFragment(
        manager: FragmentManager?,
        containerId: Int,
        from: Fragment?,
        to: Fragment,
        tag: String?,
    ) {
        // Nothing happens when the manager or the source fragment is null, or the tag is null or
        // empty.
        if (manager != null && !TextUtils.isEmpty(tag) && from != null) {
            val toFragment = manager.findFragmentByTag(tag)
            if (toFragment == null) {
                manager.beginTransaction()
                    // enter, exit, pop enter and pop exit animation resources
                    .setCustomAnimations(
                        BaseR.anim.base_slide_in_from_right, BaseR.anim.base_slide_out_to_left,
                        BaseR.anim.base_slide_in_from_left, BaseR.anim.base_slide_out_to_right)
                    .hide(from)
                    .add(containerId, to, tag)
                    .setMaxLifecycle(to, Lifecycle.State.RESUMED)
                    .addToBackStack(null)
                    .commit()
            } else {
                val trans = manager.beginTransaction()
                    .setCustomAnimations(
                        BaseR.anim.base_slide_in_from_right, BaseR.anim.base_slide_out_to_left,
                        BaseR.anim.base_slide_in_from_left, BaseR.anim.base_slide_out_to_right)
                    .hide(from)
                // A fragment found under the tag is added if it is not yet added, otherwise just
                // shown. In both cases it is capped at RESUMED while the source is only hidden.
                if (!toFragment.isAdded) {
                    trans.add(containerId, toFragment, tag)
                } else {
                    trans.show(toFragment)
                }
                trans.setMaxLifecycle(toFragment, Lifecycle.State.RESUMED)
                    .addToBackStack(null)
                    .commit()
            }
        }
    }

    fun performSearch(keyword: String) {
        KeyboardUtils.hideKeyboard(this)


        val fragment: SearchResultFragment = resultFragment
        // The keyword travels in the fragment's arguments under this key, replacing any earlier
        // Bundle, so a reused result fragment gets the newest keyword.
        fragment.arguments = Bundle().apply {
            putString("/app/key/search/keyword", keyword)
        }

        // The search page is only hidden behind the result page. Pressing back pops this
        // transaction, which reverses the hide and shows it again.
        switchFragment(supportFragmentManager, R.id.container, searchFragment, fragment, "result")
    }


}
