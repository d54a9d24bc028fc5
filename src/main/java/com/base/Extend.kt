/*
 * Top-level extension helpers used across the app for starting activities, loading images with
 * Coil, formatting times, money and levels, masking personal data, downloading files into the
 * cache directory, drawing QR codes and converting objects through JSON. Every JSON helper uses
 * the single shared `gson` instance, and every image helper sends its request to Coil's shared
 * image loader. `downGift` and `downFile` follow one path: they take the view's lifecycle scope,
 * check a cache file, fetch with OkHttp on the IO dispatcher, write the body through `saveFile`
 * and then call `success` or `fail` on the main dispatcher. The `@JvmName` wrappers give Java
 * callers plain static methods whose JVM signatures would otherwise clash with the extensions they
 * wrap.
 */
package com.base

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Point
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.InputFilter
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.animation.ValueAnimator
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.FileProvider
import androidx.core.view.isInvisible
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import coil.Coil
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Scale
import coil.size.Size
import coil.transform.CircleCropTransformation

import com.base.base.application
import com.base.extend.doOnClick
import com.base.extend.encryptMD5
import com.base.utils.ConfigUtils
import com.base.utils.LogUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.ref.WeakReference
import java.net.URL
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import okhttp3.CacheControl
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody

val gson = Gson()

/**
 * The `gson` property's getter already compiles to a JVM method named `getGson`, so this function
 * needs a different JVM name to avoid a platform declaration clash.
 */
@JvmName("sharedGson")
fun getGson(): Gson = gson

inline fun <reified T : Activity> Context.startAct(block: Intent.() -> Unit = {}) {
    val intent = Intent(this, T::class.java)
    intent.block()
    startActivity(intent)
}

/**
 * An Activity is also a Context, so Kotlin resolves calls on an Activity to this more specific
 * overload.
 */
inline fun <reified T : Activity> Activity.startAct(block: Intent.() -> Unit = {}) {
    val intent = Intent(this, T::class.java)
    intent.block()
    startActivity(intent)
}

inline fun <reified T : Activity> Fragment.startAct(block: Intent.() -> Unit = {}) {
    // `requireContext()` throws IllegalStateException if the fragment is not attached, so call
    // this only while it is attached.
    val intent = Intent(requireContext(), T::class.java)
    intent.block()
    startActivity(intent)
}

fun errorLog(lazyMessage: () -> Any) {
    // The log tag is the application's label, and the lambda runs on every call, because nothing
    // gates logging.
    Log.e(application.applicationInfo.loadLabel(application.packageManager).toString(), lazyMessage().toString())
}


fun ImageView.loadImgWithFade(url: String, durationSeconds: Int) {
    val imageLoader = Coil.imageLoader(context)
    val req = ImageRequest.Builder(context)
        .data(url)
        .target(this)


    // Turning off the disk cache and giving each request a fresh memory key means an earlier
    // cached copy is never reused, so the image is fetched again on each call.
    req.diskCachePolicy(CachePolicy.DISABLED)
    req.memoryCacheKey(System.currentTimeMillis().toString())


    req.crossfade(true)
    // Coil takes the crossfade length in milliseconds, so the seconds value is multiplied: 2
    // becomes 2000 ms.
    req.crossfade(durationSeconds*1000)
    imageLoader.enqueue(req.build())
}

fun <T> ImageView.loadRoundImg(any: T, def: Int? = null) {
    // Only these data types start a load, and any other argument returns without doing anything.
    // Despite its name, the request adds no rounding transformation.
    if (
        any is Bitmap || any is Drawable || any is Uri || any is File
        || any is Int || any is String
        || any is HttpUrl
    ) {
        val loader = Coil.imageLoader(context)
        val request = ImageRequest.Builder(context)
            .data(any)
            .target(this)
        if (def != null) {
            // The builder methods change the builder in place, so the returned value can be
            // ignored here.
            request
                .placeholder(def)
                .error(def)
        }
        val imgRequest = request.build()
        loader.enqueue(imgRequest)
    }
}

