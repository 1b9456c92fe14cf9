package com.lannonex.live.data.model.signalling.core

/**
 * 麦位锁定
 */
class MicLockChangedSignalling : RoomInfoSignalling() {
}
