package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.torvavia.meet.MeetMonitorService;

/**
 * Stand-in for a renamed holder of top-level functions from several source files; each member
 * says where it belongs.
 */
public final class Derived {
    private Derived() {
    }

    /** MeetMonitorService's: starts it as a foreground service, which it becomes at once. */
    public static void startMonitorService(Context context) {
        ContextCompat.startForegroundService(context, new Intent(context, MeetMonitorService.class));
    }

    /** MeetingScreenLambda's meeting screen (see MeetingContent.show). */
    public static void MeetingContent(MeetingState ui, Fn2 onSignIn, Fn0 onRefresh, Fn1 onCreateMeeting, Fn3 onScheduleMeeting,
            Fn1 onShareMeeting, Fn3 onAvatarPickerRequest, Fn1 onAddToCalendar, Fn1 onEndMeeting, Fn1 onJoin, Fn1 onJoinFromLink,
            Fn1 onOpenRoom, Fn1 onSendMessage, Fn0 onGenerateRecap, Fn0 onClearRecapNotice, Fn0 onToggleLock, Fn0 onLeaveMeeting,
            Fn0 onCloseMeeting, Fn0 onClearStatus, Fn0 onClearError, Fn0 onSignOut, Fn0 onOpenSettings, Fn0 onCloseSettings,
            Fn0 onOpenApiKeys, Fn0 onCloseApiKeys, Fn1 onCreateApiKey, Fn1 onRevokeApiKey, Fn0 onDismissNewApiKey, Fn0 onOpenAdmin,
            Fn0 onCloseAdmin, Fn0 onLoadAdmin, Fn0 onExportUsageCsv, Fn0 onCloseDialog, ModalContent modal, Fn1 onModal,
            ViewModelStoreHolder provider, ScreenBridge bridge, UiComposer composer, int changed) {
        unnamed.MeetingContent.show(ui, onSignIn, onRefresh, onCreateMeeting, onScheduleMeeting, onShareMeeting, onAvatarPickerRequest,
                onAddToCalendar, onEndMeeting, onJoin, onJoinFromLink, onOpenRoom, onSendMessage, onGenerateRecap, onClearRecapNotice,
                onToggleLock, onLeaveMeeting, onCloseMeeting, onClearStatus, onClearError, onSignOut, onOpenSettings, onCloseSettings,
                onOpenApiKeys, onCloseApiKeys, onCreateApiKey, onRevokeApiKey, onDismissNewApiKey, onOpenAdmin, onCloseAdmin, onLoadAdmin,
                onExportUsageCsv, onCloseDialog, modal, onModal, provider, bridge, composer, changed);
    }
}
