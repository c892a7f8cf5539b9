/*
 * One Function2 class holds three captured values and an integer selector. invoke casts those
 * values and its two arguments to the types that the selected branch expects, then runs that
 * branch. Branches 0, 3, 4 and 6 call a composable with p1 as the composer. Branch 1 follows a
 * dragged node's screen position and sends a drag delta. Branch 2 turns a running scroll total
 * into a consumed delta, branch 5 launches a coroutine, and any other selector draws a column with
 * text and an optional progress bar. The constructor that is used fixes both the selector and what
 * the three fields hold.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package com.priberio.listennotes.screen

import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.DragGestureNode
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.gestures.`ScrollingLogic$nestedScrollScope$1`
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ProgressIndicatorKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Updater
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.shouldExecute
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.`NavHostKt$NavHost$29$1$1$1`
import androidx.privacysandbox.ads.adservices.java.internal.`CoroutineAdapterKt$$ExternalSyntheticLambda0`
import com.priberio.listennotes.viewModel.NotesViewModel
import androidx.compose.ui.input.pointer.util.VelocityTrackerKt
import androidx.navigation.compose.NavBackStackEntryProviderKt
import kotlin.ranges.coerceIn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Several lambdas merged into one class; [classId] selects which body [invoke] runs.
 */
class `MyKt$$ExternalSyntheticLambda5` : Function2<Any?, Any?, Any?> {
    /**
     * Picks the branch in invoke; any value outside 0 to 6 falls to the else branch, which expects
     * a String, two MutableStates, a composer and an Int.
     */
    @JvmField val classId: Int
    /**
     * The captured values are stored untyped and cast per branch, so a mismatch only shows up as a
     * ClassCastException when invoke runs.
     */
    @JvmField val second: Any?
    @JvmField val first: Any?
    @JvmField val third: Any?

    constructor(model: NotesViewModel, controller: NavHostController, state: DrawerState, i: Int) {
        // This constructor always sets selector 6 and stores the model in second and the
        // controller in first, which is the layout branch 6 casts from.
        classId = 6
        second = model
        first = controller
        third = state
    }

