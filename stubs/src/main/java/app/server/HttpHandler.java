// Stand-in for AndServer 1.x's RequestHandler (com.yanzhenjie:andserver, not served by any registry):
// answers the requests of one path.
package app.server;

import org.apache.httpcore.HttpException;
import org.apache.httpcore.HttpRequest;
import org.apache.httpcore.HttpResponse;
import org.apache.httpcore.protocol.HttpContext;

import java.io.IOException;

public interface HttpHandler {
    void handleUpload(HttpRequest request, HttpResponse response, HttpContext context) throws HttpException, IOException;
}
