/*
 * Hilt-injectable view model for the loading dialog, adding nothing to PlayerServiceViewModel.
 */
package com.lannonex.audio.ui.player.playonly

import com.lannonex.audio.support.audio.PlayerServiceViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PlayOnlyLoadingViewModel @Inject constructor(
) : PlayerServiceViewModel()
