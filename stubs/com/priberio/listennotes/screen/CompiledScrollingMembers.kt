// Bridges for the drag and nested-scroll members that SearchComponentsLambda ids 1 and 2 use under JVM-level or foundation 1.8 names.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package com.priberio.listennotes.screen

import androidx.compose.foundation.gestures.DragGestureNode
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.ui.geometry.Offset
import java.util.WeakHashMap

private val nodeOffsets = WeakHashMap<DragGestureNode, Long>()

/** How far the node has moved on screen during the drag (foundation 1.8 field; 1.7.8 has none), packed. */
var DragGestureNode.nodeOffset: Long
    get() = synchronized(nodeOffsets) { nodeOffsets[this] ?: Offset.Zero.packedValue }
    set(value) {
        synchronized(nodeOffsets) { nodeOffsets[this] = value }
    }

/** ScrollingLogic's member extension Float.toOffset, under its JVM name. */
fun ScrollingLogic.toOffset_tuRUvjQ(value: Float): Long = value.toOffset().packedValue

/** ScrollingLogic's member extension Float.reverseIfNeeded, called with the value as argument. */
fun ScrollingLogic.reverseIfNeeded(value: Float): Float = value.reverseIfNeeded()

/** ScrollingLogic's member extension Offset.toFloat, under its JVM name. */
fun ScrollingLogic.toFloat_k_4lQ0M(offset: Long): Float = Offset(offset).toFloat()

/** The ScrollingLogic that owns its nested-scroll scope: the anonymous class's outer-instance field. */
val NestedScrollScope.`this$0`: ScrollingLogic
    get() = javaClass.getDeclaredField("this\$0").apply { isAccessible = true }.get(this) as ScrollingLogic

/** ScrollingLogic's private performScroll (packed offset, nested-scroll source value), under its JVM name. */
fun ScrollingLogic.performScroll_3eAAhYA(scope: ScrollScope, delta: Long, source: Int): Long =
    ScrollingLogic::class.java
        .getDeclaredMethod("performScroll-3eAAhYA", ScrollScope::class.java, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
        .apply { isAccessible = true }
        .invoke(this, scope, delta, source) as Long

/** ScrollingLogic's private scope of the scroll in progress. */
val ScrollingLogic.outerStateScope: ScrollScope
    get() = ScrollingLogic::class.java.getDeclaredField("outerStateScope").apply { isAccessible = true }.get(this) as ScrollScope
