package com.base.extend

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Environment
import com.base.base.application

/**
 * 一次下载的设置：DownloadManager.Request 的标题、描述、通知等，加上下载完成的回调
 */
class DownloadRequest(uri: Uri) : DownloadManager.Request(uri) {
    internal var completeListener: ((Uri) -> Unit)? = null

    /** 下载成功后在主线程回调，参数是下载好的文件的 Uri */
    fun onComplete(listener: (Uri) -> Unit) {
        completeListener = listener
    }
}

/**
 * 用系统 DownloadManager 下载这个地址到应用的下载目录，返回下载 id
 */
fun String.download(block: DownloadRequest.() -> Unit): Long {
    val uri = Uri.parse(this)
    val request = DownloadRequest(uri)
    request.setDestinationInExternalFilesDir(
        application, Environment.DIRECTORY_DOWNLOADS, uri.lastPathSegment ?: System.currentTimeMillis().toString()
    )
    request.block()
    val manager = application.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    val id = manager.enqueue(request)
    val listener = request.completeListener ?: return id
    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != id) return
            application.unregisterReceiver(this)
            val query = DownloadManager.Query().setFilterById(id)
            manager.query(query)?.use { cursor ->
                if (cursor.moveToFirst() &&
                    cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL
                ) {
                    manager.getUriForDownloadedFile(id)?.let(listener)
                }
            }
        }
    }
    val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        application.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED)
    } else {
        application.registerReceiver(receiver, filter)
    }
    return id
}
