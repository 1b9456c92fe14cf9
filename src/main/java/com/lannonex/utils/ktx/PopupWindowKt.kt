package com.lannonex.utils.ktx

import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import androidx.annotation.AnimRes
import com.lannonex.utils.AppUtils
import com.lannonex.utils.ScreenUtils

/**
 * 在给定的坐标点显示并自定义弹窗动画，自动检测是否需要重定向
 * @receiver PopupWindow
 * @param root View 基准参照
 * @param anchorX Int
 * @param anchorY Int
 * @param popupWindowW Int 弹窗宽度
 * @param popupWindowH Int 弹窗高度
 * @param leftTopAnim Int? 弹窗位于锚点左上方时的动画
 * @param leftBottomAnim Int? 弹窗位于锚点左下方时的动画
 * @param rightTopAnim Int? 弹窗位于锚点右上方时的动画
 * @param rightBottomAnim Int? 弹窗位于锚点右下方时的动画
 */
fun PopupWindow.showAnchored(
    root: View,
    anchorX: Int,
    anchorY: Int,
    popupWindowW: Int,
    popupWindowH: Int,
    @AnimRes leftTopAnim: Int?,
    @AnimRes leftBottomAnim: Int?,
    @AnimRes rightTopAnim: Int?,
    @AnimRes rightBottomAnim: Int?,
) {
    // Overflow is checked against the full screen size, which matches showAtLocation with
    // NO_GRAVITY using screen coordinates.
    val screenWidth = ScreenUtils.getScreenWidth(AppUtils.getApp())
    val screenHeight = ScreenUtils.getScreenHeight(AppUtils.getApp())

    val popupX: Int
    val popupY: Int

    if (anchorX + popupWindowW > screenWidth) { // 如果PopupWindow放不下，重定向PopupWindow到锚点左侧
        // The result can go negative. For example, anchorX 100, width 300 and screen 360 give 400
        // > 360, so popupX is -200.
        popupX = anchorX - popupWindowW
    } else {
        popupX = anchorX
    }

    if (anchorY + popupWindowH > screenHeight) { // 如果屏幕放不下，重定向向上
        popupY = anchorY - popupWindowH
    } else {
        popupY = anchorY
    }

    val animationResID =
        if (popupX == anchorX && popupY != anchorY) { // 仅Y轴发生重定向，PopupWindow位于右上
            rightTopAnim
        } else if (popupX != anchorX && popupY == anchorY) { // 仅X轴发生重定向，PopupWindow位于左下
            leftBottomAnim
        } else if (popupX == anchorX || popupY == anchorY) { // 未发生任何重定向，PopupWindow位于右下
            rightBottomAnim
        } else { // X轴与Y轴均发生重定向，PopupWindow位于左上
            leftTopAnim
        }

    // A null animation leaves the current animationStyle unchanged.
    animationResID?.let {
        animationStyle = it
    }

    showAtLocation(root, Gravity.NO_GRAVITY, popupX, popupY)
}
