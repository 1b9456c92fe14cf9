/*
 * Static helpers for local files: type checks by path suffix, copy and delete, size and free-space
 * queries, and builders for paths under the app's storage directories. Most path builders go
 * through getExternalFile. It puts the file in download/<type> under the external files dir and
 * names it by the MD5 of the URL plus a suffix, so the same URL always maps to the same file name.
 * getDownloadPath uses the internal files dir instead and hashes the bare URL.
 */
package com.lannonex.base.support.utils;

import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.facebook.stetho.common.LogUtil;
import com.lannonex.utils.AppUtils;
import com.lannonex.utils.CryptoUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 类说明：文件工具类
 */
@Deprecated
public class FileUtil {

    /**
     * @return 是否为gif或webp
     */
    public static boolean isGifOrWebp(String path) {
        // The suffix is matched anywhere in the path, not only at the end, so "x.webp.tmp" also
        // counts. A null or empty path gives false.
        return !TextUtils.isEmpty(path) && (path.contains(".gif") || path.contains(".webp"));
    }

    public static boolean isNotGifOrWebp(String path) {
        // A null or empty path gives true, because isGifOrWebp returns false for it.
        return !isGifOrWebp(path);
    }

    /**
     * 是否为svga文件
     */
    public static boolean isSvga(String path) {
        if (!TextUtils.isEmpty(path)) {
            // Case-sensitive suffix check, so ".SVGA" does not match.
            return path.endsWith(".svga");
        }
        return false;
    }

    /**
     * 复制文件src到dst，dst文件存在的话会被覆盖
     */
    public static boolean copyFile(@NonNull File src, @NonNull File dst) {
        // Paths that are equal (case ignored) count as success without touching the file. Opening
        // dst for writing would truncate it, and so destroy the source before it is read.
        if (src.getAbsolutePath().equalsIgnoreCase(dst.getAbsolutePath())) {
            return true;
        }

        FileChannel uin = null;
        FileChannel utarget = null;
        try {
            uin = new FileInputStream(src).getChannel();
            utarget = new FileOutputStream(dst).getChannel();
            long sin = uin.size();
            // Copies from position 0 for the source length measured just before. dst was truncated
            // when it was opened, so any old content is replaced.
            uin.transferTo(0, sin, utarget);
            uin.close();
            utarget.close();
            return true;
        } catch (Exception e) {
            LogUtil.e("FileUtil", "复制文件失败: " + e.getMessage(), true);
            try {
                if (uin != null) {
                    uin.close();
                }
                if (utarget != null) {
                    utarget.close();
                }
            } catch (Exception e2) {
            }
            return false;
        }
    }

    /**
     * 删除文件
     */
    public static void deleteFile(String path) {
        // Null, empty and nonexistent paths are ignored, and the result of delete is discarded.
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    public static boolean isSameFile(String path, String destPath) {
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(destPath)) {
            return false;
        }

        // Both path strings must be equal. Two different paths give false even when the files hold
        // the same content.
        return path.equals(destPath) && new File(path).length() == new File(destPath).length();
    }

    public static String getAnimationPath(String fileUrl) {
        // Any URL that does not end in ".mp4" is stored with an ".svga" suffix, whatever its real
        // type.
        if (fileUrl.endsWith(".mp4")) {
            return getExternalFile(fileUrl, "animation", ".mp4").getAbsolutePath();
        }
        return getExternalFile(fileUrl, "animation", ".svga").getAbsolutePath();
    }

    public static String getBubblePath(String fileUrl) {
        return getExternalFile(fileUrl, "bubble", ".9.png").getAbsolutePath();
    }

    /**
     * 获取下载文件存放的根目录
     */
    public static String getDownloadDir() {
        // Lies in internal storage, unlike the external directories used by the other path
        // helpers.
        return AppUtils.getApp().getFilesDir().getAbsolutePath() + "/download";
    }

    public static String getDownloadPath(String fileUrl) {
        // The file name is the MD5 of the URL alone, with no extension.
        return getDownloadDir() + File.separator + CryptoUtils.md5(fileUrl);
    }

    public static String getDecorationPath(String fileUrl) {
        String fileNameType;
        // A ".png" URL is saved with a ".9.png" suffix. Any type other than png or svga gets no
        // suffix, so its name is just the hash.
        if (fileUrl.endsWith(".png")) {
            fileNameType = ".9.png";
        } else if (fileUrl.endsWith(".svga")) {
            fileNameType = ".svga";
        } else {
            fileNameType = "";
        }
        return getExternalFile(fileUrl, "decoration", fileNameType).getAbsolutePath();
    }

