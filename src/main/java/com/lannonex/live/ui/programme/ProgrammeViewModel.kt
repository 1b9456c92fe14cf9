/*
 * Loads a room's programme schedule, either as raw list data or as tree nodes, trims past entries
 * for display, and sends add, delete, update and remind requests. Each request is passed to
 * launchFlow together with its own LoadingLiveData, which observers read through the matching
 * getter. Delete, update and remind map the server reply back to the node that was acted on, so an
 * observer receives the exact row to change. bindProgrammeTime aligns an edited programme's times
 * and then calls updateProgramme. rootIndex, childIndex and firstLoad hold UI state across calls.
 */
package com.lannonex.live.ui.programme

import app.date.DateUtils2
import com.chad.library.adapter.base.entity.node.BaseNode
import com.lannonex.base.R
import com.lannonex.base.core.mvvm.ApiViewModel
import com.lannonex.base.core.mvvm.LoadingLiveData
import com.lannonex.base.core.net.response.ListData
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.support.utils.toJsonRequestBody
import com.lannonex.live.data.model.programme.ProgrammeAddUpdateBean
import com.lannonex.live.data.model.programme.ProgrammeData
import com.lannonex.live.data.model.programme.ProgrammeOneData
import com.lannonex.live.data.model.programme.ProgrammeRequest
import com.lannonex.live.data.model.programme.ProgrammeRootNode
import com.lannonex.live.data.model.programme.ProgrammeSecondNode
import com.lannonex.live.data.repository.LiveRepository
import com.lannonex.utils.ServerClock
import com.lannonex.utils.ktx.getString2
import com.lannonex.utils.ktx.showToast
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.map