fun <T> ImageView.loadImg(any: T, def: Int? = null) {
    loadRoundImg(any, def)
}

fun Double.suffix2(): String {
    // Uses the default locale, so some locales print a comma as the separator. For example,
    // 3.14159 becomes "3.14".
    return String.format("%.2f", this)
}

fun Double.money(): String {
    // The pattern drops trailing zeros: 12.5 becomes "￥12.5", 3.0 becomes "￥3" and 0.456 rounds to
    // "￥0.46".
    return DecimalFormat("￥#0.##").format(this)
}

fun View.setOnClick(func: () -> Unit) {
    // Forwards to `doOnClick`, passing 500 and `true` along with the callback.
    doOnClick(500, true) {
        func.invoke()
    }
}

inline fun <reified T> String.toDataBean(): T {
    // The reified anonymous TypeToken keeps the full generic type, so targets such as `List<Foo>`
    // parse into their element type rather than raw maps.
    return gson.fromJson(this, object : TypeToken<T>() {
    }.type)
}


fun View.layoutFinish(func: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            func.invoke()
            // The listener removes itself after its first callback, so `func` runs once, on the
            // next completed layout pass.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    })
}

/*扩展String发送通知*/
fun String.sendEventMsg(msg: Any) {
    // The receiver string is used as the LiveEventBus channel key, and `msg` is posted to every
    // observer of that key.
    LiveEventBus.get<Any>(this).post(msg)

}

fun String?.realImgUrl(): String {

    if (this != null) {
        if (File(this).exists()) {
            return this
        }
        val str: String = if (startsWith("http") || startsWith("content://")) {
            this
        } else {
            ConfigUtils.sysConfig.resourceUrl + "/" + this
        }
        return str
    }
    return ""
}

@JvmName("realImgUrlOf")
fun realImgUrl(url: String?): String = url.realImgUrl()

@SuppressLint("SimpleDateFormat")
fun String.showTime(): String {

    val current = System.currentTimeMillis()
    // The receiver must be epoch milliseconds in decimal text, or `toLong` throws
    // NumberFormatException.
    val millTime = this.toLong()
    val date = Date(millTime)
    val showTime: String
    val cha = current - millTime
    // `when` takes the first range that matches, so a shared boundary such as exactly 60 000 ms
    // counts as "刚刚". For example, 150 000 ms ago gives 150000/60/1000 = 2, shown as "2分钟前". A
    // negative difference (a future time) and anything over 365 days fall to the full-date branch.
    showTime = when (cha) {
        in 0L..60 * 1000L -> "刚刚"
        in 60 * 1000L..60 * 60 * 1000L -> "${cha / 60 / 1000}分钟前"
        in 60 * 60 * 1000L..24 * 60 * 60 * 1000L -> "${cha / 60 / 60 / 1000}小时前"
        in 24 * 60 * 60 * 1000L..365L * 24 * 60 * 60 * 1000 -> {
            val sdf = SimpleDateFormat("MM-dd HH:mm", Locale.CHINESE)
            sdf.format(date)
        }
        else -> {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINESE)
            sdf.format(date)
        }
    }
    return showTime
}

fun View.delayOnLifecycle(
    durationInMills: Long,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: () -> Unit
): Job? = findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope?.launch(dispatcher) {
    delay(durationInMills)
    block.invoke()
}

/*扩展头像*/
fun ImageView.loadAvator(iconUrl: String?, sex: String?) {
    // Only the exact string "2" picks the girl default; every other value, null included, uses the
    // boy default.
    val def = if (sex == "2") {
        R.mipmap.icon_default_avatar_girl
    } else {
        R.mipmap.icon_default_avatar_boy
    }
    val imageLoader = Coil.imageLoader(context)
    val request = ImageRequest.Builder(context)
        .data(iconUrl)
        .target(this)
        .placeholder(def)
        .error(def)
        .scale(Scale.FILL)
        .build()
    imageLoader.enqueue(request)
}

/**
 * The extension compiles to `loadAvator(ImageView, String, String)`, which is the same JVM
 * signature as this function, so this one is renamed.
 */
