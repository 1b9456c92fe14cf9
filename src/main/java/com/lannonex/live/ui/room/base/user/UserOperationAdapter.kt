/*
 * Lists operation types by their type names.
 */
package com.lannonex.live.ui.room.base.user

import app.recycler.ListenerBaseAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.live.R
import com.lannonex.live.data.enums.UserOperationType

class UserOperationAdapter: ListenerBaseAdapter<UserOperationType, BaseViewHolder>(R.layout.live_room_item_user_operation) {
    init {
        // Registering the text view as a child click target is what lets RoomUserOperationDialog's
        // child click listener fire.
        addChildClickViewIds(R.id.tv_operation)
    }

    override fun convert(holder: BaseViewHolder, item: UserOperationType) {
        holder.setText(R.id.tv_operation,item.typeName)
    }
}
