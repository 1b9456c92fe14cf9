/*
 * Models the share dialog's state: four share states in a closed set, plus a UI snapshot that
 * holds the share data, the chosen platform, the state and an optional message.
 */
package com.lannonex.base.ui.dialog.share

import com.lannonex.base.data.model.share.ShareData
import com.lannonex.base.data.model.share.SharePlatform

interface ShareDialogContract {
    sealed class ShareState {
        object IdleState : ShareState()
        object LoadingState : ShareState()
        object FailureState : ShareState()
        object SuccessState : ShareState()
    }

    data class UiState(
        val shareData: ShareData?,
        val sharePlatform: SharePlatform?,
        val state: ShareState?,
        val message: String? = null
    )
}
