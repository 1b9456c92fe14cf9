// Stand-in for the cross-origin filter of AndServer 1.x (com.yanzhenjie:andserver, not served by any
// registry): lets a page from another origin read the server's answers.
package ri;

import org.apache.httpcore.HttpResponse;
import org.apache.httpcore.HttpResponseInterceptor;
import org.apache.httpcore.protocol.HttpContext;

public class CorsFilter implements HttpResponseInterceptor {
    @Override
    public void process(HttpResponse response, HttpContext context) {
        response.setHeader("Access-Control-Allow-Origin", "*");
        response.setHeader("Access-Control-Allow-Methods", "GET, POST, OPTIONS");
        response.setHeader("Access-Control-Allow-Headers", "Content-Type");
    }
}
