/*
 * Wraps an AssetManager to list, open and probe assets, turning every error into null or false.
 * listAssetFilesRecursively builds on these helpers. A path that opens as a stream counts as a
 * file. Any other path has its children listed and walked depth first, so the result contains file
 * paths only.
 */
package app.util3;

import android.content.res.AssetManager;
import android.text.TextUtils;

import java.io.File;
import java.io.InputStream;
import java.util.LinkedList;
import java.util.List;

public class AssetsHelper {
    public AssetManager assetManager;

    public AssetsHelper(AssetManager assetManager) {
        this.assetManager = assetManager;
    }

    public String[] listAssets(String dir) {
        // Returns null when listing throws.
        String[] result = null;
        try {
            result = assetManager.list(dir);
        } catch (Throwable ignore) {
        }
        return result;
    }

    public InputStream openAsset(String url) {
        InputStream fin = null;
        try {
            fin = assetManager.open(url);
        } catch (Throwable ignore) {
        }
        // Returns null when the asset cannot be opened. The caller owns and must close a non-null
        // stream.
        return fin;
    }

    /**
     * Returns true only if the path opens as a stream, which listAssetFilesRecursively treats as
     * meaning a file. The probe stream is closed at once.
     */
    public boolean assetExists(String url) {
        InputStream fin = openAsset(url);
        if (fin == null) {
            return false;
        }
        try {
            fin.close();
        } catch (Throwable ignore) {
        }
        return true;
    }

    /**
     * An empty path lists the asset root, and children get no leading separator. For example, a
     * child folder "web" containing upload.html adds "web/upload.html". A path that neither opens
     * nor lists yields an empty list.
     */
    public List<String> listAssetFilesRecursively(String path) {
        List<String> result = new LinkedList<>();
        if (assetExists(path)) {
            result.add(path);
        } else {
            String[] children = listAssets(path);
            if (children != null && children.length > 0) {
                for (String child : children) {
                    String childPath
                            = (TextUtils.isEmpty(path) ? "" : path + File.separator)
                            + child;
                    if (assetExists(childPath)) {
                        result.add(childPath);
                    } else {
                        // Each entry that does not open is treated as a folder and walked
                        // recursively, and its files are added in listing order.
                        List<String> childPaths = listAssetFilesRecursively(childPath);
                        if (childPaths.size() > 0) {
                            result.addAll(childPaths);
                        }
                    }
                }
            }
        }
        return result;
    }
}
