package com.priberio.listennotes

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.runComposable

/**
 * Title slot of the editor's top bar (classId 2): the title text. Compose invokes it as
 * (composer, changed).
 */
class ShareReceiverActivityLambda(
    private val title: String,
    private val classId: Int
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        runComposable(composer as Composer) { Text(text = title) }
    }
}
