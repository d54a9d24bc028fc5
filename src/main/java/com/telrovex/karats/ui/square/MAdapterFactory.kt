/*
 * Builds a fresh nine-image adapter on each call, and its item click opens the picture preview.
 */
package com.telrovex.karats.ui.square

import com.base.arouter.ArouterStart
import com.telrovex.karats.adapter.SquareNineIvAdapter

internal object MAdapterFactory : () -> SquareNineIvAdapter {
    override fun invoke(): SquareNineIvAdapter {
        return SquareNineIvAdapter().apply {
            // The preview gets a copy of all items plus the tapped index, so later changes to the
            // adapter don't alter it.
            setOnItemClickListener { adapter, _, position ->
                ArouterStart.startPreviewPic(ArrayList(adapter.items), position)
            }
        }
    }
}
