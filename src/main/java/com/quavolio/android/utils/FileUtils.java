/*
 * File and storage helpers for downloaded content and images. They build JSON part and media file
 * paths in the jungle directory and check external storage space. They also size, write, read and
 * delete files, falling back to recording paths or ids in content-provider tables when a delete
 * can't happen at once. removeOfflineContents first cancels DownloadManager downloads and then
 * removes the cache and jungle directories.
 */
package com.quavolio.android.utils;

import android.app.DownloadManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.StatFs;
import android.widget.Toast;

import com.quavolio.android.R;
import com.quavolio.android.content.model.jungle.ContentModel;
import com.quavolio.android.content.model.jungle.ContentsToDeleteModel;
import com.quavolio.android.content.model.jungle.FilesToDeleteModel;
import com.quavolio.android.droidkit.utils.EnvUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;

import org.jetbrains.annotations.NotNull;

public class FileUtils {
    public static final String SRT=".srt";
    public static final String MP4=".mp4";
    public static final String JSON=".json";
    public static final String MP3=".mp3";

    /**
     * 4 MiB, which is 4194304 bytes; isSdUnmountedOrNoFreeSpace needs strictly more than this.
     */
    private static final double REQUIRED_FREE_SPACE = 4 * 1024 * 1024;

    /** Whether a path segment is only a file extension such as ".mp3" (a dot, then a name). */
    public static boolean startsAsFileExtension(String segment) {
        // ".mp3" gives true; "." and "a.mp3" give false.
        return segment != null && segment.length() > 1 && segment.charAt(0) == '.';
    }

