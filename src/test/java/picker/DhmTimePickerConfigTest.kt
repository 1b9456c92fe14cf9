package picker

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.widget.TextView
import com.lannonex.base.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Calendar

/** The day/hour/minute picker: it opens on the default time and closes once the filter takes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DhmTimePickerConfigTest {

    private fun at(day: Int, hour: Int, minute: Int) = Calendar.getInstance().apply {
        set(2026, Calendar.JANUARY, day, hour, minute, 0)
        set(Calendar.MILLISECOND, 0)
    }

    @Test
    fun submittingHandsThePickedTimeToTheFilterAndClosesOnlyWhenItAccepts() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val picked = ArrayList<Calendar>()
        var accept = false
        val dialog = DhmTimePickerConfig().apply {
            title = "Start time"
            startTime = at(3, 14, 30)
            endTime = at(6, 14, 30)
            defaultTime = at(4, 9, 15)
            filter = { time -> picked.add(time); accept }
        }.createDialog(activity)
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()

        val submit = dialog.findViewById<TextView>(R.id.tv_submit)
        submit.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(at(4, 9, 15).timeInMillis, picked.single().timeInMillis)
        assertTrue(dialog.isShowing)

        accept = true
        // The click is throttled: the second one counts once the throttle time has passed.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        submit.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
    }
}
