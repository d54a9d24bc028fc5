/*
 * Wraps the system DownloadManager. A builder lambda fills in the request and stores progress and
 * completion callbacks, and the request is enqueued into the app's external Downloads directory. A
 * main-thread Runnable then polls the download row every 500 ms and reports bytes and status until
 * the download succeeds or fails.
 */
package com.base.extend

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import com.base.base.application

/**
 * 下载请求的设置：标题、说明、通知栏显示方式，以及进度与完成回调。
 */
class DownloadRequestBuilder internal constructor(internal val request: DownloadManager.Request) {
    /**
     * Set through onChange and onComplete and read by the polling Runnable; both stay null if the
     * block does not set them.
     */
    internal var onChange: ((downloaded: Long, total: Long, status: Int) -> Unit)? = null
    internal var onComplete: ((Uri) -> Unit)? = null

    var title: CharSequence? = null
        set(value) {
            field = value
            request.setTitle(value)
        }

    var description: CharSequence? = null
        set(value) {
            field = value
            request.setDescription(value)
        }

    /**
     * JvmName gives Java callers title(...) so this method does not clash with the property's own
     * setTitle setter.
     */
    @JvmName("title")
    fun setTitle(title: CharSequence?) {
        this.title = title
    }

    @JvmName("description")
    fun setDescription(description: CharSequence?) {
        this.description = description
    }

    fun setNotificationVisibility(visibility: Int) {
        request.setNotificationVisibility(visibility)
    }

    /** 下载进度：已下载字节、总字节（未知时为 -1）、DownloadManager 的状态 */
    fun onChange(block: (downloaded: Long, total: Long, status: Int) -> Unit) {
        onChange = block
    }

    /** 下载成功，参数是下载好的文件 */
    fun onComplete(block: (Uri) -> Unit) {
        onComplete = block
    }
}

/**
 * 用系统 DownloadManager 下载 url 到应用的下载目录，返回下载 id。
 * 下载期间每半秒回调一次 onChange，成功后回调 onComplete。
 */
fun download(url: String, block: DownloadRequestBuilder.() -> Unit = {}): Long =
    application.enqueueDownload(url, block)

@JvmName("downloadUrl")
fun String.download(block: DownloadRequestBuilder.() -> Unit = {}): Long = download(this, block)

private fun Context.enqueueDownload(url: String, block: DownloadRequestBuilder.() -> Unit): Long {
    val uri = Uri.parse(url)
    // The file is named after the last path segment, so a path ending in a/b/app.apk gives
    // app.apk; a blank or missing segment falls back to the current time in milliseconds.
    val name = uri.lastPathSegment?.takeIf { it.isNotBlank() } ?: System.currentTimeMillis().toString()
    val request = DownloadManager.Request(uri)
        .setDestinationInExternalFilesDir(this, Environment.DIRECTORY_DOWNLOADS, name)
    val builder = DownloadRequestBuilder(request).apply(block)
    val manager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    val id = manager.enqueue(request)
    val handler = Handler(Looper.getMainLooper())
    handler.post(object : Runnable {
        override fun run() {
            // A null cursor, or an empty one, ends polling without calling any callback.
            manager.query(DownloadManager.Query().setFilterById(id))?.use { cursor ->
                if (!cursor.moveToFirst()) return
                val status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
                val downloaded = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                val total = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                // onChange runs on every poll, including the last one; total is -1 while the size
                // is still unknown.
                builder.onChange?.invoke(downloaded, total, status)
                // Success ends polling with onComplete, failure ends it with no callback, and any
                // other status reschedules the same Runnable 500 ms later.
                when (status) {
                    DownloadManager.STATUS_SUCCESSFUL -> manager.getUriForDownloadedFile(id)?.let { builder.onComplete?.invoke(it) }
                    DownloadManager.STATUS_FAILED -> Unit
                    else -> handler.postDelayed(this, 500)
                }
            }
        }
    })
    return id
}
