/*
 * Lists the upper- and lower-case letters the parser treats as commands.
 */
package svga

object SvgPathCommands {
    val commands = listOf(
        "M", "L", "H", "V", "C", "S", "Q", "R", "A", "Z",
        "m", "l", "h", "v", "c", "s", "q", "r", "a", "z"
    )
}
