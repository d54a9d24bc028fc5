/*
 * Callback for a tapped board point, given as zero-based row and column.
 */
package com.telrovex.karats.view.fivecheese

/**
 * Told by WuziqiPanel which free point of the board was tapped (row and column from 0 to 14).
 * FiveCheeseActivity sends it to the server as the move.
 */
interface PlayChessListener {
    fun playChess(row: Int, col: Int)
}
