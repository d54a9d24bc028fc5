/*
 * Exposes wallet server calls to the UI as LiveData, and keeps no state of its own. Each method
 * wraps one call on NetworkUtils.sysService() in the inherited getNetworkData helper, which
 * returns a LiveData carrying a ResultMy of the response type. Most calls use the helper's default
 * options. getOrderNo and assetsRecordList instead pass a flag set to true. The calls do not
 * depend on each other. Values such as verifyId, authCode, SMS codes and bankId come from the
 * caller.
 */
package com.telrovex.karats.viewmodel

import androidx.lifecycle.LiveData
import com.base.base.ResultListItemBean
import com.base.base.ResultMy
import com.base.bean.sys.PageInfo
import com.base.bean.wallet.AccountListResBean
import com.base.bean.wallet.AlipayVerifyResBean
import com.base.bean.wallet.AssetsRecordListResBean
import com.base.bean.wallet.AssetsRecordTypeResBean
import com.base.bean.wallet.BankInfoBean
import com.base.bean.wallet.CommodityBean
import com.base.bean.wallet.OrderNoBean
import com.base.bean.wallet.SettlementBean
import com.base.bean.wallet.TixianProtocolResBean
import com.base.bean.wallet.TixianResBean
import com.base.bean.wallet.TixianTaxResBean
import com.base.enumRes.AssetsTypeEnum
import com.base.enumRes.SendSmsTypeEnum
import com.base.network.NetworkUtils
import com.base.utils.ConfigUtils

/**
 *      功能描述： 钱包业务
 */
class WalletVM : CommonVM() {

    val userAssets @JvmName("userAssetsValue") get() = getUserAssets()

    fun getCommodity(type: Int): LiveData<ResultMy<out List<CommodityBean>>> = getNetworkData {
        // The caller chooses only the type; the second argument is fixed at 1 for every request.
        NetworkUtils.sysService().getCommodity(type, 1)
    }

    // The order request reports failures back to the caller instead of throwing
    fun getOrderNo(count: Int, id: String, payType: Int, platForm: Int): LiveData<ResultMy<out OrderNoBean>> =
        getNetworkData(true) {
            NetworkUtils.sysService().getOrderNo(count, id, payType, platForm)
        }


    fun alipayVerify(alipay: String): LiveData<ResultMy<out AlipayVerifyResBean>> = getNetworkData {
        NetworkUtils.sysService().alipayVerify(alipay)
    }

    fun bindAlipay(alipay: String, verifyId: String, authCode: String): LiveData<ResultMy<out Any>> =
        getNetworkData {
            NetworkUtils.sysService().bindAlipay(alipay, verifyId, authCode)
        }

    fun bindBank(bankCard: String, type: String, phone: String, code: String): LiveData<ResultMy<out String>> =
        getNetworkData {
            // The service takes phone before type, which is the reverse of this method's parameter
            // order. Keep the mapping by name if either signature changes.
            NetworkUtils.sysService().bindBank(bankCard, phone, type, code)
        }

    fun getSMSCodeBind(phone: String): LiveData<ResultMy<out Boolean>> = getNetworkData {
        // The area code always comes from ConfigUtils's default, and the SMS purpose is fixed to
        // BIND_CARD, so this method can only request card-binding codes.
        NetworkUtils.sysService().getSMSCodeBind(phone, ConfigUtils.getDefaultAreaCode(), SendSmsTypeEnum.BIND_CARD.type)
    }

    fun cardInfo(): LiveData<ResultMy<out BankInfoBean>> = getNetworkData {
        NetworkUtils.sysService().cardInfo()
    }

    fun getSettlementList(pageInfo : PageInfo): LiveData<ResultMy<out ResultListItemBean<SettlementBean>>> = getNetworkData {
        // page and pageNum are passed through unchanged, so the caller's PageInfo owns the paging
        // state.
        NetworkUtils.sysService().getSettlementList(pageInfo.page, pageInfo.pageNum)
    }

    fun getCoinRecordType(type: AssetsTypeEnum): LiveData<ResultMy<out List<AssetsRecordTypeResBean>>> = getNetworkData {
        // The enum is sent as its type value, not its name.
        NetworkUtils.sysService().getCoinRecordType(type.type)
    }

    fun assetsRecordList(
        commodityType: String,
        opTypes: String,
        pageInfo: PageInfo
    ): LiveData<ResultMy<out ResultListItemBean<AssetsRecordListResBean>>> = getNetworkData(isNeedCallback = true) {
        NetworkUtils.sysService().assetsRecordList(
            commodityType,
            opTypes,
            pageInfo.page, pageInfo.pageNum
        )
    }

    fun accountExchange(action: String, sourceAmount: String, targetAmount: String): LiveData<ResultMy<out Any>> =
        getNetworkData {
            // The amounts are passed as the strings given, with no parsing or validation here.
            NetworkUtils.sysService().accountExchange(action, sourceAmount, targetAmount)
        }

    fun getTixianProtocol(): LiveData<ResultMy<out TixianProtocolResBean>> = getNetworkData {
        NetworkUtils.sysService().getTixianProtocol()
    }

    fun signProtocol(): LiveData<ResultMy<out Any>> = getNetworkData {
        NetworkUtils.sysService().signProtocol()
    }

    fun getAccountList(): LiveData<ResultMy<out List<AccountListResBean>>> = getNetworkData {
        NetworkUtils.sysService().getAccountList()
    }

    fun tixianKela(count: String, bankId: String): LiveData<ResultMy<out Any>> = getNetworkData {
        // count is sent as given; calcTax takes the same string form, for example to preview tax
        // before withdrawing.
        NetworkUtils.sysService().tixianKela(count, bankId)
    }

    fun calcTax(count: String): LiveData<ResultMy<out TixianTaxResBean>> = getNetworkData {
        NetworkUtils.sysService().calcTax(count)
    }

    fun userCancelPay(orderSn: String): LiveData<ResultMy<out Any>> = getNetworkData {
        NetworkUtils.sysService().userCancelPay(orderSn)
    }

    fun getTixianList(pageInfo: PageInfo): LiveData<ResultMy<out ResultListItemBean<TixianResBean>>> = getNetworkData {
        NetworkUtils.sysService().getTixianList(pageInfo.page, pageInfo.pageNum)
    }

}
