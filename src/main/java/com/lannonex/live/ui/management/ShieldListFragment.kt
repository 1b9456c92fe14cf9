/*
 * A routed screen that, after base setup, points both view model and adapter at SHIELD_LIST so
 * each row offers unshielding.
 */
package com.lannonex.live.ui.management

import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.live.data.enums.RoomMemberType

@Route(path = "/live/fragment/shieldList")
class ShieldListFragment : BaseRoomMemberFragment() {
	val memberType = RoomMemberType.SHIELD_LIST

	override fun onInitialize() {
		super.onInitialize()
		memberViewModel.setMemberType(memberType)
		adapter.setListType(memberType)
	}
}
