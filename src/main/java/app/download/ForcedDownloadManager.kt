/*
 * Holds the state a forced download shares with DownloadFileCoroutine, namely the running OkHttp
 * call and the listener, plus a helper that asks the server for the package length.
 */
package app.download

import app.listener.DownloadListener
import app.update.DownloadInfo
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * 下载管理类
 */
class ForcedDownloadManager {

    var call: Call? = null
    var listener: DownloadListener? = null

    companion object {
        /**
         * 获取下载文件的内容长度
         */
        @Throws(IOException::class)
        @JvmStatic
        fun fetchContentLength(downInfo: DownloadInfo): Long {
            val client = OkHttpClient.Builder()
                .connectTimeout(10L, TimeUnit.SECONDS)
                .build()
            val builder: Request.Builder = Request.Builder()
                .addHeader("Accept-Encoding", "identity")
            val request = builder.url(downInfo.downloadUrl).get().build()
            val response = client.newCall(request).execute()
            // Only the length is read; use closes the response without reading the body, and a
            // failed response gives 0.
            return response.use { if (response.isSuccessful) {
                response.body!!.contentLength()
            } else {
                0L
            } }
        }
    }

}
