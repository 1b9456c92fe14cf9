// Stand-in for AlphaPlayer's default player (com.ss.ugc.android:alpha_player, served only outside
// the registries reached here; shrunk to dc.DefaultMediaPlayer in the app), the one made from a
// Context: here the same android.media.MediaPlayer as SystemMediaPlayer.
package dc;

import android.content.Context;

public class DefaultMediaPlayer extends SystemMediaPlayer {

    public DefaultMediaPlayer(Context context) {
    }

    @Override
    public String getTag() {
        return "DefaultMediaPlayer";
    }
}
