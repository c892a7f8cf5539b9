/*
 * Shows the pushpin drawable as a tinted icon, turned about its centre by the angle given as
 * alpha.
 */
package com.priberio.listennotes.screen.notesListStyle.notesListCard

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import com.priberio.listennotes.R

internal class NotePinIcon(private val alpha: Float) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // contentDescription is null, so accessibility services get no label for the pin.
        Icon(
            painter = painterResource(id = R.drawable.pushpin),
            contentDescription = null,
            modifier = if (alpha != 0f) {
                // alpha is used as rotationZ in degrees; at 0 the plain Modifier is used and no
                // graphics layer is added.
                Modifier.graphicsLayer(
                    rotationZ = alpha
                )
            } else Modifier,
            tint = Color(0xFFF1F1F1)
        )
    }
}