@JvmName("loadAvatorInto")
fun loadAvator(imageView: ImageView, iconUrl: String?, sex: String?) = imageView.loadAvator(iconUrl, sex)

fun ImageView.loadCircle(iconUrl: String?) {
    val imageLoader = Coil.imageLoader(context)
    val request = ImageRequest.Builder(context)
        .data(iconUrl)
        .target(this)
        .transformations(CircleCropTransformation())
        .scale(Scale.FILL)
        .build()
    imageLoader.enqueue(request)
}

/*扩展头像背景*/
fun ImageView.loadAvatarBg(iconUrl: String?, sex: String?) {
    val def = if (sex == "2") {
        R.mipmap.default_gril_page
    } else {
        R.mipmap.default_boy_page
    }

    val imageLoader = Coil.imageLoader(context)
    val request = ImageRequest.Builder(context)
        .data(iconUrl)
        .target(this)
        .placeholder(def)
        .error(def)
        .scale(Scale.FILL)
        .build()
    imageLoader.enqueue(request)
}


fun TextView.setTextviewGradient(startColor: Int, endColor: Int) {
    // The gradient width is estimated as text size × character count rather than measured. With 40
    // px text and 5 characters, it spans 0 to 200 px, and CLAMP repeats the end colour past that
    // point.
    val strWidth = this.paint.textSize
    val textLength = this.text.length
    val shader: Shader =
        LinearGradient(0f, 0f, strWidth * textLength, 0f, startColor, endColor, Shader.TileMode.CLAMP)
    this.paint.shader = shader
    invalidate()
}

fun TextView.setMoreGradient(colorRes: IntArray, percRes: FloatArray) {
    val strWidth = this.paint.textSize
    val textLength = this.text.length
    // `LinearGradient` throws IllegalArgumentException unless `colorRes` and `percRes` have the
    // same length.
    val shader: Shader = LinearGradient(
        0f,
        0f,
        strWidth * textLength,
        0f,
        colorRes, percRes, Shader.TileMode.CLAMP
    )
    this.paint.shader = shader
    invalidate()
}

fun Long.isToday(): Boolean {
    val cal1: Calendar = Calendar.getInstance()//获取当前日期
    val cal2: Calendar = Calendar.getInstance()
    cal1.timeInMillis = this
    // Compares year and day-of-year in the default time zone, so the answer depends on the
    // device's zone.
    return (cal1[Calendar.YEAR] == cal2[Calendar.YEAR]
            && cal1[Calendar.DAY_OF_YEAR] == cal2[Calendar.DAY_OF_YEAR])
}

/*手机号敏感处理*/
fun String.sensitivePhone(): String {
    // Non-empty input needs at least 4 characters, or `substring` throws. An 11-digit number keeps
    // 3 leading and 4 trailing digits with 11 − 7 = 4 stars between them, as in "138****5678". At
    // 7 characters or fewer, no stars are inserted.
    if (this.isEmpty()) return ""
    val builder = StringBuilder()
    builder.append(this.subSequence(0, 3))
    for (i in 0 until this.length - 7) {
        builder.append("*")
    }
    builder.append(this.substring(this.length - 4))
    return builder.toString()
}

/*用户姓名敏感处理*/
fun String.sensitiveName(): String {
    if (this.isEmpty()) return ""
    val builder = StringBuilder()
    builder.append(this.subSequence(0, 1))
    // For length 2 or less the loop adds nothing and the `else` adds one star: "张三" becomes "张*",
    // while "欧阳娜娜" becomes "欧**娜".
    for (i in 0 until this.length - 2) {
        builder.append("*")
    }
    if (this.length > 2) builder.append(this.substring(this.length - 1)) else builder.append("*")
    return builder.toString()
}

