/*
 * Fills its canvas with a background colour, then repeats the block of labels in a staggered grid
 * over a canvas rotated about the centre of the bounds, and undoes the rotation afterwards.
 */
package com.pellatra.framebaselib.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/**
 * 水印背景: the labels, one under another, tiled over the whole bounds and rotated by degrees.
 */
class WaterMark(
    private val context: Context,
    private val labels: List<String>,
    private val degrees: Int,
    private val fontSize: Int,
    private val fontColor: String,
    private val backgroundColor: String
) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun draw(canvas: Canvas) {
        val width = bounds.width()
        val height = bounds.height()
        canvas.drawColor(Color.parseColor(backgroundColor))
        paint.color = Color.parseColor(fontColor)
        // fontSize is in sp
        paint.textSize = fontSize * context.resources.displayMetrics.scaledDensity
        // Example: fontSize 14 at scaledDensity 3 gives 42 px text, so lines sit 63 px apart.
        val lineHeight = paint.textSize * 1.5f
        val textWidth = labels.maxOfOrNull { paint.measureText(it) } ?: 0f
        canvas.save()
        canvas.rotate(degrees.toFloat(), width / 2f, height / 2f)
        // The grid runs from half a size before the bounds to 1.5 times them, so the rotation
        // leaves no bare corners.
        var y = -height / 2f
        var row = 0
        while (y < height * 1.5f) {
            // Every other row is shifted by half a step, so the labels are staggered.
            var x = -width / 2f + (row % 2) * (textWidth + lineHeight * 2) / 2
            while (x < width * 1.5f) {
                labels.forEachIndexed { i, label -> canvas.drawText(label, x, y + i * lineHeight, paint) }
                // With 200 px text and 63 px lines, a column step is 326 px, and odd rows start
                // 163 px further in.
                x += textWidth + lineHeight * 2
            }
            // Two labels at 63 px give a 315 px row step: the block itself plus three blank lines.
            y += lineHeight * (labels.size + 3)
            row++
        }
        canvas.restore()
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
