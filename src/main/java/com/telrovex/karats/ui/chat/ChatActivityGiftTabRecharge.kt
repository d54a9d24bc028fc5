/*
 * Opens the recharge screen through ArouterStart. It takes no input.
 */
package com.telrovex.karats.ui.chat

import com.base.arouter.ArouterStart

internal object ChatActivityGiftTabRecharge : () -> Unit {
    override fun invoke() {
        ArouterStart.startRecharge()
    }
}
