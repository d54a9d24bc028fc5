/*
 * Exposes mall requests (categories, paged products, a series and a purchase) as LiveData by
 * wrapping each sysService call in requestData. requestData turns the suspend call into a flow,
 * optionally shows loading on start, and always dismisses loading on completion. It hands failures
 * to handleMyExcep and converts the flow with asLiveData. Every public method uses the default
 * flags, so no loading is shown and an unsuccessful result never reaches the observer.
 */
package com.telrovex.karats.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.base.base.ResultListItemBean
import com.base.base.ResultMy
import com.base.bean.mall.MallDressDetailResBean
import com.base.bean.mall.MallSeriousResBean
import com.base.bean.mall.MallTypeResBean
import com.base.bean.sys.PageInfo
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class MallVM : CommonVM() {

    /**
     * Recomputed on each read; the JvmName keeps this getter from compiling to a second
     * getUserAssets method.
     */
    val userAssets @JvmName("userAssetsValue") get() = getUserAssets()

    /**
     * 商城分类
     */
    fun getMallType(type: Int): LiveData<ResultMy<out List<MallTypeResBean>>> {
        return requestData {
            NetworkUtils.sysService().getMallType(type)
        }
    }


    /**
     * 查询列表
     */
    fun getMallProduct(menuId: String, pageInfo: PageInfo): LiveData<ResultMy<out ResultListItemBean<MallDressDetailResBean>>> {
        return requestData {
            // The page index and page size come straight from pageInfo.
            NetworkUtils.sysService().getMallProduct(menuId, pageInfo.page, pageInfo.pageNum)
        }
    }


    /**
     * 系列
     */
    fun getMallSeries(seriesId: String): LiveData<ResultMy<out MallSeriousResBean>> {
        return requestData {
            NetworkUtils.sysService().getMallSeries(seriesId)
        }
    }


    fun mallDressBuy(productId: String, days: Int, isPermanent: Boolean, payType: Int): LiveData<ResultMy<out Any>> {
        return requestData {
            NetworkUtils.sysService().mallDressBuy(productId, days, isPermanent, payType)
        }
    }


    /**
     * Runs the request as a flow: unless [isNeedCallback] is set, a failed result is turned
     * into an exception and handed to handleMyExcep; the loading state is closed on completion.
     */
    private inline fun <T> requestData(
        isShowLoading: Boolean = false,
        isNeedCallback: Boolean = false,
        crossinline block: suspend () -> ResultMy<T>
    ): LiveData<ResultMy<out T>> {
        // With isNeedCallback false, an unsuccessful bean throws inside check, is rethrown in the
        // catch below, and ends in handleMyExcep.
        return flow<ResultMy<out T>?> {
            try {
                val bean = block()
                if (isNeedCallback) {
                    emit(bean)
                } else {
                    check(bean.isSuccess()) { bean.desc.toString() }
                    emit(bean)
                }
            } catch (e: Throwable) {
                if (!isNeedCallback) {
                    throw e
                }
                // Failures reach the observer as code -1 with the exception message and null data.
                emit(ResultMy(-1, e.message, null))
            }
        }.onStart {
            if (isShowLoading) {
                showLoading()
            }
        }.onCompletion {
            // This runs after success or failure, even when showLoading was skipped.
            dismissLoading()
        }.catch {
            // Errors handled here emit nothing, so the LiveData gets no value for that request.
            handleMyExcep(it)
        }.filterNotNull().asLiveData()
    }


}
