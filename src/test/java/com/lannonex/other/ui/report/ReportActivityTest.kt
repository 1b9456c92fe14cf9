package com.lannonex.other.ui.report

import android.content.Intent
import android.view.View
import com.lannonex.base.data.enums.common.ReportTargetType
import com.lannonex.base.support.helper.navigation.navigateWithArgs
import com.lannonex.fenbevo.App
import com.lannonex.other.R
import com.lannonex.user.AppStandIns
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.backend.SignedInApp.Companion.await
import java.util.concurrent.TimeUnit

/** A screen opened through the app's router reads the extras it was given into its @Autowired fields. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ReportActivityTest {

    private val standIns = AppStandIns()

    @After
    fun stop() = standIns.stop()

    @Test
    fun theReportScreenOpenedThroughTheRouterReadsItsTarget() {
        navigateWithArgs("/other/activity/to/report",
            "/key/target/type" to ReportTargetType.USER.name, "/key/target/id" to "42")
        var started: Intent? = null
        // ARouter runs its interceptors on its own threads before it posts the start back.
        await("the report screen's start") {
            started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            started != null
        }
        val report = Robolectric.buildActivity(ReportActivity::class.java, started).setup().get()
        assertEquals("42", report.targetId)
        assertEquals(ReportTargetType.USER.name, report.targetType)
        // An empty target would have closed the screen at once.
        assertFalse(report.isFinishing)
        // Its reasons are rows on screen, and the tapped one is checked.
        await("a reason row") {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            report.binding.typeList.childCount > 0
        }
        report.binding.typeList.getChildAt(0).performClick()
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        assertTrue(report.binding.typeList.getChildAt(0).findViewById<View>(R.id.iv_checkbox).isSelected)
    }
}
