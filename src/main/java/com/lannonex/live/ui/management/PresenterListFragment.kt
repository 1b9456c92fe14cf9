/*
 * A routed screen that, after base setup, points both view model and adapter at PRESENTER so rows
 * offer presenter removal.
 */
package com.lannonex.live.ui.management

import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.live.data.enums.RoomMemberType

@Route(path = "/live/fragment/preside")
class PresenterListFragment : BaseRoomMemberFragment() {
	val memberType = RoomMemberType.PRESENTER

	override fun onInitialize() {
		super.onInitialize()
		memberViewModel.setMemberType(memberType)
		adapter.setListType(memberType)
	}
}
