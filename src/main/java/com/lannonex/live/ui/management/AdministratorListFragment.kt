/*
 * A routed member-list screen that, after base setup, points both view model and adapter at
 * MEMBER_LIST so rows show role-based actions.
 */
package com.lannonex.live.ui.management

import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.live.data.enums.RoomMemberType

@Route(path = "/live/fragment/room/administrators")
class AdministratorListFragment : BaseRoomMemberFragment() {
	val memberType = RoomMemberType.MEMBER_LIST

	override fun onInitialize() {
		super.onInitialize()
		memberViewModel.setMemberType(memberType)
		adapter.setListType(memberType)
	}
}
