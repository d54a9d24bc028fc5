package com.base.bean.wallet

/**
 * Only giftCount and opTarget are nullable, so check those two before use.
 */
data class AssetsRecordListResBean(
    var opTypeIcon: String = "", //图标
    var giftCount: String? = "",//礼物数量
    var opTarget: String? = "",//礼物或其他商品名称
    var opDesc: String = "", //描述
    var opCount: String = "", //数量
    var createTime: String = "", //时间
)
