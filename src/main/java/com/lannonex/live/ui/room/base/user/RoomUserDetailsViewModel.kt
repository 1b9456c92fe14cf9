/*
 * Hilt-injected view model adding nothing to ApiViewModel's behavior.
 */
package com.lannonex.live.ui.room.base.user

import com.lannonex.base.core.mvvm.ApiViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RoomUserDetailsViewModel @Inject constructor() : ApiViewModel()
