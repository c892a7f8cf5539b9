/*
 * Renders one small, fixed piece of Compose UI chosen by variant: back arrows, headset, menu,
 * search, add and pushpin icons, and texts such as the app name, the add-note and add-content
 * hints, the privacy and terms titles and the account-deletion prompts. invoke takes the composer
 * and the changed flags. Each branch either draws its content or skips to the end of the group,
 * and then returns Unit. Several variants draw identical content, so editing one branch leaves its
 * twins unchanged.
 */
package com.priberio.listennotes.screen.note;

import androidx.compose.foundation.ImageKt;
import androidx.compose.material3.compiled.IconKt;
import androidx.compose.material3.compiled.TextKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.compiled.ColorFilters;
import androidx.compose.ui.graphics.compiled.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.compiled.TextStyles;
import androidx.compose.runtime.ComposerShouldExecute;
import androidx.compose.material.icons.Icons;

import androidx.compose.material.icons.filled.ArrowBackKt;

import com.priberio.listennotes.R;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material.icons.filled.MenuKt;
import kotlin.jvm.functions.Function2;

/**
 * Holds no state except the variant, so a given instance draws the same element on every call.
 */
public final class AddNoteComposables implements Function2 {
    // Selects which fixed piece of UI this instance renders.
    public final int variant;

