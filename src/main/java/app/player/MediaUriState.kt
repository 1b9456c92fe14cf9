/*
 * Player state that also carries a media Uri, null until assigned.
 */
package app.player

import android.net.Uri
import player.PlayerStateBase

class MediaUriState : PlayerStateBase() {

    var uri: Uri? = null
}
