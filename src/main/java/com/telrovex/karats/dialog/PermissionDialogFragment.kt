/*
 * Supplies PermissionX with a custom rationale dialog: it names the permissions to request, shows
 * a hint text and exposes its OK and cancel views as the positive and negative buttons that the
 * library wires up. The binding exists only between onCreateView and onDestroyView, and the button
 * getters read it, so they work only while the view is alive. onStart sizes the window to 80
 * percent of the screen width with content height.
 */
package com.telrovex.karats.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.permissionx.guolindev.dialog.RationaleDialogFragment
import com.telrovex.karats.databinding.DialogPermissionHintInfoBinding

/**
 * The empty constructor lets the framework create the fragment; only the secondary constructor
 * sets the permissions and hint, so an instance made through the empty one requests an empty list
 * and shows an empty hint.
 */
class PermissionDialogFragment() : RationaleDialogFragment() {
    private var _binding: DialogPermissionHintInfoBinding? = null
    private val binding get() = _binding!!
    private var mPermissions: List<String> = emptyList()
    private var hintContent: String = ""

    constructor(
        permissions: List<String>,
        hintText: String = "存储权限用于在添加、制作、上传、发布、下载图片和视频以及实名认证等场景中读取和写入相册和文件内容。"
    ) : this() {
        mPermissions = permissions
        hintContent = hintText
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Replaces the default window background with a transparent one so only the inflated
        // layout is drawn.
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
        _binding = DialogPermissionHintInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvHint.text = hintContent
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun getNegativeButton() = binding.tvCancel

    override fun getPermissionsToRequest(): List<String> {
        return mPermissions
    }

    override fun getPositiveButton(): View {
        return binding.tvOk
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val displayMetrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            // For example, a 1080-pixel-wide display gives 864 pixels; toInt drops any fraction.
            val width = (displayMetrics.widthPixels * 0.8).toInt()
            val height = ViewGroup.LayoutParams.WRAP_CONTENT
            dialog.window!!.setLayout(width, height)
        }
    }
}
