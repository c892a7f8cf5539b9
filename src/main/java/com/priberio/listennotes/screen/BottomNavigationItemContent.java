/*
 * Compose content for one bottom navigation entry: variant 0 draws the item's icon drawable as an
 * image tinted dark gray, with the label as its content description, and any other variant draws
 * the label as plain text. invoke returns Unit whether it draws or skips.
 */
package com.priberio.listennotes.screen;

import androidx.compose.foundation.ImageKt;
import androidx.compose.material3.compiled.TextKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.compiled.ColorFilters;
import androidx.compose.ui.graphics.compiled.Color;
import androidx.compose.runtime.ComposerShouldExecute;

import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BottomNavigationItemContent implements Function2 {
    public final BottomNavigationItem item;
    // 0 renders the item's icon, any other value renders its label.
    public final int variant;

    public BottomNavigationItemContent(BottomNavigationItem bottomNavigationItem, int variant) {
        this.item = bottomNavigationItem;
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        int changed = (Integer) changedArg;
        switch (this.variant) {
            case 0:
                // shouldExecute gets whether the low two bits of the flags differ from 2, plus bit
                // 0; flags 2 give false and 0, flags 3 give true and 1.
                if (ComposerShouldExecute.shouldExecute(composer, (changed & 3) != 2, changed & 1)) {
                    BottomNavigationItem bottomNavigationItem = this.item;
                    // item.icon goes to painterResource as a drawable resource id, so it must be a
                    // valid drawable id.
                    ImageKt.Image(PainterResources_androidKt.painterResource(bottomNavigationItem.icon, composer, 0), bottomNavigationItem.label, null, null, null, 0.0f, ColorFilters.BlendModeColorFilter(Color.DarkGray, 5), composer, 1572864, 60);
                } else {
                    // Nothing is drawn; the composer jumps to the end of its current group
                    // instead.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if (ComposerShouldExecute.shouldExecute(composer, (changed & 3) != 2, changed & 1)) {
                    // The label is drawn in the default text style; only the string changes from
                    // item to item.
                    TextKt.Text__4IGK_g(this.item.label, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
