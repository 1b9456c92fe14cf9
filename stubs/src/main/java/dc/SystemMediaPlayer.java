// Stand-in for AlphaPlayer's system player (com.ss.ugc.android:alpha_player, served only outside the
// registries reached here; shrunk to dc.SystemMediaPlayer in the app): an AlphaMediaPlayer over
// android.media.MediaPlayer.
package dc;

import android.media.MediaPlayer;
import android.view.Surface;

import alpha.video.VideoSize;
import ji.AlphaMediaPlayer;

public class SystemMediaPlayer implements AlphaMediaPlayer {
    private MediaPlayer player;
    private OnPreparedListener preparedListener;
    private OnErrorListener errorListener;
    private OnFirstFrameListener firstFrameListener;
    private OnCompletionListener completionListener;

    @Override
    public void init() {
        player = new MediaPlayer();
        player.setOnPreparedListener(mp -> {
            if (preparedListener != null) preparedListener.onPrepared();
        });
        player.setOnErrorListener((mp, what, extra) -> {
            if (errorListener != null) errorListener.onError(what, extra, "MediaPlayer error " + what + "," + extra);
            return true;
        });
        player.setOnInfoListener((mp, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START && firstFrameListener != null) {
                firstFrameListener.onFirstFrame();
            }
            return false;
        });
        player.setOnCompletionListener(mp -> {
            if (completionListener != null) completionListener.onCompletion();
        });
    }

    @Override
    public void setAudioEnabled(boolean enabled) {
        float volume = enabled ? 1f : 0f;
        player.setVolume(volume, volume);
    }

    @Override
    public void setLooping(boolean looping) {
        player.setLooping(looping);
    }

    @Override
    public void setDataSource(String path) throws Exception {
        player.setDataSource(path);
    }

    @Override
    public void prepareAsync() {
        player.prepareAsync();
    }

    @Override
    public void start() {
        player.start();
    }

    @Override
    public void pause() {
        player.pause();
    }

    @Override
    public void stop() {
        player.stop();
    }

    @Override
    public void reset() {
        player.reset();
    }

    @Override
    public void release() {
        player.release();
    }

    @Override
    public void setSurface(Surface surface) {
        player.setSurface(surface);
    }

    @Override
    public VideoSize getVideoSize() {
        return new VideoSize(player.getVideoWidth(), player.getVideoHeight());
    }

    @Override
    public String getTag() {
        return "SystemMediaPlayer";
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        preparedListener = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        errorListener = listener;
    }

    @Override
    public void setOnFirstFrameListener(OnFirstFrameListener listener) {
        firstFrameListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        completionListener = listener;
    }
}
