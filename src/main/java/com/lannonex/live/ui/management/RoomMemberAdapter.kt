/*
 * Binds each member row's avatar, nickname and a tvTitle action label whose text, color and click
 * target depend on the list type and, for member and presenter lists, on the viewer's role from
 * RoomDataService. Both setListType and setRoomDataService must be called before binding, or
 * convert stops after the avatar, name and color. Taps go to OnItemChildListener, which performs
 * the actual cancel or remove.
 */
package com.lannonex.live.ui.management

import android.view.View
import com.lannonex.utils.ktx.getColor
import com.lannonex.utils.ktx.getString2
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.data.enums.room.RoomRoleType
import com.lannonex.base.support.helper.image.loadImage
import com.lannonex.live.R
import com.lannonex.live.data.enums.RoomMemberType
import com.lannonex.live.data.model.room.RoomUserBean
import com.lannonex.live.ui.room.base.core.service.data.RoomDataService
import app.recycler.ListenerBaseAdapter

class RoomMemberAdapter : ListenerBaseAdapter<RoomUserBean, BaseViewHolder>(R.layout.live_room_member_item_list) {

	/**
	 * Chooses the per-row binder in convert and stays null until setListType runs.
	 */
	private var listType: RoomMemberType? = null
	private var roomDataService: RoomDataService? = null
	/**
	 * Each click lambda reads this field at tap time, so a listener set after binding still works;
	 * with none set, taps do nothing.
	 */
	@JvmField
	var itemChildListener: OnItemChildListener? = null

	override fun convert(holder: BaseViewHolder, item: RoomUserBean) {
		holder.getView<ImageView>(R.id.ivArrow).loadImage(item.headImgFileUrl)
		holder.setText(R.id.tvName, item.nickname)

		// Reset to gray first because recycled rows may keep the blue action color; plain-label
		// paths rely on this gray.
		holder.setTextColor(R.id.tvTitle, context.getColor(com.lannonex.base.R.color.base_color_8D8D8E))

		// With no list type or no service, tvTitle keeps whatever text and click listener the
		// recycled view last held.
		val listType = listType ?: return
		if (roomDataService == null) return

		when (listType) {
			RoomMemberType.MEMBER_LIST -> bindMemberAction(holder.getView(R.id.tvTitle), item)
			RoomMemberType.BLACK_LIST -> bindBlackListAction(holder.getView(R.id.tvTitle), item)
			RoomMemberType.MUTE_LIST -> bindMuteAction(holder.getView(R.id.tvTitle), item)
			RoomMemberType.SHIELD_LIST -> bindShieldAction(holder.getView(R.id.tvTitle), item)
			RoomMemberType.PRESENTER -> bindPresenterAction(holder.getView(R.id.tvTitle), item)
			else -> {
			}
		}
	}

	/**
	 * Only an anchor or super admin viewer gets a blue Remove action calling onRemovePresenter;
	 * any other role hides tvTitle.
	 */
	private fun bindPresenterAction(view: TextView, item: RoomUserBean) {
		roomDataService?.apply {
			if (roleType.value == RoomRoleType.ANCHOR || roleType.value == RoomRoleType.SUPER_ADMIN) {
				view.text = getString2(R.string.live_room_member_remove)
				view.setTextColor(context.getColor(com.lannonex.base.R.color.base_color_279DEE))
				view.setOnClickListener { itemChildListener?.onRemovePresenter(item) }
				view.visibility = View.VISIBLE
			} else {
				view.visibility = View.GONE
			}
		}
	}


