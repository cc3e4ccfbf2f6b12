// Stand-in for Android-Image-Cropper's CropImageView (com.theartofdev.edmodo.cropper, not served
// here): only the crop frame shapes that CropImage's builder takes.
package com.theartofdev.edmodo.cropper;

public class CropImageView {

    private CropImageView() {
    }

    public enum CropShape {
        RECTANGLE,
        OVAL
    }
}
