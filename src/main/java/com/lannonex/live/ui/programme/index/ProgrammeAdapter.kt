/*
 * Node adapter for the programme list, with date header rows and programme rows under them. The
 * constructor registers one provider for each row kind and passes them the same optional listener.
 * Rows read roomRole from this adapter when they bind, to decide whether to show the edit and
 * delete controls.
 */
package com.lannonex.live.ui.programme.index

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.lannonex.base.data.enums.room.RoomRoleType
import com.lannonex.live.data.model.programme.ProgrammeRootNode
import com.lannonex.live.data.model.programme.ProgrammeSecondNode

class ProgrammeAdapter(val listener: ProgrammeActionListener? = null) : BaseNodeAdapter() {

    init {
        // Header rows use the full-span provider so that a header fills the whole row in a grid
        // layout.
        this.addFullSpanNodeProvider(RootNodeProvider(listener))
        this.addNodeProvider(SecondNodeProvider(listener))
    }


    // 可变的房间角色
    var roomRole: RoomRoleType = RoomRoleType.AUDIENCE


    /**
     * The numbers returned here must match each provider's itemViewType: 0 for RootNodeProvider
     * and 1 for SecondNodeProvider. Any other node type gets -1, which has no registered provider.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        return when (val node = data[position]) {
            is ProgrammeRootNode -> {
                0
            }
            is ProgrammeSecondNode -> {
                1
            }
            else -> {
                -1
            }
        }
    }

    companion object


}