    @NonNull
    public static File getExternalFile(String fileUrl, String type, String fileNameType) {
        File dir = AppUtils.getApp().getExternalFilesDir("download/" + type);
        // The hash covers the URL plus the suffix, and the suffix is then added again to the name.
        // For example, ("u.svga", "animation", ".svga") gives
        // download/animation/md5("u.svga.svga").svga.
        return new File(dir, CryptoUtils.md5(fileUrl + fileNameType) + fileNameType);
    }


    public static File getEmoticonsDir() {
        return AppUtils.getApp().getExternalFilesDir("download/emoticons");
    }


    public static double getFileSizeMb(String filePath) {
        File file1 = new File(filePath);
        if (file1.exists()) {
            double fileS = file1.length();
            DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
            String fileSizeString;
            // For example, 1,572,864 bytes / 1,048,576 = 1.5, which is formatted as "1.50" and
            // parsed back to 1.5. Locale.US keeps the decimal separator a dot so that parseDouble
            // can read it.
            fileSizeString = df.format(fileS / (1024 * 1024));
            try {
                return Double.parseDouble(fileSizeString);
            } catch (Exception e) {
                Log.e(FileUtil.class.getSimpleName(), "获取文件大小失败");
            }
        }
        // A missing file, or a failed parse, gives 0.
        return 0;
    }

    /**
     * 获取图片存放的根目录
     */
    public static File getPictureDir() {
        return AppUtils.getApp().getExternalFilesDir("download/picture");
    }

    public static File getPictureFile(String fileUrl) {
        return getExternalFile(fileUrl, "picture", ".png");
    }


    /**
     * 获取日志根目录
     */
    public static File getLogDir() {
        return AppUtils.getApp().getExternalFilesDir("log");
    }

    public static File getLogFile(String fileUrl) {
        File dir = AppUtils.getApp().getExternalFilesDir("log");
        // The argument is used as the file name as given, not hashed, with ".log" added.
        return new File(dir, fileUrl + ".log");
    }

    public static File getMusicDir() {
        return AppUtils.getApp().getExternalFilesDir("download/music");
    }

    public static String getOtherFilePath(String fileUrl) {
        // Takes the last path segment and keeps its extension, so ".../a/b.zip" gives ".zip". A
        // segment with no dot comes back whole and becomes the suffix.
        String fileNameType = getFileExtension(fileUrl.substring(fileUrl.lastIndexOf('/') + 1));
        return getExternalFile(fileUrl, "otherFiles", fileNameType).getAbsolutePath();
    }

    public static File getOtherFilesDir() {
        return AppUtils.getApp().getExternalFilesDir("download/otherFiles");
    }

    public static String getAnimationOrPropsPath(String itemUrl) {
        if (itemUrl.endsWith(".mp4")) {
            return getExternalFile(itemUrl, "animation", ".mp4").getAbsolutePath();
        } else if (itemUrl.endsWith(".svga")) {
            return getExternalFile(itemUrl, "animation", ".svga").getAbsolutePath();
        } else {
            // Anything that is neither mp4 nor svga goes to "props" with a ".png" suffix.
            return getExternalFile(itemUrl, "props", ".png").getAbsolutePath();
        }
    }

    /**
     * 用于获取手机存储空间信息 获取手机可用空间大小
     */
    public static long getAvailableStorageBytes() {
        // Measures the data partition, not external storage.
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize = statFs.getBlockSizeLong();
        long availableBlocks = statFs.getAvailableBlocksLong();
        return availableBlocks * blockSize;
    }

    /**
     * 用于获取手机存储空间信息 获取手机可用空间大小  返回GB
     */
    public static long getAvailableStorageGb() {
        // Integer division truncates, so 3.9 GB of free space reports 3.
        return getAvailableStorageBytes() / 1024 / 1024 / 1024;
    }

    /**
     * 获取文件后缀
     */
    public static String getFileExtension(String filename) {
        if (!filename.isEmpty() && filename.contains(".")) {
            int lastIndex = filename.lastIndexOf(".");
            // Returns the suffix with its dot, so "a.tar.gz" gives ".gz". A name with no dot, or
            // an empty name, comes back unchanged.
            return filename.substring(lastIndex);
        }
        return filename;
    }

    public static File getVideoDir() {
        return AppUtils.getApp().getExternalFilesDir("download/video");
    }

    /**
     * 判断文件是不是存在
     */
    public static boolean fileExists(String path) {
        return path != null && new File(path).exists();
    }

    /**
     * 判断文件是不是mp4
     */
    public static boolean isMp4(String path) {
        if (!TextUtils.isEmpty(path)) {
            // Surrounding whitespace is trimmed first. The suffix check is case-sensitive.
            return path.trim().endsWith(".mp4");
        }
        return false;
    }
}
