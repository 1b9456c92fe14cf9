/*
 * Holds one fixed, ordered list of 54 EmojiData entries, each written as two UTF-16 escape units,
 * for emoji pickers to show. The list order is the order the grid displays them in, so with the
 * seven-column grid of EmojiListView the entries fill seven full rows and leave five in the last
 * row. New entries change that count and the rows the scroll listener treats as the final one.
 */
package com.lannonex.base.support.widget.emoji

object EmojiHelper {

    /**
     * Built on first access and shared afterwards; Kotlin's default lazy is synchronized, so
     * concurrent first reads still build it once.
     */
    val expressionList by lazy {
        listOf(
            EmojiData("\uD83D\uDE00"),
            EmojiData("\uD83D\uDE01"),
            EmojiData("\uD83D\uDE02"),
            EmojiData("\uD83D\uDE03"),
            EmojiData("\uD83D\uDE04"),
            EmojiData("\uD83D\uDE05"),
            EmojiData("\uD83D\uDE06"),
            EmojiData("\uD83D\uDE09"),
            EmojiData("\uD83D\uDE0A"),
            EmojiData("\uD83D\uDE0B"),
            EmojiData("\uD83D\uDE0E"),
            EmojiData("\uD83D\uDE0D"),
            EmojiData("\uD83D\uDE18"),
            EmojiData("\uD83D\uDE17"),
            EmojiData("\uD83D\uDE19"),
            EmojiData("\uD83D\uDE1A"),
            EmojiData("\uD83D\uDE07"),
            EmojiData("\uD83D\uDE10"),
            EmojiData("\uD83D\uDE11"),
            EmojiData("\uD83D\uDE36"),
            EmojiData("\uD83D\uDE0F"),
            EmojiData("\uD83D\uDE23"),
            EmojiData("\uD83D\uDE25"),
            EmojiData("\uD83D\uDE2E"),
            EmojiData("\uD83D\uDE2F"),
            EmojiData("\uD83D\uDE2A"),
            EmojiData("\uD83D\uDE2B"),
            EmojiData("\uD83D\uDE34"),
            EmojiData("\uD83D\uDE0C"),
            EmojiData("\uD83D\uDE1B"),
            EmojiData("\uD83D\uDE1C"),
            EmojiData("\uD83D\uDE1D"),
            EmojiData("\uD83D\uDE12"),
            EmojiData("\uD83D\uDE13"),
            EmojiData("\uD83D\uDE14"),
            EmojiData("\uD83D\uDE15"),
            EmojiData("\uD83D\uDE32"),
            EmojiData("\uD83D\uDE37"),
            EmojiData("\uD83D\uDE16"),
            EmojiData("\uD83D\uDE1E"),
            EmojiData("\uD83D\uDE1F"),
            EmojiData("\uD83D\uDE24"),
            EmojiData("\uD83D\uDE22"),
            EmojiData("\uD83D\uDE2D"),
            EmojiData("\uD83D\uDE26"),
            EmojiData("\uD83D\uDE27"),
            EmojiData("\uD83D\uDE28"),
            EmojiData("\uD83D\uDE2C"),
            EmojiData("\uD83D\uDE30"),
            EmojiData("\uD83D\uDE31"),
            EmojiData("\uD83D\uDE33"),
            EmojiData("\uD83D\uDE35"),
            EmojiData("\uD83D\uDE21"),
            EmojiData("\uD83D\uDE20")
        )
    }
}
