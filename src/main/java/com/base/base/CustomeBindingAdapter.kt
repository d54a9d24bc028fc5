/*
 * Data binding adapters that let layout XML attributes drive view visibility, Coil image loading,
 * avatar loading, tap-to-expand text and SVGA animation playback. Every URL passes through
 * realImgUrl before it is loaded, and image requests are enqueued asynchronously on the Coil
 * loader for the view's context. Inside its callbacks the SVGA adapter reaches its view only
 * through a WeakReference, so a view that has been released before decoding finishes is simply
 * skipped.
 */
package com.base.base

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import coil.Coil
import coil.request.ImageRequest
import com.base.loadAvator
import com.base.realImgUrl
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.lang.ref.WeakReference
import java.net.URL

@BindingAdapter("isVisible")
fun isViewVisible(view: View, isShow: Boolean) {
    if (isShow) {
        view.visibility = View.VISIBLE
    } else {
        // False uses INVISIBLE, so the view keeps its layout space; this adapter never sets GONE.
        view.visibility = View.INVISIBLE
    }
}


@BindingAdapter(value = ["imageUrl", "error", "placeholder"], requireAll = false)
fun loadImage(view: ImageView, url: String?, er: Drawable?, placeholder: Drawable?) {
    // A null url leaves realUrl null, and the request is still enqueued with null data.
    var realUrl: String? = null
    url?.let {
        realUrl = realImgUrl(it)
    }

    val loader = Coil.imageLoader(view.context)
    val request = ImageRequest.Builder(view.context)
        .data(realUrl)
        .target(view)
        .apply {
            er?.let { error(it) }
            placeholder?.let { placeholder(it) }
        }
        .build()
    loader.enqueue(request)
}

@BindingAdapter(value = ["picUrl", "sex"], requireAll = false)
fun loadAvatar(view: AppCompatImageView, picUrl: String? = "", sex: String? = "0") {
    // A null picUrl enqueues an empty-string request with no sex-based default, while any non-null
    // url, even an empty one, goes through loadAvator, with a null sex passed as an empty string.
    if (picUrl == null) {
        val loader = Coil.imageLoader(view.context)
        val request = ImageRequest.Builder(view.context)
            .data("")
            .target(view)
            .build()
        loader.enqueue(request)

    } else {
        loadAvator(view, realImgUrl(picUrl), sex?:"")
    }
}

@BindingAdapter(value = ["maxLineToggle"])
fun setMaxlines(view: TextView, maxLen: Int) {
    view.maxLines = maxLen
    // Each tap toggles between the bound limit and Int.MAX_VALUE: with maxLineToggle 3, the first
    // tap shows all lines and the second goes back to 3. This replaces any click listener already
    // set on the view.
    view.setOnClickListener {
        if (view.maxLines == maxLen) {
            view.maxLines = Int.MAX_VALUE
        } else {
            view.maxLines = maxLen
        }
    }
}

@BindingAdapter(value = ["onlyOneLine"])
fun onlyOneLine(view: TextView, res: Boolean) {
    // False does nothing, so a single-line setting and ellipsis applied by an earlier bind are not
    // undone.
    if (res) {
        view.isSingleLine = true
        view.ellipsize = TextUtils.TruncateAt.END
    }
}


@BindingAdapter("visibleSync")
fun visibleSync(view: View, viewTarget: View) {
    // The target's visibility is copied once at bind time, and later changes to the target are not
    // followed.
    view.visibility = viewTarget.visibility
}


@BindingAdapter(value = ["svgaSource"])
fun svgaSource(view: SVGAImageView, url: String?) {
    val weakRef = WeakReference(view)
    // A null or empty url stops the animation, clearing its frames, and hides the view.
    if (url.isNullOrEmpty()) {
        weakRef.get()?.stopAnimation(true)
        view.visibility = View.INVISIBLE
    } else {
        // The old animation and drawable are cleared first so that previous content does not show
        // while the new source loads.
        weakRef.get()?.stopAnimation(true)
        weakRef.get()?.imageDrawable = null
        view.visibility = View.VISIBLE

        // Only urls ending in .svga are decoded as animations; any other url loads as a static
        // image through Coil.
        if (url.endsWith(".svga")) {
            val parser = SVGAParser.shareParser()
            val svgaUrl = realImgUrl(url)
            parser.decodeFromURL(URL(svgaUrl), object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    // Decoding finishes asynchronously, so get() may return null by then, and in
                    // that case nothing is drawn.
                    weakRef.get()?.apply {
                        val drawable = SVGADrawable(videoItem)
                        imageDrawable = drawable
                        startAnimation()
                    }
                }

                override fun onError() {
                    weakRef.get()?.stopAnimation(true)
                }
            })

            // When playback finishes, the drawable is removed, leaving the view empty after the
            // last loop.
            weakRef.get()?.setCallback(object : SVGACallback {
                override fun onFinished() {
                    weakRef.get()?.stopAnimation(true)
                    weakRef.get()?.imageDrawable = null
                }

                override fun onPause() {

                }

                override fun onRepeat() {

                }

                override fun onStep(frame: Int, percentage: Double) {

                }
            })

        }else{
            weakRef.get()?.apply {
                val loader = Coil.imageLoader(context)
                val request = ImageRequest.Builder(context)
                    .data(realImgUrl(url))
                    .target(this)
                    .build()
                loader.enqueue(request)
            }
        }

    }
}
