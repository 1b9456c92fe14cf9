/*
 * Lets the user add several programmes to a room in one batch: they pick programmes in a selection
 * dialog, pick a date in the coming week, can edit single items, then confirm. Route extras supply
 * the room id and role name, and onInitialize checks them before it sets up the views and the
 * result observer. The chosen programmes are held only in the adapter. Their items are moved to
 * the chosen date whenever the list or the date changes. Confirm sends the room id, the date in
 * millis and the adapter data through ProgrammeViewModel, and a successful save closes the screen.
 */
package com.lannonex.live.ui.programme.add

import android.widget.TextView
import com.lannonex.utils.ktx.dp
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.adapter.refresh.IRefreshLayout
import com.lannonex.base.R as BaseR
import com.lannonex.base.data.enums.room.RoomRoleType
import com.lannonex.base.support.helper.navigation.navigateWithArgs
import com.lannonex.base.support.helper.refresh.ListRefreshHelper
import com.lannonex.base.support.utils.DatePickerBuilder
import com.lannonex.base.support.utils.findStatusViewParent
import com.lannonex.base.ui.widget.float_window.core.FloatWindowManager
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.live.R
import com.lannonex.live.data.model.programme.ProgrammeAddUpdateBean
import com.lannonex.live.data.model.programme.ProgrammeData
import com.lannonex.live.data.model.programme.ProgrammeRequest
import com.lannonex.live.ui.programme.ProgrammeViewModel
import com.lannonex.live.ui.programme.edit.ProgramEditDialogFragment
import com.lannonex.utils.ktx.getString3
import com.lannonex.utils.ktx.setThrottledClick
import com.lannonex.utils.ktx.showToast
import com.garrilix.status.Status
import dagger.hilt.android.AndroidEntryPoint
import error.report.reportError
import app.date.DateUtils2
import app.recycler.ItemAdapter
import decoration.LinearSpacingDecoration
import live.databinding.AddProgrammeActivityBinding
import live.room.statistical.RoomStatisticsReporter
import java.util.Calendar
import java.util.Date

