/*
 * Loads an image URL into an ImageView through Glide, center-cropped to fill the view, with a
 * drawable resource shown while the request is pending.
 */
package com.lornetec.utils

import android.content.Context
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions

class ImageUtils {
    companion object {


        //************************************************************************************************
        //METHODE:      loadImage
        //DESCRIPTION:  This method is used to load the image at url, center-cropped, into the image view
//************************************************************************************************
        fun loadImage(
            mContext: Context,
            ivImage: ImageView,
            url: String,
            placeHolder: Int
        ) {
            val options = RequestOptions()
            options.placeholder(placeHolder)
            // Glide.with ties the request to the lifecycle of mContext; into() starts the load and
            // replaces any earlier request on ivImage.
            Glide.with(mContext)
                .load(url)
                .apply(options.transforms(CenterCrop()))
                .into(ivImage)

        }
    }
}