/*扩展View获取礼物资源*/
fun View.downGift(
    url: String, fail: () -> Unit,
    success: (File) -> Unit, cachePath: String = "/gift/"
): Job? {
    // Returns null when the view has no lifecycle owner; otherwise the job belongs to that owner's
    // lifecycle scope.
    val lifecycleOwner = findViewTreeLifecycleOwner() ?: return null
    LogUtils.d("缓存中没有，去下载：" + url);
    return lifecycleOwner.lifecycle.coroutineScope.launch(Dispatchers.Main) {
        val fileName = encryptMD5(url)
        val cacheDir = context.cacheDir.absoluteFile
        // The cached file's name comes from `encryptMD5(url)`. `cachePath` is pasted between the
        // cache directory and that name, so it needs a leading and a trailing slash.
        val file = File("$cacheDir$cachePath", fileName)
        // 检查文件是否已经在缓存中
        if (file.exists()) {
            LogUtils.d("缓存中有：" + url);
            // 文件已经在缓存中
            Log.d("FileDownloader", "File already exists in cache: $file")
            // A cache hit calls `success` at once and skips the network.
            return@launch success.invoke(file)
        }
        val client = OkHttpClient.Builder().build()
        val request = Request.Builder().url(url).cacheControl(CacheControl.Builder().build()).build()
        try {
            // The blocking call runs on the IO dispatcher, and the callbacks run back on Main. A
            // non-2xx response, a failed save or any thrown exception each end in `fail`.
            val response = withContext(Dispatchers.IO) { client.newCall(request).execute() }
            if (response.isSuccessful) {
                LogUtils.d("文件流获取成功：" + url);
                // 文件下载成功，保存到本地
                val savedFile = response.body.saveFile(file)
                if (savedFile != null) {
                    LogUtils.d("文件保存成功：" + url);
                    LogUtils.e("File downloaded successfully: $savedFile")
                    success.invoke(savedFile)
                } else {
                    LogUtils.d("文件保存失败：" + url);
                    LogUtils.e("Failed to save file")
                    fail.invoke()
                }
                LogUtils.d("文件处理完成：" + url);
            } else {
                LogUtils.d("下载请求失败：" + url);
                LogUtils.e("Request failed with code: ${response.code}")
                fail.invoke()
            }
        } catch (e: Throwable) {
            LogUtils.d("下载请求异常：" + url + "--" + e.message);
            fail.invoke()
        }
    }
}

/*扩展View下载文件资源*/
fun View.downFile(
    url: String,
    fail: () -> Unit,
    success: (File) -> Unit,
    cachePath: String = "/music/"
): Job? {
    val lifecycleOwner = findViewTreeLifecycleOwner() ?: return null
    LogUtils.d("缓存中没有，去下载：" + url)
    return lifecycleOwner.lifecycle.coroutineScope.launch(Dispatchers.Main) {
        // Works the same way as `downGift`, except that the default subfolder is "/music/" and an
        // exception is not logged.
        val fileName = encryptMD5(url)
        val cacheDir = context.cacheDir.absoluteFile
        val file = File("$cacheDir$cachePath", fileName)
        // 检查文件是否已经在缓存中
        if (file.exists()) {
            LogUtils.d("缓存中有：" + url);
            // 文件已经在缓存中
            Log.d("FileDownloader", "File already exists in cache: $file")
            return@launch success.invoke(file)
        }
        val client = OkHttpClient.Builder().build()
        val request = Request.Builder().url(url).cacheControl(CacheControl.Builder().build()).build()
        try {
            val response = withContext(Dispatchers.IO) { client.newCall(request).execute() }
            if (response.isSuccessful) {
                LogUtils.d("文件流获取成功：" + url);
                // 文件下载成功，保存到本地
                val savedFile = response.body.saveFile(file)
                if (savedFile != null) {
                    LogUtils.d("文件保存成功：" + url);
                    LogUtils.e("File downloaded successfully: $savedFile")
                    success.invoke(savedFile)
                } else {
                    LogUtils.d("文件保存失败：" + url);
                    LogUtils.e("Failed to save file")
                    fail.invoke()
                }
                LogUtils.d("文件处理完成：" + url);
            } else {
                LogUtils.d("下载请求失败：" + url);
                fail.invoke()
            }
        } catch (e: Throwable) {
            fail.invoke()
        }
    }
}

/**
 * Returns the file after copying the body on the IO dispatcher. If anything throws, it deletes any
 * partial file and returns null. A null body copies nothing and returns an empty file.
 */
