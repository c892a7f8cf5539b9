// Bridge for the compiled-shape call ScaffoldKt.Scaffold_TvnljyQ: hands on to material3 Scaffold.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.compose.material3

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.colorArgument
import androidx.compose.runtime.internal.composableSlot
import androidx.compose.runtime.internal.isDefault
import androidx.compose.runtime.internal.paddingSlot
import androidx.compose.runtime.internal.runComposable
import androidx.compose.ui.Modifier

typealias ScaffoldKt = CompiledScaffold

object CompiledScaffold {
    /** Slots are compiled-form lambdas; colours come as Color or packed Long; [defaults] marks the arguments left to defaults. */
    @JvmStatic
    fun Scaffold_TvnljyQ(
        modifier: Modifier?,
        topBar: Any?,
        bottomBar: Any?,
        snackbarHost: Any?,
        floatingActionButton: Any?,
        floatingActionButtonPosition: Int,
        containerColor: Any,
        contentColor: Any,
        contentWindowInsets: WindowInsets?,
        content: Any,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
        defaults: Int,
    ) {
        // The changed mask is dropped here, whereas material3's compiled Scaffold reads it to
        // decide whether an unchanged call may be skipped.
        runComposable(composer) {
            val container = if (isDefault(defaults, 6)) MaterialTheme.colorScheme.background else colorArgument(containerColor)
            Scaffold(
                modifier = if (isDefault(defaults, 0)) Modifier else modifier!!,
                topBar = if (isDefault(defaults, 1)) ({}) else composableSlot(topBar)!!,
                bottomBar = if (isDefault(defaults, 2)) ({}) else composableSlot(bottomBar)!!,
                snackbarHost = if (isDefault(defaults, 3)) ({}) else composableSlot(snackbarHost)!!,
                floatingActionButton = if (isDefault(defaults, 4)) ({}) else composableSlot(floatingActionButton)!!,
                floatingActionButtonPosition =
                    if (isDefault(defaults, 5)) FabPosition.End else FabPosition(floatingActionButtonPosition),
                containerColor = container,
                contentColor = if (isDefault(defaults, 7)) contentColorFor(container) else colorArgument(contentColor),
                contentWindowInsets = if (isDefault(defaults, 8)) ScaffoldDefaults.contentWindowInsets else contentWindowInsets!!,
                content = paddingSlot(content)!!,
            )
        }
    }
}
