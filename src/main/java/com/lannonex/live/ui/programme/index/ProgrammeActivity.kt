/*
 * Shows a room's programmes grouped under expandable root nodes and routes row actions to
 * ProgrammeViewModel. onInitialize checks the routed room id and role, wires the adapter and the
 * add buttons that only managers see, then subscribes to the view model's result streams. onResume
 * reloads the list each time the screen shows. Row clicks come back through
 * ProgrammeActionListener: remind toggles and deletes go to the view model, and edits go through
 * ProgramEditDialogFragment. Each result either updates just its row or reloads the list.
 */
package com.lannonex.live.ui.programme.index

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.entity.node.BaseNode
import com.lannonex.base.R as BaseR
import com.lannonex.base.data.enums.room.RoomRoleType
import com.lannonex.base.support.helper.navigation.navigateWithArgs
import com.lannonex.base.ui.dialog.common.showDialog
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.live.R
import com.lannonex.live.data.model.programme.ProgrammeAddUpdateBean
import com.lannonex.live.data.model.programme.ProgrammeData
import com.lannonex.live.data.model.programme.ProgrammeRootNode
import com.lannonex.live.data.model.programme.ProgrammeSecondNode
import com.lannonex.live.ui.programme.ProgrammeViewModel
import com.lannonex.live.ui.programme.edit.ProgramEditDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import error.report.reportError
import live.databinding.LiveActivityProgrammeBinding

/**
 * 节目单：按天分组展示房间的节目，管理者可添加、编辑、删除，所有人可订阅开播提醒
 */
@AndroidEntryPoint
@Route(path = "/live_new/programme/activity")
class ProgrammeActivity : Hilt_ProgrammeActivity<LiveActivityProgrammeBinding>(), ProgrammeActionListener {

    /**
     * Set from the "/room/id" extra by the router's injector; a missing extra leaves the empty
     * default, which makes onInitialize finish the screen.
     */
    @Autowired(name = "/room/id")
    @JvmField
    var roomId: String? = ""

    /**
     * Holds a RoomRoleType name matched by exact name, so any other string, including the empty
     * default, counts as no role.
     */
    @Autowired(name = "/key/role")
    @JvmField
    var roleKey: String? = ""

    private val viewModel by superViewModels<ProgrammeViewModel>()

    private val adapter by lazy { ProgrammeAdapter(this) }

    override fun getLayoutResId(): Int = R.layout.live_activity_programme

    override fun onInitialize() {
        super.onInitialize()
        // The enum names are compared case-sensitively, so "AUDIENCE" matches
        // RoomRoleType.AUDIENCE while "audience" gives null and closes the screen.
        val role = RoomRoleType.values().find { it.name == roleKey }
        // Without a room id or a known role there is nothing to show.
        if (roomId.isNullOrEmpty() || role == null) {
            finish()
            return
        }
        adapter.roomRole = role
        binding.recyclerView.adapter = adapter
        // Anchors, super admins, admins and presenters may add programmes.
        if (role.haveAdminPermissions()) {
            binding.tvAdd.setOnClickListener {
                "/live_new/programme/activity/add".navigateWithArgs("/room/id" to roomId, "/key/role" to role.name)
            }
            // A new programme of the room: the editor in its create mode saves it itself.
            binding.addOneProgramme.setOnClickListener {
                // The non-null assertion relies on the null-or-empty check above having passed.
                val dialog = ProgramEditDialogFragment.newInstanceForRoom(roomId!!)
                dialog.saveListener = object : ProgramEditDialogFragment.OnProgrammeSavedListener {
                    override fun onProgrammeSaved(programData: ProgrammeData?, bean: ProgrammeAddUpdateBean) {
                        // Pushing the saved bean through the add-success result triggers the
                        // observer in observeResults, which reloads the room's list.
                        viewModel.getAddSingleProgrammeSuccess().onSuccess(bean)
                    }
                }
                dialog.show(supportFragmentManager, "ProgramEditDialogFragment")
            }
        } else {
            // Other roles see neither add entry.
            binding.tvAdd.visibility = android.view.View.GONE
            binding.addOneProgramme.visibility = android.view.View.GONE
        }
        observeResults()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every return, so programmes added on the add screen show up.
        roomId?.takeIf { it.isNotEmpty() }?.let { viewModel.getProgrammeListNode(it, true) }
    }

