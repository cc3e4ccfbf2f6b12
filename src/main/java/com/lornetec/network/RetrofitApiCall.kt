package com.lornetec.network

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Sends calls off the main thread and answers the listener on the main thread with the body
 * text: onSuccess for a 2xx reply, onError for any other reply or a failure to reach the server.
 */
object RetrofitApiCall {

    private val gson = Gson()

    fun hitApi(call: Call<ResponseBody>, listener: ApiCallListener, requestCode: Int) {
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // Retrofit has already buffered both bodies, so reading them blocks no thread.
                val text = try {
                    (if (response.isSuccessful) response.body() else response.errorBody())?.string()
                } catch (e: Exception) {
                    null
                }
                Handler(Looper.getMainLooper()).post {
                    if (response.isSuccessful) {
                        listener.onSuccess(text ?: "", requestCode)
                    } else {
                        listener.onError(if (text.isNullOrEmpty()) response.message() else text, requestCode)
                    }
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                Handler(Looper.getMainLooper()).post { listener.onError(t.message ?: t.toString(), requestCode) }
            }
        })
    }

    /**
     * Parses [json] into [cls]; an empty text has no payload and throws.
     */
    fun <T> getPayload(cls: Class<T>, json: String): T =
        gson.fromJson(json, cls) ?: throw JsonSyntaxException("No JSON payload")
}
