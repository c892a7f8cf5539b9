/*
 * Draws a RowScope slot, such as a button label, from one shared state value read per classID: 0
 * shows it as text, 1 a submit label that changes while submitting, any other id a 16 dp spinner
 * or a register label.
 */
package com.priberio.listennotes.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class UpgradeDialogLambda6(
    private val state: MutableState<Any>,
    private val classID: Int
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(p1: RowScope) {
        when (classID) {
            0 -> {
                Text(state.value as String)
            }
            1 -> {
                // state must hold a Boolean here; true picks the in-progress label.
                Text(if (state.value as Boolean) "提交中..." else "提交", style = MaterialTheme.typography.titleMedium)
            }
            else -> {
                // Also a Boolean; true replaces the label with the spinner.
                if (state.value as Boolean) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(16.dp),
                        color = MaterialTheme.colorScheme.primary
                    )
                } else {
                    Text("注册", color = Color.DarkGray)
                }
            }
        }
    }

}
