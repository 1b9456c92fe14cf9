// Stand-in for AndServer 1.x's AssetsWebsite (com.yanzhenjie:andserver, not served by any registry):
// serves one page from the app's assets for the requests no handler takes.
package app.website;

import android.content.res.AssetManager;

import org.apache.httpcore.HttpRequest;
import org.apache.httpcore.HttpResponse;
import org.apache.httpcore.entity.ByteArrayEntity;
import org.apache.httpcore.entity.ContentType;
import org.apache.httpcore.protocol.HttpContext;
import org.apache.httpcore.protocol.HttpRequestHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AssetWebPage implements HttpRequestHandler {

    private final AssetManager manager;
    private final String assetName;

    public AssetWebPage(AssetManager manager, String assetName) {
        this.manager = manager;
        this.assetName = assetName;
    }

    /**
     * Every request gets this one asset as text/html, whatever its path; AndServer's AssetsWebsite
     * serves the asset under its root that matches the path.
     */
    @Override
    public void handle(HttpRequest request, HttpResponse response, HttpContext context) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = manager.open(assetName)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
        } catch (IOException e) {
            response.setStatusCode(404);
            return;
        }
        response.setStatusCode(200);
        response.setEntity(new ByteArrayEntity(out.toByteArray(), ContentType.create("text/html", "utf-8")));
    }
}
