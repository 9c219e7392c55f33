/*
 * Downloads an update package on an IO thread, resuming from a partly written file.
 * ForceDownloadUpdateCoroutine only moves the blocking DownloadFileCoroutine.run onto
 * Dispatchers.IO. run works out the expected size, checks storage and sends a ranged GET. It then
 * writes the body into the file at the resume offset. It reports through the listener held by the
 * ForcedDownloadManager, on which it also stores the running call.
 */
package app.download

import app.update.DownloadInfo
import app.update.DownloadUtils
import com.lanlevel.ellatia.util.PrefsHolder
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.RandomAccessFile
import java.net.MalformedURLException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * 下载更新包
 */
class ForceDownloadUpdateCoroutine(private val manager: ForcedDownloadManager, private val downInfo: DownloadInfo) {

    /**
     * Suspends the caller until run returns; run reports its outcome only through the manager's
     * listener, never through a return value.
     */
    suspend fun invokeSuspend(){
        withContext(Dispatchers.IO) {
            DownloadFileCoroutine(manager,  downInfo).run()
        }
    }

}

/**
 * 下载文件
 */
class DownloadFileCoroutine(private val manager: ForcedDownloadManager, private val downInfo: DownloadInfo) {

    fun run(){
        var randomAccessFile: RandomAccessFile? = null
        var inputStream: InputStream? = null
        // The resume offset backs off 1024 bytes from the current file length, so the last
        // kilobyte is fetched and written again; e.g. a 5000-byte file resumes at 3976, and a
        // missing or sub-1024-byte file starts at 0.
        var currentSize = DownloadUtils.getFile(downInfo.fileName).length() - 1024
        if (currentSize < 0) {
            currentSize = 0
        }
        val downPath = DownloadUtils.getDownloadDir()
        val filePath = downPath + File.separator + downInfo.fileName
        DownloadUtils.debugI("ForcedDownloadManager", "doGetFile()", "url=${downInfo.downloadUrl}, currSize=$currentSize, filePath=$filePath")
        try {
            // 获取文件大小和校验空间时的异常不回调错误
            val fileSize = try {
                // A size of 0 means it is still unknown, so it is fetched and saved on downInfo; a
                // length of 1024 or less, including -1 for an unknown length, ends run through a
                // non-local return with no callback.
                val size = if (downInfo.fileSize == 0L) {
                    ForcedDownloadManager.fetchContentLength(downInfo).also {
                        if (it <= 1024L) return
                        downInfo.fileSize = it
                        DownloadUtils.debugI("ForcedDownloadManager", "doGetFile()", "download file size = $it")
                    }
                } else {
                    downInfo.fileSize
                }

                // When the resume offset already matches the expected size, success is reported
                // without any request.
                if (currentSize == size) {
                    PrefsHolder.put(4, "state", true) // 设置强更
                    downInfo.updateState(4) //更新下载状态 已下载
                    manager.listener?.onSuccess()
                    return
                }
                //校验存储空间
                when (DownloadUtils.checkSpace(size + 20 * 1024 * 1024)) { //额外多20M空间大小
                    2 -> {
                        DownloadUtils.debugI("ForcedDownloadManager", "doGetFile()", "no enough space, return")
                        return
                    }
                    0 -> {
                        DownloadUtils.debugI("ForcedDownloadManager", "doGetFile()", "sd card lost, return")
                        manager.listener?.onError("sd card lost, return")
                        return
                    }
                }
                size
            } catch (e: Exception) {
                DownloadUtils.debugI("ForcedDownloadManager", "doGetFile()", "exception exit")
                return
            }
            //执行下载任务
            // 获取服务端数据
            val client = OkHttpClient.Builder()
                .connectTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS)
                .writeTimeout(10L, TimeUnit.SECONDS)
                .build()
            // Range starts at the resume offset, e.g. bytes=3976-, so only the missing tail is
            // requested; the file write position set below must match it.
            val request = Request.Builder()
                .header("Range", "bytes=" + currentSize + "-")
                .url(downInfo.downloadUrl)
                .get()
                .build()
            val file = File(downPath)
            if (!file.exists()) {
                val flag = file.mkdirs()
                DownloadUtils.debugI("ForcedDownloadManager", "doGetFile()", "create download folder result = $flag")
            }
            try {
                // Mode rwd writes each content change through to storage; seeking to the resume
                // offset makes new bytes overwrite the backed-off kilobyte and then extend the
                // file.
                randomAccessFile = RandomAccessFile(filePath, "rwd")
                randomAccessFile.seek(currentSize)
            } catch (e: Exception) {
                randomAccessFile?.close()
                e.message?.let { manager.listener?.onError(it) }
                return
            }
            // 执行任务
            val call = client.newCall(request)
            // The call is stored on the manager before execute blocks, so it is reachable from
            // there while the download runs.
            manager.call = call
            val response = call.execute()

            // A non-success response is closed and leaves the stream null, so nothing is written
            // and the size check below reports an error.
            inputStream = if (response.isSuccessful) response.body!!.byteStream() else { response.close(); null }
            if (inputStream != null) {
                var len: Int
                val buffer = ByteArray(1024)
                // Copies in 1 KB chunks, advancing currentSize by the bytes actually read and
                // firing onProgress once per chunk; a write failure closes both streams and
                // reports the exception message.
                while (inputStream.read(buffer).also { len = it } != -1) {
                    try {
                        randomAccessFile!!.write(buffer, 0, len)
                        currentSize += len
                    } catch (e: Exception) {
                        randomAccessFile!!.close()
                        inputStream.close()
                        e.message?.let { manager.listener?.onError(it) }
                        return
                    }
                    manager.listener?.onProgress()
                }
            }
            // Success needs offset plus received bytes to equal the expected size exactly; a short
            // or over-long body both end in the error callback.
            if (currentSize == fileSize) {
                PrefsHolder.put(4, "state", true) // 设置强更
                downInfo.updateState(4) //更新下载状态 已下载
                manager.listener?.onSuccess()
            } else {
                manager.listener?.onError("接口错误")
            }
        } catch (e: MalformedURLException) {
            DownloadUtils.debugI("ForcedDownloadManager", "doGetFile()", "exception exit")
        } catch (e: Exception) {
            e.message?.let { manager.listener?.onError(it) }
            //如果发生异常，说明已经中断
            DownloadUtils.debugI("ForcedDownloadManager", "doGetFile()", "exception exit")
        } finally {
            // Closing here covers every exit path; IOExceptions from close are ignored so they
            // cannot replace the outcome already reported.
            try {
                inputStream?.close()
            } catch (e: IOException) {
            }

            try {
                randomAccessFile?.close()
            } catch (e: IOException) {
            }
        }
    }
}
