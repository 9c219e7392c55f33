package app.update

import android.content.Context
import android.net.ConnectivityManager
import android.os.Environment
import android.os.StatFs
import android.util.Log
import com.lanlevel.ellatia.app.MyApplication
import java.io.File

/** Files, free space, network type and log helpers of the update download. */
object DownloadUtils {

    /** The app's download folder (external files "Download", else internal files/download). */
    @JvmStatic
    fun getDownloadDir(): String {
        val context = MyApplication.getAppContext()
        // getExternalFilesDir gives null when external storage is not available, and the internal
        // folder is then used.
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: File(context.filesDir, "download")
        return dir.absolutePath
    }

    @JvmStatic
    fun getFile(fileName: String): File = File(getDownloadDir(), fileName)

    /** 0: the download folder cannot be made (storage lost), 2: less than [needed] bytes free, 1: enough. */
    @JvmStatic
    fun checkSpace(needed: Long): Int {
        val dir = File(getDownloadDir())
        // mkdirs is tried only when the folder is missing. An existing folder goes straight to the
        // space test.
        if (!dir.exists() && !dir.mkdirs()) {
            return 0
        }
        // Free space exactly equal to needed counts as enough.
        return if (StatFs(dir.path).availableBytes < needed) 2 else 1
    }

    /** The type of the connected network (ConnectivityManager.TYPE_*), -1 when there is none. */
    @JvmStatic
    fun getNetworkType(context: Context?): Int {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return -1
        val info = manager.activeNetworkInfo
        // A network that is known but not connected also gives -1.
        return if (info != null && info.isConnected) info.type else -1
    }

    @JvmStatic
    fun debugI(tag: String, method: String, msg: String) {
        Log.i(tag, "$method $msg")
    }
}
