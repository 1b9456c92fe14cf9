/*
 * A FlexboxLayoutManager built from a context, with no changed behavior.
 */
package com.lannonex.live.ui.room.base.user

import android.content.Context
import com.google.android.flexbox.FlexboxLayoutManager

class RoomUserFlexboxLayoutManager(context: Context) : FlexboxLayoutManager(context)
