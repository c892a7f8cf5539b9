/*
 * Supplies the body content for several screens through one three-argument function whose branch
 * is fixed by classId, which only the four secondary constructors set, together with the three
 * captured arguments each branch needs. Each invoke call gets a PaddingValues as p1 in branches 0
 * to 2 (branch 3 ignores p1), the composer as p2 and an Int change mask as p3, and then either
 * emits layout nodes by hand or skips to the group end. Branch 0 builds a feedback field and
 * submit button, branch 1 an editor with undo and redo buttons over two shared history lists,
 * branch 2 hands off to RecentNotesList, and any other classId draws a clickable note card. Click
 * and change handlers sit in remembered slots and are rebuilt when changedInstance reports a new
 * captured object.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package com.priberio.listennotes.screen

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
import androidx.compose.foundation.layout.`WindowInsetsPadding_androidKt$imePadding$$inlined$windowInsetsPadding$1`
import androidx.compose.foundation.layout.internal.InlineClassHelperKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.IconButtonKt
import androidx.compose.material3.OutlinedTextFieldKt
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TextFieldKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.`ComposerImpl$$ExternalSyntheticLambda0`
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.shouldExecute
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusRequesterModifierKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.navigation.NavHostController
import androidx.navigation.internal.`NavControllerImpl$$ExternalSyntheticLambda7`
import androidx.privacysandbox.ads.adservices.java.internal.`CoroutineAdapterKt$$ExternalSyntheticLambda0`
import com.priberio.listennotes.room.Note
import com.priberio.listennotes.screen.note.SaveNoteAction
import com.priberio.listennotes.screen.note.AddNoteFocusRequest
import com.priberio.listennotes.screen.note.AddNoteKt
import com.priberio.listennotes.screen.note.AddNoteSubmitClick
import com.priberio.listennotes.screen.notesListStyle.AllNotesListKt
import com.priberio.listennotes.utils.NoRippleInteractionSource
import com.priberio.listennotes.viewModel.NotesViewModel
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.unit.sp

/**
 * Composable content shared by several screens; [classId] selects the feedback form (0),
 * the note editor (1), the recent notes list (2) or the note card body (3).
 */
