/*
 * Base room model implementing IRoom: name, cover, intro, notice, labels and the message and mic
 * permission settings. The permission strings are resolved through RoomPermissions.findByName on
 * each read, and lock state is a plain string compare. The IRoom getters expose id, name and
 * profileImgUrl directly and return null for type, display id and source type; RoomDetails
 * overrides only display id and source type.
 */
package com.lannonex.live.data.model.room

import com.lannonex.base.data.enums.room.RoomSourceType
import com.lannonex.base.data.enums.room.RoomType
import com.lannonex.base.data.model.live.label.RoomLabelBean
import com.lannonex.base.data.model.live.room.IRoom
import com.lannonex.live.data.enums.RoomPermissions

/**
 * 房间数据
 */
open class RoomInfo : IRoom {

    /**
     * 全局唯一标识
     */
    var id: String? = null
        private set

    /**
     * 直播间名称
     */
    var name: String? = null
        private set

    /**
     * 头像
     */
    var profileImgUrl: String? = null

    /**
     * 简介
     */
    var intro: String? = null
        private set

    /**
     * 管理的公告
     */
    var notice: String? = null
        private set

    /**
     * 是否可以播放房间背景音乐
     */
    var canPlayMusic: Boolean? = null
        private set

    /**
     * 是否检查公告
     */
    var checkNotice: Boolean? = null
        private set

    /**
     * 发言类型枚举
     */
    var sendMsgType: String? = null
        private set

    /**
     * 上麦类型枚举
     */
    var takeMicType: String? = null
        private set

    /**
     * 开启接收魔法表情
     */
    var magicType: Boolean? = null
        private set

    /**
     * 房间上锁类型
     */
    var roomLockType: String? = null
        private set

    /**
     * 语言标签；用于通过选择的语言筛选
     */
    var liveRoomLanguageLabel: RoomLabelBean? = null
        private set

    /**
     * 系统标签
     */
    var liveRoomSysLabel: RoomLabelBean? = null
        private set

    /**
     * 可展示标签
     */
    var show: Boolean? = null
        private set


    /**
     * Nothing is cached, so each read looks up sendMsgType again; takeMicPermissions does the same
     * for takeMicType.
     */
    val messagePermissions: RoomPermissions?
        get() = RoomPermissions.findByName(sendMsgType)

    val takeMicPermissions: RoomPermissions?
        get() = RoomPermissions.findByName(takeMicType)

    /**
     * Exact, case-sensitive compare with LOCKED; a null or any other value counts as unlocked.
     */
    val isLocked: Boolean
        get() = roomLockType == "LOCKED"


    /**
     * The cover is the room avatar URL, which, unlike the other fields in this class, outside code
     * can reassign.
     */
    override val rCover: String?
        get() = profileImgUrl

    override val rId: String?
        get() = id

    override val rName: String?
        get() = name

    /**
     * Always null, and RoomDetails does not override it; only RoomDetails.roomTypeEnum resolves a
     * type.
     */
    override val rType: RoomType?
        get() = null

    override val rDisplayId: String?
        get() = null

    override val rSourceType: RoomSourceType?
        get() = null
}
