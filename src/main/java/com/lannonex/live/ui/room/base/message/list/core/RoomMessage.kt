/*
 * Marker type for every chat list item; Serializable, and @Keep stops shrinkers removing it.
 */
package com.lannonex.live.ui.room.base.message.list.core

import androidx.annotation.Keep
import java.io.Serializable

@Keep
interface RoomMessage : Serializable