private suspend fun ResponseBody?.saveFile(file: File) = withContext(Dispatchers.IO) {
    try {
        if (!file.exists()) {
            file.parentFile?.mkdirs()
        }
        this@saveFile?.byteStream().use { inputStream ->
            file.outputStream().use { outputStream ->
                inputStream?.copyTo(outputStream)
                outputStream.flush()
            }
        }
        return@withContext file
    } catch (e: Throwable) {
        if (file.exists()) {
            file.delete()
        }
    }
    return@withContext null
}


fun String.isTopic(): Boolean {
    return startsWith("#")
}

fun String.generateStrQRCode(): Bitmap? {
    val writer = QRCodeWriter()
    try {
        // 编码为二维码
        val bitMatrix = writer.encode(this, BarcodeFormat.QR_CODE, 400, 400)

        // 将矩阵数据转换为Bitmap
        val width = 400
        val height = 400
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        for (x in 0 until width) {
            for (y in 0 until height) {
                bitmap.setPixel(x, y, if (bitMatrix[x, y]) Color.BLACK else Color.WHITE)
            }
        }

        return bitmap
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return null
}


fun Bitmap.toByteArray(needRecycle: Boolean): ByteArray? {
    val os = ByteArrayOutputStream()
    // PNG is lossless, so the quality value of 100 has no effect. Compressing happens before the
    // optional recycle, so the bytes stay valid, but the bitmap cannot be drawn afterwards.
    this.compress(Bitmap.CompressFormat.PNG, 100, os)
    if (needRecycle) {
        this.recycle()
    }
    val bytes = os.toByteArray()
    try {
        os.close()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return bytes
}

fun Context.getScreenWidth(): Int {
    val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val point = Point()
    // `getRealSize` reports the full display, including areas used by system bars.
    wm.defaultDisplay.getRealSize(point)
    return point.x
}

fun Context.getScreenHeight(): Int {
    val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val point = Point()
    wm.defaultDisplay.getRealSize(point)
    return point.y
}

fun String?.loadAvatarBg(ivIcon: SVGAImageView) {
    // The weak reference keeps the async SVGA callback from holding the view alive after it is
    // gone.
    val ivIconRef: WeakReference<SVGAImageView> = WeakReference(ivIcon)
    if (isNullOrEmpty()) {
        ivIconRef.get()?.stopAnimation(true)
        // An empty URL stops any running animation, clears the tag and hides the view.
        ivIcon.tag = null
        ivIcon.isInvisible = true
    } else {
        val decorateUrl = this.realImgUrl()
        // The tag records the URL last asked for, so a callback that finishes after the view was
        // rebound to another URL (for example in a recycled list row) is dropped by the tag check.
        ivIcon.tag = decorateUrl
        if (decorateUrl.isNotEmpty()) {
            if (decorateUrl.endsWith(".svga")) {
                // The view stays GONE until decoding succeeds and the drawable is set.
                ivIcon.visibility = View.GONE
                SVGAParser.shareParser().decodeFromURL(URL(decorateUrl), object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        val imageRef = ivIconRef.get() ?: return
                        // 避免加载... 条目尾替换的问题,验证url
                        if (imageRef.tag != decorateUrl) return
                        imageRef.visibility = View.VISIBLE
                        imageRef.setImageDrawable(SVGADrawable(videoItem))
                        imageRef.startAnimation()
                    }
                    override fun onError() {
                        ivIconRef.get()?.stopAnimation(true)
                    }
                })
            } else {
                // 兼容比如.png的头像挂件
                ivIconRef.get()?.let { imageRef ->
                    val req = ImageRequest.Builder(imageRef.context)
                        .data(decorateUrl)
                        .target(imageRef)
                        .build()
                    val loader = Coil.imageLoader(imageRef.context)
                    loader.enqueue(req)
                }
            }
        }
    }
}