@HiltViewModel
class ProgrammeViewModel @Inject constructor(
    private val repository: LiveRepository
) : ApiViewModel() {


    //精简的节目单数据
    private val programmeDataNode by lazy { LoadingLiveData<List<BaseNode>>(false) }
    internal fun getProgrammeDataNode() = programmeDataNode

    //原始的节目单数据
    @get:JvmName("programmeDataLiveData")
    val programmeData by lazy { LoadingLiveData<ListData<ProgrammeOneData>>(false) }
    fun getProgrammeData() = programmeData

    //获取节目单
    fun getProgrammeList(roomId: String, future: Boolean){
        // The repository's flow is handed to launchFlow with programmeData as its target.
        launchFlow(programmeData) {
            repository.getProgrammeList(roomId, future)
        }
    }

    //转换为可供显示的node
    fun getProgrammeListNode(roomId: String, future: Boolean) {
        // Same as getProgrammeList, but the repository builds BaseNode trees, and the result goes
        // to programmeDataNode.
        launchFlow(programmeDataNode) {
            repository.getProgrammeListNode(roomId, future)
        }
    }

    //返回小部分list
    fun filterExpiredNodes(list: List<ProgrammeRootNode>, isHideData: Boolean? = true): List<ProgrammeRootNode> {
        // Roots for other days are kept as the same instances, while today's roots are rebuilt.
        // isHideData is therefore applied only to the rebuilt roots.
        val result = mutableListOf<ProgrammeRootNode>()

        list.forEach { rootNode ->
            val rootTimeValid = DateUtils2.isSameDay(rootNode.time, DateUtils2.currentTimeMillis())
            // Any root not dated today is added unchanged, including all of its children.
            if (!rootTimeValid) {
                // 如果根节点的时间无效，跳过子节点检查，直接添加根节点
                result.add(rootNode)
            } else {
                // 根节点时间有效，过滤子节点
                val validChildren = rootNode.children?.mapNotNull { it as ProgrammeSecondNode }?.filter { child ->
                    // 1. 过滤当前时间之后的数据（保留当前未结束的内容）
                    logI("节目最后时间=${child.data?.programEndDate}, 当前时间=${DateUtils2.currentTimeMillis()}, 服务器时间=${ServerClock.now()}")
                    // A child with no end date counts as ending at 0, so it is always dropped. For
                    // example, at 14:00 a child ending at 13:00 is removed and one ending at 15:00
                    // is kept.
                    val programEndDate = child.data?.programEndDate ?: 0L
                    programEndDate > DateUtils2.currentTimeMillis()
                } ?: emptyList()

                // 创建符合条件的新根节点，没有剩余子节点时不添加
                if (validChildren.isNotEmpty()) {
                    result.add(
                        ProgrammeRootNode().apply {
                            time = rootNode.time
                            this.isHideData = isHideData
                            // The children are copied into a new list, so the caller's original
                            // root node is left untouched.
                            children = validChildren.toMutableList()
                        }
                    )
                }
            }
        }

        return result
    }

    //添加和修改节目
    fun batchSaveProgramme(data: ProgrammeRequest){
        // Both adding and editing go through this one request, and its result goes to
        // addProgrammeSuccess.
        launchFlow(addProgrammeSuccess){
            repository.batchSaveProgramme(data)
        }
    }

    private val addProgrammeSuccess by lazy { LoadingLiveData<Any>() }
    internal fun getAddProgrammeSuccess() = addProgrammeSuccess

    private val addSingleProgrammeSuccess by lazy { LoadingLiveData<Any>() }
    internal fun getAddSingleProgrammeSuccess() = addSingleProgrammeSuccess

    //删除
    fun deleteProgramme(data: ProgrammeSecondNode){
        launchFlow(deleteSuccess) {
            // The JSON body holds only the id. A node with no data sends an empty id string.
            val map: HashMap<String, String> = hashMapOf<String, String>().apply {
                this["id"] = "${data.data?.id ?: ""}"
            }
            // The server reply is replaced by the node itself, so deleteSuccess observers get the
            // node to remove from the list.
            repository.deleteProgramme(map.toJsonRequestBody()).map { data }
        }
    }

    @get:JvmName("deleteSuccessLiveData")
    private val deleteSuccess by lazy { LoadingLiveData<ProgrammeSecondNode>() }
    fun getDeleteSuccess() = deleteSuccess

    //是否为当前登录用户
    fun isCurrentUser(njId: String?): Boolean {
        // A plain equality check between the session key and the given id.
        return UserHelper.getSessionKey() == njId
    }

    /**
     * Both indexes start at -1, which is outside any valid list position.
     */
    var rootIndex: Int = -1                 //一级列表--右滑打开的第几个
    var childIndex: Int = -1                //二级列表--右滑打开的第几个



    //计算时间
    fun calculateTimeRange(currentUploadProgramme: ProgrammeData): Pair<Calendar, Calendar> {
        // This calendar supplies only the year, month and day, taken from programDate. A null
        // field counts as 0 milliseconds.
        val calendar = Calendar.getInstance()
        // 今天的时间
        calendar.timeInMillis = currentUploadProgramme.programDate ?: 0L
        // 选中的时间
        val startTimeCalendar = Calendar.getInstance()
        // Only the hour and minute of the start time survive. For example, a start of 09:30:45 on
        // another day becomes 09:30:00.000 on programDate's day.
        startTimeCalendar.timeInMillis = currentUploadProgramme.programStartDate ?: 0L
        startTimeCalendar.set(Calendar.YEAR, calendar[Calendar.YEAR])
        startTimeCalendar.set(Calendar.MONTH, calendar[Calendar.MONTH])
        startTimeCalendar.set(Calendar.DAY_OF_MONTH, calendar[Calendar.DAY_OF_MONTH])
        startTimeCalendar.set(Calendar.SECOND, 0)
        startTimeCalendar.set(Calendar.MILLISECOND, 0)

        val endTimeCalendar = Calendar.getInstance()
        // The end time gets the same treatment, so both times fall on programDate's day in the
        // device's default time zone.
        endTimeCalendar.timeInMillis = currentUploadProgramme.programEndDate ?: 0L
        endTimeCalendar.set(Calendar.YEAR, calendar[Calendar.YEAR])
        endTimeCalendar.set(Calendar.MONTH, calendar[Calendar.MONTH])
        endTimeCalendar.set(Calendar.DAY_OF_MONTH, calendar[Calendar.DAY_OF_MONTH])
        endTimeCalendar.set(Calendar.SECOND, 0)
        endTimeCalendar.set(Calendar.MILLISECOND, 0)

        return Pair(startTimeCalendar,endTimeCalendar)
    }

    fun bindProgrammeTime(programme: ProgrammeData, baseNode: ProgrammeSecondNode){
        var todayStartTime: Long? = null
        if(programme.programDate != null){
            // programDate is moved to the start of its day. When programDate is null it stays
            // null, and calculateTimeRange then falls back to the day of time 0.
            todayStartTime = DateUtils2.getStartOfDayMillis(Date(programme.programDate!!))
        }
        programme.programDate = todayStartTime
        val times = calculateTimeRange(programme)
        // 设置时间
        programme.programStartDate = times.first.timeInMillis
        programme.programEndDate = times.second.timeInMillis
        baseNode.data  = programme
        // programStartDate was set just above, so the current-time fallback is not reached here.
        // programDate is recomputed from the start time.
        baseNode.data?.programDate = DateUtils2.getDayStart(programme.programStartDate ?: System.currentTimeMillis())
        //修改
        updateProgramme(baseNode)
    }

    @get:JvmName("updateProgrammeLiveData")
    private val updateProgramme by lazy { LoadingLiveData<ProgrammeData>() }
    fun getUpdateProgramme() = updateProgramme


    //提醒开播
    fun remindProgramme(data: ProgrammeSecondNode){
        launchFlow(remindSuccess) {
            // The id and the node's current remind flag are sent exactly as they are stored on the
            // node.
            val eventId = data.data?.id ?:""
            val isRemind =  data.data?.remind ?: false
            repository.userRemind(eventId, isRemind).map {
                val startTime = data.data?.programStartDate ?: 0L
                // The value is milliseconds until start, and it is negative once the programme has
                // begun.
                val time = startTime - System.currentTimeMillis()
                //取消提醒
                if(data.data?.remind == false){
                    showToast(R.string.base_channel_cancel_remind)
                }else{
                    //开始五分钟内的提醒
                    if(time > 1000 * 60 * 5L){
                        showToast(getString2(R.string.base_channel_five_remind))
                    }else{
                        showToast(getString2(R.string.base_channel_begin_minute_remind))
                    }
                }
                // The node itself is emitted to remindSuccess, in place of the server reply.
                data
            }
        }
    }

    @get:JvmName("remindSuccessLiveData")
    private val remindSuccess by lazy { LoadingLiveData<ProgrammeSecondNode>() }
    fun getRemindSuccess() = remindSuccess


    //更新节目单
    fun updateProgramme(data: ProgrammeSecondNode){
        launchFlow(updateSuccess) {
            // When the node has no data, the bean is sent with its default field values.
            val map = ProgrammeAddUpdateBean()
            data.data?.let {
                map.id = it.id
                map.programTheme = it.programTheme
                map.programStartDate = it.programStartDate
                map.programEndDate = it.programEndDate
                map.displayUserId = it.displayUserId
                map.labelProgramId = it.labelProgramId
            }
            // As with delete, the reply is mapped to the node, so updateSuccess observers know
            // which row changed.
            repository.updateProgramme(map).map { data }
        }
    }

    @get:JvmName("updateSuccessLiveData")
    private val updateSuccess by lazy { LoadingLiveData<ProgrammeSecondNode>() }
    fun getUpdateSuccess() = updateSuccess

    /**
     * Starts as true and changes only through setFirstLoad.
     */
    private var firstLoad = true
    fun isFirstLoad() = firstLoad

    fun setFirstLoad(isFirstLoad: Boolean) {
        this.firstLoad = isFirstLoad
    }

}
