/*
 * Holds one composable RowScope lambda whose body branches on the constructor id, so each instance
 * draws a single fixed text label, icon or icon button.
 */
package com.priberio.listennotes.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import com.priberio.listennotes.screen.note.addNoteIconButtonContent
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.ArrowBack

// Row contents for buttons and the app bar, picked by classId
class ComposableSingletonsMyKtLambda2(private val classId: Int) {
    /**
     * The when is evaluated on every recomposition, but because classId is a constructor val, the
     * chosen branch never changes for an instance.
     */
    val content: @Composable RowScope.() -> Unit = {
        when (classId) {
            0 -> Text(text = "编辑形象")
            1 -> Text(text = "设置")
            2 -> Text(text = "退出")
            3 -> Text(text = "同意")
            4 -> Text(text = "拒绝")
            5 -> Text(text = "取消")
            6 -> Text(text = "登录", color = Color.DarkGray)
            // Ids 7, 9 and 11 draw the same undo icon, and 8, 10 and 12 the same redo icon.
            7 -> Icon(Icons.Filled.ArrowBack, "Undo")
            8 -> Icon(Icons.AutoMirrored.Filled.ArrowForward, "Redo")
            9 -> Icon(Icons.Filled.ArrowBack, "Undo")
            10 -> Icon(Icons.AutoMirrored.Filled.ArrowForward, "Redo")
            11 -> Icon(Icons.Filled.ArrowBack, "Undo")
            12 -> Icon(Icons.AutoMirrored.Filled.ArrowForward, "Redo")
            13 -> run {
                // remember keeps one no-op lambda across recompositions, so the button gets the
                // same onClick instance each time, and clicking does nothing here.
                val click = remember {
                    {}
                }
                IconButton(onClick = click, content = addNoteIconButtonContent)
            }
            // Any id outside 0 to 14 falls to the else branch, which shows the same label as id 5.
            14 -> Text(text = "确认")
            else -> Text(text = "取消")
        }
    }
}
