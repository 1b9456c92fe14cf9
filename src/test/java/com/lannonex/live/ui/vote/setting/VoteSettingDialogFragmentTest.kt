package com.lannonex.live.ui.vote.setting

import android.widget.EditText
import com.lannonex.base.data.model.media.ImageBean
import com.lannonex.fenbevo.App
import com.lannonex.live.R
import com.lannonex.live.ui.room.RoomInApp
import com.lannonex.user.AppStandIns
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stubs.backend.SignedInApp.Companion.await
import java.io.File
import java.net.URL
import java.util.concurrent.TimeUnit

/** The room owner's vote sheet: what it takes to submit, what it sends (pictures uploaded first), and closing it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class VoteSettingDialogFragmentTest {

    private val standIns = AppStandIns()
    private val room = RoomInApp(standIns)

    @After
    fun stop() = standIns.stop()

    /**
     * A getter, so each read fetches the current records and the waits see a vote stored after
     * they start.
     */
    private val votes get() = standIns.backend.store.records("vote")

    /**
     * The room is entered before the sheet is shown in it.
     */
    private fun open(): VoteSettingDialogFragment {
        room.enter()
        return room.show(VoteSettingDialogFragment.create(1))
    }

    /**
     * Idles the main looper so the RecyclerView has laid out its rows before a holder is looked
     * up. The !! fails if no row is laid out at that position.
     */
    private fun VoteSettingDialogFragment.option(position: Int): EditText {
        ShadowLooper.idleMainLooper()
        return binding.optionList.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.et_content)
    }

    private fun VoteSettingDialogFragment.submit() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // past the button's click throttle
        binding.submit.performClick()
    }

    @Test
    fun aVoteSetUpInTheSheetOpensInTheRoom() {
        val sheet = open()
        sheet.binding.content.setText("What to drink?")
        sheet.option(0).setText("tea")
        sheet.option(1).setText("coffee")
        sheet.binding.time.setText("5")
        sheet.submit()

        await("the vote") { votes.isNotEmpty() }
        val vote = votes.single()
        // timeMinute is read through Number so the check holds whichever numeric type the stored
        // record uses.
        assertEquals(listOf(room.roomId, "What to drink?", 5), listOf(vote["roomId"], vote["content"], (vote["timeMinute"] as Number).toInt()))
        assertEquals(listOf("tea", "coffee"), (vote["voteOptionList"] as List<*>).map { (it as Map<*, *>)["content"] })
        await("the sheet to close") { !sheet.isAdded }
    }

    @Test
    fun submitNeedsATopicTwoFilledOptionsAndATimeUpTo60_andSendsOnlyTheFilledOptionsInTheirOrder() {
        val sheet = open()
        sheet.option(0).setText("tea")
        sheet.option(1).setText("coffee")
        sheet.binding.time.setText("5")
        // Both options and the time are filled, so the missing topic is the only reason the button
        // is disabled.
        assertFalse("no topic", sheet.binding.submit.isEnabled)

        sheet.binding.content.setText("What to drink?")
        // Clearing the second option leaves one filled option while the topic is set.
        sheet.option(1).setText("")
        assertFalse("one filled option", sheet.binding.submit.isEnabled)

        // With two option rows, position 2 is the add row; clicking it puts a third option row at
        // position 2.
        sheet.binding.optionList.findViewHolderForAdapterPosition(2)!!.itemView.performClick() // the add row
        sheet.option(2).setText("juice")
        assertTrue(sheet.binding.submit.isEnabled)

        sheet.binding.time.setText("61")
        // Setting "61" is refused and the field keeps its previous "5".
        assertEquals("a time over 60 is refused", "5", sheet.binding.time.text.toString())
        sheet.binding.time.setText("")
        assertFalse("no time", sheet.binding.submit.isEnabled)
        sheet.binding.time.setText("60")
        sheet.submit()

        await("the vote") { votes.isNotEmpty() }
        // The cleared option is dropped, and sort follows the remaining order: tea and juice get 0
        // and 1, not their row positions 0 and 2.
        assertEquals(listOf("tea" to 0, "juice" to 1), (votes.single()["voteOptionList"] as List<*>)
            .map { (it as Map<*, *>)["content"] to (it["sort"] as Number).toInt() })
    }

    @Test
    fun aPictureIsUploadedBeforeTheVoteIsMade_andTheVoteCarriesItsAddress() {
        val sheet = open()
        // 64 known bytes (0 to 63) are written so the uploaded copy can be compared byte for byte.
        val image = File(RuntimeEnvironment.getApplication().cacheDir, "vote.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // what the picker hands back for the chosen image
        (sheet.binding.imageList.adapter as VoteImageAdapter).addData(listOf(ImageBean(image.path)))
        sheet.binding.content.setText("Which one?")
        sheet.option(0).setText("left")
        sheet.option(1).setText("right")
        sheet.binding.time.setText("5")
        sheet.submit()

        await("the vote") { votes.isNotEmpty() }
        val images = votes.single()["imageList"] as List<*>
        assertEquals(1, images.size)
        // The vote holds one URL, and the bytes read back from it match the file, so the picture
        // was uploaded and its address was put into the vote.
        assertArrayEquals(image.readBytes(), URL(images.single() as String).readBytes())
    }

    @Test
    fun anUntouchedSheetClosesAtOnce_butAnOptionWithTextAsksBeforeItIsDiscarded() {
        val sheet = open()
        // Taken right after opening, this is the sheet's own dialog, which the prompt is later
        // compared against.
        val own = ShadowDialog.getLatestDialog()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        sheet.binding.close.performClick()
        await("the untouched sheet to close") { !sheet.isAdded }

        val filled = room.show(VoteSettingDialogFragment.create(1))
        filled.option(0).setText("tea")
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        filled.binding.close.performClick()
        // Idles so the prompt can appear. The sheet stays added, and the latest dialog is a
        // different, showing one.
        ShadowLooper.idleMainLooper()
        assertTrue(filled.isAdded)
        val prompt = ShadowDialog.getLatestDialog()
        assertNotSame(own, prompt)
        assertTrue(prompt.isShowing)
    }
}
