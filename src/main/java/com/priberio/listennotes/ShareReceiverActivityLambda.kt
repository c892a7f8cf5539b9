package com.priberio.listennotes

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Title slot of the editor's top bar (classId 2): the title text.
 */
class ShareReceiverActivityLambda(
    private val title: String,
    private val classId: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(text = title)
    }
}
