// Stand-in for AlphaPlayer's AlphaVideoGLTextureView (com.ss.ugc.android:alpha_player, served only
// outside the registries reached here): a TextureView whose surface, once available, goes to the
// player controller. No GL pass blends the alpha half: the player draws the video as it is.
package com.ss.ugc.android.alpha_player.widget;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import com.ss.ugc.android.alpha_player.model.ScaleType;

import hi.VideoController;
import ki.AlphaVideoRenderer;
import mi.AlphaVideoView;

public class AlphaVideoGLTextureView extends TextureView implements AlphaVideoView, TextureView.SurfaceTextureListener {
    private VideoController controller;
    private AlphaVideoRenderer renderer;
    private Surface surface;

    public AlphaVideoGLTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOpaque(false);
        setSurfaceTextureListener(this);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        if (controller != null) controller.setSurface(surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        if (surface != null) surface.release();
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }

    @Override
    public boolean isSurfaceCreated() {
        return surface != null;
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        if (renderer != null) renderer.setScaleType(scaleType);
    }

    @Override
    public void attachTo(ViewGroup parentView) {
        if (getParent() == null) parentView.addView(this);
    }

    @Override
    public void detachFrom(ViewGroup parentView) {
        parentView.removeView(this);
    }

    @Override
    public void onFirstFrame() {
    }

    @Override
    public void onCompletion() {
    }

    @Override
    public void updateSize(int videoWidth, int videoHeight) {
        // The video fills the view whatever its size: only a new layout pass is asked for.
        requestLayout();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setPlayerController(VideoController controller) {
        this.controller = controller;
    }

    @Override
    public void setVideoRenderer(AlphaVideoRenderer renderer) {
        this.renderer = renderer;
    }
}
