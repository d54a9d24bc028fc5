/*
 * Wraps each relationship request to NetworkUtils.sysService() in a one-shot flow and hands the
 * result to the screen as LiveData. Every method follows the same path: a response whose
 * isSuccess() is false becomes an IllegalStateException carrying its desc, onCompletion calls
 * dismissLoading(), and catch passes the error to handleMyExcep. As a result, observers only ever
 * receive successful responses. asLiveData starts a request only when the returned LiveData gains
 * an active observer, and each call builds a new LiveData.
 */
package com.telrovex.karats.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.base.base.ResultMy
import com.base.bean.relation.RelationCreateBean
import com.base.bean.relation.RelationDetailResBean
import com.base.bean.relation.RelationHomeResBean
import com.base.bean.relation.RelationTabResBean
import com.base.bean.relation.RelationUserBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion

/**
 * dismissLoading and handleMyExcep come from CommonVM, and every request below depends on both.
 */
class RelationVM : CommonVM() {
    /**
     * A mutable holder that any holder of this view model can set and observe; no method here
     * reads or writes it.
     */
    val selectUserLiveData = MutableLiveData<RelationUserBean>()

    /**
     * 关系首页数据
     */
    fun relationHome(
        userId1: String = "",
        userId2: String = "",
    ): LiveData<ResultMy<RelationHomeResBean>> {
        return flow {
            // The default empty ids are sent to the service unchanged, not treated as missing.
            val t = NetworkUtils.sysService().relationHome(userId1, userId2)
            // A failed result is turned into an error and handled below
            if (!t.isSuccess()) throw IllegalStateException(t.desc.toString())
            emit(t)
        }
            .onCompletion {
                // onCompletion sits before catch, so it runs on success, on a thrown failure and
                // on cancellation alike.
                dismissLoading()
            }
            .catch {
                // catch emits nothing after handling the error, so on failure the LiveData never
                // receives a value and observers see no callback.
                handleMyExcep(it)
            }.filterNotNull().asLiveData()
    }

    fun relationDetail(
        hostMemberId: String = "",
        partnerMemberId: String = "",
    ): LiveData<ResultMy<RelationDetailResBean>> {
        return flow {
            // Empty default member ids are forwarded as-is, so the server decides what an empty
            // host or partner means.
            val t = NetworkUtils.sysService().relationDetail(hostMemberId, partnerMemberId)
            if (!t.isSuccess()) throw IllegalStateException(t.desc.toString())
            emit(t)
        }
            .onCompletion {
                dismissLoading()
            }
            .catch {
                handleMyExcep(it)
            }.filterNotNull().asLiveData()
    }

    /**
     * 分析首页数据
     */
    fun relationTab(hostMemberId: String = ""): LiveData<ResultMy<RelationTabResBean>> {
        return flow {
            // Same success check as the methods above: a failure reaches handleMyExcep instead of
            // the observer.
            val t = NetworkUtils.sysService().relationTab(hostMemberId)
            if (!t.isSuccess()) throw IllegalStateException(t.desc.toString())
            emit(t)
        }
            .onCompletion {
                dismissLoading()
            }
            .catch {
                handleMyExcep(it)
            }.filterNotNull().asLiveData()
    }

    /**
     *绑定成员信息
     */
    fun bindPartnerList(): LiveData<ResultMy<RelationCreateBean>> {
        return flow {
            val t = NetworkUtils.sysService().bindPartnerList()
            if (!t.isSuccess()) throw IllegalStateException(t.desc.toString())
            emit(t)
        }
            .onCompletion {
                dismissLoading()
            }
            .catch {
                handleMyExcep(it)
            }.filterNotNull().asLiveData()
    }

    /**
     * 解锁座位
     */
    fun unlockSeat(): LiveData<ResultMy<Any>> {
        return flow {
            // The response body is typed Any, so observers can only rely on the success signal
            // itself.
            val t = NetworkUtils.sysService().unlockSeat()
            if (!t.isSuccess()) throw IllegalStateException(t.desc.toString())
            emit(t)
        }
            .onCompletion {
                dismissLoading()
            }
            .catch {
                handleMyExcep(it)
            }.filterNotNull().asLiveData()
    }

    /**
     * 解绑伴侣
     */
    fun relationUnbind(relationId: String): LiveData<ResultMy<Any>> {
        return flow {
            // The relationId passes straight to the server with no local check for blank input.
            val t = NetworkUtils.sysService().relationUnbind(relationId)
            if (!t.isSuccess()) throw IllegalStateException(t.desc.toString())
            emit(t)
        }
            .onCompletion {
                dismissLoading()
            }
            .catch {
                handleMyExcep(it)
            }.filterNotNull().asLiveData()
    }

    /**
     * 绑定伴侣
     */
    fun bindPartner(partnerId: String, relationType: String): LiveData<ResultMy<Any>> {
        return flow {
            // partnerId and relationType are sent exactly as given; nothing here checks the
            // values.
            val t = NetworkUtils.sysService().bindPartner(partnerId, relationType)
            if (!t.isSuccess()) throw IllegalStateException(t.desc.toString())
            emit(t)
        }
            .onCompletion {
                dismissLoading()
            }
            .catch {
                handleMyExcep(it)
            }.filterNotNull().asLiveData()
    }

    /**
     * 同意伴侣的绑定
     */
    fun agreeRelation(relationId: String): LiveData<ResultMy<Any>> {
        return flow {
            // Each call triggers a new request once observed, so observing twice sends the
            // agreement twice.
            val t = NetworkUtils.sysService().agreeRelation(relationId)
            if (!t.isSuccess()) throw IllegalStateException(t.desc.toString())
            emit(t)
        }.onCompletion {
            dismissLoading()
        }.catch {
            handleMyExcep(it)
        }.filterNotNull().asLiveData()
    }

    /**
    拒绝伴侣绑定
     */
    fun refuseRelation(relationId: String): LiveData<ResultMy<Any>> {
        return flow {
            val t = NetworkUtils.sysService().refuseRelation(relationId)
            if (!t.isSuccess()) throw IllegalStateException(t.desc.toString())
            emit(t)
        }.onCompletion {
            dismissLoading()
        }.catch {
            handleMyExcep(it)
        }.filterNotNull().asLiveData()
    }


}
