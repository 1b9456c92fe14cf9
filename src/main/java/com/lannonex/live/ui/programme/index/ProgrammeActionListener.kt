/*
 * Callbacks raised by the programme list rows, so the screen owning the list can react to header
 * taps and to reminder, edit and delete taps.
 */
package com.lannonex.live.ui.programme.index

import com.chad.library.adapter.base.entity.node.BaseNode

interface ProgrammeActionListener {

    fun onRootClick(position: Int)

    fun onNoticeClick(position: Int, node: BaseNode)

    fun onEditClick(position: Int, node: BaseNode)

    fun onDeleteClick(position: Int, node: BaseNode)

}
