// Stand-in for uCrop (io.github.lucksiege:ucrop, not served by any registry here): there is no crop
// screen. start() cuts the source image to its centre at the aspect ratio of the options, writes it
// to the destination in the options' format and quality, and answers the fragment as the crop
// screen would: RESULT_OK with the output uri ("output") and its size, or RESULT_ERROR with the
// error.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Keeps the source, destination and Options. start() runs crop() and open() itself and hands the
 * result to the fragment, and the image engine it is given is only stored.
 */
public class UCrop {
    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;
    public static final String EXTRA_OUTPUT_IMAGE_WIDTH = "com.yalantis.ucrop.ImageWidth";
    public static final String EXTRA_OUTPUT_IMAGE_HEIGHT = "com.yalantis.ucrop.ImageHeight";
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";

    private final Uri source;
    private final Uri destination;
    private final ArrayList<String> dataSource;
    private Options options = new Options();
    private UCropImageEngine imageEngine;

    private UCrop(Uri source, Uri destination, ArrayList<String> dataSource) {
        this.source = source;
        this.destination = destination;
        this.dataSource = dataSource;
    }

    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination, dataSource);
    }

    public UCrop withOptions(Options options) {
        this.options = options;
        return this;
    }

    /**
     * The engine is only kept, while the library's crop screen loads its images through it.
     */
    public void setImageEngine(UCropImageEngine engine) {
        this.imageEngine = engine;
    }

    /**
     * Unlike the library, which starts its crop activity through the fragment and answers in a
     * later onActivityResult, the decode, crop and write run here on the calling thread, and
     * onActivityResult runs before start returns.
     */
    @SuppressWarnings("deprecation")
    public void start(Context context, Fragment fragment, int requestCode) {
        Intent data = new Intent();
        int resultCode;
        try {
            int[] size = crop(context);
            data.putExtra(MediaStore.EXTRA_OUTPUT, destination);
            data.putExtra(EXTRA_OUTPUT_IMAGE_WIDTH, size[0]);
            data.putExtra(EXTRA_OUTPUT_IMAGE_HEIGHT, size[1]);
            resultCode = Activity.RESULT_OK;
        } catch (IOException | RuntimeException e) {
            data.putExtra(EXTRA_ERROR, e);
            resultCode = RESULT_ERROR;
        }
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    private int[] crop(Context context) throws IOException {
        Bitmap in;
        try (InputStream stream = open(context, source)) {
            in = BitmapFactory.decodeStream(stream);
        }
        if (in == null) throw new IOException("not an image: " + source);
        int width = in.getWidth();
        int height = in.getHeight();
        float x = options.bundle.getFloat(Options.ASPECT_X, 0f);
        float y = options.bundle.getFloat(Options.ASPECT_Y, 0f);
        int cropWidth = width;
        int cropHeight = height;
        if (x > 0 && y > 0) {
            if (width * y > height * x) {
                cropWidth = Math.max(1, Math.round(height * x / y));
            } else {
                cropHeight = Math.max(1, Math.round(width * y / x));
            }
        }
        Bitmap out = Bitmap.createBitmap(in, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
        Bitmap.CompressFormat format = Bitmap.CompressFormat.valueOf(
                options.bundle.getString(Options.FORMAT, Bitmap.CompressFormat.JPEG.name()));
        try (OutputStream stream = "content".equals(destination.getScheme())
                ? context.getContentResolver().openOutputStream(destination)
                : new FileOutputStream(destination.getPath())) {
            out.compress(format, options.bundle.getInt(Options.QUALITY, 90), stream);
        }
        return new int[]{cropWidth, cropHeight};
    }

    private static InputStream open(Context context, Uri uri) throws IOException {
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            return new java.io.FileInputStream(uri.getPath());
        }
        InputStream stream = context.getContentResolver().openInputStream(uri);
        if (stream == null) throw new IOException("cannot open " + uri);
        return stream;
    }

    /** The crop settings; the stand-in applies the aspect ratio, format and quality. */
    public static class Options {
        static final String ASPECT_X = "aspectRatioX";
        static final String ASPECT_Y = "aspectRatioY";
        static final String FORMAT = "compressionFormat";
        static final String QUALITY = "compressionQuality";

        /**
         * Only the aspect ratio, format and quality keys are read back. The other setters store
         * values nothing reads, where the library's crop screen applies them to its controls.
         */
        final Bundle bundle = new Bundle();

        public void withAspectRatio(float x, float y) {
            bundle.putFloat(ASPECT_X, x);
            bundle.putFloat(ASPECT_Y, y);
        }

        public void setCompressionFormat(Bitmap.CompressFormat format) { bundle.putString(FORMAT, format.name()); }

        public void setCompressionQuality(int quality) { bundle.putInt(QUALITY, quality); }

        public void setHideBottomControls(boolean hide) { bundle.putBoolean("hideBottomControls", hide); }

        public void setFreeStyleCropEnabled(boolean enabled) { bundle.putBoolean("freeStyleCrop", enabled); }

        public void setShowCropFrame(boolean show) { bundle.putBoolean("showCropFrame", show); }

        public void setShowCropGrid(boolean show) { bundle.putBoolean("showCropGrid", show); }

        public void setCircleDimmedLayer(boolean circle) { bundle.putBoolean("circleDimmedLayer", circle); }

        public void isCropDragSmoothToCenter(boolean smooth) { bundle.putBoolean("dragSmoothToCenter", smooth); }

        public void isUseCustomLoaderBitmap(boolean custom) { bundle.putBoolean("customLoaderBitmap", custom); }

        public void isForbidCropGifWebp(boolean forbid) { bundle.putBoolean("forbidCropGifWebp", forbid); }

        public void isForbidSkipMultipleCrop(boolean forbid) { bundle.putBoolean("forbidSkipCrop", forbid); }

        public void setMaxScaleMultiplier(float multiplier) { bundle.putFloat("maxScaleMultiplier", multiplier); }

        public void isDragCropImages(boolean drag) { bundle.putBoolean("dragCropImages", drag); }

        public void setAllowedGestures(int scale, int rotate, int all) {
            bundle.putIntArray("allowedGestures", new int[]{scale, rotate, all});
        }

        public void setStatusBarColor(int color) { bundle.putInt("statusBarColor", color); }

        public void setToolbarColor(int color) { bundle.putInt("toolbarColor", color); }

        public void setToolbarWidgetColor(int color) { bundle.putInt("toolbarWidgetColor", color); }
    }
}
