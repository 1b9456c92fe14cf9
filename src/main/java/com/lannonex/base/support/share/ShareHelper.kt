/*
 * Opens the share panel either with a share type and target id, from which the panel fetches the
 * content, or with ready share data; both build the dialog and show it through showSafely on the
 * given fragment manager.
 */
package com.lannonex.base.support.share

import androidx.fragment.app.FragmentManager
import com.lannonex.base.data.model.share.ShareData
import com.lannonex.base.data.model.share.ShareType
import com.lannonex.base.ui.dialog.share.ShareDialogFragment

/**
 * 打开分享面板
 */
object ShareHelper {

    /**
     * 分享房间、用户、动态、音频等：分享内容由面板按 shareType 和 targetId 向后台请求
     */
    fun showShareDialog(
        fragmentManager: FragmentManager,
        shareType: ShareType,
        targetId: String,
        uri: String = "",
    ) {
        ShareDialogFragment.newInstance(targetId, shareType, uri).showSafely(fragmentManager)
    }

    /**
     * 分享已准备好的内容(如网页)
     */
    fun showShareDialog(fragmentManager: FragmentManager, shareData: ShareData) {
        ShareDialogFragment.newInstanceWithData(shareData).showSafely(fragmentManager)
    }
}
