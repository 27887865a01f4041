package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.torvavia.meet.MeetMonitorService;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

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
    public static void MeetingContent(MeetingState ui, Function2 onSignIn, Function0 onRefresh, Function1 onCreateMeeting, Function3 onScheduleMeeting,
            Function1 onShareMeeting, Function3 onAvatarPickerRequest, Function1 onAddToCalendar, Function1 onEndMeeting, Function1 onJoin, Function1 onJoinFromLink,
            Function1 onOpenRoom, Function1 onSendMessage, Function0 onGenerateRecap, Function0 onClearRecapNotice, Function0 onToggleLock, Function0 onLeaveMeeting,
            Function0 onCloseMeeting, Function0 onClearStatus, Function0 onClearError, Function0 onSignOut, Function0 onOpenSettings, Function0 onCloseSettings,
            Function0 onOpenApiKeys, Function0 onCloseApiKeys, Function1 onCreateApiKey, Function1 onRevokeApiKey, Function0 onDismissNewApiKey, Function0 onOpenAdmin,
            Function0 onCloseAdmin, Function0 onLoadAdmin, Function0 onExportUsageCsv, Function0 onCloseDialog, ModalContent modal, Function1 onModal,
            ViewModelStoreHolder provider, ScreenBridge bridge, UiComposer composer, int changed) {
        unnamed.MeetingContent.show(ui, onSignIn, onRefresh, onCreateMeeting, onScheduleMeeting, onShareMeeting, onAvatarPickerRequest,
                onAddToCalendar, onEndMeeting, onJoin, onJoinFromLink, onOpenRoom, onSendMessage, onGenerateRecap, onClearRecapNotice,
                onToggleLock, onLeaveMeeting, onCloseMeeting, onClearStatus, onClearError, onSignOut, onOpenSettings, onCloseSettings,
                onOpenApiKeys, onCloseApiKeys, onCreateApiKey, onRevokeApiKey, onDismissNewApiKey, onOpenAdmin, onCloseAdmin, onLoadAdmin,
                onExportUsageCsv, onCloseDialog, modal, onModal, provider, bridge, composer, changed);
    }
}
