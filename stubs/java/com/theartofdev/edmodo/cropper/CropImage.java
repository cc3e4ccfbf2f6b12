// Stand-in for Android-Image-Cropper's CropImage (com.theartofdev.edmodo.cropper, not served
// here). start(Activity) opens CropImageActivity for result CROP_IMAGE_ACTIVITY_REQUEST_CODE: it
// lets the system picker (Intent.ACTION_GET_CONTENT, image/*) choose an image, crops its centre to
// the aspect ratio, saves it as a JPEG at the quality asked and returns the saved file's uri with
// RESULT_OK, or the error with CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE. getActivityResult reads
// that result.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class CropImage {

    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 7001;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 7002;

    static final String EXTRA_ASPECT_RATIO_X = "aspectRatioX";
    static final String EXTRA_ASPECT_RATIO_Y = "aspectRatioY";
    static final String EXTRA_QUALITY = "outputCompressQuality";
    static final String EXTRA_RESULT_URI = "resultUri";
    static final String EXTRA_RESULT_ERROR = "resultError";

    private CropImage() {
    }

    public static ActivityBuilder activity() {
        return new ActivityBuilder();
    }

    public static ActivityResult getActivityResult(Intent data) {
        if (data == null) {
            return null;
        }
        return new ActivityResult((Uri) data.getParcelableExtra(EXTRA_RESULT_URI),
                (Exception) data.getSerializableExtra(EXTRA_RESULT_ERROR));
    }

    public static final class ActivityBuilder {

        private int aspectRatioX;
        private int aspectRatioY;
        private int quality = 90;

        private ActivityBuilder() {
        }

        // The shape is that of the frame a user would crop with; none is shown here, and the
        // saved image is the rectangle with either shape.
        public ActivityBuilder setCropShape(CropImageView.CropShape cropShape) {
            return this;
        }

        public ActivityBuilder setAspectRatio(int aspectRatioX, int aspectRatioY) {
            this.aspectRatioX = aspectRatioX;
            this.aspectRatioY = aspectRatioY;
            return this;
        }

        public ActivityBuilder setOutputCompressQuality(int quality) {
            this.quality = quality;
            return this;
        }

        public void start(Activity activity) {
            Intent intent = new Intent(activity, CropImageActivity.class)
                    .putExtra(EXTRA_ASPECT_RATIO_X, aspectRatioX)
                    .putExtra(EXTRA_ASPECT_RATIO_Y, aspectRatioY)
                    .putExtra(EXTRA_QUALITY, quality);
            activity.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    public static final class ActivityResult {

        private final Uri uri;
        private final Exception error;

        ActivityResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }
    }
}
