/*
 * Copies the "coinType" and "opType" strings from an AssetsRecordListFrag's arguments bundle into
 * its fields. When a key is absent, the field keeps its current value.
 */
package com.telrovex.karats.ui.wallet.record

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AssetsRecordListFrag$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AssetsRecordListFrag
        // The fragment must already have an arguments bundle when inject runs, because the !!
        // throws on a null bundle.
        substitute.coinType = substitute.arguments!!.getString("coinType", substitute.coinType)
        substitute.opType = substitute.arguments!!.getString("opType", substitute.opType)
    }

}
