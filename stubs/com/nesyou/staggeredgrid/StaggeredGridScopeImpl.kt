// Stand-in for the com.nesyou staggered grid (not served): hands its scope on to Compose foundation's
// LazyVerticalStaggeredGrid. items(list, content) adds one grid item per element; content is a
// compiled-form composable (item, Composer, changed), as NavHostTransformLambda passes it.
package com.nesyou.staggeredgrid

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

class StaggeredGridScopeImpl(private val scope: LazyStaggeredGridScope) {
    fun items(items: List<Any?>, itemContent: (Any?, Composer, Int) -> Any?) {
        scope.items(items.size) { index -> itemContent(items[index], currentComposer, 0) }
    }
}

/** The grid: columnCount columns, filled by content through StaggeredGridScopeImpl. */
@Composable
fun StaggeredGrid(columnCount: Int, modifier: Modifier = Modifier, content: StaggeredGridScopeImpl.() -> Unit) {
    LazyVerticalStaggeredGrid(columns = StaggeredGridCells.Fixed(columnCount), modifier = modifier) {
        StaggeredGridScopeImpl(this).content()
    }
}
