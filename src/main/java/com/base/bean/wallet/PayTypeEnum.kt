/*
 * Pairs each payment method with the integer code that RechargeCommodityVoBean.payType uses.
 */
package com.base.bean.wallet

enum class PayTypeEnum(val type:Int){
ALIPAY(1),
WECHAT(2)
}
