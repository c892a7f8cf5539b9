/*
 * Wraps a title, an enabled flag and a click callback so that a single composable call renders
 * them as a SettingItem.
 */
package com.priberio.listennotes.screen.settings

import androidx.compose.runtime.Composable

internal class SettingItemLambda(
    private val title: String,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        SettingItem(title, enabled, onClick)
    }
}
