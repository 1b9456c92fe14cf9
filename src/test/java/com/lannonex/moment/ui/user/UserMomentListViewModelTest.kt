/*
 * Checks which MomentApi endpoint UserMomentListViewModel calls for each tab, and how it treats
 * the block flag. Every service is a reflection proxy, not a backend. The moment API proxy records
 * each call's name and arguments and answers with one moment whose block is true. The other
 * services answer null. Each test calls load, which asks for page 3 of size 20 after the moment
 * m0, then compares the recorded calls and the returned list.
 */
package com.lannonex.moment.ui.user

import android.app.Application
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lannonex.base.core.net.response.BasePagingListResponse
import com.lannonex.base.service.user.repository.UserRelationRepository
import com.lannonex.base.support.helper.refresh.list.ListLoadHelper
import com.lannonex.moment.data.MomentApi
import com.lannonex.moment.data.MomentRepository
import com.lannonex.moment.data.model.MomentBean
import app.facade.UserRepository2
import com.lannonex.base.data.enums.user.UserMomentType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** A user's moments: the ones they released, and the ones they liked or commented, by tab. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserMomentListViewModelTest {

    /**
     * Implements interface T by handing each method's name and arguments to answer. A no-argument
     * call gets an empty array, since the proxy receives null for it.
     */
    private inline fun <reified T> service(crossinline answer: (String, Array<out Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    private val calls = ArrayList<Pair<String, List<Any?>>>()

    private val viewModel = UserMomentListViewModel(
        MomentRepository(
            service<MomentApi> { name, args ->
                calls.add(name to args.dropLast(1))
                // Every endpoint gets this same answer: a status 200 page with one moment m1 whose
                // block is true. The generic type is built at runtime so Gson fills the list with
                // MomentBean.
                Gson().fromJson<BasePagingListResponse<MomentBean>>(
                    """{"status":200,"data":{"list":[{"id":"m1","block":true}]}}""",
                    TypeToken.getParameterized(BasePagingListResponse::class.java, MomentBean::class.java).type
                )
            },
            UserRelationRepository(service { _, _ -> null }, service { _, _ -> null }),
            service<UserRepository2> { _, _ -> null }
        )
    ).apply { keyword = "u7" }

    /**
     * The moment already shown last; the released tab pages after its id.
     */
    private val last = Gson().fromJson("""{"id":"m0"}""", MomentBean::class.java)

    private fun load() = runBlocking {
        // The 3 and 20 come back as the liked and commented tabs' arguments; last's id m0 and the
        // 20 come back as the released tab's. first() takes the flow's first emission, and
        // runBlocking waits for it.
        viewModel.fetchPage(ListLoadHelper.LoadRequest(false, 3, 20, null, last, null)).first()
    }

    @Test
    fun releasedMomentsPageAfterTheLastOneAndShowUnblocked() {
        val page = load()
        // The default tab makes exactly one call, keyed by user and last id rather than by page
        // number.
        assertEquals("getMomentListByUser" to listOf("u7", "m0", 20), calls.single())
        // The answer said block true, yet the released tab's moment comes back false.
        assertEquals(false, page.listNoNull.single().block)
    }

    @Test
    fun likedAndCommentedTabsPageByNumberAndKeepTheBlockFlag() {
        viewModel.type = UserMomentType.LIKE
        // On the liked tab the same answer keeps block true.
        assertEquals(true, load().listNoNull.single().block)
        viewModel.type = UserMomentType.COMMENT
        load()
        // Both calls are recorded in order, each with page 3 and size 20 and no anchor id.
        assertEquals(listOf("momentMyLikeList" to listOf(3, 20), "momentMyCommentList" to listOf(3, 20)), calls)
    }
}
