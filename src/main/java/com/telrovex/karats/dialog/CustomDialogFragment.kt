/*
 * Supplies a PermissionX rationale dialog that shows a hint text and hands the library the
 * permission list and its cancel and OK views to wire the request. The secondary constructor fills
 * the list and the hint, with a default storage hint. The no-arg constructor leaves an empty list
 * and an empty hint. The binding is valid only between onCreateView and onDestroyView, and onStart
 * sizes the window to 80% of the screen width.
 */
package com.telrovex.karats.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.permissionx.guolindev.dialog.RationaleDialogFragment
import com.telrovex.karats.databinding.DialogPermissionHintInfoBinding

class CustomDialogFragment() :
    RationaleDialogFragment() {

    var mPermissions: List<String> = emptyList()

    var hintContent: String = ""

    constructor(
        permissions: List<String>,
        hintText: String = "存储权限用于在添加、制作、上传、发布、下载图片和视频以及实名认证等场景中读取和写入相册和文件内容。"
    ) : this() {
        mPermissions = permissions
        hintContent = hintText
    }

    private var _binding: DialogPermissionHintInfoBinding? = null

    /**
     * Throws if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A fully transparent background lets the inflated layout supply the visible shape.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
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

    override fun getPermissionsToRequest(): List<String> {
        return mPermissions
    }

    override fun getNegativeButton(): View {
        return binding.tvCancel
    }

    override fun getPositiveButton(): View {
        return binding.tvOk
    }

    override fun onStart(){
        super.onStart()
        dialog?.let {
            val dm = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(dm)
            // Example: a 1080 px wide display gives 864 px, while the height wraps the content.
            it.window!!.setLayout((dm.widthPixels * 0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

}
