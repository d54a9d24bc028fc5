/*
 * Activity Result helpers: a launcher that picks a content Uri by MIME type, and a custom contract
 * that crops an image to a square. The crop contract first checks whether any activity handles the
 * system crop action. If one does, the framework launches it and parseResult returns the cache
 * file Uri prepared for it; otherwise getSynchronousResult crops the center square itself and
 * returns that file without launching anything.
 */
package com.base.extend

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import java.io.File

/**
 * 选择文件的启动器：launch 的参数是 MIME 类型
 */
typealias MediaUriResultLauncher = ActivityResultLauncher<String>

/**
 * 从相册/文件中选择一项内容，取消时回调 null
 */
fun ActivityResultCaller.pickContentLauncher(callback: (Uri?) -> Unit): MediaUriResultLauncher =
    registerForActivityResult(ActivityResultContracts.GetContent(), callback)

/**
 * The image MIME wildcard lets the picker return any image subtype.
 */
fun MediaUriResultLauncher.launchForImage() = launch("image/*")

fun MediaUriResultLauncher.launchForVideo() = launch("video/*")

/**
 * 裁剪图片的请求：imageUrl 是要裁剪的图片
 */
data class CropPictureRequest(val imageUrl: Uri)

/**
 * 把图片裁剪成正方形，回调裁剪结果（缓存目录里的文件）；取消时回调 null。
 * 有系统裁剪页面时交给它（可选区域），没有时取图片中间的正方形。
 */
fun ActivityResultCaller.cropPictureLauncher(callback: (Uri?) -> Unit): ActivityResultLauncher<CropPictureRequest> =
    registerForActivityResult(CropPictureContract(), callback)

private class CropPictureContract : ActivityResultContract<CropPictureRequest, Uri?>() {
    // Uri of the cache file handed to the crop activity; every cropIntent call sets it, and
    // parseResult reads it back.
    private var output: Uri? = null

    private fun cropIntent(context: Context, input: CropPictureRequest): Intent {
        val file = File(context.cacheDir, "crop_" + System.currentTimeMillis() + ".jpg")
        // The file is exposed through the FileProvider authority so the crop activity can write to
        // it; File itself does not create anything on disk.
        val out = FileProvider.getUriForFile(context, fileProviderAuthority, file)
        output = out
        // aspectX and aspectY of 1 ask for a square; the read and write grants, together with the
        // clip data that carries out, give the crop activity access to the output Uri.
        return Intent("com.android.camera.action.CROP")
            .setDataAndType(input.imageUrl, "image/*")
            .putExtra("crop", "true")
            .putExtra("aspectX", 1)
            .putExtra("aspectY", 1)
            .putExtra("scale", true)
            .putExtra("return-data", false)
            .putExtra(MediaStore.EXTRA_OUTPUT, out)
            .putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            .apply { clipData = ClipData.newRawUri("", out) }
    }

    override fun createIntent(context: Context, input: CropPictureRequest): Intent = cropIntent(context, input)

    override fun getSynchronousResult(context: Context, input: CropPictureRequest): SynchronousResult<Uri?>? {
        // Returning null makes the framework call createIntent and launch the crop activity;
        // otherwise the crop is done right here.
        if (cropIntent(context, input).resolveActivity(context.packageManager) != null) {
            return null
        }
        // If the stream cannot be opened or the bitmap cannot be decoded, the result is null, the
        // same as a cancel.
        val bitmap = context.contentResolver.openInputStream(input.imageUrl)?.use { BitmapFactory.decodeStream(it) }
            ?: return SynchronousResult(null)
        // Center square: for a 1200x800 bitmap, size is 800 and the crop starts at x = (1200 -
        // 800) / 2 = 200, y = 0.
        val size = minOf(bitmap.width, bitmap.height)
        val square = Bitmap.createBitmap(bitmap, (bitmap.width - size) / 2, (bitmap.height - size) / 2, size, size)
        val file = File(context.cacheDir, "crop_" + System.currentTimeMillis() + ".jpg")
        file.outputStream().use { square.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return SynchronousResult(Uri.fromFile(file))
    }

    // Any other result code, including a cancel, gives null.
    override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
        if (resultCode == Activity.RESULT_OK) output else null
}
