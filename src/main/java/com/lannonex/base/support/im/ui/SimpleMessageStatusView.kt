/*
 * An image view that is hidden until a message fails or is rejected. Every constructor starts it
 * hidden, and only onStatusChanged changes its visibility.
 */
package com.lannonex.base.support.im.ui

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.lannonex.base.support.im.enums.MessageStatus

import logging.Loggable

class SimpleMessageStatusView: AppCompatImageView, IMessageStatusView, Loggable {

    constructor(context: Context) : super(context) {
        // The core-ktx isVisible setter maps false to GONE, so the view takes no layout space.
        isVisible = false
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        isVisible = false
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        isVisible = false
    }

    override fun onStatusChanged(status: MessageStatus) {
        when (status) {
            // Only these two statuses show the view. Every other status hides it again.
            MessageStatus.FAIL, MessageStatus.REJECT -> {
                isVisible = true
            }
            else -> {
                isGone = true
            }
        }
    }
}