	private fun bindMemberAction(view: TextView, item: RoomUserBean) {
		roomDataService?.let {
			// Cleared first so a recycled row keeps no stale label or click target; non-anchor
			// rows that match no branch below stay blank.
			view.text = ""
			view.setOnClickListener(null)
			// Roles are compared as strings against each enum's toString(); an anchor row keeps
			// this owner label because no branch below matches it.
			if (item.roleType == RoomRoleType.ANCHOR.toString()) {
				view.text = getString2(R.string.live_room_home_owner)
			}

			// An anchor can cancel super admins and admins, a super admin can cancel admins only,
			// and an admin sees plain labels. Any other viewer role leaves tvTitle blank.
			when (it.getRoleTypeOrDefault()) {
				RoomRoleType.ANCHOR -> {
					when {
						item.roleType == RoomRoleType.SUPER_ADMIN.toString() -> bindSuperAdminAction(view, item, true)
						item.roleType == RoomRoleType.ADMIN.toString() -> bindAdminAction(view, item, true)
					}
				}
				RoomRoleType.SUPER_ADMIN -> {
					when {
						item.roleType == RoomRoleType.SUPER_ADMIN.toString() -> bindSuperAdminAction(view, item)
						item.roleType == RoomRoleType.ADMIN.toString() -> bindAdminAction(view, item, true)
					}
				}
				RoomRoleType.ADMIN -> {
					when {
						item.roleType == RoomRoleType.SUPER_ADMIN.toString() -> bindSuperAdminAction(view, item)
						item.roleType == RoomRoleType.ADMIN.toString() -> bindAdminAction(view, item)
					}
				}
				else -> {

				}
			}
		}
	}

	/**
	 * Only true gives the blue cancel action; null or false shows a plain gray label with no
	 * handler. Example: an anchor viewer on a super admin row passes true, so a tap calls
	 * onCancelSuperAdmin.
	 */
	private fun bindSuperAdminAction(textView: TextView, item: RoomUserBean, isCancel: Boolean? = null) {
		if (isCancel == true) {
			textView.text = getString2(R.string.live_room_member_cancel_super_admin)
			textView.setTextColor(context.getColor(com.lannonex.base.R.color.base_color_279DEE))
			textView.setOnClickListener { itemChildListener?.onCancelSuperAdmin(item) }
		} else {
			textView.text = getString2(R.string.live_room_member_super_admin)
		}
	}

	/**
	 * Same pattern: true yields Cancel Admin wired to onCancelAdmin, otherwise a plain admin
	 * label.
	 */
	private fun bindAdminAction(textView: TextView, item: RoomUserBean, isCancel: Boolean? = null) {
		if (isCancel == true) {
			textView.text = getString2(R.string.live_room_member_cancel_admin)
			textView.setTextColor(context.getColor(com.lannonex.base.R.color.base_color_279DEE))
			textView.setOnClickListener { itemChildListener?.onCancelAdmin(item) }
		} else {
			textView.text = getString2(R.string.live_room_member_admin)
		}
	}

	/**
	 * Unlike member and presenter rows, this and the mute and blacklist binders ignore the
	 * viewer's role once convert finds a service.
	 */
	private fun bindShieldAction(view: TextView, item: RoomUserBean) {
		view.text = getString2(R.string.live_room_member_cancel_shield)
		view.setTextColor(context.getColor(com.lannonex.base.R.color.base_color_279DEE))
		view.setOnClickListener { itemChildListener?.onCancelShield(item) }
	}

	private fun bindMuteAction(view: TextView, item: RoomUserBean) {
		view.text = getString2(R.string.live_room_member_cancel_mute)
		view.setTextColor(context.getColor(com.lannonex.base.R.color.base_color_279DEE))
		view.setOnClickListener { itemChildListener?.onCancelMute(item) }
	}

	private fun bindBlackListAction(view: TextView, item: RoomUserBean) {
		view.text = getString2(R.string.live_room_member_remove)
		view.setTextColor(context.getColor(com.lannonex.base.R.color.base_color_279DEE))
		view.setOnClickListener { itemChildListener?.onRemoveFromBlackList(item) }
	}

	fun setListType(listType: RoomMemberType) {
		this.listType = listType
	}

	fun setRoomDataService(roomDataService: RoomDataService) {
		this.roomDataService = roomDataService
	}

	fun setRoleType(roleType: RoomRoleType) {
	}


	fun setItemChildListener(itemChildListener: OnItemChildListener) {
		this.itemChildListener = itemChildListener
	}

	/**
	 * Each method receives the tapped row's bean and is called only from click handlers bound in
	 * this adapter.
	 */
	interface OnItemChildListener {
		// 解除禁言
		fun onCancelMute(item: RoomUserBean)

		// 解除管理员
		fun onCancelAdmin(item: RoomUserBean)

		// 解除超管
		fun onCancelSuperAdmin(item: RoomUserBean)

		// 解除屏蔽
		fun onCancelShield(item: RoomUserBean)

		// 解除黑名单
		fun onRemoveFromBlackList(item: RoomUserBean)

		// 删除主持
		fun onRemovePresenter(item: RoomUserBean)

	}
}
