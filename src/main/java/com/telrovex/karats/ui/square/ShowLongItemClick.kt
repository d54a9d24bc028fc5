/*
 * Opens the report screen for the given square item id, whatever option text was clicked.
 */
package com.telrovex.karats.ui.square

import com.base.arouter.ArouterStart
import com.base.enumRes.ReportTypeEnum
import com.telrovex.karats.utils.On1ItemClick

class ShowLongItemClick(private val id: String) : On1ItemClick {
    override fun onItemClick(content: String) {
        ArouterStart.startReport(ReportTypeEnum.SQUARE, id)
    }
}
