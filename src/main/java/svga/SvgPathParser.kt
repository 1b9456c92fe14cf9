/*
 * Turns an SVG-style path data string into an android.graphics.Path. parseToPath splits the string
 * on command letters and remembers the latest one. It hands each run of numbers to applySegment,
 * which reads up to six values and issues the matching Path call. lastPoint and lastControl carry
 * the absolute current point and the control point to reflect from one segment to the next, so
 * segments must be applied in string order. The first Path built is cached, and later calls copy
 * it instead of parsing again.
 */
package svga

import android.graphics.Path
import app.util.geometry.FloatTriple
import java.util.StringTokenizer

class SvgPathParser {
    private val pathData: String
    /**
     * Built by the first parseToPath call and reused by every later one.
     */
    private var cachedPath: Path? = null
    /**
     * Absolute current point, needed by H/V and to turn relative offsets into absolute ones; its
     * third value is always 0 here.
     */
    private var lastPoint = FloatTriple(0f, 0f, 0f)
    // Second control point of the last C/c/S/s (else the current point), mirrored by S/s
    private var lastControl = FloatTriple(0f, 0f, 0f)

    constructor(originValue: String) {

        // Commas become spaces, so commas and spaces both act as number separators.
        pathData = if (originValue.contains(",")) originValue.replace(",", " ") else originValue
    }

    /**
     * Path.set replaces whatever toPath held with a copy of the parsed path.
     */
    fun parseToPath(toPath: Path) {
        toPath.set(cachedPath ?: run {
            val path = Path()
            // The true flag returns each command letter as its own token, and the text between
            // letters is one token. For example, "M10 20L30 40" yields "M", "10 20", "L", "30 40".
            val tokens = StringTokenizer(pathData, "MLHVCSQRAZmlhvcsqraz", true)
            var lastCmd = ""
            while (tokens.hasMoreTokens()) {
                val currentToken = tokens.nextToken()
                if (currentToken.isNotEmpty()) {
                    if (SvgPathCommands.commands.contains(currentToken)) {
                        // Z/z takes no numbers, so it is applied at once with an empty tokenizer.
                        // Other letters only set lastCmd and wait for the number token that
                        // follows them.
                        if (currentToken == "Z" || currentToken == "z") {
                            applySegment(path, currentToken, StringTokenizer("", ""))
                        }
                        lastCmd = currentToken
                    } else {
                        // The lookbehind puts a space before a minus that follows a digit or dot,
                        // so "10-5" becomes "10 -5". Numbers that appear before any command letter
                        // arrive with an empty command and draw nothing.
                        applySegment(path, lastCmd, StringTokenizer(currentToken.replace(Regex("(?<=[0-9.])-"), " -"), " "))
                    }
                }
            }
            cachedPath = path
            path
        })
    }

    private fun applySegment(path: Path, command: String, tokens: StringTokenizer) {
        // Position of the next numeric argument of the command (up to six are read)
        var index = 0
        var point1 = 0f
        var point2 = 0f
        var point3 = 0f
        var point4 = 0f
        var point5 = 0f
        var point6 = 0f
        // A token that is not a valid float throws, and the loop ends. Values already read are
        // kept and the rest stay 0; values after the sixth are counted but not stored.
        try {
            while (tokens.hasMoreTokens()) {
                val tokenStr = tokens.nextToken()
                if (tokenStr.isNotEmpty()) {
                    if (index == 0) {
                        point1 = tokenStr.toFloat()
                    }
                    if (index == 1) {
                        point2 = tokenStr.toFloat()
                    }
                    if (index == 2) {
                        point3 = tokenStr.toFloat()
                    }
                    if (index == 3) {
                        point4 = tokenStr.toFloat()
                    }
                    if (index == 4) {
                        point5 = tokenStr.toFloat()
                    }
                    if (index == 5) {
                        point6 = tokenStr.toFloat()
                    }
                    index++
                }
            }
        } catch (e: Exception) {
        }
        // Each pair handles the absolute and relative form of one command. The relative form adds
        // the offsets to lastPoint so that it stays absolute. For example, after M10 20, m5 5
        // leaves lastPoint at (15, 25).
        if (command == "M") {
            path.moveTo(point1, point2)
            lastPoint = FloatTriple(point1, point2, 0f)
        } else if (command == "m") {
            path.rMoveTo(point1, point2)
            lastPoint = FloatTriple(lastPoint.x + point1, lastPoint.y + point2, 0f)
        }
        if (command == "L") {
            path.lineTo(point1, point2)
            lastPoint = FloatTriple(point1, point2, 0f)
        } else if (command == "l") {
            path.rLineTo(point1, point2)
            lastPoint = FloatTriple(lastPoint.x + point1, lastPoint.y + point2, 0f)
        }
        if (command == "C") {
            path.cubicTo(point1, point2, point3, point4, point5, point6)
            lastControl = FloatTriple(point3, point4, 0f)
            lastPoint = FloatTriple(point5, point6, 0f)
        } else if (command == "c") {
            path.rCubicTo(point1, point2, point3, point4, point5, point6)
            lastControl = FloatTriple(lastPoint.x + point3, lastPoint.y + point4, 0f)
            lastPoint = FloatTriple(lastPoint.x + point5, lastPoint.y + point6, 0f)
        }
        if (command == "S") {
            // The first control point is lastControl reflected through lastPoint. With lastPoint
            // (10, 10) and lastControl (6, 8), it is (14, 12).
            path.cubicTo(2 * lastPoint.x - lastControl.x, 2 * lastPoint.y - lastControl.y, point1, point2, point3, point4)
            lastControl = FloatTriple(point1, point2, 0f)
            lastPoint = FloatTriple(point3, point4, 0f)
        } else if (command == "s") {
            // Same reflection as a relative offset, lastPoint minus lastControl: (4, 2) for the
            // numbers above.
            path.rCubicTo(lastPoint.x - lastControl.x, lastPoint.y - lastControl.y, point1, point2, point3, point4)
            lastControl = FloatTriple(lastPoint.x + point1, lastPoint.y + point2, 0f)
            lastPoint = FloatTriple(lastPoint.x + point3, lastPoint.y + point4, 0f)
        }
        if (command == "Q") {
            path.quadTo(point1, point2, point3, point4)
            lastPoint = FloatTriple(point3, point4, 0f)
        } else if (command == "q") {
            path.rQuadTo(point1, point2, point3, point4)
            lastPoint = FloatTriple(lastPoint.x + point3, lastPoint.y + point4, 0f)
        }
        if (command == "H") {
            // H keeps the current y and V the current x, so both depend on lastPoint being up to
            // date.
            path.lineTo(point1, lastPoint.y)
            lastPoint = FloatTriple(point1, lastPoint.y, 0f)
        } else if (command == "h") {
            path.rLineTo(point1, 0f)
            lastPoint = FloatTriple(lastPoint.x + point1, lastPoint.y, 0f)
        }
        if (command == "V") {
            path.lineTo(lastPoint.x, point1)
            lastPoint = FloatTriple(lastPoint.x, point1, 0f)
        } else if (command == "v") {
            path.rLineTo(0f, point1)
            lastPoint = FloatTriple(lastPoint.x, lastPoint.y + point1, 0f)
        }
        if (command == "Z") {
            path.close()
        } else if (command == "z") {
            path.close()
        }
        // Every other command, Q/q included, resets lastControl to the current point. A following
        // S/s then uses the current point as its first control point.
        if (command != "C" && command != "c" && command != "S" && command != "s") {
            lastControl = lastPoint
        }
    }
}
