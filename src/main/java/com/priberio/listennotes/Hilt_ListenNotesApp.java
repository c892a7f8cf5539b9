/*
 * Base Application that owns a component manager built from this application. On the first
 * onCreate only, it fetches the generated component and casts it to
 * ListenNotesApp_GeneratedInjector before the platform onCreate runs.
 */
package com.priberio.listennotes;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import io.openinstall.sdk.at;

public abstract class Hilt_ListenNotesApp extends Application
        implements GeneratedComponentManager {
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            new at(this));
    public boolean injected = false;

    @Override // android.app.Application
    public void onCreate() {
        // The injected flag stops a repeated onCreate from injecting twice, and injection always
        // comes before super.onCreate.
        if (!this.injected) {
            this.injected = true;
            ListenNotesApp_GeneratedInjector injector = (ListenNotesApp_GeneratedInjector) generatedComponent();
            ListenNotesApp app = (ListenNotesApp) this;
            injector.getClass();
        }
        super.onCreate();
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }
}
