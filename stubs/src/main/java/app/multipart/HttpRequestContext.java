// Stand-in for AndServer 1.x's HttpUploadContext (com.yanzhenjie:andserver, not served by any registry):
// hands commons-fileupload the body of an HTTP request.
package app.multipart;

import org.apache.commons.fileupload.UploadContext;
import org.apache.httpcore.Header;
import org.apache.httpcore.HttpEntity;
import org.apache.httpcore.HttpEntityEnclosingRequest;

import java.io.IOException;
import java.io.InputStream;

public class HttpRequestContext implements UploadContext {

    private final HttpEntity entity;

    public HttpRequestContext(HttpEntityEnclosingRequest request) {
        this.entity = request.getEntity();
    }

    @Override
    public String getCharacterEncoding() {
        Header encoding = entity.getContentEncoding();
        return encoding == null ? null : encoding.getValue();
    }

    @Override
    public String getContentType() {
        Header type = entity.getContentType();
        return type == null ? null : type.getValue();
    }

    @Override
    public int getContentLength() {
        return (int) Math.min(Integer.MAX_VALUE, entity.getContentLength());
    }

    @Override
    public long contentLength() {
        return entity.getContentLength();
    }

    @Override
    public InputStream getInputStream() throws IOException {
        return entity.getContent();
    }
}
