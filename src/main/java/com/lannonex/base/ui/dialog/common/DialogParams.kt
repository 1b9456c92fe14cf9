/*
 * Serializable holder for dialog title, message and button texts. isEmpty ignores the two button
 * texts.
 */
package com.lannonex.base.ui.dialog.common

import java.io.Serializable

class DialogParams : Serializable {

    val title: String? = null

    val message: String? = null

    val positiveButton: String? = null

    val negativeButton: String? = null

    fun isEmpty(): Boolean {
        return title == null && message == null
    }
}
