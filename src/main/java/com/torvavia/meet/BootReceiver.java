/*
 * After the device finishes booting, starts the monitor service when the enabled preference is on
 * (default true) and a session cookie exists. Before starting it, it records that the app is not
 * in the foreground.
 */
package com.torvavia.meet;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import unnamed.MeetClient;

public final class BootReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // getClass on each argument throws NullPointerException for a null context or intent,
        // acting as a null check.
        context.getClass();
        intent.getClass();
        String action = intent.getAction();
        if (Intrinsics.areEqual(action, "android.intent.action.BOOT_COMPLETED")) {
            SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("meet.monitor", Context.MODE_PRIVATE);
            if (!sharedPreferences.getBoolean("enabled", true) || !new MeetClient(context).hasSessionCookie()) {
                return;
            }
            // Written before the service starts, so the service never sees a foreground flag left
            // true from before the reboot.
            sharedPreferences.edit().putBoolean("foreground", false).apply();
            int initialState = MeetMonitorService.INITIAL_STATE;
            MeetMonitorServiceKt.startMonitorService(context);
        }
    }
}
