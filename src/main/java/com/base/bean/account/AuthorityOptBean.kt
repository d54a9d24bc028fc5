package com.base.bean.account

import com.base.getNotNullValue

/**
 * <pre>
 *     remark  : 权限获取请求
</pre> *
 */
class AuthorityOptBean {

    //事发类型标签列表
    val incidentTimeOrMoneys: MutableList<String> = mutableListOf()
        get() = getNotNullValue<MutableList<String>>(field, mutableListOf<String>())

    //吃瓜类型标签
    val incidentTypes: MutableList<String> = mutableListOf()
        get() = getNotNullValue<MutableList<String>>(field, mutableListOf<String>())

}
