/*
 * Base fragment for a feed of moments. It turns taps in the list into navigation, like, follow and
 * vote requests, and updates rows from view-model results and EventBus events. It reports which
 * rows were seen through two exposure trackers, using delayed flushes on a main-thread handler.
 * onInitialize must run initRecyclerView first: that step creates exposeHelper, sets the adapter
 * and binds loadHelper, and only then can the first refresh load anything. The adapter's pending
 * like and vote ids form shared state. A tap sets them, and they are cleared by later events or
 * failures, which stops duplicate requests.
 */
package com.lannonex.moment.ui.base

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lannonex.base.core.component.BaseBindingFragment
import com.lannonex.base.data.model.common.LikeResult
import com.lannonex.base.data.model.intent.MomentDetailsIntent
import com.lannonex.base.data.model.intent.UserDetailsIntent
import com.lannonex.base.data.model.statistical.MediaPreviewStatisticalParams
import com.lannonex.base.data.model.topic.EnterTopicDetailParams
import com.lannonex.base.service.common.CommonGlobalViewModel
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.support.event.user.UserFollowEvent
import com.lannonex.base.support.event.user.UserRemarkUpdateEvent
import com.lannonex.base.support.helper.navigation.navigateForResultWithArgs
import com.lannonex.base.support.helper.navigation.navigateToDialogFragmentWithArgs
import com.lannonex.base.support.helper.navigation.navigateWithArgs
import com.lannonex.base.support.helper.refresh.list.ListLoadHelper
import com.lannonex.base.support.helper.statistical.list.ExposeHelper
import com.lannonex.base.ui.dialog.copy.CopyDialog
import com.lannonex.core.exceptions.DataPackException
import com.lannonex.core.model.LoadStatus
import com.lannonex.moment.R
import com.lannonex.moment.data.event.MomentDeleteEvent
import com.lannonex.moment.data.event.MomentLikeEvent
import com.lannonex.moment.data.event.MomentVoteEvent
import com.lannonex.moment.data.model.MomentVote
import com.lannonex.moment.data.model.MomentBean
import com.lannonex.moment.ui.list.MomentImageAdapter
import com.lannonex.moment.widget.dialog.operation.MomentOperationDialogFragment
import com.lannonex.base.support.helper.refresh.list.bindListLoadHelper
import com.lannonex.utils.ktx.copyToClipboard
import com.lannonex.utils.ktx.showToast
import statistics.CommentStatsTracker
import error.report.reportError
import app.ui.drawer.ActionBar
import app.ui.drawer.Dismissable
import app.ui.drawer.ReleaseListener
import app.moment.vote.MomentVoteOptionAdapter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.tracking.EventTracker
import org.greenrobot.eventbus.EventBus
import ui.exposure.ExposureTracker
import ui.exposure.StateExposureTracker

/**
 * 动态列表的基类
 */
