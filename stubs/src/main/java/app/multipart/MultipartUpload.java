// Stand-in for AndServer 1.x's HttpFileUpload (com.yanzhenjie:andserver, not served by any registry):
// the multipart parser of commons-fileupload, made with the factory that stores the parts.
package app.multipart;

import org.apache.commons.fileupload.FileItemFactory;
import org.apache.commons.fileupload.FileUpload;

public class MultipartUpload extends FileUpload {
    public MultipartUpload(FileItemFactory factory) {
        super(factory);
    }
}
