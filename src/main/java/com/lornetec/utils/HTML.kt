/*
 * Supplies fixed HTML heads with inline CSS and a matching closing string for wrapping body
 * content, plus a helper that reads a whole stream into a String.
 */
package com.lornetec.utils

import java.io.IOException
import java.io.InputStream

abstract class HTML {
    companion object {
        val open =
            "<html><head><style type=\"text/css\">body {font-size: medium;text-align: justify;" +
                    "margin: 0px;padding: 0px;-webkit-user-select: none;}</style></head><body>"
        val close = "</body></html>"
        val openRTL = "<html><head><style type=\"text/css\">body {font-size: medium;text-align: justify;}</style></head><body dir=\"rtl\">"
        val openLeft = "<html><head><style type=\"text/css\">@font-face{font-family: MyFont;src: url(\"file:///android_asset/font/whitney.ttf\")}body {font-family: MyFont;font-size: medium;text-align: left;}</style></head><body>"
        /**
         * Sizes the buffer from available() and makes a single read, then decodes with the
         * platform default charset. On IOException it returns an empty string.
         */
        fun readData(inputStream: InputStream): String {
            return try {
                val b = ByteArray(inputStream.available())
                inputStream.read(b)
                inputStream.close()
                String(b)
            } catch (e: IOException) {
                e.printStackTrace()
                ""
            }
        }
    }
}
