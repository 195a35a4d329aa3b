package com.pelvivik.nobook.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import kotlin.random.Random

/**
 * 图形验证码：把验证码字符画到图片上，并加上干扰线和噪点
 */
object GraphicCaptchaUtil {

    fun GetRandomBitmap(code: String, width: Int, height: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.textSize = height * 0.7f
        val step = width / (code.length + 1f)
        code.forEachIndexed { i, c ->
            paint.color = randomColor()
            canvas.drawText(c.toString(), step * (i + 0.5f), height * 0.75f + Random.nextInt(-8, 9), paint)
        }
        paint.strokeWidth = 2f
        repeat(5) {
            paint.color = randomColor()
            canvas.drawLine(Random.nextFloat() * width, Random.nextFloat() * height, Random.nextFloat() * width, Random.nextFloat() * height, paint)
        }
        repeat(100) {
            paint.color = randomColor()
            canvas.drawPoint(Random.nextFloat() * width, Random.nextFloat() * height, paint)
        }
        return bitmap
    }

    private fun randomColor(): Int = Color.rgb(Random.nextInt(200), Random.nextInt(200), Random.nextInt(200))
}
