/*
 * Supplies a Hilt-injected view model for the operation dialog that reuses the moment view model
 * and its repository unchanged.
 */
package com.lannonex.moment.widget.dialog.operation

import com.lannonex.moment.data.MomentRepository
import com.lannonex.moment.ui.list.MomentViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MomentOperationViewModel @Inject constructor(
    momentRepository: MomentRepository,
) : MomentViewModel(momentRepository)
