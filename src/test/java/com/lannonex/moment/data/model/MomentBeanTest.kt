/*
 * Parses MomentBean from small JSON strings with Gson, then checks like toggling, the count labels
 * and the list item type. Robolectric supplies the Application whose resources hold the label
 * strings.
 */
package com.lannonex.moment.data.model

import android.app.Application
import com.google.gson.Gson
import com.lannonex.moment.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MomentBeanTest {

    /**
     * Fields absent from the JSON are not set, so "{}" exercises the zero and empty cases.
     */
    private fun moment(json: String) = Gson().fromJson(json, MomentBean::class.java)

    @Test
    fun likingAndUnlikingMoveTheCountByOne() {
        val moment = moment("""{"like":5,"liked":false}""")

        // A like count of 5 becomes 6 on liking and goes back to 5 on unliking.
        moment.setLike(true)
        assertTrue(moment.isLiked)
        assertEquals(6L, moment.likeCount)

        moment.setLike(false)
        assertFalse(moment.isLiked)
        assertEquals(5L, moment.likeCount)
    }

    @Test
    fun theLikeCountStartsFromZeroAndNeverGoesBelowIt() {
        val moment = moment("{}")
        moment.setLike(true)
        assertEquals(1L, moment.likeCount)

        // Unliking at a count of 0 must leave 0, not -1.
        val unliked = moment("""{"like":0}""")
        unliked.setLike(false)
        assertEquals(0L, unliked.likeCount)
    }

    @Test
    fun aLikeWithoutUpdateOnlyFlipsTheFlag() {
        val moment = moment("""{"like":3}""")
        // With isUpdate false only the flag changes; the count stays at 3.
        moment.setLike(true, isUpdate = false)
        assertTrue(moment.isLiked)
        assertEquals(3L, moment.likeCount)
    }

    @Test
    fun theCountsShowTheirLabelUntilThereIsOneAndThenTheNumber() {
        val app = RuntimeEnvironment.getApplication()
        val none = moment("{}")
        // With a count of zero, the label string is shown instead of the number.
        assertEquals(app.getString(R.string.moment_index_list_commoent), none.commentCountText)
        assertEquals(app.getString(R.string.moment_index_list_like), none.likeCountText)

        val some = moment("""{"comment":12,"like":3}""")
        assertEquals("12", some.commentCountText)
        some.setLike(true)
        // Liking raises 3 to 4, and the text follows the new count.
        assertEquals("4", some.likeCountText)
    }

    @Test
    fun theItemTypeFollowsTheImagesAndTheContent() {
        // The expected types: no images gives 0 and one to three images give 1 to 3, but four give
        // 2. An AUDIO body gives 10, and deleted gives 11 even with an image.
        assertEquals(0, moment("{}").itemType)
        assertEquals(1, moment("""{"imageList":[{}]}""").itemType)
        assertEquals(2, moment("""{"imageList":[{},{}]}""").itemType)
        assertEquals(3, moment("""{"imageList":[{},{},{}]}""").itemType)
        assertEquals(2, moment("""{"imageList":[{},{},{},{}]}""").itemType)
        assertEquals(10, moment("""{"momentBodyTypeList":["AUDIO"]}""").itemType)
        assertEquals(11, moment("""{"deleted":true,"imageList":[{}]}""").itemType)
    }
}
