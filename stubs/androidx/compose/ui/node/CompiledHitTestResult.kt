// Bridge for the R8-merged owner HitTestResultKt of requireLayoutCoordinates: hands on to ui's DelegatableNode extension.
package androidx.compose.ui.node

import androidx.compose.ui.layout.LayoutCoordinates

typealias HitTestResultKt = CompiledHitTestResult

object CompiledHitTestResult {
    @JvmStatic
    fun requireLayoutCoordinates(node: DelegatableNode): LayoutCoordinates = node.requireLayoutCoordinates()
}
