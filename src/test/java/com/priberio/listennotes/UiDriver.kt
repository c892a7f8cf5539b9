package com.priberio.listennotes

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Drives the Compose screens of every open window (activities and dialogs) as a user would: finds
 * nodes by the text they show, taps, long-presses and types through their semantics actions, and
 * lets the main looper and the background work run between steps.
 */
object UiDriver {
    fun idle(millis: Long = 50) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        Thread.sleep(millis)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Idles until [condition] holds; fails with what the screen shows after [timeoutMillis]. */
    fun waitUntil(timeoutMillis: Long = 10_000, what: String = "condition", condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("Timed out waiting for $what; screen shows: ${texts()}")
            idle()
        }
    }

    private fun composeRoots(): List<ViewRootForTest> {
        val found = mutableListOf<ViewRootForTest>()
        fun visit(view: View) {
            if (view is ViewRootForTest) found.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) visit(view.getChildAt(i))
        }
        WindowManagerGlobal.getInstance().windowViews.filter { it.isAttachedToWindow }.forEach { visit(it) }
        return found
    }

    private fun allNodes(): List<SemanticsNode> {
        val nodes = mutableListOf<SemanticsNode>()
        fun visit(node: SemanticsNode) {
            nodes.add(node)
            node.children.forEach { visit(it) }
        }
        composeRoots().forEach { visit(it.semanticsOwner.unmergedRootSemanticsNode) }
        return nodes
    }

    private fun textOf(node: SemanticsNode): String {
        val parts = node.config.getOrNull(SemanticsProperties.Text)?.map(AnnotatedString::text).orEmpty() +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text) +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        return parts.joinToString(" ")
    }

    /** Every text on screen, in tree order. */
    fun texts(): List<String> = allNodes().map(::textOf).filter { it.isNotEmpty() }

    fun shows(text: String): Boolean = allNodes().any { textOf(it).contains(text) }

    fun node(text: String): SemanticsNode =
        allNodes().lastOrNull { textOf(it).contains(text) } ?: throw AssertionError("No \"$text\" on screen: ${texts()}")

    private fun withAction(text: String, has: (SemanticsNode) -> Boolean): SemanticsNode {
        var node: SemanticsNode? = node(text)
        while (node != null && !has(node)) node = node.parent
        return node ?: throw AssertionError("\"$text\" cannot be acted on")
    }

    fun tap(text: String) {
        withAction(text) { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    fun longPress(text: String) {
        withAction(text) { SemanticsActions.OnLongClick in it.config }.config[SemanticsActions.OnLongClick].action!!.invoke()
        idle()
    }

    /** Types into the [index]-th text field on screen (its whole text becomes [value]). */
    fun type(index: Int, value: String) {
        val field = allNodes().filter { SemanticsActions.SetText in it.config }[index]
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        idle()
    }

    /**
     * Compose's main dispatcher outlives a test in the same Robolectric sandbox, but the looper
     * messages and frame callbacks it had scheduled do not: its "already scheduled" flags would stay
     * set and no later screen would recompose. Call before launching in a test that is not the first.
     */
    fun resumeUiDispatcher() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
            AndroidUiDispatcher::class.java.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(dispatcher, false)
        }
        dispatcher.dispatch(EmptyCoroutineContext, Runnable {})
    }

    private fun clickableShowingExactly(text: String): SemanticsNode {
        var node: SemanticsNode? = allNodes().lastOrNull { textOf(it) == text } ?: throw AssertionError("No \"$text\" on screen: ${texts()}")
        while (node != null && SemanticsActions.OnClick !in node.config && SemanticsProperties.Disabled !in node.config) node = node.parent
        return node ?: throw AssertionError("\"$text\" cannot be acted on")
    }

    /** Taps the control that shows exactly [text] (where other texts on screen contain it). */
    fun tapExactly(text: String) {
        clickableShowingExactly(text).config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Whether the control that shows exactly [text] takes taps (a disabled button does not). */
    fun enabled(text: String): Boolean = SemanticsProperties.Disabled !in clickableShowingExactly(text).config

    /** Taps inside the shown text at the middle of [part] with a real touch (a link in a clickable text has no tap action). */
    fun tapTextPart(part: String) {
        for (root in composeRoots()) {
            val nodes = mutableListOf<SemanticsNode>()
            fun visit(node: SemanticsNode) { nodes.add(node); node.children.forEach { visit(it) } }
            visit(root.semanticsOwner.unmergedRootSemanticsNode)
            val node = nodes.lastOrNull { textOf(it).contains(part) && SemanticsActions.GetTextLayoutResult in it.config } ?: continue
            val layouts = mutableListOf<TextLayoutResult>()
            node.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
            val box = layouts[0].getBoundingBox(layouts[0].layoutInput.text.text.indexOf(part) + part.length / 2)
            val x = node.positionInRoot.x + box.center.x
            val y = node.positionInRoot.y + box.center.y
            val time = SystemClock.uptimeMillis()
            root.view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
            idle()
            root.view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
            idle()
            return
        }
        throw AssertionError("No text with \"$part\" on screen: ${texts()}")
    }
}

