// Bridge for the compiled-shape calls AppBarKt.TopAppBar_GHTll3U and TopAppBarDefaults colours: hand on to material3 TopAppBar.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.compose.material3

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.colorArgument
import androidx.compose.runtime.internal.composableSlot
import androidx.compose.runtime.internal.computeComposable
import androidx.compose.runtime.internal.dpArgument
import androidx.compose.runtime.internal.isDefault
import androidx.compose.runtime.internal.rowScopeSlot
import androidx.compose.runtime.internal.runComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

typealias AppBarKt = CompiledAppBar

object CompiledAppBar {
    /** The call has no scrollBehavior argument (bit 7 of [defaults]); it stays null, its default. */
    @JvmStatic
    fun TopAppBar_GHTll3U(
        title: Any,
        modifier: Modifier?,
        navigationIcon: Any?,
        actions: Any?,
        expandedHeight: Any,
        windowInsets: WindowInsets?,
        colors: TopAppBarColors?,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
        defaults: Int,
    ) {
        runComposable(composer) {
            TopAppBar(
                title = composableSlot(title)!!,
                modifier = if (isDefault(defaults, 1)) Modifier else modifier!!,
                navigationIcon = if (isDefault(defaults, 2)) ({}) else composableSlot(navigationIcon)!!,
                actions = if (isDefault(defaults, 3)) ({}) else rowScopeSlot(actions)!!,
                expandedHeight = if (isDefault(defaults, 4)) TopAppBarDefaults.TopAppBarExpandedHeight else dpArgument(expandedHeight),
                windowInsets = if (isDefault(defaults, 5)) TopAppBarDefaults.windowInsets else windowInsets!!,
                colors = if (isDefault(defaults, 6)) TopAppBarDefaults.topAppBarColors() else colors!!,
            )
        }
    }

    /**
     * TopAppBarDefaults.topAppBarColors as the compiled calls give it: four colours for the real
     * positions 0, 2, 3 and 4 (scrolledContainerColor, position 1, is not passed), then the
     * composer and the default mask over the real positions. Defaulted colours are Unspecified,
     * which topAppBarColors fills from the theme.
     */
    @JvmStatic
    fun topAppBarColors(
        containerColor: Any,
        navigationIconContentColor: Any,
        titleContentColor: Any,
        actionIconContentColor: Any,
        composer: Composer,
        defaults: Int,
    ): TopAppBarColors {
        fun pick(index: Int, value: Any): Color = if (isDefault(defaults, index)) Color.Unspecified else colorArgument(value)
        return computeComposable(composer) {
            TopAppBarDefaults.topAppBarColors(
                containerColor = pick(0, containerColor),
                scrolledContainerColor = Color.Unspecified,
                navigationIconContentColor = pick(2, navigationIconContentColor),
                titleContentColor = pick(3, titleContentColor),
                actionIconContentColor = pick(4, actionIconContentColor),
            )
        }
    }
}
