/*
 * Drives ListRefreshHelper with an owner that supplies a real adapter and refresh layout, and a
 * source that only records requests, so the test answers each request by hand through its
 * callback. The sequence checks page numbers and the last-item anchor passed on load more. It also
 * checks that a failed page is requested again, that successful pages append, and that a refresh
 * restarts at the configured first page and replaces the list.
 */
package com.lannonex.base.support.helper.refresh

import android.app.Application
import androidx.activity.ComponentActivity
import app.recycler.ItemAdapter
import app.recycler.ListenerBaseAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.adapter.refresh.IRefreshLayout
import com.lannonex.adapter.refresh.RefreshLayout
import com.lannonex.base.core.net.response.PagingListData
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ListRefreshHelperTest {

    class Owner(activity: ComponentActivity) : ListRefreshHelper.ListRefreshOwner<String> {
        /**
         * A no-op convert is enough, since the test reads the adapter's items and never binds
         * rows.
         */
        val adapter = object : ListenerBaseAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1) {
            override fun convert(holder: BaseViewHolder, item: String) {}
        }
        val refreshLayout = RefreshLayout(activity)
        override fun getDataList(): ItemAdapter<String> = adapter
        override fun getRefreshLayout(): IRefreshLayout = refreshLayout
    }

    class Source : ListRefreshHelper.ListRefreshDataSource<String> {
        val requests = ArrayList<ListRefreshHelper.Request2<String>>()
        /**
         * Keeps each request without answering it, so the test decides when and how each one
         * completes.
         */
        override fun load(request: ListRefreshHelper.Request2<String>) {
            requests.add(request)
        }
    }

    /**
     * Wraps items in the paging type the callbacks take, with the next-page flag set by the
     * caller.
     */
    private fun page(vararg items: String, hasNext: Boolean) =
        PagingListData(list = arrayListOf(*items), hasNextPage = hasNext)

    @Test
    fun pagesAdvanceOnlyOnSuccessAndARefreshStartsAgainFromTheFirstPage() {
        // The activity is fully set up before it is handed to the refresh layout and the helper.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val owner = Owner(activity)
        val source = Source()
        // initPageIndex 1 makes the first requested page number 1, which the first request checks.
        val helper = ListRefreshHelper(activity, owner, source, ListRefreshHelper.Config(initPageIndex = 1))

        helper.refresh()
        assertEquals(1, source.requests[0].page)
        // A refresh carries no last item, since it starts the list over.
        assertNull(source.requests[0].lastItem)
        source.requests[0].callBack.onSuccess(page("a", "b", hasNext = true))
        assertEquals(listOf("a", "b"), owner.adapter.getItems())

        // Load more asks for the next page after the last item; a failure keeps the page.
        helper.loadMore()
        assertEquals(2, source.requests[1].page)
        assertEquals("b", source.requests[1].lastItem)
        // The failure leaves the page at 2, so the next load more asks for page 2 again.
        source.requests[1].callBack.onFailure(IOException("offline"))
        helper.loadMore()
        assertEquals(2, source.requests[2].page)
        source.requests[2].callBack.onSuccess(page("c", hasNext = false))
        assertEquals(listOf("a", "b", "c"), owner.adapter.getItems())

        // A refresh asks for the first page again and replaces the list.
        helper.refresh()
        assertEquals(1, source.requests[3].page)
        source.requests[3].callBack.onSuccess(page("x", hasNext = true))
        // The refreshed page replaces all three earlier items instead of appending to them.
        assertEquals(listOf("x"), owner.adapter.getItems())
    }
}
