package com.lannonex.base.support.helper.refresh

import android.app.Application
import androidx.activity.ComponentActivity
import app.recycler.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.adapter.refresh.IRefreshLayout
import com.lannonex.adapter.refresh.RefreshLayout
import com.lannonex.base.core.net.response.PagingListData
import com.garrilix.status.StatusController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ListRefreshHelperTest {

    private val requests = mutableListOf<ListRefreshHelper.Request2<String>>()
    private lateinit var adapter: BaseItemBinder<String>
    private lateinit var helper: ListRefreshHelper<String>

    @Before
    fun setUp() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        adapter = object : BaseItemBinder<String>(android.R.layout.simple_list_item_1) {
            override fun convert(holder: BaseViewHolder, item: String) {}
        }
        val refreshLayout = RefreshLayout(activity)
        val owner = object : ListRefreshHelper.ListRefreshOwner<String> {
            override fun getDataList() = adapter
            override fun getRefreshLayout(): IRefreshLayout = refreshLayout
            override fun getStatusView(): StatusController? = null
        }
        helper = ListRefreshHelper.create<String>(activity)
            .setView(owner)
            .setSource(object : ListRefreshHelper.ListRefreshDataSource<String> {
                override fun load(request: ListRefreshHelper.Request2<String>) {
                    requests.add(request)
                }
            })
            .disableStatus()
            .build()
    }

    private fun answer(vararg items: String, hasNextPage: Boolean) {
        requests.last().callBack.onSuccess(PagingListData(arrayListOf(*items), hasNextPage = hasNextPage))
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun refreshAsksTheFirstPageAndLoadMoreTheNextAfterTheLastItem() {
        helper.refresh()
        assertEquals(1, requests.last().page)
        assertEquals(true, requests.last().isRefresh)
        answer("a", "b", hasNextPage = true)
        assertEquals(listOf("a", "b"), adapter.data)

        helper.loadMore()
        assertEquals(2, requests.last().page)
        assertEquals(false, requests.last().isRefresh)
        assertEquals("b", requests.last().lastItem)
        answer("c", hasNextPage = false)
        assertEquals(listOf("a", "b", "c"), adapter.data)

        // A new refresh starts over at the first page and replaces the rows.
        helper.refresh()
        assertEquals(1, requests.last().page)
        assertNull(requests.last().lastItem)
        answer("d", hasNextPage = false)
        assertEquals(listOf("d"), adapter.data)
    }

    @Test
    fun aFailedPageIsAskedForAgain() {
        helper.refresh()
        answer("a", hasNextPage = true)
        helper.loadMore()
        requests.last().callBack.onFailure(IllegalStateException("offline"))
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("a"), adapter.data)

        helper.loadMore()
        assertEquals(2, requests.last().page)
    }
}
