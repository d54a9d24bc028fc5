/*
 * Data class with nickName, headImgurl and type, each given a default.
 */
package com.base.bean.account

data class ThirdAccountInfoBean(
        var nickName: String = ""
        , var headImgurl: String = ""
        , var type: Int = 0
) {


    /**
     * True when either string is non-empty; type is ignored.
     */
    val isHasInfo: Boolean get() {
        return nickName.isNotEmpty() || headImgurl.isNotEmpty()
    }
}
