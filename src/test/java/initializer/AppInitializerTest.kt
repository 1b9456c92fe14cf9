/*
 * Initialises the app's routing through AppInitializer.init, then navigates by path. An activity
 * path must start AlbumPreviewActivity, and a fragment path must build a MediaPreviewFragment
 * carrying its argument.
 */
package initializer

import android.app.Application
import com.lannonex.base.support.helper.navigation.navigate
import com.lannonex.base.support.helper.navigation.navigateToFragmentWithArgs
import com.lannonex.other.ui.image.preview.MediaPreviewFragment
import com.lannonex.user.ui.album.AlbumPreviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The route map AppInitializer hands ARouter reaches the screens of each group by their paths. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppInitializerTest {

    @Test
    fun theAlbumAndMediaPreviewPathsOpenTheirScreens() {
        val app = RuntimeEnvironment.getApplication()
        // Must run before navigate, so that the paths resolve.
        AppInitializer.init(app)

        "/user/album/activity/preview".navigate()
        // Reads the intent Robolectric recorded when the activity was started.
        assertEquals(AlbumPreviewActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)

        // The pair becomes a fragment argument under the key "/key/default/index".
        val fragment = "/other/fragment/media/preview".navigateToFragmentWithArgs("/key/default/index" to 1)
        assertTrue(fragment is MediaPreviewFragment)
        assertEquals(1, fragment!!.arguments?.getInt("/key/default/index"))
    }
}
