package com.lannonex.moment.ui.details

import android.content.Intent
import android.widget.TextView
import com.google.gson.JsonParser
import com.lannonex.base.R
import com.lannonex.base.data.model.intent.MomentDetailsIntent
import com.lannonex.fenbevo.App
import com.lannonex.moment.ui.details.comment.MomentDetailsCommentFragment
import com.lannonex.user.AppStandIns
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.SignedInApp.Companion.await

/** A moment's details screen: its comments list under it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class MomentDetailsActivityTest {

    private val standIns = AppStandIns()

    @After
    fun stop() = standIns.stop()

    /** A backend call as [login]; gives the answer's data id. */
    private fun post(login: String, path: String, json: String): String {
        val answer = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(standIns.backend.baseUrl() + path))
            .header("Authorization", "bearer " + standIns.backend.store.issueToken(login)).header("Content-Type", "application/json")
            .POST(HttpRequest.BodyPublishers.ofString(json)).build(), HttpResponse.BodyHandlers.ofString()).body()
        return JsonParser.parseString(answer).asJsonObject["data"].asJsonObject["id"].asString
    }

    @Test
    fun theDetailsListTheMomentsComments() {
        val bob = standIns.account("bob")
        val ann = standIns.signIn("ann")
        val moment = post(bob, "services/community/api/moment/publish", """{"content":"sunset"}""")
        post(ann, "services/community/api/moment/comment", """{"momentId":"$moment","text":"nice"}""")
        post(bob, "services/community/api/moment/comment", """{"momentId":"$moment","text":"thanks"}""")

        val details = Robolectric.buildActivity(MomentDetailsActivity::class.java,
            Intent().putExtra("/moment/details/entry/data", MomentDetailsIntent(momentId = moment))).setup().get()
        val comments = details.supportFragmentManager.fragments.filterIsInstance<MomentDetailsCommentFragment>().single()
        val list = comments.binding.commentList
        await("the comments") { comments.commentAdapter.data.size == 2 }
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        val shown = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tvContent)?.text?.toString() }
        assertEquals(setOf("nice", "thanks"), shown.toSet())
    }
}
