/*
 * Runs a started foreground service that polls FiniteMeetClient for meetings and posts an alert
 * for each meeting code it has not seen before. onCreate sets up the notification channels.
 * onStartCommand checks the stored settings and session, promotes the service to the foreground
 * and launches one polling coroutine, and checkMeetings does each poll. The seen codes and a
 * baseline flag are kept in AppPrefs, so they outlast a single poll and a service restart.
 */
package com.torvavia.meet

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AppPrefs
import unnamed.FiniteMeetClient

class MeetMonitorService : Service() {

    /**
     * The Default dispatcher keeps polling and listMeetings off the main thread, and onDestroy
     * cancels this scope to end the loop.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Both are lazy because applicationContext is not usable until the service has been attached.
     */
    private val client by lazy { FiniteMeetClient(applicationContext) }
    private val prefs by lazy { AppPrefs(applicationContext) }
    /**
     * Guards against starting a second poll loop when the service receives repeated start
     * commands.
     */
    private var monitoring = false

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        // Both channels must exist before startForeground and checkMeetings post on them.
        val nm = getSystemService(NotificationManager::class.java) ?: return
        nm.createNotificationChannels(
            listOf(
                NotificationChannel("meet.alerts", "Meeting invites", NotificationManager.IMPORTANCE_HIGH),
                NotificationChannel(CHANNEL_ID, "Staying connected", NotificationManager.IMPORTANCE_MIN),
            ),
        )
    }

    override fun onDestroy() { scope.cancel(); super.onDestroy() }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == ACTION_STOP) {
            // The stop action takes down the ongoing notification before the service stops itself.
            ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
            stopSelf()
            return START_NOT_STICKY
        }
        if (!prefs.preferences.getBoolean("enabled", true) || !client.hasSession() ||
            prefs.preferences.getBoolean("foreground", false)
        ) {
            stopSelf()
            return START_NOT_STICKY
        }
        // A failed promotion stops the service instead of letting the exception escape.
        val started = runCatching {
            val notification = foregroundNotification(this)
            ServiceCompat.startForeground(this, 2001, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        }.isSuccess
        if (!started) { stopSelf(); return START_NOT_STICKY }

        if (!monitoring) {
            monitoring = true
            scope.launch {
                while (true) {
                    checkMeetings()
                    // A pollSeconds of 30 gives a 30000 ms pause between polls.
                    delay(prefs.pollSeconds * 1000L)
                }
            }
        }
        return START_STICKY
    }

    private suspend fun checkMeetings() {
        if (prefs.preferences.getBoolean("foreground", false) || !prefs.preferences.getBoolean("enabled", true) ||
            !client.hasSession()
        ) { stopSelf(); return }
        // On a failed fetch the poll is skipped and seen_codes stays unchanged, so the next poll
        // compares against the same set.
        val found = runCatching { client.listMeetings() }.getOrElse { return }
        val foundCodes = found.map { it.code }.toSet()

        if (!prefs.preferences.getBoolean("baselined", false)) {
            // First successful poll only records the existing meetings so they raise no alerts.
            prefs.preferences.edit().putStringSet("seen_codes", foundCodes).apply()
            prefs.preferences.edit().putBoolean("baselined", true).apply()
        } else {
            // For stored {A, B} and found {B, C}, only C raises an alert, and the stored set then
            // becomes {B, C}. A is dropped, so it alerts again if it reappears.
            val fresh = found.filter {
                it.code !in prefs.preferences.getStringSet("seen_codes", emptySet())!!.toSet()
            }
            for (meeting in fresh) {
                // Deriving the id from the code makes a repeat alert for the same code replace the
                // earlier one.
                val id = meeting.code.hashCode()
                val builder = NotificationCompat.Builder(this, "meet.alerts")
                    .setSmallIcon(R.drawable.ic_launcher_foreground)
                    .setContentTitle("New meeting: " + meeting.title)
                    .setContentText("Code " + meeting.code + " \u2014 tap to join")
                    .setAutoCancel(true)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                val open = Intent(this, MainActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                // Every alert shares request code 0 and an intent without extras, so each tap
                // simply opens MainActivity.
                val pending = PendingIntent.getActivity(
                    this,
                    0,
                    open,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                )
                builder.setContentIntent(pending)
                val notification = builder.build()
                // Posting may fail, e.g. without the notification permission; the alert is then skipped.
                runCatching { NotificationManagerCompat.from(this).notify(id, notification) }
            }
            prefs.preferences.edit().putStringSet("seen_codes", foundCodes).apply()
        }
    }

    companion object {
        const val CHANNEL_ID = "meet.monitor"
        private const val ACTION_STOP = "com.torvavia.meet.STOP_MONITOR"
        // The Java callers read this to reach the companion before starting or stopping the service.
        const val INITIAL_STATE = 0
    }
}

/** Starts the monitor as a foreground service, which it becomes at once. */
fun startMonitorService(context: Context) {
    ContextCompat.startForegroundService(context, Intent(context, MeetMonitorService::class.java))
}

/** The monitor's ongoing notification on the quiet channel; a tap opens MainActivity. */
fun foregroundNotification(context: Context): Notification {
    // Request code 1 keeps this PendingIntent separate from the one the alerts share.
    val open = PendingIntent.getActivity(context, 1, Intent(context, MainActivity::class.java),
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    return NotificationCompat.Builder(context, MeetMonitorService.CHANNEL_ID)
        .setSmallIcon(R.drawable.ic_launcher_foreground)
        .setContentTitle("Staying connected")
        .setOngoing(true)
        .setPriority(NotificationCompat.PRIORITY_MIN)
        .setContentIntent(open)
        .build()
}
