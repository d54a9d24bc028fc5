/*
 * Holds the stone lists, the opponent's last move and the winning line as the server sends them,
 * and redraws them over a 15-line grid whenever one changes; the view applies no game rules of its
 * own. Touches are mapped to grid points, shown as a half-transparent preview while pressed, and
 * reported on release only if the point is on the board and free. Cell size comes from the width
 * in onSizeChanged, so drawing and touch handling wait until the view has been laid out.
 */
package com.telrovex.karats.view.fivecheese

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.base.bean.game.GameFiveCheeseBoard
import com.telrovex.karats.R
import kotlin.math.floor

/**
 * The gomoku board of FiveCheeseActivity: 15 × 15 lines, a point per crossing, addressed by row
 * (top to bottom) and col (left to right), both 0 to 14. The board only shows what the server
 * sends:
 * - updatePieseArray: all white and black stones (each move pushed as 1809 redraws the board);
 * - setFriLastPos: the opponent's last move, marked with a dot (row/col -1 = none);
 * - loadFiveOneLine: the winning five, joined by a line; the board then takes no more taps;
 * - restartGame: empties the board for a new round.
 * A tap on a free point, while no winning line is shown, goes to the PlayChessListener as the
 * move; the stone appears when the server answers. While the finger is down, a faded stone of
 * the colour set by setmIsWhite shows the point that will be played.
 */
class WuziqiPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    /**
     * updatePieseArray replaces these lists as a whole. isFree scans both lists to reject taps on
     * occupied points.
     */
    private val whiteArray = ArrayList<GameFiveCheeseBoard>()
    private val blackArray = ArrayList<GameFiveCheeseBoard>()
    /**
     * Non-empty means the round has a winner. onTouchEvent ignores input until restartGame clears
     * this list.
     */
    private val fiveOneLine = ArrayList<GameFiveCheeseBoard>()
    private var friLastPos: GameFiveCheeseBoard? = null
    private var mIsWhite = false
    private var playChessListener: PlayChessListener? = null

    /** The point under the finger, as row * MAX_LINE + col, or -1. */
    private var pressedPoint = -1

    /**
     * Width of one cell, a fifteenth of the view width. It is 0 until layout, which makes onDraw
     * and onTouchEvent do nothing.
     */
    private var lineHeight = 0f
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#99000000")
        style = Paint.Style.STROKE
        strokeWidth = resources.displayMetrics.density
    }
    private val markPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.RED
        style = Paint.Style.FILL
    }
    private val winPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.RED
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 3 * resources.displayMetrics.density
    }
    /**
     * Half alpha gives the faded preview stone.
     */
    private val pressedPaint = Paint(Paint.FILTER_BITMAP_FLAG).apply { alpha = 128 }
    private val piecePaint = Paint(Paint.FILTER_BITMAP_FLAG)

    /**
     * The source bitmaps stay unscaled, so each size change scales from the original and not from
     * an earlier copy.
     */
    private val whiteSrc: Bitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_five_white_stone)
    private val blackSrc: Bitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_five_black_stone)
    /**
     * These start as the unscaled sources until onSizeChanged has a size.
     */
    private var whitePiece: Bitmap = whiteSrc
    private var blackPiece: Bitmap = blackSrc

    fun setPlayChessListener(listener: PlayChessListener?) {
        playChessListener = listener
    }

    /** The colour of the stone shown under the finger: true white, false black. */
    fun setmIsWhite(isWhite: Boolean) {
        mIsWhite = isWhite
    }

    /**
     * Copies the lists, so later changes to the caller's lists are not shown until the next call.
     */
    fun updatePieseArray(whiteList: List<GameFiveCheeseBoard>, blackList: List<GameFiveCheeseBoard>) {
        whiteArray.clear()
        whiteArray.addAll(whiteList)
        blackArray.clear()
        blackArray.addAll(blackList)
        invalidate()
    }

    fun setFriLastPos(lastPos: GameFiveCheeseBoard?) {
        friLastPos = lastPos
        invalidate()
    }

    fun loadFiveOneLine(line: List<GameFiveCheeseBoard>) {
        fiveOneLine.clear()
        fiveOneLine.addAll(line)
        invalidate()
    }

    fun restartGame() {
        whiteArray.clear()
        blackArray.clear()
        fiveOneLine.clear()
        friLastPos = null
        // Also drops a pending preview, so no faded stone is left on the new board.
        pressedPoint = -1
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        // Square: the smaller given side, or the other one when a side is unspecified.
        val size = when {
            // Example: inside a horizontal scroller the width is unspecified, so the height sets
            // both sides.
            widthMode == MeasureSpec.UNSPECIFIED -> heightSize
            heightMode == MeasureSpec.UNSPECIFIED -> widthSize
            else -> minOf(widthSize, heightSize)
        }
        setMeasuredDimension(size, size)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Example: a board 750 px wide gives 50 px cells and 37 px stones.
        lineHeight = w.toFloat() / MAX_LINE
        val pieceSize = (lineHeight * PIECE_RATIO).toInt()
        // Skipped for a zero size, because createScaledBitmap rejects a width or height of 0.
        if (pieceSize > 0) {
            whitePiece = Bitmap.createScaledBitmap(whiteSrc, pieceSize, pieceSize, true)
            blackPiece = Bitmap.createScaledBitmap(blackSrc, pieceSize, pieceSize, true)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (lineHeight <= 0f) return
        drawBoard(canvas)
        // Order matters: stones go over the grid, the preview over the stones, then the last-move
        // dot and the winning line on top.
        drawPieces(canvas, whiteArray, whitePiece, piecePaint)
        drawPieces(canvas, blackArray, blackPiece, piecePaint)
        if (pressedPoint >= 0) {
            // pressedPoint decodes back to row and column. For example, 52 gives row 3, column 7.
            drawPiece(canvas, pressedPoint / MAX_LINE, pressedPoint % MAX_LINE, if (mIsWhite) whitePiece else blackPiece, pressedPaint)
        }
        friLastPos?.let {
            if (onBoard(it.row, it.col)) {
                // The dot's radius is an eighth of a cell.
                canvas.drawCircle(x(it.col), y(it.row), lineHeight / 8, markPaint)
            }
        }
        drawFiveOneLine(canvas)
    }

    private fun drawBoard(canvas: Canvas) {
        val start = lineHeight / 2
        // Lines run between the centres of the outer cells, matching x and y for points 0 and 14.
        val end = width - lineHeight / 2
        for (i in 0 until MAX_LINE) {
            val p = start + i * lineHeight
            canvas.drawLine(start, p, end, p, linePaint)
            canvas.drawLine(p, start, p, end, linePaint)
        }
    }

    private fun drawPieces(canvas: Canvas, pieces: List<GameFiveCheeseBoard>, bitmap: Bitmap, paint: Paint) {
        pieces.forEach {
            if (onBoard(it.row, it.col)) drawPiece(canvas, it.row, it.col, bitmap, paint)
        }
    }

    private fun drawPiece(canvas: Canvas, row: Int, col: Int, bitmap: Bitmap, paint: Paint) {
        // Centres the bitmap on the crossing.
        canvas.drawBitmap(bitmap, x(col) - bitmap.width / 2f, y(row) - bitmap.height / 2f, paint)
    }

    /** A line through the winning stones, from one end to the other. */
    private fun drawFiveOneLine(canvas: Canvas) {
        val points = fiveOneLine.filter { onBoard(it.row, it.col) }
        // A single point cannot form a line.
        if (points.size < 2) return
        // The stones lie on one line, so the first and last by (row, col) are its two ends.
        val sorted = points.sortedWith(compareBy({ it.row }, { it.col }))
        val first = sorted.first()
        val last = sorted.last()
        canvas.drawLine(x(first.col), y(first.row), x(last.col), y(last.row), winPaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false while a winner is shown, or before layout, lets the touch pass to the
        // views below.
        if (fiveOneLine.isNotEmpty() || lineHeight <= 0f) return false
        // Each cell spans lineHeight around its crossing, so flooring picks the nearest point.
        // Example with 50 px cells: x = 130 gives column 2, centred at 125.
        val col = floor(event.x / lineHeight).toInt()
        val row = floor(event.y / lineHeight).toInt()
        // -1 means a touch off the board or on a stone. It clears the preview, and a release then
        // sends nothing.
        val point = if (onBoard(row, col) && isFree(row, col)) row * MAX_LINE + col else -1
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // Redraws only when the finger moves to another point.
                if (point != pressedPoint) {
                    pressedPoint = point
                    invalidate()
                }
            }
            MotionEvent.ACTION_UP -> {
                pressedPoint = -1
                invalidate()
                // The move is only reported; no stone is added here.
                if (point >= 0) playChessListener?.playChess(row, col)
            }
            MotionEvent.ACTION_CANCEL -> {
                pressedPoint = -1
                invalidate()
            }
        }
        // Consuming the touch is what makes the view receive the MOVE and UP events after DOWN.
        return true
    }

    private fun isFree(row: Int, col: Int): Boolean =
        whiteArray.none { it.row == row && it.col == col } && blackArray.none { it.row == row && it.col == col }

    private fun onBoard(row: Int, col: Int) = row in 0 until MAX_LINE && col in 0 until MAX_LINE

    private fun x(col: Int) = (col + 0.5f) * lineHeight

    private fun y(row: Int) = (row + 0.5f) * lineHeight

    private companion object {
        const val MAX_LINE = 15
        /**
         * A stone's diameter is three quarters of a cell.
         */
        const val PIECE_RATIO = 3 * 1.0f / 4
    }
}
