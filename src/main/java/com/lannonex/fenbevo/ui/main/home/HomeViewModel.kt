/*
 * Loads the home screen's module packs into homeModules and keeps the PERSONAL module's config,
 * which fetchPage then uses to page personal rooms for ListLoadHelper. It also loads sign-in info,
 * turns scroll deltas into a header alpha, and sends API error codes to callbacks. Until
 * requestData has set homeConfig, fetchPage sends an empty type and id.
 */
package com.lannonex.fenbevo.ui.main.home

import app.legacy.PageResult
import com.lannonex.base.core.mvvm.ApiViewModel
import com.lannonex.base.core.mvvm.LoadingLiveData
import com.lannonex.base.core.net.response.PagingListData
import com.lannonex.base.support.helper.refresh.list.ListLoadHelper
import com.lannonex.fenbevo.data.AppRepository
import com.lannonex.fenbevo.data.model.home.HomeConfig
import com.lannonex.fenbevo.data.model.home.HomeModulePack
import com.lannonex.fenbevo.data.model.home.room.HomeRoomBean
import com.lannonex.fenbevo.data.model.sign.SignInInfoBean
import com.lannonex.core.exceptions.ApiException
import dagger.hilt.android.lifecycle.HiltViewModel
import error.report.responseCode
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val repository: AppRepository,
) : ApiViewModel(),
    ListLoadHelper.DataSource2<HomeRoomBean> {

    val homeModules = LoadingLiveData<List<HomeModulePack>>(false)

    var signInRequired = false

    var activityId: String? = null

    var scrollY = 0
    var homeConfig: HomeConfig? = null
        private set
    private var fadeDistance = 210f

    fun requestData() {
        launchFlow(callBack = homeModules) {
            // Each emitted list replaces homeConfig, and a list with no PERSONAL module sets it
            // back to null.
            repository.getHomeModuleList().map { list ->
                // Remember the config of the personal module for paging
                homeConfig = list.firstOrNull { it.config.type == "PERSONAL" }?.config
                list
            }
        }
    }

    /**
     * Adds dy to the running scrollY and fades linearly from 1 at zero to 0 at fadeDistance:
     * scrollY 105 gives 1 - 105/210 = 0.5, 210 or more gives 0, and zero or negative gives 1.
     */
    fun computeHeaderAlpha(dy: Int): Float {
        var alpha: Float
        scrollY += dy
        alpha = if (scrollY > 0) {
            if (scrollY >= fadeDistance) 0f else (1f - scrollY.toFloat() / fadeDistance.toFloat())
        } else {
            1f
        }
        return alpha
    }

    val signInfoLiveData by lazy { LoadingLiveData<SignInInfoBean>(false) }
    fun getSignInfo(activityId: String? = null) {
        launchFlow(callBack = signInfoLiveData) {
            // A null activityId is sent as an empty string.
            repository.getSignInfo(activityId ?: "")
        }
    }

    /**
     * Only an ApiException with code 80011 sets signInRequired and runs block; any other error is
     * ignored.
     */
    fun handleSignInRequiredError(it: Throwable, block: () -> Unit) {
        if (it is ApiException && it.responseCode() == 80011) {
            signInRequired = true
            block()
        }
    }

    fun handleApiError(
        it: Throwable,
        onCode80011: (() -> Unit)? = null,
        onCode80012: (() -> Unit)? = null,
        onOther: (() -> Unit)? = null
    ) {
        // Errors that are not ApiException and unmatched codes both go to onOther; a null callback
        // makes its case do nothing.
        when {
            it is ApiException -> {
                when (it.responseCode()) {
                    80011 -> {
                        onCode80011?.invoke()
                    }

                    80012 -> {
                        onCode80012?.invoke()
                    }
                    else -> {
                        onOther?.invoke()
                    }
                }
            }
            else -> onOther?.invoke()
        }
    }

    override suspend fun fetchPage(request: ListLoadHelper.LoadRequest<HomeRoomBean>): Flow<PageResult<HomeRoomBean>> {
        return repository.getHomeModuleInfo(
            homeConfig?.type ?: "", homeConfig?.id ?:"",
            request.page
        ).map { it.personalPageList ?: PagingListData() }
    }
}
