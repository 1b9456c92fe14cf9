package com.lannonex.fenbevo

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Looks at a screen as a user of a 360 by 740 dp phone would (tests run with native graphics and
 * the qualifiers w360dp-h740dp): what each control's place and size is, whether a touch at its
 * middle reaches it, and, when the environment names a folder in SCREENS_DIR, a picture of the window
 * and a list of its views there.
 */
object ScreenProbe {

    /** The faults of the shown controls (views with a click listener) in the window of [root]. */
    fun faults(root: View): List<String> {
        val window = Rect(0, 0, root.rootView.width, root.rootView.height)
        val faults = mutableListOf<String>()
        walk(root) { view ->
            if (!view.isShown || !view.hasOnClickListeners() || scrolledAway(view)) return@walk
            val place = place(view)
            when {
                view.width == 0 || view.height == 0 -> faults += "${name(view)} is ${view.width}x${view.height} px"
                !window.contains(place) -> faults += "${name(view)} at $place is off the window $window"
                !reaches(view) -> faults += "${name(view)} at $place is covered by ${name(hit(view.rootView, place.centerX(), place.centerY()) ?: view.rootView)}"
            }
        }
        return faults
    }

    /** Touches the middle of [view] as a finger would, through its window. */
    fun touch(view: View) {
        val place = place(view)
        val x = place.exactCenterX()
        val y = place.exactCenterY()
        val time = SystemClock.uptimeMillis()
        val root = view.rootView
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }

    /** Saves a picture and the view list of [activity]'s window under [name] when SCREENS_DIR is set. */
    fun look(activity: Activity, name: String) = look(activity.window.decorView, name)

    fun look(root: View, name: String) {
        val dir = System.getenv("SCREENS_DIR") ?: return
        File(dir).mkdirs()
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val lines = StringBuilder()
        fun list(view: View, depth: Int) {
            val place = place(view)
            val text = (view as? TextView)?.text?.toString()?.take(30)?.let { " \"$it\"" } ?: ""
            val shown = when (view.visibility) { View.VISIBLE -> ""; View.INVISIBLE -> " INVISIBLE"; else -> " GONE" }
            lines.append("  ".repeat(depth)).append(name(view)).append(' ').append(place.toShortString())
                .append(" ${view.width}x${view.height}").append(shown).append(text)
                .append(if (view.hasOnClickListeners()) " CLICK" else "").append('\n')
            if (view is ViewGroup && view.visibility != View.GONE) for (i in 0 until view.childCount) list(view.getChildAt(i), depth + 1)
        }
        list(root, 0)
        faults(root).forEach { lines.append("FAULT ").append(it).append('\n') }
        File(dir, "$name.txt").writeText(lines.toString())
    }

    private fun walk(view: View, each: (View) -> Unit) {
        each(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i), each)
    }

    /** Whether [view] lies out of a scrolling parent's room (a pager's other page, say): a user scrolls to it. */
    private fun scrolledAway(view: View): Boolean {
        var parent = view.parent as? View
        while (parent != null) {
            val scrolls = parent.canScrollHorizontally(1) || parent.canScrollHorizontally(-1) ||
                parent.canScrollVertically(1) || parent.canScrollVertically(-1)
            if (scrolls && !place(parent).contains(place(view))) return true
            parent = parent.parent as? View
        }
        return false
    }

    private fun place(view: View): Rect {
        val at = IntArray(2)
        view.getLocationInWindow(at)
        return Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
    }

    /** Whether a touch at the middle of [view] lands on it or inside it, and not on a view above it. */
    private fun reaches(view: View): Boolean {
        val place = place(view)
        var target = hit(view.rootView, place.centerX(), place.centerY())
        while (target != null && target !== view) target = target.parent as? View
        return target === view
    }

    /** The clickable view a touch at (x, y) of the window goes to first: the topmost, deepest. */
    private fun hit(group: View, x: Int, y: Int): View? {
        if (group.visibility != View.VISIBLE || !place(group).contains(x, y)) return null
        if (group is ViewGroup) for (i in group.childCount - 1 downTo 0) hit(group.getChildAt(i), x, y)?.let { return it }
        return group.takeIf { it.isClickable || it.hasOnClickListeners() }
    }

    private fun name(view: View): String {
        val id = if (view.id != View.NO_ID) try { "#" + view.resources.getResourceEntryName(view.id) } catch (e: Exception) { "#" + view.id } else ""
        return view.javaClass.simpleName + id
    }
}
