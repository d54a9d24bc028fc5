/*
 * Fills PreviewPicActivity's fields from its launch intent: "list" is read as a serializable
 * ArrayList of strings, and "index" as an int that keeps the activity's current value when the
 * extra is absent.
 */
package com.telrovex.karats.view.previewPic

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `PreviewPicActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PreviewPicActivity

        substitute.list = substitute.intent.getSerializableExtra("list") as ArrayList<String>
        substitute.index = substitute.intent.getIntExtra("index", substitute.index)
    }
}
