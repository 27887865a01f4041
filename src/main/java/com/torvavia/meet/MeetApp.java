/*
 * Creates the app-wide ClientContainer in onCreate. getContainer throws
 * UninitializedPropertyAccessException if called before that. MainActivity reads its client
 * through this object.
 */
package com.torvavia.meet;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ClientContainer;

public final class MeetApp extends Application {
    public ClientContainer container;

    public final ClientContainer getContainer() {
        ClientContainer clientContainer = this.container;
        if (clientContainer != null) {
            return clientContainer;
        }
        Intrinsics.throwUninitializedPropertyAccessException("container");
        throw null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        this.container = new ClientContainer(this);
    }
}