    public AddNoteComposables(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The composer arrives as Object and is cast, so a caller must pass a ComposerImpl or the
        // cast throws ClassCastException.
        ComposerImpl composer = (ComposerImpl) composerArg;
        // The second argument carries the changed flags and is unboxed to int; a null here throws
        // NullPointerException.
        int intValue = (Integer) changedArg;
        switch (this.variant) {
            case 0:
                // Every branch uses the same gate: shouldExecute gets whether the low two bits
                // differ from 2, plus bit 0, so flags 2 give false and 0 and flags 3 give true and
                // 1.
                if (ComposerShouldExecute.shouldExecute(composer, (intValue & 3) != 2, intValue & 1)) {
                    // Auto-mirrored back arrow, which Compose flips in right-to-left layouts,
                    // described as Back and tinted dark gray.
                    IconKt.Icon_ww6aTOc(androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Back", null, Color.DarkGray, composer, 3120, 4);
                    break;
                } else {
                    // Nothing is drawn; the composer jumps to the end of its current group.
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                if (ComposerShouldExecute.shouldExecute(composer, (intValue & 3) != 2, intValue & 1)) {
                    // Unlike variant 0, this arrow comes from the plain filled set and does not
                    // flip in right-to-left layouts; variant 10 draws the same icon.
                    IconKt.Icon_ww6aTOc(ArrowBackKt.getArrowBack(Icons.Filled.INSTANCE), "Back", null, Color.DarkGray, composer, 3120, 4);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 2:
                if (ComposerShouldExecute.shouldExecute(composer, (intValue & 3) != 2, intValue & 1)) {
                    // Gray hint text 添加便签 (add note), styled through TextStyle; variant 4 draws
                    // the same text with the same style.
                    TextKt.Text__4IGK_g("添加便签", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyles.TextStyle(Color.Gray, 0L, null, 0L, 3, 0L, 16744446), composer, 6, 0, 65534);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 3:
                if (ComposerShouldExecute.shouldExecute(composer, (intValue & 3) != 2, intValue & 1)) {
                    // Loads the baseline_headset_24 drawable through painterResource; variant 11
                    // repeats this branch exactly.
                    Painter headsetIcon = PainterResources_androidKt.painterResource(R.drawable.baseline_headset_24, composer, 0);
                    long headsetTint = Color.DarkGray;
                    // Drawn as an Image described as Listen and tinted dark gray through a
                    // blend-mode color filter, not through an icon tint.
                    ImageKt.Image(headsetIcon, "Listen", null, null, null, 0.0f, ColorFilters.BlendModeColorFilter(headsetTint, 5), composer, 1572912, 60);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 4:
                if (ComposerShouldExecute.shouldExecute(composer, (intValue & 3) != 2, intValue & 1)) {
                    // Same text, style and flags as variant 2.
                    TextKt.Text__4IGK_g("添加便签", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyles.TextStyle(Color.Gray, 0L, null, 0L, 3, 0L, 16744446), composer, 6, 0, 65534);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 5:
                if (ComposerShouldExecute.shouldExecute(composer, (intValue & 3) != 2, intValue & 1)) {
                    // Shows the app_name string resource, so the text follows the resources for
                    // the active configuration; variants 13 and 17 draw the same.
                    TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(R.string.app_name, composer, 0), null, 0L, 0L, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 3120, 120830);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 6:
                if (ComposerShouldExecute.shouldExecute(composer, (intValue & 3) != 2, intValue & 1)) {
                    // Black menu icon with a null content description, so accessibility services
                    // get no label for it; variants 14, 18 and 27 match.
                    IconKt.Icon_ww6aTOc(MenuKt.getMenu(Icons.Filled.INSTANCE), null, null, Color.Black, composer, 3120, 4);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 7:
                if (ComposerShouldExecute.shouldExecute(composer, (intValue & 3) != 2, intValue & 1)) {
                    // Black search icon described as Search; variants 15 and 19 match.
                    IconKt.Icon_ww6aTOc(SearchKt.getSearch(Icons.Filled.INSTANCE), "Search", null, Color.Black, composer, 3120, 4);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 8:
                if (ComposerShouldExecute.shouldExecute(composer, (intValue & 3) != 2, intValue & 1)) {
                    // Add icon with an empty content description and 0L as its tint, where most
                    // icons here pass a named color; variants 16 and 20 match.
                    IconKt.Icon_ww6aTOc(AddKt.getAdd(Icons.Filled.INSTANCE), "", null, 0L, composer, 48, 12);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 9:
                if (ComposerShouldExecute.shouldExecute(composer, (intValue & 3) != 2, intValue & 1)) {
                    // Text 听听便签 with dark gray passed as the color argument instead of through a
                    // TextStyle; variant 26 shows the same words in the default color.
                    TextKt.Text__4IGK_g("听听便签", null, Color.DarkGray, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 10:
                if (ComposerShouldExecute.shouldExecute(composer, (intValue & 3) != 2, intValue & 1)) {
                    // Same filled, non-mirrored arrow as variant 1.
                    IconKt.Icon_ww6aTOc(ArrowBackKt.getArrowBack(Icons.Filled.INSTANCE), "Back", null, Color.DarkGray, composer, 3120, 4);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 11:
                if (ComposerShouldExecute.shouldExecute(composer, (intValue & 3) != 2, intValue & 1)) {
                    // Same headset image as variant 3.
                    Painter listenIcon = PainterResources_androidKt.painterResource(R.drawable.baseline_headset_24, composer, 0);
                    long listenTint = Color.DarkGray;
                    ImageKt.Image(listenIcon, "Listen", null, null, null, 0.0f, ColorFilters.BlendModeColorFilter(listenTint, 5), composer, 1572912, 60);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 12:
                if (ComposerShouldExecute.shouldExecute(composer, (intValue & 3) != 2, intValue & 1)) {
                    // Gray hint 添加内容 (add content), in the same style as the add-note hints of
                    // variants 2 and 4.
                    TextKt.Text__4IGK_g("添加内容", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyles.TextStyle(Color.Gray, 0L, null, 0L, 3, 0L, 16744446), composer, 6, 0, 65534);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 13:
                if (ComposerShouldExecute.shouldExecute(composer, (intValue & 3) != 2, intValue & 1)) {
                    // Same app_name text as variants 5 and 17.
                    TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(R.string.app_name, composer, 0), null, 0L, 0L, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 3120, 120830);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 14:
                if (ComposerShouldExecute.shouldExecute(composer, (intValue & 3) != 2, intValue & 1)) {
                    // Same menu icon as variant 6.
                    IconKt.Icon_ww6aTOc(MenuKt.getMenu(Icons.Filled.INSTANCE), null, null, Color.Black, composer, 3120, 4);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 15:
                if (ComposerShouldExecute.shouldExecute(composer, (intValue & 3) != 2, intValue & 1)) {
                    // Same search icon as variant 7.
                    IconKt.Icon_ww6aTOc(SearchKt.getSearch(Icons.Filled.INSTANCE), "Search", null, Color.Black, composer, 3120, 4);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 16:
                if (ComposerShouldExecute.shouldExecute(composer, (intValue & 3) != 2, intValue & 1)) {
                    // Same add icon as variant 8.
                    IconKt.Icon_ww6aTOc(AddKt.getAdd(Icons.Filled.INSTANCE), "", null, 0L, composer, 48, 12);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 17:
                if (ComposerShouldExecute.shouldExecute(composer, (intValue & 3) != 2, intValue & 1)) {
                    // Same app_name text as variant 5.
                    TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(R.string.app_name, composer, 0), null, 0L, 0L, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 3120, 120830);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 18:
                if (ComposerShouldExecute.shouldExecute(composer, (intValue & 3) != 2, intValue & 1)) {
                    // Same menu icon as variant 6.
                    IconKt.Icon_ww6aTOc(MenuKt.getMenu(Icons.Filled.INSTANCE), null, null, Color.Black, composer, 3120, 4);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 19:
                if (ComposerShouldExecute.shouldExecute(composer, (intValue & 3) != 2, intValue & 1)) {
                    // Same search icon as variant 7.
                    IconKt.Icon_ww6aTOc(SearchKt.getSearch(Icons.Filled.INSTANCE), "Search", null, Color.Black, composer, 3120, 4);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 20:
                if (ComposerShouldExecute.shouldExecute(composer, (intValue & 3) != 2, intValue & 1)) {
                    // Same add icon as variant 8.
                    IconKt.Icon_ww6aTOc(AddKt.getAdd(Icons.Filled.INSTANCE), "", null, 0L, composer, 48, 12);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 21:
                if (ComposerShouldExecute.shouldExecute(composer, (intValue & 3) != 2, intValue & 1)) {
                    Painter pushpinIcon = PainterResources_androidKt.painterResource(R.drawable.pushpin, composer, 0);
                    // The tint is built by ColorKt.Color from a long literal, not taken from a
                    // named color constant.
                    long pushpinTint = ColorKt.Color(4294046193L);
                    // Uses the Painter overload of Icon so the pushpin drawable gets an icon tint;
                    // its content description is null.
                    IconKt.Icon_ww6aTOc_2(pushpinIcon, null, null, pushpinTint, composer, 3120, 4);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 22:
                if (ComposerShouldExecute.shouldExecute(composer, (intValue & 3) != 2, intValue & 1)) {
                    // Title text 隐私协议 (privacy agreement) in the default style.
                    TextKt.Text__4IGK_g("隐私协议", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 23:
                if (ComposerShouldExecute.shouldExecute(composer, (intValue & 3) != 2, intValue & 1)) {
                    // Auto-mirrored back arrow described as 返回 (back), with 0L as its tint like
                    // the add icons; variant 25 matches.
                    IconKt.Icon_ww6aTOc(androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "返回", null, 0L, composer, 48, 12);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 24:
                if (ComposerShouldExecute.shouldExecute(composer, (intValue & 3) != 2, intValue & 1)) {
                    // Title text 服务条款 (terms of service) in the default style.
                    TextKt.Text__4IGK_g("服务条款", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 25:
                if (ComposerShouldExecute.shouldExecute(composer, (intValue & 3) != 2, intValue & 1)) {
                    // Same arrow and description as variant 23.
                    IconKt.Icon_ww6aTOc(androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "返回", null, 0L, composer, 48, 12);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 26:
                if (ComposerShouldExecute.shouldExecute(composer, (intValue & 3) != 2, intValue & 1)) {
                    // Text 听听便签 in the default color and style.
                    TextKt.Text__4IGK_g("听听便签", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 27:
                if (ComposerShouldExecute.shouldExecute(composer, (intValue & 3) != 2, intValue & 1)) {
                    // Same menu icon as variant 6.
                    IconKt.Icon_ww6aTOc(MenuKt.getMenu(Icons.Filled.INSTANCE), null, null, Color.Black, composer, 3120, 4);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 28:
                if (ComposerShouldExecute.shouldExecute(composer, (intValue & 3) != 2, intValue & 1)) {
                    // Text 确认注销账户 (confirm account deletion).
                    TextKt.Text__4IGK_g("确认注销账户", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                if (ComposerShouldExecute.shouldExecute(composer, (intValue & 3) != 2, intValue & 1)) {
                    // Asks the user to type 注销 to confirm; reached by every variant above 28 or
                    // below 0.
                    TextKt.Text__4IGK_g("输入“注销”确认", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
        }
        // Every branch, drawn or skipped, ends here, so invoke always returns Unit.
        return Unit.INSTANCE;
    }
}
