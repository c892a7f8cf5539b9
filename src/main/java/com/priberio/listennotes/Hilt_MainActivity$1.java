/*
 * Context-available callback shared by three activities, with classId choosing the behaviour: 0
 * injects MainActivity once, 1 prepares UCropActivity's AppCompat delegate, and any other value
 * injects ShareReceiverActivity once.
 */
package com.priberio.listennotes;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatDelegate;


import com.yalantis.ucrop.UCropActivity;

public final class Hilt_MainActivity$1 implements OnContextAvailableListener {
    // Selects which activity this listener was created for
    public final int classId;
    public final ComponentActivity activity;

    /**
     * classId must match the concrete type of activity, since onContextAvailable casts it without
     * checking and throws ClassCastException on a mismatch.
     */
    public Hilt_MainActivity$1(ComponentActivity activity, int i) {
        this.classId = i;
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (this.classId) {
            case 0: {
                MainActivity mainActivity = (MainActivity) this.activity;
                // The injected flag makes the component fetch run only once even if the callback
                // fires again.
                if (!mainActivity.injected) {
                    mainActivity.injected = true;
                    ((MainActivity_GeneratedInjector) mainActivity.generatedComponent()).getClass();
                }
                return;
            }
            case 1: {
                UCropActivity cropActivity = (UCropActivity) this.activity;
                AppCompatDelegate delegate = cropActivity.getDelegate();
                // The view factory is installed before delegate.onCreate, and the state saved
                // under androidx:appcompat is consumed here, so a later read of that key returns
                // null.
                delegate.installViewFactory();
                Bundle savedState = cropActivity.getSavedStateRegistry()
                        .consumeRestoredStateForKey("androidx:appcompat");
                delegate.onCreate(savedState);
                return;
            }
            // Every classId other than 0 and 1 ends up here.
            default: {
                ShareReceiverActivity shareActivity = (ShareReceiverActivity) this.activity;
                if (!shareActivity.injected) {
                    shareActivity.injected = true;
                    ((ShareReceiverActivity_GeneratedInjector) shareActivity.generatedComponent()).getClass();
                }
                return;
            }
        }
    }
}
