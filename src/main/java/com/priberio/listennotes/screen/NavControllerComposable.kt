/*
 * Supplies composable bodies that other composables use as content slots; an integer fixed at
 * construction picks which body invoke draws. The bodies include bottom bars, back and add-note
 * buttons, top app bars for the policy screens, and a tappable privacy agreement text. Bodies that
 * take the caller's flags first ask the composer whether they may skip, and call skipToGroupEnd
 * when they do. Click callbacks live in the composer's remembered slots, are rebuilt only when the
 * controller instance changes, and hand the navigation to NavControllerAction. Ids 12 and 14 nest
 * another instance of this class, with ids 17 and 16, inside a top app bar.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package com.priberio.listennotes.screen

import androidx.compose.foundation.text.ClickableTextKt
import androidx.compose.material3.AppBarKt
import androidx.compose.material3.IconButtonKt
import androidx.compose.material3.FloatingActionButtonKt
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TypographyKt
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.shouldExecute
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.navigation.NavHostController

import com.priberio.listennotes.screen.note.AddNoteKt
import com.priberio.listennotes.screen.settings.PolicyScreensKt

/**
 * classId is fixed at construction and read on every invoke, so one instance keeps drawing the
 * same body across recompositions.
 */
class NavControllerComposable(
    private val controller: NavHostController,
    private val classId: Int,
) : Function2<ComposerImpl, Int, Unit> {
    // Overload whose first Int is ignored; the second one selects the body.
    @Suppress("UNUSED_PARAMETER")
    constructor(controller: NavHostController, ignored: Int, classId: Int) : this(controller, classId)

    /**
     * cached carries the caller's changed flags. Only branches that call shouldExecute read it,
     * and the others pass their own flags to the composable they call.
     */
    override fun invoke(
        composer: ComposerImpl,
        cached: Int,
    ) {
        when (classId) {
            0 -> {
                // The low two bits of cached hold the caller's change state. A value of 0b10 means
                // nothing changed, so the body may be skipped: cached = 2 gives false for the
                // first argument, while cached = 3 or 0 gives true. The skip branch must call
                // skipToGroupEnd so the slot table stays in step.
                if (composer.shouldExecute(cached and 0b0011 != 0b0010, cached and 0b0001)) {
                    // A changed-flag value of 0 tells BottomNavigationBar nothing about its
                    // argument, so it makes its own comparison of controller before it skips.
                    BottomNavigationBar(controller, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                // This body ignores cached and forwards updateChangedFlags(1). The set low bit is
                // the same force flag that other branches pass to shouldExecute, so
                // BottomNavigationBar runs its body without skipping.
                BottomNavigationBar(controller, composer, updateChangedFlags(1))
            }

            2 -> {
                if (composer.shouldExecute(cached and 0b0011 != 0b0010, cached and 0b0001)) {
                    // The text is rebuilt each time this body runs. The two pushStringAnnotation
                    // calls tag the ranges that the click handler looks up later.
                    val privacyAgreementText =
                        buildAnnotatedString {
                            append("\u6211\u4eec\u975e\u5e38\u91cd\u89c6\u60a8\u7684\u4e2a\u4eba\u9690\u79c1\uff0c\u4e3a\u4e86\u66f4\u597d\u5730\u4fdd\u969c\u60a8\u7684\u4e2a\u4eba\u6743\u76ca\uff0c\u8bf7\u60a8\u8ba4\u771f\u9605\u8bfb\u4ee5\u4e0b\uff1a")

                            // "隐私协议" 可点击
                            pushStringAnnotation("privacy_policy_tag", "PrivacyPolicy")
                            withStyle(
                                style =
                                    SpanStyle(
                                        color =
                                            Color(
                                                0xFFFFC107,
                                            ),
                                        textDecoration = TextDecoration.Underline,
                                    ),
                            ) {
                                append("\u300a\u9690\u79c1\u534f\u8bae\u300b")
                            }
                            // This pop closes the privacy_policy_tag annotation. withStyle already
                            // popped its own style, so without this call the tag would cover all
                            // later text, the terms span included.
                            pop()

                            append(" \u4e0e ")

                            // "服务条款" 可点击
                            pushStringAnnotation("terms_of_service_tag", "TermsOfService")
                            withStyle(
                                style =
                                    SpanStyle(
                                        color =
                                            Color(
                                                0xFFFFC107,
                                            ),
                                        textDecoration = TextDecoration.Underline,
                                    ),
                            ) {
                                append("\u300a\u670d\u52a1\u6761\u6b3e\u300b")
                            }
                            // The same closing pop for terms_of_service_tag, so taps on the
                            // closing sentence match neither tag.
                            pop()

                            append("\u7684\u5185\u5bb9\u3002\u70b9\u51fb\u201c\u540c\u610f\u201d\u5e76\u5f00\u59cb\u4f7f\u7528\u6211\u4eec\u7684\u4ea7\u54c1\u548c\u670d\u52a1\u3002\u6211\u4eec\u4f1a\u4e25\u683c\u6309\u7167\u6761\u6b3e\u5185\u5bb9\u4f7f\u7528\u548c\u4fdd\u62a4\u60a8\u7684\u4e2a\u4eba\u4fe1\u606f\uff0c\u611f\u8c22\u60a8\u7684\u4fe1\u4efb\u3002")
                        }

                    // The theme's bodyMedium style is read from LocalTypography, and only its
                    // color is replaced.
                    val style =
                        composer.consume(TypographyKt.LocalTypography).bodyMedium.copy(color = Color.Black)
                    // It uses or rather than ||, so both checks run and each records its argument
                    // in the slot table on every pass. The handler is rebuilt when the text
                    // compares unequal or the controller is a different instance.
                    val changed = composer.changed(privacyAgreementText) or composer.changedInstance(controller)
                    // On first composition the slot holds Composer.Empty, which forces the handler
                    // to be created.
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === Composer.Empty) {
                        // The handler gets a character offset. A query whose start and end both
                        // equal it returns only annotations whose range covers that character.
                        // Each tag is checked on its own, so a tap inside the privacy span opens
                        // PrivacyPolicy, and a tap outside both spans navigates nowhere.
                        onClick = { offset: Int ->
                            // 通过 offset 判断点击的是哪个文本段落
                            privacyAgreementText.getStringAnnotations(
                                tag = "privacy_policy_tag",
                                start = offset,
                                end = offset
                            ).firstOrNull()?.let {
                                // 处理“隐私协议”点击事件
                                controller.navigate("PrivacyPolicy")
                            }

                            privacyAgreementText.getStringAnnotations(
                                tag = "terms_of_service_tag",
                                start = offset,
                                end = offset
                            ).firstOrNull()?.let {
                                // 处理“服务条款”点击事件
                                controller.navigate("TermsOfService")
                            }
                        }
                        // Storing the handler keeps the same instance across recompositions, so
                        // ClickableText gets an unchanged onClick until the text or the controller
                        // changes.
                        composer.updateRememberedValue(onClick)
                    }

                    // The remembered slot is untyped, so the stored handler is cast back to its
                    // function type here.
                    @Suppress("UNCHECKED_CAST")
                    ClickableTextKt.ClickableText_4YKlhWE(
                        privacyAgreementText,
                        null,
                        style,
                        false,
                        0,
                        0,
                        null,
                        onClick as (Int) -> Unit,
                        composer,
                        0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            3 -> {
                if (composer.shouldExecute(cached and 0b0011 != 0b0010, cached and 0b0001)) {
                    // Same bottom bar as id 0, with its own skip check against cached.
                    BottomNavigationBar(controller, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            4 -> {
                // Like id 1, this forwards the force flag and ignores cached, so UserRegistration
                // runs with no skip check here.
                UserRegistration(controller, composer, updateChangedFlags(1))
            }

            5 -> {
                if (composer.shouldExecute(cached and 0b0011 != 0b0010, cached and 0b0001)) {
                    // The back button is composed only when a previous back stack entry exists, so
                    // a screen at the bottom of the stack shows none.
                    if (controller.previousBackStackEntry != null) {
                        // Each branch opens a replace group with its own key, so Compose treats
                        // the two shapes as separate groups. The single endReplaceGroup() below closes
                        // whichever group was opened.
                        composer.startReplaceGroup(245698305)
                        // changedInstance compares by identity, so a new controller object
                        // rebuilds the callback even if it compares equal.
                        val changedInstance = composer.changedInstance(controller)
                        var onClick = composer.rememberedValue()
                        if (changedInstance || onClick === Composer.Empty) {
                            // NavControllerAction id 4 calls navigateUp.
                            onClick = NavControllerAction(controller, 4)
                            composer.updateRememberedValue(onClick)
                        }
                        @Suppress("UNCHECKED_CAST")
                        IconButtonKt.IconButton(
                            onClick as () -> Unit,
                            null,
                            false,
                            null,
                            null,
                            AddNoteKt.`lambda$1709694051`,
                            composer,
                            196608,
                            30,
                        )
                    } else {
                        // An empty group is still opened here so that the shared endReplaceGroup
                        // below has a matching start. Without it the group stack would be
                        // unbalanced.
                        composer.startReplaceGroup(241219239)
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            6 -> {
                if (composer.shouldExecute(cached and 0b0011 != 0b0010, cached and 0b0001)) {
                    BottomNavigationBar(controller, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            7 -> {
                if (composer.shouldExecute(cached and 0b0011 != 0b0010, cached and 0b0001)) {
                    // Color takes a packed ARGB Long here for the container, and the content is
                    // drawn white on it.
                    val containerColor = Color(4294951175)
                    val contentColor = Color.White
                    val changedInstance = composer.changedInstance(controller)
                    var onClick = composer.rememberedValue()
                    if (changedInstance || onClick === Composer.Empty) {
                        // NavControllerAction id 6 navigates to the AddNote route.
                        onClick = NavControllerAction(controller, 6)
                        composer.updateRememberedValue(onClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    FloatingActionButtonKt.FloatingActionButton_X_z6DiA(
                        onClick as () -> Unit,
                        null,
                        null,
                        contentColor,
                        containerColor,
                        null,
                        AddNoteKt.`_lambda$_1720733715`,
                        composer,
                        12610560,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            8 -> {
                if (composer.shouldExecute(cached and 0b0011 != 0b0010, cached and 0b0001)) {
                    if (controller.previousBackStackEntry != null) {
                        // Unlike id 5, each branch here closes its own replace group, which keeps
                        // the group nesting balanced in the same way.
                        composer.startReplaceGroup(-816521052)
                        val changedInstance = composer.changedInstance(controller)
                        var onClick = composer.rememberedValue()
                        if (changedInstance || onClick === Composer.Empty) {
                            // Id 7 also calls navigateUp. Ids 5 and 8 draw the same kind of button
                            // with different group keys and icon lambdas.
                            onClick = NavControllerAction(controller, 7)
                            composer.updateRememberedValue(onClick)
                        }
                        @Suppress("UNCHECKED_CAST")
                        IconButtonKt.IconButton(
                            onClick as () -> Unit,
                            null,
                            false,
                            null,
                            null,
                            AddNoteKt.`_lambda$_268517603`,
                            composer,
                            196608,
                            30,
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-816213191)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            9 -> {
                if (composer.shouldExecute(cached and 0b0011 != 0b0010, cached and 0b0001)) {
                    BottomNavigationBar(controller, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            10 -> {
                if (composer.shouldExecute(cached and 0b0011 != 0b0010, cached and 0b0001)) {
                    val containerColor = Color(4294951175)
                    val contentColor = Color.White
                    val changedInstance = composer.changedInstance(controller)
                    var onClick = composer.rememberedValue()
                    if (changedInstance || onClick === Composer.Empty) {
                        // Id 8 navigates to AddNote as id 6 does. This button differs from id 7
                        // only in its icon lambda and its own remembered slot.
                        onClick = NavControllerAction(controller, 8)
                        composer.updateRememberedValue(onClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    FloatingActionButtonKt.FloatingActionButton_X_z6DiA(
                        onClick as () -> Unit,
                        null,
                        null,
                        contentColor,
                        containerColor,
                        null,
                        AddNoteKt.`_lambda$_1578092201`,
                        composer,
                        12610560,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            11 -> {
                if (composer.shouldExecute(cached and 0b0011 != 0b0010, cached and 0b0001)) {
                    BottomNavigationBar(controller, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            12 -> {
                if (composer.shouldExecute(cached and 0b0011 != 0b0010, cached and 0b0001)) {
                    // The nested composable is built from id 17 and wrapped by
                    // rememberComposableLambda under a fixed key. That keeps the same lambda
                    // object across recompositions while its body stays current.
                    AppBarKt.TopAppBar_GHTll3U(
                        PolicyScreensKt.`lambda$1571181493`,
                        null,
                        ComposableLambdaKt.rememberComposableLambda(
                            -153426829,
                            NavControllerComposable(
                                controller,
                                17,
                            ),
                            composer,
                        ),
                        null,
                        0.0f,
                        null,
                        TopAppBarDefaults.topAppBarColors_zjMxDiM(
                            Color.White,
                            0L,
                            0L,
                            0L,
                            composer,
                            30,
                        ),
                        composer,
                        390,
                        186,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            13 -> {
                // Draws the privacy policy screen with the force flag set and cached ignored, as
                // ids 1 and 4 do.
                PolicyScreensKt.PrivacyPolicyScreen(controller, composer, updateChangedFlags(1))
            }

            14 -> {
                if (composer.shouldExecute(cached and 0b0011 != 0b0010, cached and 0b0001)) {
                    // Same bar layout as id 12, but with a different title lambda and a nested
                    // back button from id 16.
                    AppBarKt.TopAppBar_GHTll3U(
                        PolicyScreensKt.`lambda$77161998`,
                        null,
                        ComposableLambdaKt.rememberComposableLambda(
                            -1846088432,
                            NavControllerComposable(
                                controller,
                                16,
                            ),
                            composer,
                        ),
                        null,
                        0.0f,
                        null,
                        TopAppBarDefaults.topAppBarColors_zjMxDiM(
                            Color.White,
                            0L,
                            0L,
                            0L,
                            composer,
                            30,
                        ),
                        composer,
                        390,
                        186,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            15 -> {
                // Like id 13, this forwards the force flag to the terms screen and ignores cached.
                PolicyScreensKt.TermsOfServiceScreen(controller, composer, updateChangedFlags(1))
            }

            16 -> {
                if (composer.shouldExecute(cached and 0b0011 != 0b0010, cached and 0b0001)) {
                    val changedInstance = composer.changedInstance(controller)
                    var onClick = composer.rememberedValue()
                    if (changedInstance || onClick === Composer.Empty) {
                        // NavControllerAction id 10 pops the top back stack entry rather than
                        // navigating up.
                        onClick = NavControllerAction(controller, 10)
                        composer.updateRememberedValue(onClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    IconButtonKt.IconButton(
                        onClick as () -> Unit,
                        null,
                        false,
                        null,
                        null,
                        PolicyScreensKt.`_lambda$_539205459`,
                        composer,
                        196608,
                        30,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            17 -> {
                if (composer.shouldExecute(cached and 0b0011 != 0b0010, cached and 0b0001)) {
                    val changedInstance = composer.changedInstance(controller)
                    var onClick = composer.rememberedValue()
                    if (changedInstance || onClick === Composer.Empty) {
                        // Id 11 also pops the back stack. Ids 16 and 17 differ only in their icon
                        // lambdas.
                        onClick = NavControllerAction(controller, 11)
                        composer.updateRememberedValue(onClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    IconButtonKt.IconButton(
                        onClick as () -> Unit,
                        null,
                        false,
                        null,
                        null,
                        PolicyScreensKt.`_lambda$_388363978`,
                        composer,
                        196608,
                        30,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // Ids 0, 3, 6, 9 and 11, and every id not matched above, negatives included, draw
                // this same bottom bar.
                if (composer.shouldExecute(cached and 0b0011 != 0b0010, cached and 0b0001)) {
                    BottomNavigationBar(controller, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
