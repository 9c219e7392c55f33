/*
 * File and storage helpers that remove the files in a directory tree, read this app's cache size
 * through StorageStatsManager and render byte counts as short strings. getCacheSize relies on
 * parseUuid to turn each volume's UUID text into a UUID, and on formatSize to render the cache
 * bytes it gets back.
 */
package com.lanlevel.ellatia.util

import androidx.annotation.RequiresApi
import android.app.usage.StorageStats
import android.app.usage.StorageStatsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.storage.StorageManager
import android.text.TextUtils
import java.io.File
import java.io.IOException
import java.math.BigInteger
import java.text.DecimalFormat
import java.util.UUID

object FileUtils {
    @JvmStatic
    @Throws(java.io.IOException::class)
    fun deleteRecursively(file: File) {
        // Only regular files are deleted, recursing into each subdirectory. The directories
        // themselves, including file, stay in place, and a non-directory argument is left
        // untouched. The first file that fails to delete aborts the walk with an IOException.
        if (file.isDirectory) {
            file.listFiles()?.forEach { child ->
                if (child.isDirectory) {
                    deleteRecursively(child)
                } else {
                    if (!child.delete()) {
                        throw IOException("Failed to delete file: ${child.absolutePath}")
                    }
                }
            }
        }
    }
    @RequiresApi(Build.VERSION_CODES.O)
    fun getCacheSize(context: Context): String {
        // 得到StorageStatsManager对象
        val storageStatsManager =
            context.getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager
        // 可以读取的各个存储设备
        val storageManager = context.getSystemService(Context.STORAGE_SERVICE) as StorageManager
        val storageVolumes = storageManager.storageVolumes
        for (volume in storageVolumes) {
            // 获取存储设备的UUID，为空时使用默认UUID


            val uuidStr = volume.uuid
            val str1 = StorageManager.UUID_DEFAULT.toString()

            val realUuidStr = str1.replace("-","")
            // A volume with no UUID uses the default storage UUID. A UUID string that parseUuid
            // rejects, for example one shorter than 16 characters, falls back to the default as
            // well.
            val uuid: UUID = if (TextUtils.isEmpty(uuidStr)) {
                parseUuid(realUuidStr)
            } else {
                try {
                    parseUuid(uuidStr!!.replace("-", ""))
                } catch (e: Exception) {
                    e.fillInStackTrace()
                    parseUuid(realUuidStr)
                }
            }
            // 拿到你的包名
            val packageName = context.packageName
            // 拿到包的信息，用于获取uid
            var uid = -1
            // If the package lookup fails, uid stays -1 and is still used in the query.
            try {
                uid = context.packageManager.getApplicationInfo(
                    packageName!!,
                    PackageManager.GET_META_DATA
                ).uid
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            try {
                val stats: StorageStats = storageStatsManager.queryStatsForUid(uuid, uid)
                // The first volume whose query succeeds decides the result. An IOException moves
                // on to the next volume; if none succeeds, or there are no volumes, "0B" is
                // returned.
                return formatSize(stats.cacheBytes)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return formatSize(0)
    }


    /**
     * 将16进制字符串转UUID
     * @param str UUID的16进制值
     */
    fun parseUuid(str: String): UUID {
        // Expects 32 hex digits without dashes: the first 16 give the high 64 bits and the rest
        // the low 64. toLong keeps the low 64 bits, so values above the signed range become
        // negative longs, as UUID stores them.
        val hexstr1 = str.substring(0, 16) // 前半部分
        val high = BigInteger(hexstr1, 16).toLong()
        val hexstr2 = str.substring(16) // 后半部分
        val low = BigInteger(hexstr2, 16).toLong()
        return UUID(high, low)
    }


    /**
     * 格式化大小
     * @param fileSize long型数字
     * @return 转换后的文件大小，GB和MB最多保留两位小数,KB和B为整数
     */
    fun formatSize(fileSize: Long): String {
        var result = ""
        // The largest unit with a whole count wins. 1536 bytes gives 1536/1024 = 1, so "1KB" with
        // the fraction dropped, while 1572864 bytes gives "1.5MB".
        if (fileSize / (1024 * 1024 * 1024) > 0) {
            result = DecimalFormat("#.##")
                .format(fileSize.toFloat() / (1024 * 1024 * 1024)) + "GB"
        } else if (fileSize / (1024 * 1024) > 0) {
            result = DecimalFormat("#.##")
                .format(fileSize.toFloat() / (1024 * 1024)) + "MB"
        } else if (fileSize / 1024 > 0) {
            result = (fileSize / 1024).toString() + "KB"
        } else {
            result = fileSize.toString() + "B"
        }
        return result
    }

}
