/*
 * Shows the view model's loading indicator only when isShowLoading is true.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

private suspend fun showSettlementListLoading(isShowLoading:Boolean,model: BaseViewModel){
    if(isShowLoading){
        model.showLoading()
    }

}
