/*
 * Callback for request results, passing the raw body text and a request code.
 */
package com.lornetec.network

interface ApiCallListener {
    fun onSuccess(response: String, requestCode: Int)
    fun onError(response: String, requestCode: Int)
}