    /**
     * Composable branches read p1 as the composer and ignore p2, except the else branch, which
     * reads p2 as its changed flags; every path returns Unit.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        when (classId) {
            0 -> {
                val controller = first as NavHostController
                val model = second as NotesViewModel
                val function = third as () -> Unit
                val composer = p1 as ComposerImpl
                UserActions(controller, model, function, composer, updateChangedFlags(1))
            }
            1 -> {
                val node = first as DragGestureNode
                val lastPosition = second as Ref.LongRef
                val tracker = third as VelocityTracker
                val change = p1 as PointerInputChange
                val offset = p2 as Offset
                // Maps the node's local origin to screen coordinates, so any movement of the node
                // itself during the drag can be detected.
                val motionEventCoords = node.requireLayoutCoordinates()
                    .localToScreen_MK_Hz9U(0L)
                // If the node has moved since the last event, the shift is added to nodeOffset;
                // for example, a last position of (10,20) and a current one of (13,18) add (3,-2).
                if (!Offset.equals_impl0(motionEventCoords, lastPosition.element)) {
                    val delta = Offset.minus_MK_Hz9U(motionEventCoords, lastPosition.element)
                    node.nodeOffset = Offset.plus_MK_Hz9U(node.nodeOffset, delta)
                }

                // This is stored after the comparison, so the next event measures only the
                // movement since this one.
                lastPosition.element = motionEventCoords

                // The change is recorded together with the accumulated nodeOffset, so the tracked
                // samples take the node's own movement into account.
                VelocityTrackerKt.addPointerInputChange_0AR0LA0(tracker, change, node.nodeOffset)

                val channel = node.channel
                // With no channel the delta is dropped; trySend does not suspend, so a full or
                // closed channel also makes it drop.
                if (channel != null) {
                    val dragEvent = DragEvent.DragDelta(offset.packedValue)
                    channel.trySend_JP2dKIU(dragEvent)
                }
                return Unit
            }
            2 -> {
                val previous = first as Ref.FloatRef
                val logic = second as ScrollingLogic
                val scope = third as `ScrollingLogic$nestedScrollScope$1`
                val value = p1 as Float
                // p1 is a running total, so subtracting previous gives the step since the last
                // call; a total of 30 after 25 gives 5.
                val scrollDeltaFloat = value - previous.element
                // reverseIfNeeded flips the sign for reversed scrolling before the float is turned
                // into an Offset on the scroll axis.
                val scrollDeltaOffset = logic.toOffset_tuRUvjQ(logic.reverseIfNeeded(scrollDeltaFloat))

                val outerLogic = scope.`this$0`
                // The scroll goes through the outer logic's state scope, and only the part that
                // was actually consumed comes back.
                val consumed = outerLogic.performScroll_3eAAhYA(outerLogic.outerStateScope, scrollDeltaOffset, 1)
                val consumedDelta = logic.reverseIfNeeded(logic.toFloat_k_4lQ0M(consumed))
                // previous advances by the consumed amount, not the requested one, so any leftover
                // is asked for again; if 5 is requested and 3 consumed, previous moves from 25 to
                // 28, and a later total of 30 asks for 2.
                previous.element += consumedDelta
            }
            3 -> {
                val modifier = first as Modifier
                val manager = second as TextFieldSelectionManager
                val content = third as ComposableLambdaImpl
                val composer = p1 as ComposerImpl
                CoreTextFieldKt.CoreTextFieldRootBox(modifier, manager, content, composer,
                    updateChangedFlags(385))
            }
            4 -> {
                val entry = first as NavBackStackEntry
                val holder = second as SaveableStateHolder
                val content = third as ComposableLambdaImpl
                val composer = p1 as ComposerImpl
                NavBackStackEntryProviderKt.LocalOwnersProvider(entry, holder, content, composer,
                    updateChangedFlags(385))
            }
            5 -> {
                val scope = first as CoroutineScope
                val state = second as SeekableTransitionState<*>
                val entry = third as NavBackStackEntry
                val fraction = p1 as Float
                // Each call starts a new coroutine in the scope and returns at once, handing it
                // the fraction, the transition state and the back-stack entry.
                scope.launch(block = `NavHostKt$NavHost$29$1$1$1`(fraction, state, entry, null))
            }
            6 -> {
                val model = second as NotesViewModel
                val controller = first as NavHostController
                val state = third as DrawerState
                val composer = p1 as ComposerImpl
                SearchScreen(model, controller, state, composer, updateChangedFlags(1))
            }
            else -> {
                val text = first as String
                val showProgress: State<*> = second as MutableState<*>
                val progress = third as MutableState<*>
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                // When the low two bits of changed equal 2, the composer may skip the body, and
                // skipToGroupEnd keeps the earlier output.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Column holding the text and, while the flag is set, a progress bar with its percentage
                    val policy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    // The key hash is written to the node only when the node is being inserted or
                    // when it differs from the remembered value.
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val map = composer.currentCompositionLocalMap
                    val companion = Modifier
                    val modifier = ComposedModifierKt.materializeModifier(composer, companion)
                    val constructor = ComposeUiNode.Constructor
                    // startReusableNode pairs with endNode below; a new node is created while
                    // inserting, otherwise the existing node is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy, composition locals and modifier are pushed onto the
                    // current node through Updater, so they apply to the new node and the reused
                    // one alike.
                    Updater<ComposeUiNode>(composer).set(policy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(map, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        `CoroutineAdapterKt$$ExternalSyntheticLambda0`.m(hashCode, composer, hashCode, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(modifier, ComposeUiNode.SetModifier)
                    TextKt.Text__4IGK_g(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                    SpacerKt.Spacer(composer, SizeKt.height_3ABfNKs(companion, 16f))
                    // Each branch opens a replace group with its own key, so switching between
                    // showing and hiding the bar replaces that group's content. The `endReplaceGroup()`
                    // call below closes whichever group was opened.
                    if (showProgress.value as Boolean) {
                        composer.startReplaceGroup(-455081887)
                        // The progress lambda is remembered, so the same instance built from the
                        // progress state is passed again on every recomposition.
                        var progressLambda = composer.rememberedValue()
                        if (progressLambda === Composer.Empty) {
                            progressLambda = `UserLoginKt$$ExternalSyntheticLambda5`(progress, 9)
                            composer.updateRememberedValue(progressLambda)
                        }
                        ProgressIndicatorKt.LinearProgressIndicator_GJbTh5U(progressLambda as Function0<*>,
                            SizeKt.FillWholeMaxWidth, 0L, 0L, 0, 0f, null, composer, 54)
                        SpacerKt.Spacer(composer, SizeKt.height_3ABfNKs(companion, 8f))
                        // The value is cut to an Int and then clamped, so 42.7 shows 42%, 130
                        // shows 100% and -5 shows 0%.
                        TextKt.Text__4IGK_g((progress.value as Number).toFloat().toInt().coerceIn(0,
                            100).toString() + "%", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                    } else {
                        composer.startReplaceGroup(-460461565)
                    }
                    composer.endReplaceGroup()
                    // Closes the node that startReusableNode opened.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
        return Unit
    }

    /**
     * General form: the caller supplies the selector and all three values, and must store them in
     * the slots that the chosen branch casts from.
     */
    constructor(first: Any?, second: Any?, third: Any?, i: Int) {
        classId = i
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Stores the values the same way as the general form, but types the third as a Function and
     * takes the selector from i1.
     */
    constructor(first: Any?, second: Any?, function: Function<*>, i: Int, i1: Int) {
        classId = i1
        this.first = first
        this.second = second
        this.third = function
    }
}
