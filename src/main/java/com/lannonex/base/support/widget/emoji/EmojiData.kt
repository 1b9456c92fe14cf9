/*
 * Holds one emoji as the text the list adapter shows; @Keep stops shrinking from removing or
 * renaming it.
 */
package com.lannonex.base.support.widget.emoji

import androidx.annotation.Keep

@Keep
open class EmojiData(val unique: String)
