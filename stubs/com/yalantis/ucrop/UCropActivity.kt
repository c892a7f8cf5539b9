// Stand-in for uCrop's UCropActivity (com.github.yalantis:ucrop, not served), an AppCompatActivity as
// Hilt_MainActivity$1 id 1 expects. It crops the image at EXTRA_INPUT_URI to the largest centred square,
// writes it to EXTRA_OUTPUT_URI and returns RESULT_OK with the output Uri under EXTRA_OUTPUT_URI;
// a failure returns RESULT_ERROR with the Throwable under EXTRA_ERROR.
package com.yalantis.ucrop

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class UCropActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            val input = intent.getParcelableExtra<Uri>(EXTRA_INPUT_URI)!!
            val output = intent.getParcelableExtra<Uri>(EXTRA_OUTPUT_URI)!!
            val image = contentResolver.openInputStream(input)!!.use { BitmapFactory.decodeStream(it) }
                ?: throw IllegalArgumentException("not an image: $input")
            val side = minOf(image.width, image.height)
            val square = Bitmap.createBitmap(image, (image.width - side) / 2, (image.height - side) / 2, side, side)
            val format = if (output.toString().endsWith(".png")) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
            contentResolver.openOutputStream(output)!!.use { square.compress(format, 90, it) }
            setResult(RESULT_OK, Intent().putExtra(EXTRA_OUTPUT_URI, output))
        } catch (error: Exception) {
            setResult(RESULT_ERROR, Intent().putExtra(EXTRA_ERROR, error))
        }
        finish()
    }

    companion object {
        const val EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri"
        const val EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri"
        const val EXTRA_ERROR = "com.yalantis.ucrop.Error"
        const val RESULT_ERROR = 96
    }
}