private fun shownText(node: SemanticsNode): String =
    node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }.orEmpty() +
        node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString("").orEmpty() +
        node.config.getOrNull(SemanticsProperties.EditableText)?.text.orEmpty() +
        node.children.joinToString("") { shownText(it) }

private fun unlabelledClickables(root: SemanticsNode): List<SemanticsNode> {
    val found = mutableListOf<SemanticsNode>()
    fun visit(node: SemanticsNode) {
        if (SemanticsActions.OnClick in node.config && shownText(node).isEmpty()) found.add(node)
        node.children.forEach { visit(it) }
    }
    visit(root)
    return found
}

/** Taps the clickable node around the icon whose description is exactly [description] (e.g. "" for an unnamed icon). */
fun UiDriver.tapDescribed(description: String) {
    val roots = mutableListOf<androidx.compose.ui.platform.ViewRootForTest>()
    fun visitView(view: View) {
        if (view is androidx.compose.ui.platform.ViewRootForTest) roots.add(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) visitView(view.getChildAt(i))
    }
    WindowManagerGlobal.getInstance().windowViews.filter { it.isAttachedToWindow }.forEach { visitView(it) }
    fun find(node: SemanticsNode): SemanticsNode? =
        if (node.config.getOrNull(SemanticsProperties.ContentDescription) == listOf(description)) node
        else node.children.firstNotNullOfOrNull { find(it) }
    var node = roots.firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) }
        ?: throw AssertionError("No icon described \"$description\" on screen: ${texts()}")
    while (SemanticsActions.OnClick !in node.config) node = node.parent ?: throw AssertionError("\"$description\" cannot be tapped")
    node.config[SemanticsActions.OnClick].action!!.invoke()
    idle()
}

/** Taps the first clickable node without text in the smallest part of the screen around [text] that has one (e.g. a card's pin). */
fun UiDriver.tapUnlabelledNear(text: String) {
    var around: SemanticsNode? = node(text)
    while (around != null && unlabelledClickables(around).isEmpty()) around = around.parent
    (around ?: throw AssertionError("Nothing to tap near \"$text\"")).let { unlabelledClickables(it).first() }
        .config[SemanticsActions.OnClick].action!!.invoke()
    idle()
}

/** Whether the node showing [text] lies inside its window (e.g. an entry of an open drawer). */
fun UiDriver.onScreen(text: String): Boolean = node(text).boundsInRoot.left >= 0f

/**
 * Lets the app run for [millis] and then measures and lays out every Compose root, as a drawn frame
 * would (Robolectric draws nothing, so lazy lists compose their items only here).
 */
fun UiDriver.settle(millis: Long = 50) {
    idle(millis)
    WindowManagerGlobal.getInstance().windowViews.filter { it.isAttachedToWindow }.forEach { measureComposeRoots(it) }
    idle(0)
}

private fun measureComposeRoots(view: View) {
    if (view is androidx.compose.ui.platform.ViewRootForTest) view.measureAndLayoutForTest()
    if (view is ViewGroup) for (i in 0 until view.childCount) measureComposeRoots(view.getChildAt(i))
}

/** Settles until [condition] holds; fails with what the screen shows after [timeoutMillis]. */
fun UiDriver.settleUntil(what: String, timeoutMillis: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (!condition()) {
        if (System.currentTimeMillis() > end) throw AssertionError("Timed out waiting for $what; screen shows: ${texts()}")
        settle()
    }
}
