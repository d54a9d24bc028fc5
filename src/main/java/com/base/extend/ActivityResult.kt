package com.base.extend

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import java.io.File

/**
 * 选择内容的启动器，参数是 MIME 类型
 */
typealias MediaUriResultLauncher = ActivityResultLauncher<String>

/**
 * 注册选择内容（系统 GET_CONTENT）；未选择时回调 null
 */
fun ActivityResultCaller.pickContentLauncher(callback: (Uri?) -> Unit): MediaUriResultLauncher =
    registerForActivityResult(ActivityResultContracts.GetContent(), callback)

fun MediaUriResultLauncher.launchForImage() = launch("image/*")

fun MediaUriResultLauncher.launchForVideo() = launch("video/*")

/**
 * 裁剪请求：宽高为 0 时不限定输出大小
 */
class CropPictureRequest(val imageUrl: Uri, val width: Int = 0, val height: Int = 0)

/**
 * 注册裁剪图片（系统 com.android.camera.action.CROP，结果写到缓存目录的文件）；取消时回调 null
 */
fun ActivityResultCaller.cropPictureLauncher(callback: (Uri?) -> Unit): ActivityResultLauncher<CropPictureRequest> =
    registerForActivityResult(CropPictureContract(), callback)

class CropPictureContract : ActivityResultContract<CropPictureRequest, Uri?>() {
    private var outputUri: Uri? = null

    override fun createIntent(context: Context, input: CropPictureRequest): Intent {
        val file = File(context.cacheDir, "crop_${System.currentTimeMillis()}.jpg")
        val uri = FileProvider.getUriForFile(context, fileProviderAuthority, file)
        outputUri = uri
        return Intent("com.android.camera.action.CROP")
            .setDataAndType(input.imageUrl, "image/*")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            .putExtra("crop", "true")
            .apply {
                if (input.width > 0 && input.height > 0) {
                    putExtra("aspectX", input.width)
                    putExtra("aspectY", input.height)
                    putExtra("outputX", input.width)
                    putExtra("outputY", input.height)
                }
            }
            .putExtra("return-data", false)
            .putExtra(android.provider.MediaStore.EXTRA_OUTPUT, uri)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
        if (resultCode == android.app.Activity.RESULT_OK) outputUri else null
}
