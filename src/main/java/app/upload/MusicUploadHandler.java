/*
 * HTTP POST handler that takes multipart uploads and saves each file part into the app's external
 * download/music folder. For each saved file it reads the audio tags and posts an UploadMusicEvent
 * on the default EventBus. handleUpload checks that the request is multipart, then calls
 * saveUploadedFiles. It answers through writeResponse with localized text: 200 on success, 500
 * when saving throws and 403 when the request is not multipart. Parse progress is logged through
 * logProgress.
 */
package app.upload;

import android.media.MediaMetadataRetriever;
import android.util.Log;

import com.lannonex.base.data.db.music.LocalMusicDB;
import com.lannonex.base.support.utils.ClipboardUtils;
import com.lannonex.live.R;
import com.lannonex.live.support.event.UploadMusicEvent;
import com.lannonex.utils.AppUtils;
import com.yanzhenjie.andserver.RequestMethod;
import com.yanzhenjie.andserver.annotation.RequestMapping;

import java.io.File;
import java.io.IOException;

import app.multipart.HttpRequestContext;
import app.multipart.MultipartUpload;
import app.server.HttpHandler;
import app.util3.RequestUtils;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.disk.DiskFileItemFactory;
import org.apache.httpcore.HttpEntityEnclosingRequest;
import org.apache.httpcore.HttpException;
import org.apache.httpcore.HttpRequest;
import org.apache.httpcore.HttpResponse;
import org.apache.httpcore.entity.StringEntity;
import org.apache.httpcore.protocol.HttpContext;

import org.greenrobot.eventbus.EventBus;

public class MusicUploadHandler implements HttpHandler
{

    /**
     * Resolved once per handler instance. This folder is both the final destination and where
     * large parts spill during parsing.
     */
    public final File downloadDir = AppUtils.getApp().getExternalFilesDir("download/music");

    /**
     * The logged percentage is bytesRead over contentLength, times 100, rounded. For example,
     * 524288 of 2097152 bytes logs 25.
     */
    public static void logProgress( long bytesRead,  long contentLength,  int items )
    {
        Log.e("TAG","bytesRead="+bytesRead+"  contentLength="+contentLength+"  "+AppUtils.getApp().getString(R.string.live_schedule)+":"+Math.round(((float) bytesRead / contentLength) * 100));
    }

    @RequestMapping(method = RequestMethod.POST)
    @Override
    public void handleUpload(HttpRequest request, HttpResponse response, HttpContext httpContext)
            throws HttpException, IOException {
        // Requests without an entity, or with a non-multipart body, fall to the 403 branch.
        if (RequestUtils.isMultipartRequest(request))
        {
            try
            {
                saveUploadedFiles(request);
                writeResponse(200, AppUtils.getApp().getString(com.wanjian.cockroach.R.string.cockroach_uploaded_successfully), response);
            } catch (Exception e) {
                writeResponse(500, AppUtils.getApp().getString(com.wanjian.cockroach.R.string.cockroach_failed_to_save_file), response);
            }
        } else {
            writeResponse(403, AppUtils.getApp().getString(com.wanjian.cockroach.R.string.cockroach_no_file), response);
        }
    }

    public final void saveUploadedFiles(HttpRequest request) throws Exception
    {
        // Parts up to 1048576 bytes (1 MiB) are kept in memory. Larger parts are buffered to
        // temporary files inside downloadDir.
        DiskFileItemFactory diskFactory = new DiskFileItemFactory(1048576, downloadDir);
        MultipartUpload upload = new MultipartUpload(diskFactory);
        upload.setProgressListener((bytesRead,  contentLength,  items) -> logProgress(bytesRead, contentLength, items));
        // The cast needs an entity-enclosing request. handleUpload only calls this after
        // isMultipartRequest has confirmed that.
        for (Object object : upload.parseRequest(new HttpRequestContext((HttpEntityEnclosingRequest) request)))
        {
            FileItem fileItem = (FileItem) object;
            if (fileItem.isFormField())
            {
                String name = fileItem.getName();
                String value = fileItem.getString();
            } else {
                // Only the base name is used so the file stays inside the download directory
                File saveFile = new File(this.downloadDir, new File(fileItem.getName()).getName());
                fileItem.write(saveFile);
                // Each file's event is posted right after it is written, before the next part is
                // processed.
                publishUploadedMusic(saveFile);
            }
        }
    }

    public final void writeResponse( int code,  String message, HttpResponse response )
            throws HttpException, IOException
    {
        response.setStatusCode(code);
        // The body is plain text encoded as UTF-8.
        response.setEntity(new StringEntity(message, "utf-8"));
    }

    public final void publishUploadedMusic( File file )
    {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try
        {
            // setDataSource throws for files it cannot read as media. The exception propagates to
            // handleUpload, which answers 500.
            retriever.setDataSource(file.getAbsolutePath());

            // Title, album and artist come from the file's tags. Name, path and byte size come
            // from the saved file, and the duration tag string is converted to a long.
            LocalMusicDB localMusicDB = new LocalMusicDB(
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE),
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ALBUM),
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST),
                    file.getName(),
                    file.getPath(),
                    file.length(),
                    ClipboardUtils.toLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)));

            UploadMusicEvent uploadMusicEvent = new UploadMusicEvent(localMusicDB);
            EventBus.getDefault().post(uploadMusicEvent);
        } finally {
            try
            {
                // Release runs in finally so the retriever is freed even when reading fails. Any
                // error from release is swallowed so it cannot replace the original exception.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

}
