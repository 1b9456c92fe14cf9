/*
 * Room info signal for changed room info, with no fields beyond the base.
 */
package com.lannonex.live.data.model.signalling.core

class RoomInfoChangedSignalling : RoomInfoSignalling() {


}
