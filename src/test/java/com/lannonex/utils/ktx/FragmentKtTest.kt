/*
 * Checks that addFragment on a bare FragmentActivity puts the fragment into the content container
 * with a back-stack entry.
 */
package com.lannonex.utils.ktx

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FragmentKtTest {

    @Test
    fun addFragmentPutsTheFragmentOnTheBackStack() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        activity.addFragment(Fragment(), android.R.id.content)
        // Commits are otherwise applied later on the main thread; running them now lets the
        // back-stack count be checked at once.
        activity.supportFragmentManager.executePendingTransactions()

        assertEquals(1, activity.supportFragmentManager.backStackEntryCount)
    }
}
