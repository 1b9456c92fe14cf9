package com.lannonex.user.ui.attention

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.lannonex.fenbevo.App
import com.lannonex.user.AppStandIns
import com.lannonex.user.R
import com.lannonex.user.ui.details.UserDetailsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.backend.SignedInApp.Companion.await
import stubs.backend.Store
import java.util.concurrent.TimeUnit

/** The follow list screen: each followed user is a row drawn in the list, and a row's name opens their page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AttentionListActivityTest {

    private val standIns = AppStandIns()

    @After
    fun stop() = standIns.stop()

    @Test
    fun aFollowedUserIsARowWhoseNameOpensTheirPage() {
        val bob = standIns.account("bob")
        val ann = standIns.signIn("ann")
        standIns.backend.store.follows.add(Store.key(ann, bob))
        val screen = Robolectric.buildActivity(AttentionListActivity::class.java,
            Intent().putExtra("/key/fans/attention/type", "ATTENTION")).setup().get()

        var name: View? = null
        await("bob's row") {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            val list = screen.binding.recyclerView
            name = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvName) }.firstOrNull { it?.text?.isNotEmpty() == true }
            name != null
        }
        name!!.performClick()
        val page = standIns.started()
        assertEquals(UserDetailsActivity::class.java.name, page.component?.className)
    }
}
