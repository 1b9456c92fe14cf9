/*
 * Drives the real MainActivity and MomentReleaseActivity under Robolectric, against the backend
 * held by AppStandIns. openRelease selects tab 1, taps the release button of the
 * MomentIndexFragment, and builds MomentReleaseActivity from the Intent that standIns.started()
 * returns. feed pauses and resumes MainActivity, then reads the recommend list's adapter data.
 * Each test signs in first, and feed needs the controller that openRelease stores in main, so
 * openRelease has to run before feed. idle is called after clicks and text changes so that
 * main-looper work they post runs before the next check.
 */
package com.lannonex.moment.ui.release

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.lannonex.fenbevo.App
import com.lannonex.fenbevo.ui.main.MainActivity
import com.lannonex.moment.R
import com.lannonex.moment.data.model.MomentBean
import com.lannonex.moment.ui.index.MomentIndexFragment
import com.lannonex.moment.ui.index.recommend.MomentRecommendListFragment
import com.lannonex.moment.ui.release.vote.MomentVoteSettingDialogFragment
import com.lannonex.user.AppStandIns
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.backend.SignedInApp.Companion.await
import java.io.File
import java.net.URL
import java.util.concurrent.TimeUnit

/** Posting a moment from the moment tab's release button: it is kept by the backend and shows at the top of the feed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class MomentReleaseActivityTest {

    private val standIns = AppStandIns()

    @After
    fun stop() = standIns.stop()

    /**
     * Set by openRelease and read by feed. Calling feed before openRelease throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var main: ActivityController<MainActivity>

    /**
     * Advances the paused main looper by one second and runs the tasks that are due by then.
     */
    private fun idle() = ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

    /** The release screen, opened from the moment tab's release button. */
    private fun openRelease(): MomentReleaseActivity {
        main = Robolectric.buildActivity(MainActivity::class.java, Intent()).setup()
        // Tab index 1 is the moment tab that holds the MomentIndexFragment looked up on the next
        // lines.
        main.get().binding.tabLayout.getTabAt(1)!!.select()
        idle() // past the button's click throttle
        // single() fails the test unless exactly one MomentIndexFragment is attached.
        main.get().supportFragmentManager.fragments.filterIsInstance<MomentIndexFragment>().single().binding.releaseButton.performClick()
        // idle lets the work posted during the release screen's setup run before the test types
        // into it.
        return Robolectric.buildActivity(MomentReleaseActivity::class.java, standIns.started()).setup().get().also { idle() }
    }

    /** The moments the moment tab's recommend list holds once the user is back on it. */
    private fun feed(): List<MomentBean> {
        // The pause and resume stand for the user coming back to the tab. The new moment is
        // expected to show only after that.
        main.pause().resume()
        val list = main.get().supportFragmentManager.fragments.filterIsInstance<MomentIndexFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<MomentRecommendListFragment>().single()
        // The first item is taken afterwards, so the newly posted moment has to head the list.
        await("the feed") { list.adapter.data.isNotEmpty() }
        return list.adapter.data
    }

    @Test
    fun aTextWithAHotTopicAndAVoteIsPostedAndHeadsTheFeed() {
        standIns.signIn("ann")
        // Adds a topic record to the backend store, so the hot topic list fills with exactly this
        // one topic.
        standIns.backend.store.records("topic").add(mutableMapOf<String, Any>("id" to "t1", "name" to "music"))
        val release = openRelease()
        release.binding.contentEdit.setText("hello moments")
        await("the hot topics") { release.binding.hotTopicRecyclerView.adapter!!.itemCount == 1 }
        // Tapping the single hot topic selects it. Its name then shows in the selected topic
        // layout.
        release.binding.hotTopicRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("music", release.binding.selectedTopicLayout.nameText.text.toString())

        release.binding.voteIcon.performClick()
        // Lets the vote setting dialog attach before it is looked up with single().
        idle()
        val vote = release.supportFragmentManager.fragments.filterIsInstance<MomentVoteSettingDialogFragment>().single()
        vote.binding.etTitle.setText("tea or coffee")
        idle()
        // Rows 0 and 1 exist before any option is added, so a new vote starts with two option
        // rows.
        listOf("tea", "coffee").forEachIndexed { i, option ->
            vote.binding.rvOptions.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<EditText>(R.id.et_content).setText(option)
        }
        // Row 0 is the first duration VoteTimeAdapter offers. VoteTimeAdapterTest shows its value
        // is -1, the forever text.
        vote.binding.rvTime.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        // Save is enabled here because a title, two options and a duration are all set.
        // aVoteWithoutATitleCannotBeSaved drops the title and expects it disabled.
        assertTrue(vote.binding.tvSave.isEnabled)
        vote.binding.tvSave.performClick()
        idle()
        // Saving closes the dialog path by showing the vote group on the release screen.
        assertEquals(View.VISIBLE, release.binding.voteGroup.visibility)

        assertTrue(release.binding.releaseText.isEnabled)
        release.binding.releaseText.performClick()
        // The release counts as done once the activity is finishing.
        await("the release") { release.isFinishing }
        val posted = feed().first()
        assertEquals("hello moments", posted.standardText)
        assertEquals("music", posted.topic?.name)
        // The vote's options come back from the backend in the order they were typed.
        assertEquals(listOf("tea", "coffee"), posted.vote?.optionList?.map { it.content })
    }

    @Test
    fun aVoteWithoutATitleCannotBeSaved() {
        standIns.signIn("ann")
        val release = openRelease()
        release.binding.voteIcon.performClick()
        idle()
        val vote = release.supportFragmentManager.fragments.filterIsInstance<MomentVoteSettingDialogFragment>().single()
        listOf("tea", "coffee").forEachIndexed { i, option ->
            vote.binding.rvOptions.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<EditText>(R.id.et_content).setText(option)
        }
        vote.binding.rvTime.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        // Same steps as the first test minus the title, and Save stays disabled.
        assertFalse(vote.binding.tvSave.isEnabled)
    }

    @Test
    fun aPickedPictureIsUploadedWithTheMoment() {
        standIns.signIn("ann")
        // 64 bytes with values 0 to 63, written to the app cache so the upload can be compared
        // byte for byte.
        val image = File(RuntimeEnvironment.getApplication().cacheDir, "pic.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        val release = openRelease()
        // The click sets up the picker, whose result listener is then called directly with one
        // picked file.
        release.binding.selectPictureIcon.performClick()
        // What the picker hands back for the chosen picture.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply {
            path = image.path
            fileName = image.name
        }))
        // Lets the media list take the picked picture before the release button is checked.
        idle()

        assertTrue(release.binding.releaseText.isEnabled)
        release.binding.releaseText.performClick()
        await("the release") { release.isFinishing }
        val posted = feed().first()
        // Fetches the posted image's URL and compares its bytes with the file. This proves the
        // upload kept the content unchanged.
        assertArrayEquals(image.readBytes(), URL(posted.imageList!!.single().url).readBytes())
    }
}
