/*
 * Holds a context and lifecycle owner plus a mutable view type that defaults to GL_SURFACE_VIEW.
 */
package alpha.video

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.ss.ugc.android.alpha_player.model.AlphaVideoViewType

class AlphaPlayerConfig(
  var context: Context,
  var lifecycleOwner: LifecycleOwner
) {
  var viewType = AlphaVideoViewType.GL_SURFACE_VIEW
}