public class ScreenContentLambda private constructor(
    private val classId: Int,
    private val model: NotesViewModel,
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Builds branch 2. The constructor order differs from the stored order: model goes to its own
     * field, and navHostController, groupedNotesRecent and groupedNotesOld become arg1, arg2 and
     * arg3, which is the order the branch casts them back in.
     */
    constructor(navHostController: NavHostController, groupedNotesRecent: List<Note>, model: NotesViewModel, groupedNotesOld: List<Note>) : this(2, model, navHostController, groupedNotesRecent, groupedNotesOld)
    /**
     * Builds branch 1. arg2 is the undo list and arg3 the redo list, and the undo and redo
     * handlers below rely on that placement.
     */
    constructor(existingNote: Note, model: NotesViewModel, undoHistory: SnapshotStateList<Any>, redoHistory: SnapshotStateList<Any>) : this(1, model, existingNote, undoHistory, redoHistory)
    /**
     * Builds branch 0, with noteTitle as arg2 and submitTapped as arg3. Both are MutableState
     * objects that the field and the button read and that the submit handler is given.
     */
    constructor(model: NotesViewModel, navHostController: NavHostController, noteTitle: MutableState<String>, submitTapped: MutableState<Boolean>) : this(0, model, navHostController, noteTitle, submitTapped)
    /**
     * Builds branch 3. rowScope, note and context fill arg1 to arg3, and model stays in its field
     * so that the icon handler can use it.
     */
    constructor(rowScope: CoroutineScope, note: Note, context: Context, model: NotesViewModel) : this(3, model, rowScope, note, context)

    /**
     * Each branch casts the untyped arguments back to the types its constructor stored. Passing
     * another composer type or a non-Int mask makes the cast throw ClassCastException before
     * anything is emitted.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Composer.Empty is what rememberedValue returns for a slot that holds nothing yet, so
        // each remember block below compares against it to decide whether to create its value.
        val companion = Modifier.Companion
        val empty = Composer.Empty
        // Any classId other than 0, 1 or 2 falls to the else branch. The constructors only ever
        // set 0 to 3.
        when (classId) {
            0 -> {
                val navHostController = arg1 as NavHostController
                val noteTitle = arg2 as MutableState<String>
                val submitTapped = arg3 as MutableState<Boolean>
                // Branch 0 uses innerPadding for the outer column together with an extra uniform
                // padding of 20.
                val innerPadding = p1 as PaddingValues
                val composer = p2 as ComposerImpl
                var dirty = p3 as Int
                // The mask only gets a change state for innerPadding when both of its bits are
                // clear. Example: with p3 = 0 and a changed innerPadding, dirty becomes 4; if
                // innerPadding is unchanged it becomes 2.
                if ((dirty and 6) == 0) {
                    dirty = dirty or if (composer.changed(innerPadding)) 4 else 2
                }
                // The body is skipped only when the masked bits equal exactly 18, that is when
                // bits 16 and 2 are set and bit 1 is clear, and shouldExecute also agrees.
                // Example: dirty 4 gives 4 and 0x13 = 4, not 18, so the body runs; dirty 18 gives
                // 18, so the composer may skip.
                if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                    // The column fills the whole size, takes innerPadding first and then 20 more
                    // on every side.
                    val modifier = PaddingKt.padding_3ABfNKs(PaddingKt.padding(SizeKt.FillWholeMaxSize, innerPadding), 20f)
                    val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ComposedModifierKt.materializeModifier(composer, modifier)
                    val constructor = ComposeUiNode.Constructor
                    // startReusableNode, then createNode or useNode, must be matched by the
                    // endNode below, because the Updater setters apply to the node opened here.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setHash = ComposeUiNode.SetCompositeKeyHash
                    // The composite key hash is written to the node on first insert, or when the
                    // remembered value in this slot differs from the current hash.
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        `CoroutineAdapterKt$$ExternalSyntheticLambda0`.m(hashCode, composer, hashCode, setHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    val titleValue = noteTitle.value
                    // Remembered with no key, so the handler built around the first noteTitle is
                    // kept for all later compositions. Every rememberedValue read takes the next
                    // slot in order, so the remember blocks must keep their order.
                    var onValueChange = composer.rememberedValue()
                    if (onValueChange === empty) {
                        onValueChange = UserLoginStateSetter(noteTitle, 8)
                        composer.updateRememberedValue(onValueChange)
                    }
                    val fillMaxWidth = SizeKt.FillWholeMaxWidth
                    // The feedback field fills the width and is fixed at a height of 180, then a
                    // 24-high spacer separates it from the button.
                    val textFieldModifier = SizeKt.height_3ABfNKs(fillMaxWidth, 180f)
                    val label = MyKt.feedbackFieldLabel
                    val black = Color.Black
                    val white = Color.White
                    val noteColor = ColorKt.Color(4294951175L)
                    val transparent = Color.Transparent
                    OutlinedTextFieldKt.OutlinedTextField(
                        titleValue, onValueChange as (String) -> Unit, textFieldModifier, false, null, label, null,
                        null, null, 0, 0, null,
                        TextFieldDefaults.colors_0hiis_0(
                            black, black, white, white, noteColor,
                            TextSelectionColors(
                                ColorKt.Color(4294951175L),
                                Color.`copy_wmQWz5c$default`(ColorKt.Color(4294951175L), 0.4f),
                            ),
                            transparent, transparent, composer, 2147476172,
                        ),
                        composer, 12583344,
                    )
                    SpacerKt.Spacer(composer, SizeKt.height_3ABfNKs(companion, 24f))
                    val context = composer.consume(AndroidCompositionLocals_androidKt.LocalContext)
                    // Reading submitTapped.value here makes this scope recompose when it changes.
                    // The button is disabled while the value is true.
                    val enabled = !submitTapped.value
                    val buttonModifier = SizeKt.height_3ABfNKs(fillMaxWidth, 54f)
                    val colors = ButtonDefaults.buttonColors_ro_MJ88(ColorKt.Color(4294951175L), white, composer)
                    val shape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(12f)
                    // The submit handler is rebuilt when context, model or navHostController is a
                    // new instance. noteTitle and submitTapped are captured but are not keys.
                    val changed = composer.changedInstance(context) or composer.changedInstance(model) or
                        composer.changedInstance(navHostController)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === empty) {
                        onClick = AddNoteSubmitClick(context, model, noteTitle, submitTapped, navHostController)
                        composer.updateRememberedValue(onClick)
                    }
                    // The button label comes from a composable lambda remembered under a fixed
                    // key, built on submitTapped.
                    ButtonKt.Button(
                        onClick as () -> Unit, buttonModifier, enabled, shape, colors, null, null, null,
                        ComposableLambdaKt.rememberComposableLambda(-946934689, UpgradeDialogButtonContent(submitTapped, 1), composer),
                        composer, 805306416, 480,
                    )
                    // Closes the column node opened above. The skip path never opened one.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                // Every branch returns Unit, which satisfies the Function3 return type.
                return Unit
            }

            1 -> {
                // Branch 1 edits existingNote, with undoHistory and redoHistory shared between the
                // text handler and the two buttons.
                val existingNote = arg1 as Note
                val undoHistory = arg2 as SnapshotStateList<Any>
                val redoHistory = arg3 as SnapshotStateList<Any>
                val innerPadding = p1 as PaddingValues
                val composer = p2 as ComposerImpl
                var dirty = p3 as Int
                if ((dirty and 6) == 0) {
                    dirty = dirty or if (composer.changed(innerPadding)) 4 else 2
                }
                if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                    // Start and end are resolved as left-to-right whatever the locale, so in a
                    // right-to-left layout the two insets are not swapped.
                    val direction = LayoutDirection.Ltr
                    val startPadding = PaddingKt.calculateStartPadding(innerPadding, direction)
                    val topPadding = innerPadding.calculateTopPadding_D9Ej5fM()
                    val endPadding = PaddingKt.calculateEndPadding(innerPadding, direction)
                    val zero = 0f
                    // The bottom inset of innerPadding is replaced by zero. The button row below
                    // adds imePadding of its own instead.
                    val modifier = PaddingKt.padding_qDBjuR0(companion, startPadding, topPadding, endPadding, zero)
                        .then(SizeKt.FillWholeMaxSize)
                    val white = Color.White
                    val background = modifier.background(white, RectangleShape)
                    // The column centres its children on both axes and is painted white.
                    val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Center, Alignment.CenterHorizontally, composer, 54)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ComposedModifierKt.materializeModifier(composer, background)
                    val constructor = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(localMap, setLocals)
                    val setHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        `CoroutineAdapterKt$$ExternalSyntheticLambda0`.m(hashCode, composer, hashCode, setHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(materialized, setModifier)
                    // The text state is seeded from existingNote.noteText only when the slot is
                    // empty, so a later existingNote does not reset text already in the editor.
                    var editText = composer.rememberedValue()
                    if (editText === empty) {
                        editText = mutableStateOf(TextFieldValue(6, 0L, existingNote.noteText))
                        composer.updateRememberedValue(editText)
                    }
                    val textState = editText as MutableState<*>
                    // The FocusRequester is remembered once so that the effect and the field's
                    // focusRequester modifier share the same instance.
                    var rememberedRequester = composer.rememberedValue()
                    if (rememberedRequester === empty) {
                        rememberedRequester = FocusRequester()
                        composer.updateRememberedValue(rememberedRequester)
                    }
                    val focusRequester = rememberedRequester as FocusRequester
                    // The effect block is remembered once, bound to that focusRequester.
                    var focusEffect = composer.rememberedValue()
                    if (focusEffect === empty) {
                        focusEffect = AddNoteFocusRequest(focusRequester, null, 1)
                        composer.updateRememberedValue(focusEffect)
                    }
                    // With Unit as the key, the effect starts when this content enters composition
                    // and is not restarted when it recomposes.
                    EffectsKt.LaunchedEffect(composer, Unit, focusEffect as Function2<*, *, *>)
                    val black = Color.Black
                    val noteColor = ColorKt.Color(4294951175L)
                    val transparent = Color.Transparent
                    val colors = TextFieldDefaults.colors_0hiis_0(
                        black, black, white, white, noteColor,
                        TextSelectionColors(
                            ColorKt.Color(4294951175L),
                            Color.`copy_wmQWz5c$default`(ColorKt.Color(4294951175L), 0.4f),
                        ),
                        transparent, transparent, composer, 2147476172,
                    )
                    // Reading textState.value subscribes this scope, so each edit written through
                    // the handler recomposes the field with the new value.
                    val editTextValue = textState.value as TextFieldValue
                    val wrapHeight = SizeKt.`wrapContentHeight$default`(SizeKt.FillWholeMaxWidth)
                    val horizontal = 5f
                    val fieldPadding = PaddingKt.padding_qDBjuR0(wrapHeight, horizontal, zero, horizontal, zero)
                    // Inlined weight check
                    if (!(8.0f > 0.0)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // The field fills the width with a horizontal padding of 5, takes weight 8 of
                    // the column with fill set, fills the height given to it and carries the
                    // focusRequester.
                    val fieldModifier = FocusRequesterModifierKt.focusRequester(
                        fieldPadding.then(LayoutWeightElement(8.0f, true)).then(SizeKt.FillWholeMaxHeight),
                        focusRequester,
                    )
                    // The text handler is rebuilt only when existingNote or model is a new
                    // instance. undoHistory and textState are captured but are not keys.
                    val noteChanged = composer.changedInstance(existingNote) or composer.changedInstance(model)
                    var onValueChange = composer.rememberedValue()
                    if (noteChanged || onValueChange === empty) {
                        onValueChange = `NavControllerImpl$$ExternalSyntheticLambda7`(undoHistory, textState, existingNote, model, 7)
                        composer.updateRememberedValue(onValueChange)
                    }
                    // The field gets the new TextFieldValue from the handler remembered above,
                    // which also holds undoHistory and textState.
                    TextFieldKt.TextField(
                        editTextValue, onValueChange as (TextFieldValue) -> Unit, fieldModifier, false, null,
                        AddNoteKt.noteTextFieldLabel, null, null, null, 0, 0, null, colors, composer, 12582912,
                    )
                    val centerVertically = Alignment.CenterVertically
                    // The button row gets a bottom padding of 7 and is then pushed up by the soft
                    // keyboard inset through imePadding.
                    val rowModifier = WindowInsetsPadding_androidKt.imePadding(
                        ComposedModifierKt.composed(
                            PaddingKt.`padding_qDBjuR0$default`(companion, 0.0f, zero, 0.0f, 7f, 5),
                            `WindowInsetsPadding_androidKt$imePadding$$inlined$windowInsetsPadding$1`(1),
                        ),
                    )
                    // The row node is opened inside the still-open column. It reuses the same
                    // constructor and setters, and its own hash is compared against the next
                    // remembered slot.
                    val rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
                    val rowHashCode = composer.compositeKeyHashCode.hashCode()
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(rowLocalMap, setLocals)
                    if (composer.inserting || composer.rememberedValue() != rowHashCode) {
                        `CoroutineAdapterKt$$ExternalSyntheticLambda0`.m(rowHashCode, composer, rowHashCode, setHash)
                    }
                    Updater<ComposeUiNode>(composer).set(rowMaterialized, setModifier)
                    val undoChanged = composer.changedInstance(existingNote) or composer.changedInstance(model)
                    var undoClick = composer.rememberedValue()
                    // The undo and redo handlers are keyed the same way: a new existingNote or
                    // model rebuilds them.
                    if (undoChanged || undoClick === empty) {
                        // This handler and the redo handler receive the two lists in swapped
                        // order and with different last arguments, 0 here and 1 below. Swapping
                        // either pair changes which list each button acts on.
                        undoClick = SaveNoteAction(undoHistory, redoHistory, textState, existingNote, model, 0)
                        composer.updateRememberedValue(undoClick)
                    }
                    // The undo button is enabled only while undoHistory has at least one
                    // entry. An empty list disables it.
                    val undoEnabled = !undoHistory.isEmpty()
                    // The undo button has no modifier and its enabled state follows undoEnabled.
                    val buttonColor = ColorKt.Color(4294951175L)
                    val darkGray = Color.DarkGray
                    ButtonKt.Button(
                        undoClick as () -> Unit, null, undoEnabled, null,
                        ButtonDefaults.buttonColors_ro_MJ88(buttonColor, darkGray, composer), null, null, null,
                        AddNoteKt.undoButtonContent, composer, 805306368, 490,
                    )
                    // The redo button follows the same rule for redoHistory.
                    val redoEnabled = !redoHistory.isEmpty()
                    val redoColors = ButtonDefaults.buttonColors_ro_MJ88(ColorKt.Color(4294951175L), darkGray, composer)
                    // Only the redo button has a start padding of 8, which spaces it from the undo
                    // button.
                    val redoModifier = PaddingKt.`padding_qDBjuR0$default`(companion, 8f, 0.0f, 0.0f, 0.0f, 14)
                    val redoChanged = composer.changedInstance(existingNote) or composer.changedInstance(model)
                    var redoClick = composer.rememberedValue()
                    if (redoChanged || redoClick === empty) {
                        redoClick = SaveNoteAction(redoHistory, undoHistory, textState, existingNote, model, 1)
                        composer.updateRememberedValue(redoClick)
                    }
                    ButtonKt.Button(
                        redoClick as () -> Unit, redoModifier, redoEnabled, null, redoColors, null, null, null,
                        AddNoteKt.redoButtonContent, composer, 805306416, 488,
                    )
                    // The first endNode closes the row and the second closes the column. Closing
                    // in this order keeps the node tree nested as it was opened.
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            2 -> {
                val navHostController = arg1 as NavHostController
                // Branch 2 draws nothing itself and passes both note lists, the controller,
                // innerPadding and model to RecentNotesList.
                val groupedNotesRecent = arg2 as List<Note>
                val groupedNotesOld = arg3 as List<Note>
                val innerPadding = p1 as PaddingValues
                val composer = p2 as ComposerImpl
                var dirty = p3 as Int
                if ((dirty and 6) == 0) {
                    dirty = dirty or if (composer.changed(innerPadding)) 4 else 2
                }
                if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                    // Shifting by 6 moves innerPadding's change bits into the slot of
                    // RecentNotesList's third parameter. Example: dirty 4 becomes 256, and 256 and
                    // 0x380 stays 256. The bits of the other parameters are masked out.
                    AllNotesListKt.RecentNotesList(
                        navHostController, groupedNotesRecent, innerPadding, model, groupedNotesOld, composer,
                        (dirty shl 6) and 0x380,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                // Branch 3 ignores p1 and reads its change mask from p3 without adding bits of its
                // own.
                val rowScope = arg1 as CoroutineScope
                val note = arg2 as Note
                val context = arg3 as Context
                val composer = p2 as ComposerImpl
                val changed = p3 as Int
                // Here the skip test uses 0x11 and 16. Example: changed 16 gives 16, which allows
                // a skip; changed 17 gives 17, which forces execution.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val fillMaxSize = SizeKt.FillWholeMaxSize
                    val zero = 0f
                    // The card box fills the whole size with zero padding, and the clickable
                    // modifier below is added on top of it.
                    val cardModifier = PaddingKt.padding_3ABfNKs(fillMaxSize, zero)
                    // The open handler is rebuilt when rowScope, note or context is a new
                    // instance, and the result is passed straight to clickable as onClick.
                    val openChanged = composer.changedInstance(rowScope) or composer.changedInstance(note) or
                        composer.changedInstance(context)
                    var onOpen = composer.rememberedValue()
                    if (openChanged || onOpen === empty) {
                        onOpen = `ComposerImpl$$ExternalSyntheticLambda0`(rowScope, note, context, 6)
                        composer.updateRememberedValue(onOpen)
                    }
                    val clickableModifier = cardModifier.clickable(onClick = onOpen as () -> Unit)
                    // The box aligns its children to the top start by default, and the icon button
                    // overrides this with its own align modifier.
                    val boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ComposedModifierKt.materializeModifier(composer, clickableModifier)
                    val constructor = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        `CoroutineAdapterKt$$ExternalSyntheticLambda0`.m(hashCode, composer, hashCode, setHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // The note text is drawn at size 14 with line height 17 in black, inside a
                    // padding of 16.
                    val noteText = note.noteText
                    val fontSize = 14.sp
                    val black = Color.Black
                    val textModifier = PaddingKt.padding_3ABfNKs(companion, 16f)
                    val lineHeight = 17.sp
                    TextKt.Text__4IGK_g(
                        noteText, textModifier, black, fontSize, 0L, TextAlign.Start, lineHeight, 0, false, 18, 0,
                        null, composer, 3504, 3078, 121328,
                    )
                    // The icon handler uses model instead of context, so a new model rebuilds this
                    // handler but not the open handler.
                    val iconChanged = composer.changedInstance(rowScope) or composer.changedInstance(note) or
                        composer.changedInstance(model)
                    var onIconClick = composer.rememberedValue()
                    if (iconChanged || onIconClick === empty) {
                        onIconClick = `ComposerImpl$$ExternalSyntheticLambda0`(rowScope, note, model, 7)
                        composer.updateRememberedValue(onIconClick)
                    }
                    val iconModifier = SizeKt.size_3ABfNKs(companion, 20f)
                    val bottomEnd = Alignment.BottomEnd
                    // The icon button is 20 square and aligned to the box's bottom end. A new
                    // NoRippleInteractionSource is created on every composition that runs this
                    // branch.
                    IconButtonKt.IconButton(
                        onIconClick as () -> Unit,
                        PaddingKt.padding_3ABfNKs(BoxScopeInstance.align(iconModifier, bottomEnd), zero),
                        false, null, NoRippleInteractionSource(), AllNotesListKt.noteIconButtonContent, composer,
                        196608, 12,
                    )
                    // Closes the box node, which matches the single startReusableNode in this
                    // branch.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
