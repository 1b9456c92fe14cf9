package com.lannonex.base.support.helper.refresh

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.recycler.ListenerBaseAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.adapter.refresh.RefreshLayout
import com.lannonex.base.core.net.response.PagingListData
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ListRefreshHelperTest {

    private class Adapter : ListenerBaseAdapter<String, BaseViewHolder>(0) {
        override fun convert(holder: BaseViewHolder, item: String) {}
    }

    @Test
    fun refreshReplacesLoadMoreAppendsAndOnlyASuccessAdvancesThePage() {
        val lifecycleOwner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override val lifecycle: Lifecycle get() = registry
        }
        lifecycleOwner.registry.currentState = Lifecycle.State.RESUMED
        val adapter = Adapter()
        val refreshLayout = RefreshLayout(RuntimeEnvironment.getApplication())
        val owner = object : ListRefreshHelper.ListRefreshOwner<String> {
            override fun getDataList() = adapter
            override fun getRefreshLayout() = refreshLayout
        }
        val requests = mutableListOf<ListRefreshHelper.Request2<String>>()
        val source = object : ListRefreshHelper.ListRefreshDataSource<String> {
            override fun load(request: ListRefreshHelper.Request2<String>) {
                requests += request
            }
        }
        val helper = ListRefreshHelper(lifecycleOwner, owner, source, ListRefreshHelper.Config())

        helper.refresh()
        assertTrue(requests.last().isRefresh)
        requests.last().callBack.onSuccess(PagingListData(arrayListOf("a", "b"), hasNextPage = true))
        assertEquals(listOf("a", "b"), adapter.getItems())
        assertEquals(1, helper.page)

        helper.loadMore()
        assertFalse(requests.last().isRefresh)
        assertEquals(1, requests.last().page)
        assertEquals("b", requests.last().lastItem)
        requests.last().callBack.onFailure(IOException("offline"))
        assertEquals(1, helper.page)

        helper.loadMore()
        assertEquals(1, requests.last().page)
        requests.last().callBack.onSuccess(PagingListData(arrayListOf("c"), hasNextPage = false))
        assertEquals(listOf("a", "b", "c"), adapter.getItems())
        assertEquals(2, helper.page)

        helper.refresh()
        assertEquals(0, requests.last().page)
        assertEquals("a", requests.last().firstItem)
        assertNull(requests.last().lastItem)
    }
}
