/*
 * A routed screen that, after base setup, points both view model and adapter at BLACK_LIST so each
 * row offers removal.
 */
package com.lannonex.live.ui.management

import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.live.data.enums.RoomMemberType

@Route(path = "/live/fragment/blackList")
class BlackListFragment : BaseRoomMemberFragment() {
	val memberType = RoomMemberType.BLACK_LIST

	override fun onInitialize() {
		super.onInitialize()
		memberViewModel.setMemberType(memberType)
		adapter.setListType(memberType)
	}
}