@AndroidEntryPoint
@Route(
    path = "/live_new/programme/activity/add"
)
class AddProgrammeActivity : Hilt_AddProgrammeActivity<AddProgrammeActivityBinding>(),
    ListRefreshHelper.ListRefreshOwner<ProgrammeData> {

    /**
     * Filled from the "/room/id" extra. A null or empty value makes onInitialize close the screen.
     */
    @Autowired(name = "/room/id")
    @JvmField
    var roomId: String? = ""

    /**
     * Must equal a RoomRoleType constant name exactly, otherwise onInitialize closes the screen.
     */
    @Autowired(name = "/key/role")
    @JvmField
    var roleKey: String? = ""

    private var roomRoleType = RoomRoleType.AUDIENCE

    /**
     * Null until a date is picked. Editing an item and confirming both stop with a toast while it
     * is null.
     */
    private var selectedDate: Calendar? = null

    /**
     * Built on first access with the roomRoleType of that moment, so the role must be assigned
     * before anything touches adapter. onInitialize assigns it before calling initViews.
     */
    private val adapter by lazy { ProgrammeAddAdapter(roomRoleType) }

    private val viewModel by superViewModels<ProgrammeViewModel>()

    override fun getFloatWindowType(): Int = FloatWindowManager.xorFlags(1)

    override fun getDataList(): ItemAdapter<ProgrammeData> {
        return adapter
    }

    override fun getLayoutResId(): Int =
        R.layout.live_activity_add_programme

    override fun getRefreshLayout(): IRefreshLayout = binding.refreshLayout


    /**
     * Removes the row, then rebuilds the selection label from the remaining count and shows the
     * empty status when the last item is gone. For example, removing one of three items shows the
     * count 2.
     */
    private fun removeProgramme(position: Int) {
        adapter.removeAt(position)
        val rightTextView = binding.selectProgrammeItem.rightTextView
        if (rightTextView != null) {
            if (adapter.data.isNullOrEmpty()) {
                rightTextView.text = rightTextView.getString3(R.string.live_programme_please_select)
            } else {
                rightTextView.text = String.format(
                    rightTextView.getString3(R.string.live_programme_has_select_programme),
                    adapter.data.size
                )
            }
            rightTextView.setTextColor(
                ContextCompat.getColor(
                    rightTextView.context,
                    BaseR.color.base_color_000000_90
                )
            )
        }
        if(adapter.data.isNotEmpty()) {
            binding.statusView.showContent()
        } else {
            binding.statusView.showEmpty()
        }
    }

    private fun observeResult() {

        // Success closes the screen. Failure is only reported, so the list stays as it was and the
        // user can confirm again.
        viewModel.getAddProgrammeSuccess().observeResult(success = {
            finish()
        }, failure = {
            reportError(it)
        })
    }

    private fun showEditDialog(data: ProgrammeData) {
        val dialog = ProgramEditDialogFragment.newInstanceForEdit(data, false)
        // Saved results are matched back to list items by id. Only the date, start, end and theme
        // fields are copied into the existing item.
        dialog.saveListener = object : ProgramEditDialogFragment.OnProgrammeSavedListener {
            override fun onProgrammeSaved(data: ProgrammeData?, result: ProgrammeAddUpdateBean) {
                adapter.updateItems(
                    predicate = { _, item -> item.id == result.id },
                    payload = null,
                    update = { _, item ->
                        item.programDate = result.programDate
                        item.programStartDate = result.programStartDate
                        item.programEndDate = result.programEndDate
                        item.programTheme = result.programTheme
                    })
            }

        }
        dialog.show(supportFragmentManager, "ProgramEditDialogFragment")
    }

    private fun initViews() {
        binding.recyclerView.addItemDecoration(
            LinearSpacingDecoration(12.dp, true, true)
        )
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(false)
        // Sets the empty-state hint text and background. Both lookups are null-safe, so a layout
        // without these views is left unchanged.
        binding.refreshLayout.findStatusViewParent()
            ?.findView<TextView>(Status.StatusEmpty, BaseR.id.base_status_hint_content)
            ?.let {
                it.text = getString3(R.string.live_programme_no_select_programme)
            }
        binding.refreshLayout.findStatusViewParent()
            ?.findView<ConstraintLayout>(Status.StatusEmpty, BaseR.id.status_retry_view)
            ?.let {
                it.setBackgroundResource(BaseR.color.base_color_F9F9F9)
            }
        binding.selectProgrammeItem.setThrottledClick {
            showProgrammeSelectDialog()
        }
        adapter.setItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position)
            // The clicked row index is stored on the item before either action, so the edit dialog
            // gets an item that carries its current position.
            item.position = position
            if (view.id == R.id.ic_delete) {
                removeProgramme(position)
            } else if (view.id == R.id.ic_edit) {
                // Editing is blocked until a date is chosen, the same check confirm makes below.
                if (selectedDate == null) {
                    showToast(R.string.live_programme_please_select_time)
                    return@setItemChildClickListener
                }
                showEditDialog(item)
            }
        }
        adapter.addChildClickViewIds(R.id.ic_delete, R.id.ic_edit)
        binding.selectTimeItem.setThrottledClick {
            showDatePicker()
        }
        binding.confirmButton.setThrottledClick {
            RoomStatisticsReporter.reportMoreProgram(5)
            val sum = adapter.getItems()
            // The checks run in order, programmes first and then date. With neither chosen, the
            // user is only told to pick programmes.
            if (sum.isNullOrEmpty()) {
                showToast(R.string.live_programme_please_select_programme)
                return@setThrottledClick
            }
            if (selectedDate == null) {
                showToast(R.string.live_programme_please_select_time)
                return@setThrottledClick
            }
            viewModel.batchSaveProgramme(
                ProgrammeRequest(
                    roomId,
                    selectedDate?.timeInMillis ?: 0L,
                    adapter.data
                )
            )
        }
        // Starts on the empty state because no programmes are selected yet.
        binding.statusView.showEmpty()
    }

    private fun showDatePicker() {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = DateUtils2.currentTimeMillis()
        val startTime = Calendar.getInstance()
        startTime.timeInMillis = DateUtils2.currentTimeMillis()
        val endTime = Calendar.getInstance()
        // Upper bound is what getEndOfDayMillis returns for the instant six days (518,400,000 ms)
        // after now, or 0 when it returns null. Together with the start at the current time, this
        // limits the choice to a one-week window, and the picker opens on the current time.
        endTime.timeInMillis = DateUtils2.getEndOfDayMillis(
            Date(
                DateUtils2.currentTimeMillis()
                        + 6 * 24 * 60 * 60 * 1000L
            )
        ) ?: 0L
        val pvTime = DatePickerBuilder(this)
            .setSelectListener {
                // The date must be stored before refreshProgrammeDates runs, because that method
                // reads selectedDate and does nothing while it is null.
                selectedDate = it
                //将日期赋值到右侧文本框中
                val rightTextView = binding.selectTimeItem.rightTextView
                if (rightTextView != null) {
                    rightTextView.text =
                        DateUtils2.formatWith("yyyy-MM-dd", it.time)
                    rightTextView.setTextColor(
                        ContextCompat.getColor(
                            rightTextView.context,
                            BaseR.color.base_color_000000_90
                        )
                    )
                }
                //将列表中节目的日期替换为所选日期
                refreshProgrammeDates()
            }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setTitle(
                getString3(R.string.live_programme_select_date)
            )
            .setDateRange(startTime, endTime)
            .setDefaultDate(calendar)
            .create()
        pvTime.show()
    }

    /**
     * Moves every listed programme onto the selected date, then rebinds all rows with a non-null
     * payload so the adapter can update them in part. It returns early when no date has been
     * chosen.
     */
    private fun refreshProgrammeDates() {
        val date = selectedDate ?: return
        adapter.getItems().forEach {
            it.moveToDate(date)
        }
        adapter.notifyItemRangeChanged(0, adapter.itemCount, 1)
    }

    private fun showProgrammeSelectDialog() {
        // The navigated object is cast directly, so the route must resolve to a
        // ProgrammeSelectDialogFragment.
        val dialog = navigateWithArgs(
            "/live_new/programme/dialog/select", "/room/id" to roomId
        ) as ProgrammeSelectDialogFragment

        dialog.setOnSelectedListener(object :
            ProgrammeSelectDialogFragment.OnProgrammeSelectedListener {
            override fun onProgrammesSelected(data: List<ProgrammeData>) {
                if(data.isNotEmpty()) {
                    binding.statusView.showContent()
                } else {
                    binding.statusView.showEmpty()
                }
                // A new selection replaces the whole list instead of appending to it. Any date
                // already chosen is then applied, so picking the date before or after the
                // programmes gives the same result.
                adapter.setList(data)
                refreshProgrammeDates()
                // Unlike removeProgramme, this label always shows a count, even 0 for an empty
                // selection.
                val rightTextView = binding.selectProgrammeItem.rightTextView ?: return
                rightTextView.text = String.format(
                    rightTextView.getString3(R.string.live_programme_has_select_programme),
                    data.size
                )
                rightTextView.setTextColor(
                    ContextCompat.getColor(
                        rightTextView.context,
                        BaseR.color.base_color_000000_90
                    )
                )
            }
        })

        dialog.show(supportFragmentManager, "ProgrammeSelectDialogFragment")
    }

    override fun onInitialize() {
        super.onInitialize()
        // The role is looked up by exact enum name, so a missing or unknown key gives null.
        val role = RoomRoleType.values().find { it.name == roleKey }
        // Bad input closes the screen before any view or observer is set up.
        if (roomId.isNullOrEmpty() || role == null) {
            showToast(BaseR.string.base_error_data)
            finish()
            return
        }
        roomRoleType = role
        initViews()
        observeResult()
    }
}
