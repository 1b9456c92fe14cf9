// Stand-in for AlphaPlayer's AlphaVideoGLSurfaceView (com.ss.ugc.android:alpha_player, served only
// outside the registries reached here): a translucent SurfaceView whose surface, once created, goes
// to the player controller. No GL pass blends the alpha half: the player draws the video as it is.
package com.ss.ugc.android.alpha_player.widget;

import android.content.Context;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.ss.ugc.android.alpha_player.model.ScaleType;

import hi.VideoController;
import ki.AlphaVideoRenderer;
import mi.AlphaVideoView;

public class AlphaVideoGLSurfaceView extends SurfaceView implements AlphaVideoView, SurfaceHolder.Callback {
    private VideoController controller;
    private AlphaVideoRenderer renderer;
    private boolean surfaceCreated;

    public AlphaVideoGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().setFormat(PixelFormat.TRANSLUCENT);
        getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceCreated = true;
        if (controller != null) controller.setSurface(holder.getSurface());
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceCreated = false;
    }

    @Override
    public boolean isSurfaceCreated() {
        return surfaceCreated;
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
