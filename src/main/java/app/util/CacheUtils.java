/*
 * Measures and clears the app's cache directories. getTotalCacheSize sums the internal cache tree
 * and, when external storage is mounted, the external one, then formats the byte count;
 * clearAllCache deletes both trees recursively. getFolderSize and deleteDir walk directories
 * depth-first, and getFormatSize turns bytes into a two-decimal string in the largest unit whose
 * value is at least 1.
 */
package app.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and clearing of the app's cache folders (internal cache dir and, when mounted, the external
 * cache dir).
 */
public class CacheUtils {

    /** Total size of both cache folders, e.g. "1.25MB" or "0K". */
    public static String getTotalCacheSize(Context context) throws Exception {
        long cacheSize = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // getExternalCacheDir can return null even when storage is mounted; getFolderSize
            // treats null as 0 bytes.
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(cacheSize);
    }

    /** Deletes everything in both cache folders. */
    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * Deletes children first because File.delete fails on a non-empty directory, then deletes the
     * directory itself, so the cache folders themselves are removed too. It returns false at the
     * first child that cannot be deleted, leaving later siblings in place, and clearAllCache
     * ignores that result. A null dir counts as success.
     */
    private static boolean deleteDir(File dir) {
        if (dir == null) {
            return true;
        }
        if (dir.isDirectory()) {
            String[] children = dir.list();
            // list returns null on an I/O error. The loop is then skipped, and dir.delete below
            // fails if the folder still has contents.
            if (children != null) {
                for (String child : children) {
                    if (!deleteDir(new File(dir, child))) {
                        return false;
                    }
                }
            }
        }
        return dir.delete();
    }

    public static long getFolderSize(File file) throws Exception {
        long size = 0;
        if (file == null || !file.exists()) {
            return 0;
        }
        // listFiles returns null for a plain file, so a file passed in is measured by its own
        // length.
        File[] fileList = file.listFiles();
        if (fileList == null) {
            return file.length();
        }
        for (File child : fileList) {
            size += child.isDirectory() ? getFolderSize(child) : child.length();
        }
        return size;
    }

    /** Bytes as K / MB / GB / TB with two decimals; under 1 KB gives "0K". */
    public static String getFormatSize(double size) {
        // Each step divides by 1024. For example, 1536 bytes gives 1.5 KB and returns "1.50KB",
        // while exactly 1048576 bytes gives megaByte 1.0, passes the MB check and returns
        // "1.00MB".
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Going through Double.toString rounds the short decimal form of the double rather
            // than its exact binary expansion, so a value like 1.005 rounds half-up to 1.01.
            return new BigDecimal(Double.toString(kiloByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(Double.toString(megaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            return new BigDecimal(Double.toString(gigaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        return new BigDecimal(teraBytes).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }
}