@SuppressLint("SetTextI18n")
fun TextView.showMyLevel(level: Int, isShowLv: Boolean = true) {
    val sb = StringBuffer()

    // Levels are grouped in tens: 11–20 give index 1, and 25 gives 24/10 = 2, shown as "小青年LV25".
    // Levels 1–10, 0, negatives and anything above 100 all reach the `else` branch.
    when ((level - 1) / 10) {
        1 -> {
            sb.append("小清新")
        }
        2 -> {
            sb.append("小青年")
        }
        3 -> {
            sb.append("潮流达人")
        }
        4 -> {
            sb.append("时尚先锋")
        }
        5 -> {
            sb.append("网红达人")
        }
        6 -> {
            sb.append("社交大咖")
        }
        7 -> {
            sb.append("KOL明星")
        }
        8 -> {
            sb.append("时代巨星")
        }
        9 -> {
            sb.append("传奇人物")
        }
        else -> {
            sb.append("萌新")
        }
    }
    if (isShowLv) sb.append("LV" + level)
    text = sb.toString()
}

fun Uri.toFileMy(context: Context, file: File): File? {
    var inputStream: InputStream? = null
    var outputStream: FileOutputStream? = null

    try {
        if (!file.exists()) {
            file.parentFile?.mkdirs()
        }
        // A null stream from the resolver returns null. Only IOException is caught and logged as
        // null; other exceptions propagate, and both streams are closed in `finally` either way.
        inputStream = context.contentResolver.openInputStream(this)
        if (inputStream == null) {
            return null
        }
        outputStream = FileOutputStream(file)

        val buffer = ByteArray(4 * 1024)
        var bytesRead: Int
        // Copies in 4 KiB chunks until `read` returns -1.
        while (inputStream.read(buffer).also { bytesRead = it } != -1) {
            outputStream.write(buffer, 0, bytesRead)
        }

        outputStream.flush()
        return file
    } catch (e: IOException) {
        e.printStackTrace()
        Log.e(application.applicationInfo.loadLabel(application.packageManager).toString(), e.message.toString())
        return null
    } finally {
        inputStream?.close()
        outputStream?.close()
    }
}

fun BaseQuickAdapter<out Any, out DataBindingHolder<out ViewDataBinding>>.submitMyList(
    context: Context,
    parentView: ViewGroup,
    list: List<Any>?,
    isClub: Boolean = false,
    hintMsg: String = "空空如也",
    isSmallSize: Boolean = false
) {
    // An empty or null list shows the inflated empty layout as the adapter's state view, with an
    // optional 100 dp square icon and the club icon.
    if (list === null || list.isEmpty()) {
        isStateViewEnable = true
        //设置默认页
        val view = LayoutInflater.from(context)
            .inflate(R.layout.layout_empty_rv, parentView, false)
        val tvHint = view.findViewById<TextView>(R.id.tvHint)
        val ivIcon = view.findViewById<ImageView>(R.id.ivIcon)
        if (isSmallSize) {
            val size = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 100f, Resources.getSystem().displayMetrics
            ).toInt()
            ivIcon.calculateEmotionSize(size,size,size)
        }
        if (isClub) ivIcon.loadImg(R.mipmap.ic_rv_empty_club)
        tvHint.text = hintMsg
        stateView = view
        // An empty list is submitted so that the adapter shows the state view instead of rows.
        submitList(mutableListOf())
    } else {
        @Suppress("UNCHECKED_CAST")
        submitList(list as List<Nothing>)
    }
}

fun EditText.setMaxLength(maxLength: Int) {
    // Replaces every existing input filter, not only an earlier length limit.
    filters = arrayOf<InputFilter>(
        InputFilter.LengthFilter(maxLength)
    )
}

fun Context.getDrawableByUrl(url: String): Drawable? {
    var drawable: Drawable? = null
    // `runBlocking` blocks the calling thread until Coil finishes. It returns null when the result
    // has no drawable, and no error drawable is set here.
    runBlocking {
        val bitmapRes = async {
            val request = ImageRequest.Builder(this@getDrawableByUrl)
                .data(url)
                .build()
            Coil.imageLoader(this@getDrawableByUrl).execute(request).drawable
        }
        drawable = bitmapRes.await()
    }
    return drawable
}

