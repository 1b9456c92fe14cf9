/*
 * Glide-backed implementation of the picture library's ImageEngine interface. Each load method
 * first asks ActivityCompatHelper whether the context can take a request. It then builds a Glide
 * request with sizing and transforms suited to its use (album cover, grid thumbnail, full image or
 * bounded size) and loads into an ImageView. loadBitmap instead hands the decoded bitmap to a
 * callback. pauseRequests and resumeRequests forward to Glide's request manager for the context,
 * and callers share one instance obtained from getInstance.
 */
package app.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.utils.ActivityCompatHelper;

public class GlideImageEngine implements ImageEngine {

    /**
     * Stays null until the first getInstance call, then holds the shared engine.
     */
    public static GlideImageEngine instance;

    private GlideImageEngine() {
    }

    /**
     * The outer check skips locking once the engine exists. The inner check stops two threads that
     * both saw null from each creating one.
     */
    public static GlideImageEngine getInstance() {
        if (instance == null) {
            synchronized (GlideImageEngine.class) {
                if (instance == null) {
                    instance = new GlideImageEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadAlbumCover(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // When the helper rejects the context, no request is made and the ImageView is left as it
        // was.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Glide scales the 180x180 override by sizeMultiplier, so covers decode at about 90x90.
        // CenterCrop runs before RoundedCorners(8), so the corners are rounded on the
        // already-cropped square.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Grid thumbnails are decoded at 200x200 and center-cropped, with the library placeholder
        // shown until the load finishes.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // This variant has no override, transform or placeholder, so Glide sizes the image to the
        // ImageView itself.
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // The bitmap is decoded for a maxWidth by maxHeight target rather than the view's own
        // size.
        Glide.with(context)
                .asBitmap()
                .override(maxWidth, maxHeight).load(url)
                .into(imageView);
    }

    /**
     * The callback gets the bitmap on success and null on failure. It is never called when the
     * context is rejected or the load is cleared.
     */
    public void loadBitmap(@NonNull Context context, @NonNull String url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> callback) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context)
                .asBitmap()
                .override(maxWidth, maxHeight)
                .load(url)
                .into(new CustomTarget<Bitmap>() {

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        if (callback != null) {
                            callback.onCall(null);
                        }
                    }

                    // The callback is not told when the load is cleared.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (callback != null) {
                            callback.onCall(resource);
                        }
                    }
                });
    }

    /**
     * Pausing and resuming apply to every request Glide tracks for this context.
     */
    @Override
    public void pauseRequests(Context context) {
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }
}
