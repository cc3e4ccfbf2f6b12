// Stand-in for Android-Image-Cropper's CropImageActivity (com.theartofdev.edmodo.cropper, not
// served here): opens the system picker for an image, crops the picked image's centre to the
// aspect ratio asked (the whole image when none), saves it as a JPEG at the quality asked in the
// cache directory, and finishes with the saved file's uri (see CropImage).
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Picks, centre-crops and saves an image without any crop screen. The library's CropImageActivity
 * shows a crop view that the user moves and resizes before saving; this one starts the system
 * picker in onCreate. onActivityResult then cuts the largest centred rectangle of the requested
 * ratio from the picked image, writes it as a JPEG to the cache directory and finishes. A
 * cancelled pick finishes with RESULT_CANCELED, and a failure finishes with the error result code.
 */
public class CropImageActivity extends Activity {

    private static final int PICK_IMAGE_REQUEST_CODE = 1;
    // Larger pictures are decoded at a half, a quarter, ... of their size to bound memory.
    private static final int MAX_DECODED_SIDE = 2048;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT)
                    .setType("image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE);
            try {
                startActivityForResult(pick, PICK_IMAGE_REQUEST_CODE);
            } catch (ActivityNotFoundException e) {
                finishWithError(e);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_IMAGE_REQUEST_CODE) {
            return;
        }
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        try {
            Uri saved = cropAndSave(data.getData());
            setResult(RESULT_OK, new Intent().putExtra(CropImage.EXTRA_RESULT_URI, saved));
            finish();
        } catch (IOException | RuntimeException e) {
            finishWithError(e);
        }
    }

    private Uri cropAndSave(Uri picked) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decode(picked, options);
        int sampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_DECODED_SIDE) {
            sampleSize *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap image = decode(picked, options);
        if (image == null) {
            throw new IOException("The picked file is not an image: " + picked);
        }

        int width = image.getWidth();
        int height = image.getHeight();
        int cropWidth = width;
        int cropHeight = height;
        int ratioX = getIntent().getIntExtra(CropImage.EXTRA_ASPECT_RATIO_X, 0);
        int ratioY = getIntent().getIntExtra(CropImage.EXTRA_ASPECT_RATIO_Y, 0);
        if (ratioX > 0 && ratioY > 0) {
            if ((long) width * ratioY > (long) height * ratioX) {
                cropWidth = Math.max(1, (int) ((long) height * ratioX / ratioY));
            } else {
                cropHeight = Math.max(1, (int) ((long) width * ratioY / ratioX));
            }
        }
        Bitmap cropped = Bitmap.createBitmap(image, (width - cropWidth) / 2,
                (height - cropHeight) / 2, cropWidth, cropHeight);

        int quality = getIntent().getIntExtra(CropImage.EXTRA_QUALITY, 90);
        File file = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            if (!cropped.compress(Bitmap.CompressFormat.JPEG, quality, out)) {
                throw new IOException("The cropped image could not be saved");
            }
        }
        return Uri.fromFile(file);
    }

    private Bitmap decode(Uri uri, BitmapFactory.Options options) throws IOException {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            if (in == null) {
                throw new IOException("The picked image cannot be read: " + uri);
            }
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    private void finishWithError(Exception error) {
        setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE,
                new Intent().putExtra(CropImage.EXTRA_RESULT_ERROR, error));
        finish();
    }
}