fun SwipeRefreshLayout.loadColor(){
    this.setColorSchemeColors(Color.parseColor("#9080FE"))
}

fun File.createUri(context:Context):Uri{
    // The authority is the package name plus ".provider". `getUriForFile` throws
    // IllegalArgumentException unless a FileProvider with that authority covers the file's
    // directory.
    return FileProvider.getUriForFile(context,context.packageName+".provider",this)
}

fun ImageView.calculateEmotionSize(
    width: Int,
    height: Int,
    defaultMaxValue: Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 150f, Resources.getSystem().displayMetrics
    ).toInt()
) {
    val maxWidth = defaultMaxValue
    val maxHeight = defaultMaxValue
    // Fits the larger side to `defaultMaxValue` and scales the other side in proportion. For
    // 300×150 with a maximum of 450, the result is 450×225. It writes into the existing
    // `layoutParams`, so the view must already have them.
    val targetSize = if (width == height) {
        // 宽高相等
        Point(maxWidth, maxHeight)
    } else if (width > height) {
        // 宽大于高，最大尺寸设置为宽，等比例缩放高
        Point(maxWidth, (height * 1.0f / width * maxHeight).toInt())
    } else {
        // 高大于宽，最大尺寸设置为高，等比例缩放宽
        Point((width * 1.0f / height * maxWidth).toInt(), maxHeight)
    }
    layoutParams.width = targetSize.x
    layoutParams.height = targetSize.y
}

fun Context.getImageSize(imageUrl: String, onSizeReady: (width: Int, height: Int) -> Unit) {
    val imageLoader = Coil.imageLoader(this)

    val request = ImageRequest.Builder(this)
        .data(imageUrl)
        .size(Size.ORIGINAL)  // 获取图片原始大小
        .target(
            onSuccess = { result ->
                // 在图片加载成功后，获取宽度和高度
                val width = result.intrinsicWidth
                val height = result.intrinsicHeight
                onSizeReady(width, height)
            },
            onError = { },
            onStart = { }
        )
        .build()
    // This scope belongs to no lifecycle, so the load keeps running after the caller goes away.
    CoroutineScope(Dispatchers.IO).launch {
        imageLoader.execute(request)
    }

}

fun TextView.startNumberDanceAnimation(number: Number, duration: Long) {
    val animator = ValueAnimator.ofFloat(0f, number.toFloat()).setDuration(duration)
    // Only a Float gets two decimals; Int, Long and Double show none. An Int target of 100 shows
    // whole numbers from "0" up to "100".
    val format = "%1\$01." + (if (number is Float) "2" else "0") + "f"
    animator.interpolator = AccelerateDecelerateInterpolator()
    animator.addUpdateListener {
        text = "${String.format(format, it.animatedValue)}"
    }
    animator.start()
}

fun <T> T.serializeToMap(): HashMap<String, String> {
    // Goes through JSON, so an Int field 3 becomes "3". Gson leaves out null fields by default,
    // and a nested object cannot be read as a String, so parsing then throws.
    return gson.fromJson(gson.toJson(this),
        object : TypeToken<HashMap<String, String>>() {}.type
    )
}

inline fun <reified T> HashMap<String, Any>.toDataClass(): T {
    return gson.fromJson<T>(gson.toJson(this), object : TypeToken<T>() {}.type)
}

fun <T> T?.getNotNullValue(defaultValue:T): T{
    return this ?: defaultValue
}

/**
 * Both the extension and this function compile to `getNotNullValue(Object, Object)`, so this one
 * is renamed for Java callers.
 */
@JvmName("getNotNullValueOf")
fun <T> getNotNullValue(value: T?, defaultValue: T): T = value.getNotNullValue(defaultValue)

/**
 * 经 JSON 序列化转换为目标类型
 */
inline fun <I, reified O> I.convert(): O {
    // Works like `toDataClass` but takes any source type: it serializes to JSON and parses into
    // `O`, so only fields whose JSON names match carry over.
    return gson.fromJson(gson.toJson(this),object : TypeToken<O>() {} .type)
}
