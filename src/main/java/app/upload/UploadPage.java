/*
 * Passes a fixed asset name to AssetWebPage, so callers supply only the AssetManager to read it
 * with.
 */
package app.upload;

import android.content.res.AssetManager;

import app.website.AssetWebPage;

/**
 * Serves the "upload.html" asset.
 */
public class UploadPage extends AssetWebPage {
    public UploadPage(AssetManager manager) {
        super(manager, "upload.html");
    }
}
