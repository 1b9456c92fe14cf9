// Stand-in for AlphaPlayer's GL renderer (com.ss.ugc.android:alpha_player, served only outside the
// registries reached here; shrunk to ki.AlphaVideoRenderer in the app). Nothing is drawn with GL
// here: the alpha view hands its surface straight to the player. It keeps the view it renders for
// and its scale type.
package ki;

import com.ss.ugc.android.alpha_player.model.ScaleType;

import mi.AlphaVideoView;

public class AlphaVideoRenderer {
    public final AlphaVideoView view;
    private ScaleType scaleType = ScaleType.ScaleAspectFill;

    public AlphaVideoRenderer(AlphaVideoView view) {
        this.view = view;
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public ScaleType getScaleType() {
        return scaleType;
    }
}