    private fun observeResults() {
        // Only root nodes are kept and then passed through filterExpiredNodes. The empty state is
        // decided on the filtered list, so a non-empty response can still show as empty.
        viewModel.getProgrammeDataNode().observeResult(success = { list ->
            val nodes = viewModel.filterExpiredNodes(list.filterIsInstance<ProgrammeRootNode>(), false)
            adapter.setList(nodes)
            if (nodes.isEmpty()) binding.statusView.showEmpty() else binding.statusView.showContent()
        }, failure = {
            reportError(it)
        })
        // An add is answered with a full reload of the room's list rather than a local insert.
        viewModel.getAddSingleProgrammeSuccess().observeResult(success = {
            roomId?.let { viewModel.getProgrammeListNode(it, true) }
        }, failure = {
            reportError(it)
        })
        // A delete removes just that node from the adapter, with no reload.
        viewModel.getDeleteSuccess().observeResult(success = { node ->
            adapter.remove(node)
        }, failure = {
            reportError(it)
        })
        // Remind and update results redraw only the affected row, found by its position in the
        // adapter's current list.
        viewModel.getRemindSuccess().observeResult(success = { node ->
            adapter.notifyItemChanged(adapter.getItemPosition(node))
        }, failure = {
            reportError(it)
        })
        viewModel.getUpdateSuccess().observeResult(success = { node ->
            adapter.notifyItemChanged(adapter.getItemPosition(node))
        }, failure = {
            reportError(it)
        })
    }

    override fun onRootClick(position: Int) {
        adapter.expandOrCollapse(position)
    }

    override fun onNoticeClick(position: Int, node: BaseNode) {
        // Clicks on anything but a second-level node that has data are ignored.
        val item = node as? ProgrammeSecondNode ?: return
        val data = item.data ?: return
        // The flag is flipped first: the request sends the flag as it stands on the node.
        data.remind = !(data.remind ?: false)
        // Example: a node with remind null is sent as true, and the row redraw then comes from the
        // remind-success observer.
        viewModel.remindProgramme(item)
    }

    override fun onEditClick(position: Int, node: BaseNode) {
        val item = node as? ProgrammeSecondNode ?: return
        val data = item.data ?: return
        // Editing runs in the dialog; this screen only mirrors the saved values onto the node's
        // data once the listener fires.
        val dialog = ProgramEditDialogFragment.newInstanceForEdit(data, false)
        dialog.saveListener = object : ProgramEditDialogFragment.OnProgrammeSavedListener {
            override fun onProgrammeSaved(programData: ProgrammeData?, bean: ProgrammeAddUpdateBean) {
                // The four saved fields are written onto the same data object that the row
                // displays, before bindProgrammeTime is given that data and its node.
                data.programTheme = bean.programTheme
                data.programDate = bean.programDate
                data.programStartDate = bean.programStartDate
                data.programEndDate = bean.programEndDate
                viewModel.bindProgrammeTime(data, item)
            }
        }
        dialog.show(supportFragmentManager, "ProgramEditDialogFragment")
    }

    override fun onDeleteClick(position: Int, node: BaseNode) {
        val item = node as? ProgrammeSecondNode ?: return
        // Deletion waits for the confirm button; cancel only closes the dialog.
        showDialog(
            messageResId = R.string.live_programme_sure_delete_programme,
            positiveButtonResId = BaseR.string.base_determine,
            positiveCallback = {
                it.dismiss()
                viewModel.deleteProgramme(item)
            },
            negativeButtonResId = BaseR.string.base_cancel,
            negativeCallback = {
                it.dismiss()
            }
        )
    }
}
