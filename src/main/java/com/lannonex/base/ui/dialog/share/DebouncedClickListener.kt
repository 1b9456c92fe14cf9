package com.lannonex.base.ui.dialog.share

import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import android.widget.ImageView

// Dismisses the fragment, ignoring clicks that come within [interval] ms of the last handled one.
class DebouncedClickListener(val interval: Long, val clickView: View, val fragment: ShareToFriendDialogFragment) :
  View.OnClickListener {
  var lastClickTime = 0L

  override fun onClick(v: View?) {
    val now = SystemClock.elapsedRealtime()
    // With an 800 ms interval, a click at 1500 after one handled at 1000 is ignored.
    if (now - lastClickTime > interval || (this as Any) is Checkable) {
      lastClickTime = now
      clickView as ImageView
      fragment.dismiss()
    }
  }
}