@Suppress("NAME_SHADOWING")
abstract class BaseMomentListFragment<B : ViewDataBinding> : BaseBindingFragment<B>(), Dismissable,
    ActionBar {

    //动态来源
    @JvmField
    @Autowired(name = "/moment/index/entry/path")
    var momentSource: Int? = 0

    //动态来源详细
    var sourceDetail: Int? = null

    // 话题id
    open val topicId: String?
        get() = null

    /**
     * Request code for the details screen opened in jumpMomentDetails. onActivityResult checks
     * only the result code and ignores this value.
     */
    private val requestCode: Int = 701

    /**
     * Null until initRecyclerView creates it. It feeds the show tracker and exposeListener.
     */
    private var exposeHelper: ExposeHelper? = null
    /**
     * Set once in initRecyclerView by binding the adapter. Until then every loadHelper?.refresh
     * call does nothing.
     */
    var loadHelper: ListLoadHelper<MomentBean>? = null
        private set

    /**
     * Runs flushTask and the 100 ms forced dispatch on the main thread. removeCallbacks(flushTask)
     * cancels only flushTask posts, not the dispatch lambda.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * Set on every child click to the tapped adapter position before the view id is checked.
     */
    var clickPosition: Int? = null

    abstract val viewModel: BaseMomentViewModel
    open val adapter: BaseMomentListAdapter = BaseMomentListAdapter()

    /**
     * Notified through onDelete whenever a MomentDeleteEvent removes a row. addReleaseListener
     * keeps entries unique.
     */
    val actionListeners = mutableListOf<ReleaseListener>()

    /**
     * Must be usable by onInitialize, because initRecyclerView attaches the adapter and exposure
     * tracking to it.
     */
    abstract val recyclerView: RecyclerView

    override fun getLayoutResId(): Int = R.layout.moment_list_fragment

    /**
     * Uses viewLifecycleOwner, so it is valid only after the view exists. It is called from
     * initRecyclerView.
     */
    open fun createLoadHelper(): ListLoadHelper<MomentBean> =
        ListLoadHelper(viewLifecycleOwner, viewModel)

    /**
     * Refresh comes last because loadHelper is null until initRecyclerView binds it.
     */
    override fun onInitialize() {
        super.onInitialize()
        initRecyclerView()
        initEvent()
        loadHelper?.refresh(true)
    }

    override fun onInitializeAfter() {
        super.onInitializeAfter()
        // On like failure, a DataPackException carrying a LikeResult clears that moment's pending
        // mark, so toggleLike accepts taps on it again. Success needs no work here.
        viewModel.likeLiveData.observe(viewLifecycleOwner, {
        }, { throwable ->
            (throwable as? DataPackException)?.let {
                val data = it.data
                if (data is LikeResult) {
                    adapter.setMomentIdSelected(data.id, false)
                }
            }
            reportError(throwable)
        })
        // Only shows a toast. Rows are changed by onFollowEvent, not here.
        viewModel.followLiveData.observe(viewLifecycleOwner, {
            showToast(com.lannonex.base.R.string.base_operation_success)
        }, {
            showToast(com.lannonex.base.R.string.base_operation_failure)
        })
        // A successful vote is posted as a MomentVoteEvent, the type onMomentVoteEvent handles.
        viewModel.voteLiveData.observe(viewLifecycleOwner, {
            EventBus.getDefault().post(MomentVoteEvent(it))
        }, {
            // A failed vote frees the pending mark set on the tap, so the user can vote again.
            ((it as? DataPackException)?.data as? MomentVote)?.let { vote -> adapter.voteIds.remove(vote.id) }
            reportError(it)
        })
    }

    /**
     * Any request code is accepted. With RESULT_OK and a non-empty id, the row is removed only
     * when the error extra is "DELETED" or "BLOCKED". For example, id "m1" with "BLOCKED" leads to
     * removeMomentById("m1").
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            val id = data?.getStringExtra("/moment/details/id") ?: return
            if (id.isEmpty()) {
                return
            }
            val result = data.getStringExtra("/moment/details/result/error")
            if (result == "DELETED" ||
                result == "BLOCKED"
            ) {
                removeMomentById(id)
            }
        }

    }

    /**
     * Does nothing by default. It is reached from the layout_moment_delete click, so subclasses
     * that offer deletion override it.
     */
    open fun deleteMoment(id: String?) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMomentDeleteEvent(event: MomentDeleteEvent) {
        // Removes the row first, then tells each release listener about the deletion.
        removeMomentById(event.momentId)
        actionListeners.forEach {
            it.onDelete()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMomentLikeEvent(event: MomentLikeEvent) {
        // Clears the pending like mark before updating, so the row can be tapped again.
        adapter.setMomentIdSelected(event.momentId, false)
        adapter.data
            .firstOrNull { it.id == event.momentId }
            ?.let {
                it.setLikeCount(event.likeCount)
                it.setLike(event.isLiked, false)
                val index = adapter.data.indexOf(it)
                if (index >= 0) {
                    // Adapter positions include headers. With one header and index 3, row 4 is
                    // redrawn with payload 1.
                    adapter.notifyItemChanged(adapter.headerLayoutCount + index, 1)
                }
            }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMomentVoteEvent(event: MomentVoteEvent) {
        adapter.updateVote(event.voteInfo)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowEvent(event: UserFollowEvent) {
        // Every moment by the target user is updated and redrawn with payload 3, not just the
        // first match.
        adapter.data.filter { it.userInfo?.userId == event.targetId }.forEach {
            it.userInfo?.relation?.edFollowFlag = event.isFollow
            val index = adapter.data.indexOf(it)
            if (index >= 0) {
                adapter.notifyItemChanged(adapter.headerLayoutCount + index, 3)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemarkChanged(event: UserRemarkUpdateEvent) {
        // Rows are matched by userInfo.userId, but the change is written to userSimpleInfo.alias
        // and redrawn with payload 4.
        adapter.setItemsIf(predicate = { pos, item ->
            item.userInfo?.userId == event.targetId
        }, payload = 4) { idx, item ->
            item.userSimpleInfo?.alias = event.remark
        }
    }

    // 延迟上报已曝光的动态
    private val flushTask = Runnable {
        // exposeListener is declared below. This works because the lambda reads it only when the
        // task runs, after the fragment's properties are set.
        exposeListener.flushExposed()
    }

    override fun onStop() {
        super.onStop()
        // Cancels the pending flush so nothing is reported while stopped. Exposed positions stay
        // held until the next flush.
        handler.removeCallbacks(flushTask)
    }

    override fun dismiss() {
        // Removing first leaves one flush, 2 seconds from now, instead of adding to one already
        // queued.
        handler.removeCallbacks(flushTask)
        scheduleExposeFlush()
    }

    private val exposeListener = object : ExposureTracker() {
        override fun onExposed(posList: List<Int>) {
            // Reported as moment_single_view. Ids and positions go in groups of four. For posList
            // [0,1,2,3,4,5], position1 is "0, 1, 2, 3" and position2 is "4, 5", because list
            // toString brackets are stripped. topicId is added only when momentSource is 4.
            val map = mutableMapOf<String, Any?>()
                .apply {
                    put("moment_source", momentSource?.toString() ?: "")
                    adapter.getMomentIdsAtPositions(posList)?.chunked(4)
                        ?.forEachIndexed { index, chunk ->
                            put("momentId${index + 1}", chunk.toString().replace("[", "").replace("]", ""))
                        }
                    posList.chunked(4).forEachIndexed { index, chunk ->
                        put("position${index + 1}", chunk.toString().replace("[", "").replace("]", ""))
                    }
                    if (momentSource == 4) {
                        put("topicId", topicId ?: "")
                    }
                }
            CommentStatsTracker.trackEvent("moment_single_view", map)
        }

        override fun reportExposure() {

        }

        // Only position 0 going out of view schedules a flush.
        override fun onItemViewHidden(position: Int) {
            // Other positions leave a flushTask already posted on `handler` queued.
            if (position == 0) {
                scheduleExposeFlush()
            }
        }

        // Does nothing when empty. Clearing after reporting keeps the same positions from being
        // sent twice.
        fun flushExposed() {
            if (exposedIds.isNotEmpty()) {
                onExposed(exposedIds)
                exposedIds.clear()
            }
        }
    }


    open fun initEvent() {
        // Child clicks are routed by view id, and each branch reads the tapped item.
        adapter.setItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position)
            val userId = item.userInfo?.userId
            clickPosition = position
            when (view.id) {
                R.id.nineGridView -> { // 图片点击
                    jumpMomentDetails(item, position)
                }
                R.id.iv_more -> {
                    showMoreDialog(adapter.getItem(position), position)
                }
                R.id.layout_like -> { // 点赞点击
                    toggleLike(position, item)
                }
                R.id.layout_comment,R.id.tv_content -> { // 评论点击
                    jumpMomentDetails(item, position, true)
                }
                R.id.layout_moment_delete -> {
                    deleteMoment(item.id)
                }
                R.id.iv_avatar, R.id.tv_name, R.id.click_mini_avatar -> { // 头像和名称点击
                    if (userId == null) return@setItemChildClickListener
                    navigateWithArgs("/user/details/activity", "/intent" to
                            UserDetailsIntent(userId, "MOMENT"))
                }
                R.id.iv_single_photo -> {  // 单张图片
                    openMediaPreview(item, 0, position)
                }
                R.id.topic_view -> {
                    item.topic?.apply {
                        // Opens the topic with source set. The topic icon and label branch below
                        // also sets source2.
                        navigateWithArgs("/moment/topic/detail/activity", "/params" to EnterTopicDetailParams(this, source = momentSource?:0))
                    }
                }
                R.id.iv_topic, R.id.iv_topic_label, R.id.tv_topic_name -> {
                    item.topic?.apply {
                        navigateWithArgs("/moment/topic/detail/activity", "/params" to EnterTopicDetailParams(this, source = momentSource?:0, source2 = momentSource?:0))
                    }
                }
                R.id.cl_follow -> {
                    item.userInfo?.let {
                        // Tracks the follow before the request. The toast comes later from
                        // followLiveData.
                        EventTracker.trackFollow(it.userId, 13, 1,item.id)
                        viewModel.follow(it.userId,it.nickname)
                    }
                }
                R.id.cl_version_mask->{
                    CommonGlobalViewModel.getInstance()?.versionUpdateHandler?.checkVersion2()
                }
            }
        }
        // Only the content text accepts long clicks. The copy action copies the trimmed text and
        // tracks action 1. The delete action removes the row locally by id.
        adapter.addChildLongClickViewIds(R.id.tv_content)
        adapter.setItemChildLongClickListener { _, view, position ->
            CopyDialog(requireContext(), false, copyCallback = {
                (view as TextView).text.toString().trim().copyToClipboard()
                val buildStatParams = buildStatParams(adapter.getItem(position)).apply {
                    put("topicId", adapter.getItem(position).topic?.id)
                    put("position", position)
                    put("action", 1)
                }
                EventTracker.trackMomentTextSaveDelete(buildStatParams)
            }, deleteCallback = {
                val item = adapter.getItem(position)
                removeMomentById(item.id ?: "")
            }).showAboveView(view)
            // Returning true consumes the long click.
            true
        }

        // dispatchItemClick branches on the adapter instance it receives, not on this fragment's
        // adapter.
        adapter.setOnItemClickListener { adapter, view, position ->
            dispatchItemClick(adapter, view, position)
        }
    }

    open fun initRecyclerView() {
        // The header count is read once here, so headers added later through addHeader are not
        // part of mHeaderViewCount.
        exposeHelper = ExposeHelper(viewLifecycleOwner.lifecycle, recyclerView, mHeaderViewCount = adapter.headerLayoutCount)
        exposeHelper?.addExposeHandler(object : StateExposureTracker() {
            // Reports moment_single_show with the same map layout as exposeListener's
            // moment_single_view.
            override fun onExposed(posList: List<Int>) {
                val map = mutableMapOf<String, Any?>()
                    .apply {
                        put("moment_source", momentSource?.toString() ?: "")
                        adapter.getMomentIdsAtPositions(posList)?.chunked(4)
                            ?.forEachIndexed { index, chunk ->
                                put("momentId${index + 1}", chunk.toString().replace("[", "").replace("]", ""))
                            }
                        posList.chunked(4).forEachIndexed { index, chunk ->
                            put("position${index + 1}", chunk.toString().replace("[", "").replace("]", ""))
                        }
                        if (momentSource == 4) {
                            put("topicId", topicId ?: "")
                        }
                    }
                CommentStatsTracker.trackEvent("moment_single_show", map)
            }
        })
        exposeHelper?.addExposeHandler(exposeListener)
        recyclerView.adapter = adapter
        // bindListLoadHelper returns the helper it binds, and that becomes loadHelper.
        loadHelper = adapter.bindListLoadHelper(createLoadHelper())
        loadHelper?.addDataInterceptor(object : ListLoadHelper.DataInterceptor<MomentBean> {
            override fun onStatusChanged(status: LoadStatus) {
                when (status) {
                    // After each finished refresh, exposure is recalculated and a flush is
                    // scheduled, so the new rows get counted.
                    LoadStatus.RefreshFinish -> {
                        exposeHelper?.refreshExposure()
                        scheduleExposeFlush()
                    }
                    else -> {
                    }
                }
            }
        })
    }

    /**
     * Cancels any pending flush, forces an unthrottled dispatch after 100 ms, then schedules a
     * flush at 2000 ms, so the dispatch happens well before the flush.
     */
    fun resetExposeTimer() {
        handler.removeCallbacks(flushTask)
        handler.postDelayed({
            this@BaseMomentListFragment.exposeHelper?.dispatchExposure(throttle = false)
        }, 100)
        scheduleExposeFlush()
    }

    override fun isEmpty(): Boolean = adapter.data.isEmpty()

    fun scheduleExposeFlush() {
        // Does not remove earlier posts. dismiss and resetExposeTimer remove flushTask first when
        // they need a single pending flush.
        handler.postDelayed(flushTask, 2000)
    }

    fun removeMomentById(momentId: String) {
        // Indices from adapter.data are passed to removeAt, so they must match adapter.data
        // indices. The loop breaks right after removing the first match, so the iterator is never
        // advanced over a modified list.
        for ((pos, item) in adapter.data.withIndex()) {
            if (item.id == momentId) {
                adapter.removeAt(pos)
                if (adapter.data.isEmpty()) {
                    // An emptied list triggers a full refresh instead of showing nothing.
                    loadHelper?.refresh(true)
                }
                break
            }
        }
    }

    /**
     * pos is not used. Looking the row up by id finds it even if earlier removals shifted it, for
     * example from 5 to 4 after the dialog opened.
     */
    fun removeMomentAt(pos: Int, id: String) {
        val index = adapter.data.indexOfFirst { it.id == id }
        if (index < 0) return
        adapter.removeAt(index)
        if (adapter.data.isEmpty()) {
            loadHelper?.refresh(true)
        }
    }

    override fun removeReleaseListener(actionListener: ReleaseListener) {
        actionListeners.remove(actionListener)
    }

    override fun addReleaseListener(actionListener: ReleaseListener) {
        // The contains check stops one listener from being added, and so notified, twice.
        if (actionListeners.contains(actionListener).not()) {
            actionListeners.add(actionListener)
        }
    }

    fun addHeader(view: View) {
        // Headers shift every row's adapter position by headerLayoutCount, which the notify calls
        // add back.
        adapter.addHeaderView(view)
    }

    private fun dispatchItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (adapter) {
            is BaseMomentListAdapter -> {
                val item = adapter.getItem(position)
                // Rows of item type 11 do not open details on a plain click.
                if (item.itemType != 11) {
                    jumpMomentDetails(item, position)
                }
            }

            is MomentImageAdapter -> {
                // Here position is the image index, and the outer list position comes from
                // indexOf, which is -1 when the moment is absent.
                adapter.moment?.let {
                    openMediaPreview(it, position, this.adapter.data.indexOf(it))
                }
            }

            is MomentVoteOptionAdapter -> {
                val option = adapter.getItem(position)
                option.parent?.let { vote ->
                    if (this.adapter.containsVoteId(vote.id)) return
                    val moment = this.adapter.data.find { it.vote == vote }
                    val moment_position = moment?.let {
                        this.adapter.data.indexOf(it)
                    } ?: -1
                    // Votes only on open, not yet voted polls, marking the id pending before the
                    // request. Otherwise the moment's details open, if it is found.
                    if (!vote.isVoted && !vote.isCloseState) {
                        CommentStatsTracker.trackVoteClick(momentSource, sourceDetail, topicId,moment?.id,vote.optionList?.size ?: 0,moment_position,option.content)
                        this.adapter.addVoteId(vote.id)
                        viewModel.voteMoment(vote, option.id, UserHelper.userId)
                    } else {
                        if (moment != null) {
                            jumpMomentDetails(moment,moment_position)
                        }
                    }
                }
            }
        }
    }

    fun openMediaPreview(bean: MomentBean, i: Int, position: Int) {
        // Returns when the moment has no image list. The preview and save events share one
        // parameter map.
        val nineImageList = bean.nineImageList ?: return
        val statisticalParams = buildStatParams(bean).apply {
            put("position", position)
            put("topicId", bean.topic?.id)
        }
        val previewEvent = MediaPreviewStatisticalParams.EventIntent(
            "moment_photo_click",
            "picture_position",
            statisticalParams
        )
        val saveEvent = MediaPreviewStatisticalParams.EventIntent(
            "moment_photo_save",
            "picture_position",
            statisticalParams
        )
        navigateWithArgs(
            "/other/activity/media/preview",
            "/key/media/list" to nineImageList,
            "/key/default/index" to i,
            "/key/statistical" to MediaPreviewStatisticalParams(previewEvent, saveEvent)
        )
    }

    fun jumpMomentDetails(item: MomentBean, position: Int, autoFocus: Boolean = false) {
        // Long-text tracking runs before navigation. The moment itself is also passed as
        // "/moment/details/data".
        trackLongText(item, position)
        navigateForResultWithArgs(
            "/moment/details/activity",
            requireActivity(),
            requestCode,
            "/moment/details/entry/data" to MomentDetailsIntent(item.id, entryPath = momentSource, positionInList = position, isSelectedComment = autoFocus),
            "/moment/details/data" to item
        )

        CommentStatsTracker.trackMomentClick(momentSource, item.id, position, item.topic?.id)
    }

    fun trackLongText(item: MomentBean?, position: Int) {
        // 是否是长文
        val isLongText = !item?.longTextTitle.isNullOrEmpty()
        if (isLongText) {
            val statisticalParams = buildStatParams(item!!).apply {
                put("topicId", topicId)
            }
            CommentStatsTracker.trackLongTextClick(statisticalParams, position, 1)
        }
    }

    fun toggleLike(position: Int, item: MomentBean) {
        val momentId = item.id
        // Ignores moments with no id or with a like still pending. The mark is cleared by
        // MomentLikeEvent or by a like failure.
        if (momentId.isNullOrEmpty() || adapter.containsMomentId(momentId)) {
            return
        }
        adapter.setMomentIdSelected(momentId, true)
        // Sends the opposite of the current state: isLiked true leads to likeMoment(id, false).
        val likeNew = !item.isLiked
        viewModel.likeMoment(momentId, likeNew)
        val statisticalParams = buildStatParams(item)
        CommentStatsTracker.trackLike(statisticalParams, likeNew, position, item.topic?.id)
    }


    fun buildStatParams(item: MomentBean): MutableMap<String, Any?> {
        // Each call returns a new map, so callers can add keys without affecting other events.
        return mutableMapOf(
            "moment_source" to momentSource,
            "moment_source_detail" to sourceDetail,
            "momentId" to item.id
        )
    }

    fun showMoreDialog(item: MomentBean, position: Int) {
        // Null fields are sent as empty strings. show is called only when a dialog is returned.
        navigateToDialogFragmentWithArgs(
            "/moment/fragment/dialog/moment/operation",
            "/moment/id" to (item.id ?: ""),
            "/moment/user/id" to (item.userInfo?.userId ?: ""),
            "/moment/user/name" to (item.userInfo?.remarkOrNickName ?: "")
        )?.apply {
            // The block listener is attached only to MomentOperationDialogFragment. It removes the
            // blocked moment by its id.
            if (this is MomentOperationDialogFragment) {
                this.listener = object : MomentOperationDialogFragment.OperationListener {
                    override fun onMomentBlocked(momentId: String) {
                        removeMomentAt(position, momentId)
                    }

                }
            }
        }?.show(childFragmentManager, "momentOperation")
    }

}
