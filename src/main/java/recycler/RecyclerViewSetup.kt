package recycler

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

/**
 * Readies a list whose rows are refreshed in place (payload updates): a changed row is redrawn
 * without the cross-fade, so it does not flash.
 */
fun RecyclerView.setup() {
    (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
}
