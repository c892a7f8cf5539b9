/*
 * Composable bodies that share one MutableState. Kinds 0 and 2 build an IconButton whose click
 * flips a Boolean, and whose content (kinds 1 and 3) shows visibility_off when the Boolean is true
 * and visibility otherwise. Kinds 4 and 5 draw a dark-gray pushpin. Kind 6 builds a TextButton
 * that sets the state to false. Every other kind lays out a column with a warning text and a
 * TextField bound to a String state. Each body first asks the composer whether it may skip, and
 * otherwise skips to the end of its group.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package com.priberio.listennotes.screen

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.IconButtonKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextFieldKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.shouldExecute
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.ComposeUiNode
import androidx.privacysandbox.ads.adservices.java.internal.`CoroutineAdapterKt$$ExternalSyntheticLambda0`
import com.priberio.listennotes.R
import com.priberio.listennotes.screen.settings.PolicyScreensKt
import androidx.compose.ui.res.PainterResources_androidKt

/**
 * Composable bodies (password toggles, pin icon, account deletion dialog) bound to [state];
 * [kind] selects the body.
 */
class UserLoginKtExternalSyntheticLambda2(
    val state: MutableState<Any?>,
    val kind: Int
) : (Any?, Any?) -> Any? {

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        when (kind) {
            0 -> {
                val composerImpl = obj as ComposerImpl
                val intValue = obj2 as Int
                // Bits 0 and 1 of the changed mask equal 2 when the caller reports its inputs
                // unchanged. In that case shouldExecute may allow skipping, and the else branch
                // then skips the whole group.
                if (composerImpl.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    var remembered = composerImpl.rememberedValue()
                    // Composer.Companion.Empty marks a slot never written. The toggle callback is
                    // therefore built only on first composition, and the same instance is passed
                    // to IconButton on every later recomposition.
                    if (remembered === Composer.Companion.Empty) {
                        remembered = UserLoginKtExternalSyntheticLambda5(state, 0)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    // The content slot is kind 1 of this class over the same state, so the icon
                    // reads the Boolean that the click flips.
                    IconButtonKt.IconButton(remembered as () -> Unit, null, false, null, null, ComposableLambdaKt.rememberComposableLambda(-594730797, UserLoginKtExternalSyntheticLambda2(state, 1), composerImpl), composerImpl, 196614, 30)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            1 -> {
                val composerImpl2 = obj as ComposerImpl
                val intValue2 = obj2 as Int
                if (composerImpl2.shouldExecute((intValue2 and 3) != 2, intValue2 and 1)) {
                    val painter: Painter
                    // The state must hold a Boolean here. The two branches sit in separate replace
                    // groups, so switching between them replaces the painter's slots instead of
                    // reusing the other branch's.
                    if (state.value as Boolean) {
                        composerImpl2.startReplaceGroup(-884994872)
                        painter = PainterResources_androidKt.painterResource(R.drawable.visibility_off, composerImpl2)
                        composerImpl2.endReplaceGroup()
                    } else {
                        composerImpl2.startReplaceGroup(-884886868)
                        painter = PainterResources_androidKt.painterResource(R.drawable.visibility, composerImpl2)
                        composerImpl2.endReplaceGroup()
                    }
                    IconKt.Icon_ww6aTOc_2(painter, null, null, 0L, composerImpl2, 48, 12)
                } else {
                    composerImpl2.skipToGroupEnd()
                }
            }
            2 -> {
                val composerImpl3 = obj as ComposerImpl
                val intValue3 = obj2 as Int
                if (composerImpl3.shouldExecute((intValue3 and 3) != 2, intValue3 and 1)) {
                    var remembered2 = composerImpl3.rememberedValue()
                    if (remembered2 === Composer.Companion.Empty) {
                        // Kind 10 of UserLoginKtExternalSyntheticLambda5 flips the Boolean the
                        // same way kind 0 does.
                        remembered2 = UserLoginKtExternalSyntheticLambda5(state, 10)
                        composerImpl3.updateRememberedValue(remembered2)
                    }
                    // The content is kind 3, which mirrors kind 1 with its own group keys.
                    IconButtonKt.IconButton(remembered2 as () -> Unit, null, false, null, null, ComposableLambdaKt.rememberComposableLambda(-1474929558, UserLoginKtExternalSyntheticLambda2(state, 3), composerImpl3), composerImpl3, 196614, 30)
                } else {
                    composerImpl3.skipToGroupEnd()
                }
            }
            3 -> {
                val composerImpl4 = obj as ComposerImpl
                val intValue4 = obj2 as Int
                if (composerImpl4.shouldExecute((intValue4 and 3) != 2, intValue4 and 1)) {
                    val painter: Painter
                    if (state.value as Boolean) {
                        composerImpl4.startReplaceGroup(-2110836994)
                        painter = PainterResources_androidKt.painterResource(R.drawable.visibility_off, composerImpl4)
                        composerImpl4.endReplaceGroup()
                    } else {
                        composerImpl4.startReplaceGroup(-2110710111)
                        painter = PainterResources_androidKt.painterResource(R.drawable.visibility, composerImpl4)
                        composerImpl4.endReplaceGroup()
                    }
                    IconKt.Icon_ww6aTOc_2(painter, null, null, 0L, composerImpl4, 48, 12)
                } else {
                    composerImpl4.skipToGroupEnd()
                }
            }
            4, 5 -> {
                val composerImpl5 = obj as ComposerImpl
                val intValue5 = obj2 as Int
                if (composerImpl5.shouldExecute((intValue5 and 3) != 2, intValue5 and 1)) {
                    // The drawable is tinted with BlendMode.SrcIn, so its shape is kept and every
                    // visible pixel takes the DarkGray color.
                    val painterResource = PainterResources_androidKt.painterResource(R.drawable.pushpin, composerImpl5)
                    val darkGray = Color.DarkGray
                    val filter = BlendModeColorFilter(darkGray, BlendMode.SrcIn)
                    // The pin is tilted while pinned.
                    val rotation = if (state.value as Boolean) 45.0f else 0.0f
                    ImageKt.Image(painterResource, "Pin", Modifier.graphicsLayer(rotationZ = rotation), null, null, 0.0f, filter, composerImpl5, 1572912, 56)
                } else {
                    composerImpl5.skipToGroupEnd()
                }
            }
            6 -> {
                val composerImpl6 = obj as ComposerImpl
                val intValue6 = obj2 as Int
                if (composerImpl6.shouldExecute((intValue6 and 3) != 2, intValue6 and 1)) {
                    var remembered3 = composerImpl6.rememberedValue()
                    if (remembered3 === Composer.Companion.Empty) {
                        // Kind 12 of UserLoginKtExternalSyntheticLambda5 sets the state to false,
                        // so this button needs a state that is read as a Boolean elsewhere.
                        remembered3 = UserLoginKtExternalSyntheticLambda5(state, 12)
                        composerImpl6.updateRememberedValue(remembered3)
                    }
                    ButtonKt.TextButton(remembered3 as () -> Unit, null, false, null, null, null, PolicyScreensKt.`lambda$205285612`, composerImpl6, 805306374, 510)
                } else {
                    composerImpl6.skipToGroupEnd()
                }
            }
            else -> {
                val composerImpl7 = obj as ComposerImpl
                val intValue7 = obj2 as Int
                if (composerImpl7.shouldExecute((intValue7 and 3) != 2, intValue7 and 1)) {
                    // Column holding the warning text and the confirmation field.
                    val columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Companion.Start, composerImpl7, 0)
                    // The composite key hash identifies this node's position in the composition.
                    // It is written to the node below only when needed.
                    val hashCode = composerImpl7.compositeKeyHashCode.hashCode()
                    val currentCompositionLocalScope = composerImpl7.currentCompositionLocalMap
                    val companion = Modifier.Companion
                    val materializeModifier = ComposedModifierKt.materializeModifier(composerImpl7, companion)
                    val constructor = ComposeUiNode.Companion.Constructor
                    // startReusableNode must be matched by the endNode at the close of this
                    // branch. On first composition a new layout node is created from the
                    // constructor; otherwise the existing node is reused.
                    composerImpl7.startReusableNode()
                    if (composerImpl7.inserting) {
                        composerImpl7.createNode(constructor)
                    } else {
                        composerImpl7.useNode()
                    }
                    Updater<ComposeUiNode>(composerImpl7).set(columnMeasurePolicy, ComposeUiNode.Companion.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composerImpl7).set(currentCompositionLocalScope, ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
                    // The hash is written on insertion, or when the value in the current
                    // remembered slot differs from it. This avoids rewriting an unchanged hash on
                    // every recomposition.
                    if (composerImpl7.inserting || composerImpl7.rememberedValue() != hashCode) {
                        `CoroutineAdapterKt$$ExternalSyntheticLambda0`.m(hashCode, composerImpl7, hashCode, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composerImpl7).set(materializeModifier, ComposeUiNode.Companion.SetModifier)
                    // The text warns that after cancellation the account and all its data are
                    // deleted and cannot be restored. It then asks the user to type 注销 to confirm.
                    TextKt.Text__4IGK_g("注销后，您的账号及所有数据将被删除，且无法恢复，请输入“注销”以确认：", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composerImpl7, 6, 0, 131070)
                    SpacerKt.Spacer(composerImpl7, SizeKt.height_3ABfNKs(companion, 8))
                    // The state must hold a String, which is the field's current text. The
                    // remembered kind 14 callback writes each edit back into the same state, so
                    // the typed text appears on the next recomposition.
                    val value = state.value as String
                    var remembered4 = composerImpl7.rememberedValue()
                    if (remembered4 === Composer.Companion.Empty) {
                        remembered4 = UserLoginKtExternalSyntheticLambda0(state, 14)
                        composerImpl7.updateRememberedValue(remembered4)
                    }
                    TextFieldKt.TextField(value, remembered4 as (String) -> Unit, null, false, null, null, PolicyScreensKt.`lambda$1748665045`, null, null, null, null, null, true, 0, 0, null, null, composerImpl7, 12582960, 12582912, 8257404)
                    // Closes the column node opened above; the warning text, the spacer of height
                    // 8 and the field become its children.
                    composerImpl7.endNode()
                } else {
                    composerImpl7.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
