// Stand-in for ArthurHub's Android Image Cropper CropImageView (com.theartofdev.edmodo.cropper),
// which no registry here serves. It shows an image from a Uri, turns it, and saves the largest
// centred part with the set aspect ratio (scaled down to the maximum result size) to a Uri as JPEG,
// then tells the completion listener. There is no crop-window dragging.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageView extends AppCompatImageView {

    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    public static class CropResult {
        private final Uri mUri;
        private final Exception mError;

        CropResult(Uri uri, Exception error) {
            mUri = uri;
            mError = error;
        }

        public Uri getUri() {
            return mUri;
        }

        public Exception getError() {
            return mError;
        }

        public boolean isSuccessful() {
            return mError == null;
        }
    }

    private Bitmap mBitmap;
    private int mAspectRatioX;
    private int mAspectRatioY;
    private int mMaxResultWidth = Integer.MAX_VALUE;
    private int mMaxResultHeight = Integer.MAX_VALUE;
    private OnCropImageCompleteListener mOnCropImageCompleteListener;

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads the image on the calling thread; an unreadable Uri leaves the view empty. */
    public void setImageUriAsync(Uri uri) {
        Bitmap bitmap = null;
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            if (in != null) {
                bitmap = BitmapFactory.decodeStream(in);
            }
        } catch (IOException | SecurityException e) {
            bitmap = null;
        }
        mBitmap = bitmap;
        setImageBitmap(bitmap);
    }

    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        if (aspectRatioX <= 0 || aspectRatioY <= 0) {
            throw new IllegalArgumentException("Cannot set aspect ratio value to a number less than or equal to 0.");
        }
        mAspectRatioX = aspectRatioX;
        mAspectRatioY = aspectRatioY;
    }

    public void setMaxCropResultSize(int maxCropResultWidth, int maxCropResultHeight) {
        mMaxResultWidth = maxCropResultWidth;
        mMaxResultHeight = maxCropResultHeight;
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        mOnCropImageCompleteListener = listener;
    }

    public void rotateImage(int degrees) {
        if (mBitmap == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        mBitmap = Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), matrix, true);
        setImageBitmap(mBitmap);
    }

    /** Crops and writes on the calling thread, then tells the listener. */
    public void saveCroppedImageAsync(Uri saveUri) {
        CropResult result;
        try {
            Bitmap cropped = crop();
            try (OutputStream out = getContext().getContentResolver().openOutputStream(saveUri)) {
                if (out == null) {
                    throw new IOException("Cannot write to " + saveUri);
                }
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            result = new CropResult(saveUri, null);
        } catch (Exception e) {
            result = new CropResult(null, e);
        }
        if (mOnCropImageCompleteListener != null) {
            mOnCropImageCompleteListener.onCropImageComplete(this, result);
        }
    }

    private Bitmap crop() {
        if (mBitmap == null) {
            throw new IllegalStateException("No image to crop");
        }
        int width = mBitmap.getWidth();
        int height = mBitmap.getHeight();
        if (mAspectRatioX > 0 && mAspectRatioY > 0) {
            if ((long) width * mAspectRatioY > (long) height * mAspectRatioX) {
                width = (int) ((long) height * mAspectRatioX / mAspectRatioY);
            } else {
                height = (int) ((long) width * mAspectRatioY / mAspectRatioX);
            }
        }
        int left = (mBitmap.getWidth() - width) / 2;
        int top = (mBitmap.getHeight() - height) / 2;
        Bitmap cropped = Bitmap.createBitmap(mBitmap, left, top, Math.max(1, width), Math.max(1, height));
        // Here the maximum result size scales the finished crop down, keeping its shape: a
        // 3000x3000 crop with a 1000x2000 limit gives scale 1/3 and a 1000x1000 bitmap; the
        // library's setMaxCropResultSize instead limits how large the crop window may be dragged.
        float scale = Math.min(1f, Math.min(mMaxResultWidth / (float) cropped.getWidth(),
                mMaxResultHeight / (float) cropped.getHeight()));
        if (scale < 1f) {
            cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(cropped.getWidth() * scale)),
                    Math.max(1, Math.round(cropped.getHeight() * scale)), true);
        }
        return cropped;
    }
}