    /**
     * Reads the size that a bounds-only decode placed in options. Returns 1 when the image already
     * fits.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);

            // Takes the smaller ratio, so both sides stay at about the requested size or larger.
            // For a 4000x3000 image and a 1000x1000 request: widthRatio 4, heightRatio 3, result
            // 3.
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }

    public static Bitmap decodeSampledBitmapFromFile(String file, int reqWidth, int reqHeight) {
        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode only fills outWidth and outHeight and returns no bitmap. The second
        // decode below loads pixels at the chosen sample size.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(file, options);
    }

    public static boolean isSdUnmountedOrNoFreeSpace(Context context, boolean showMessages) {
        // External storage available and does existed
        Boolean externalStorageExistAndAvailable = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        // Starts as false when storage is not mounted, so an unmounted card also counts as no free
        // space.
        Boolean externalStorageHasFreeSpace = externalStorageExistAndAvailable;

        if (externalStorageExistAndAvailable) {
            // Space is measured on the primary external storage root, not on the app's own
            // directory.
            StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());

            // Block count times block size, computed in double to avoid int overflow.
            double sdAvailableSpace = (double) stat.getAvailableBlocks() * (double) stat.getBlockSize();
            externalStorageHasFreeSpace = sdAvailableSpace > REQUIRED_FREE_SPACE;
        }

        // The silent path gives the same answer without saying which condition failed. The message
        // path shows a toast for the first failing condition.
        if (!showMessages) {
            return !externalStorageHasFreeSpace;
        } else {
            // if sd does not exist
            if (!externalStorageExistAndAvailable) {
                Toast.makeText(context, context.getString(R.string.need_sd_card), Toast.LENGTH_SHORT).show();
                return true;
            }

            // if sd has not enough free space
            if (!externalStorageHasFreeSpace) {
                Toast.makeText(context, context.getString(R.string.need_more_free_space), Toast.LENGTH_SHORT).show();
                return true;
            }

            return false;
        }
    }

    /**
     * Adds up file lengths recursively. A directory that can't be listed counts as 0.
     */
    public static long folderSize(@NotNull File directory) {
        long length = 0;
        File[] files = directory.listFiles();
        if(files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    length += file.length();
                } else {
                    length += folderSize(file);
                }
            }
        }
        return length;
    }

    public static File getFileJson(Context context, ContentModel contentModel, int part, int totalParts) {
        // Example: content id 42, part 2 of 3 gives <jungle dir>/42_2_3.json.
        return new File(EnvUtils.getJungleDirectory(context).getAbsolutePath()+"/"
                + FileUtils.getFileNameJson(contentModel, part, totalParts));
    }

    /**
     * True only when every part file from 1 to totalParts exists. A total of 0 parts yields true.
     */
    public static boolean isContentFullyLoaded(Context context, ContentModel contentModel) {
        int totalParts = JungleUtils.getTotalParts(contentModel);
        for(int part=1; part<=totalParts; part++){
            if(!FileUtils.getFileJson(context, contentModel, part, totalParts).exists()){   
                return false;
            }
        }

        return true;
    }
    
    public static String getFileNameJson(ContentModel contentModel, int part, int totalParts){
        return contentModel.getContentId() + "_" + part + "_" + totalParts + JSON;
    }

    public static File getFile(Context context, ContentModel contentModel, int part) {
        // Uses the part count from JungleUtils for the file name.
        return getFileJson(context, contentModel, part, JungleUtils.getTotalParts(contentModel));
    }

    public static DownloadManager getDownloadManager(Context context) {
        return (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    /**
     * PrintWriter truncates any existing file; it throws FileNotFoundException when the file can't
     * be opened.
     */
    public static void toFile(String json, File fileTo) throws FileNotFoundException {
        PrintWriter printWriter = new PrintWriter(fileTo);
        printWriter.print(json);
        printWriter.flush();
        printWriter.close();

    }
    public static File getTargetFile(Context mContext, ContentModel contentModel){
        File targetFile;
        String postfix = getPostfix(contentModel);
        // The file name is the content title plus an extension chosen from the format.
        String fileToDownloadPath = EnvUtils.getJungleDirectory(mContext).getAbsolutePath() + "/" + contentModel.getTitle()+postfix;

        targetFile = new File(fileToDownloadPath);
        return targetFile;
    }

    private static String getPostfix(ContentModel contentModel) {
        String postfix;
        // Format 1 is mp4, 2 is mp3 and 3 is json. Any other value throws, and the exception
        // reaches getTargetFile's caller.
        switch (contentModel.getFormat()){
            case 1:
                postfix = MP4;
                break;
            case 2:
                postfix = MP3;
                break;
            case 3:
                postfix = JSON;
                break;
            default:
                throw new IllegalArgumentException("Unknown ContentModel format");
        }
        
        return postfix;
    }

    public static boolean removeOfflineContents(Context context){
        // cancel all active downloads
        FileUtils.stopDownloads(context);

        // Remove files
        File cacheDir = EnvUtils.getExternalCacheDirectory(context, true, context.getCacheDir());
        File jungleDir = EnvUtils.getJungleDirectory(context);

        // Delete app file cache and jungle folder
        deleteDirectory(cacheDir);
        deleteDirectory(jungleDir);

        // Returns true whether or not the deletions succeeded.
        return true;
    }

    public static boolean isStoragePermissionGranted() {
        return true;
    }

    private static void stopDownloads(Context context){
        DownloadManager downloadManager = FileUtils.getDownloadManager(context);
        DownloadManager.Query query = new DownloadManager.Query();
        // The query has no filter, so every download it returns is removed.
        Cursor cursor = downloadManager.query(query);

        if(cursor != null){
            int numberOfItems = cursor.getCount();
            // The ids go to DownloadManager.remove in batches of at most 100.
            long[] ids = numberOfItems > 100 ? new long[100] : new long[numberOfItems];

            String colIdName = DownloadManager.COLUMN_ID;
            int colIdIndex = 0;
            int count = 0;

            if(cursor.moveToFirst()){
                while(!cursor.isAfterLast()){
                    colIdIndex = cursor.getColumnIndex(colIdName);
                    ids[count] = cursor.getInt(colIdIndex);

                    cursor.moveToNext();
                    count++;
                    numberOfItems--;

                    // Trace for 250 rows: the first batch of 100 is removed, 150 remain, and a new
                    // 100-slot array is made. After the second batch 50 remain, so the last array
                    // has 50 slots and is removed after the loop.
                    if(count == 100){
                        count = 0;
                        downloadManager.remove(ids);

                        if(numberOfItems > 100){
                            ids = new long[100];
                        } else {
                            ids = new long[numberOfItems];
                        }

                    }
                }
                // removing an empty id list throws, which happens when the count is a multiple of 100
                if (ids.length > 0) {
                    downloadManager.remove(ids);
                }
            }


            cursor.close();
        }
    }

    private static boolean deleteDirectory(File dir) {
        if (dir != null && dir.exists()) {
            File[] files = dir.listFiles();
            // A directory that can't be listed is reported as deleted without trying to delete it.
            if (files == null) return true;
            for (File file : files) {
                if (file.isDirectory()) {
                    deleteDirectory(file);
                } else {
                    file.delete();
                }
            }
        }
        // Children are removed first because File.delete only removes empty directories. The
        // result is only whether this directory itself was deleted.
        return dir != null && dir.delete();
    }
    public static void deleteFile(Context context, File file){
        // When the delete fails, the absolute path is stored under content_name in the
        // FilesToDeleteModel table.
        if (!file.delete()) {
            delayedDelete(context, file);
        }
    }

    public static void delayedDelete(Context context, File file) {
        ContentValues cv = new ContentValues();
        cv.put("content_name", file.getAbsolutePath());
        ContentResolver cr = context.getContentResolver();
        cr.insert(FilesToDeleteModel.BASE, cv);
    }


    public static String readString(File f) throws IOException {
        BufferedReader br = new BufferedReader(new FileReader(f));
        StringBuilder buffer = new StringBuilder();

        String lineStr;
        while ((lineStr = br.readLine()) != null) {
            // readLine drops line terminators, so the lines are joined with no separator between
            // them.
            buffer.append(lineStr);
        }

        br.close();

        return buffer.toString();
    }

    public static void delayedDeleteContent(Context context, int id) {
        ContentValues cv = new ContentValues();
        // Only the content id is recorded, in the ContentsToDeleteModel table; no files are
        // touched here.
        cv.put("content_id", id);
        ContentResolver cr = context.getContentResolver();
        cr.insert(ContentsToDeleteModel.BASE, cv);
    }
}
