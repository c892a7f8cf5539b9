/*
 * Zero-argument action. Variant 0 starts MainActivity as the root of a fresh task and returns
 * Unit; any other variant returns a navigation controller built from the same context.
 */
package com.priberio.listennotes.screen.note;

import android.content.Context;
import android.content.Intent;

import com.priberio.listennotes.MainActivity;

import kotlin.Unit;
import androidx.navigation.compose.NavHostControllerMovedMembers;
import kotlin.jvm.functions.Function0;

public final class OpenMainActivityAction implements Function0 {
    // 0 opens MainActivity as a fresh task, any other value creates a nav controller.
    public final int variant;
    /**
     * Context that builds and starts the intent, or that creates the controller.
     */
    public final Context $this_apply;

    public OpenMainActivityAction(Context context, int variant) {
        this.variant = variant;
        this.$this_apply = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Context context = this.$this_apply;
                Intent intent = new Intent(context, MainActivity.class);
                // A new task, clearing the existing one.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start one.
                context.startActivity(intent);
                return Unit.INSTANCE;
            default:
                // Returns the controller instead of Unit, so callers must treat the result
                // according to the variant they chose.
                return NavHostControllerMovedMembers.createNavController(this.$this_apply);
        }
    }
}
