/*
 * Popup callback that passes only the chosen operation type, which may be null, to the dialog's
 * handleOperation; the popup and integer arguments are ignored.
 */
package com.lannonex.live.ui.room.base.user

import com.lannonex.live.data.enums.UserOperationType

internal class UserOperationListener(
    private val dialog: RoomUserDetailsDialog
) : Function3<RoomUserOperationDialog, Int, UserOperationType?, Unit> {
    override fun invoke(p1: RoomUserOperationDialog, p2: Int, p3: UserOperationType?) {
        dialog.handleOperation(p3)
    }
}
