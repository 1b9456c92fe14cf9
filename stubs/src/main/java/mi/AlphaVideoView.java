// Stand-in for AlphaPlayer's alpha video view interface (com.ss.ugc.android:alpha_player, served
// only outside the registries reached here; shrunk to mi.AlphaVideoView in the app): the view the
// video is shown in.
package mi;

import android.view.View;
import android.view.ViewGroup;

import com.ss.ugc.android.alpha_player.model.ScaleType;

import hi.VideoController;
import ki.AlphaVideoRenderer;

public interface AlphaVideoView {
    boolean isSurfaceCreated();

    void setScaleType(ScaleType scaleType);

    void attachTo(ViewGroup parentView);

    void detachFrom(ViewGroup parentView);

    void setVisibility(int visibility);

    void bringToFront();

    void onFirstFrame();

    void onCompletion();

    void updateSize(int videoWidth, int videoHeight);

    View getView();

    void setLayoutParams(ViewGroup.LayoutParams params);

    void setPlayerController(VideoController controller);

    void setVideoRenderer(AlphaVideoRenderer renderer);
}
