package unnamed;

// The names that MainScreenContent, another version's root screen, uses and nothing else does. The
// method references hand on to the program's bodies of the same methods. The other version's own
// composables (its main screen, its event result, its update UI) and their state types are not in
// this program: they emit nothing.

import com.torvavia.meet.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReference;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/** The other version's main screen. */
final class MainScreenUi {
    static void render(UiState state, Function2 onSignIn, Function0 onRefresh, Function1 onCreateMeeting, Function2 onScheduleMeeting, Function1 onShareMeeting,
            Function1 onJoin, Function1 onOpenRoom, Function1 onSendMessage, Function0 onToggleLock, Function0 onLeaveMeeting, Function0 onCloseMeeting,
            Function0 onClearStatus, Function0 onSignOut, Function0 onOpenSettings, Function0 onCloseSettings, Function0 onDismissWebView, ThemeMode theme,
            Function1 onThemeChange, Composer composer, int changed) {
    }
}

/** The other version's event-creation result. */
final class EventCreationResultUi {
    static void render(EventCreationResult result, Function0 onAction, Function0 onDismiss, Composer composer, int changed) {
    }
}

/** The other version's update UI. */
final class UpdateUi {
    static void render(UpdateType type, boolean required, int latestVersionCode, String url, String releaseNotes, Function0 onUpdate,
            Function0 onDismiss, Function0 onClearMessage, Composer composer, int changed) {
    }
}

/** The other version's kind of update. */
final class UpdateType {
}

/** The other version's result of creating a calendar event. */
final class EventCreationResult {
}

/** The other version's top-bar title (kind 1). */
final class UiStateContent implements Function2 {
    UiStateContent(UiState state, int kind) {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}

/** The other version's top-bar actions (kind 1). */
final class CallbacksContent implements Function3 {
    CallbacksContent(Function0 onAction, Function0 onDismiss, UiState state, int kind) {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}

/** The theme choice: kind 0 sets the theme flow to the mode chosen. */
final class ActivityStateCallback implements Function1 {
    final StateFlow flow;

    ActivityStateCallback(MainActivity activity, int kind, StateFlow flow) {
        this.flow = flow;
    }

    @Override
    public Object invoke(Object mode) {
        ((MutableStateFlow) flow).setValue(mode);
        return Unit.INSTANCE;
    }
}

/** A bound no-argument method reference; the program's body of that method (FocusActionTask) runs it. */
final class NoArgMethodRef extends FunctionReference implements Function0 {
    final FocusActionTask body;

    NoArgMethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        body = new FocusActionTask(arity, receiver, owner, name, signature, flags, switch (name) {
            case "refresh" -> 27;
            case "toggleLock" -> 8;
            case "leaveMeeting" -> 9;
            case "closeMeeting" -> 10;
            case "clearStatus" -> 11;
            case "signOut" -> 13;
            case "openSettings" -> 14;
            case "closeSettings" -> 15;
            case "downloadAndInstallUpdate" -> 23;
            case "dismissUpdate" -> 24;
            default -> 25; // clearUpdateMessage
        });
    }

    @Override
    public Object invoke() {
        return body.invoke();
    }
}

/** A bound one-argument method reference; the program's body of that method (DispatchLambda) runs it. */
final class OneArgMethodRef extends FunctionReference implements Function1 {
    final DispatchLambda body;

    OneArgMethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        body = new DispatchLambda(arity, receiver, owner, name, signature, flags, switch (name) {
            case "createMeeting" -> 3;
            case "shareMeeting" -> 4;
            case "join" -> 7;
            case "openRoom" -> 9;
            default -> 10; // sendMessage
        });
    }

    @Override
    public Object invoke(Object arg) {
        return body.invoke(arg);
    }
}

/** A bound two-argument method reference: signIn, or scheduleMeeting of a meeting that does not repeat. */
final class TwoArgMethodRef extends FunctionReference implements Function2 {
    TwoArgMethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object first, Object second) {
        MeetingViewModel model = (MeetingViewModel) this.receiver;
        if (getName().equals("signIn")) {
            model.signIn((String) first, (String) second);
        } else {
            model.scheduleMeeting((String) first, (String) second, "");
        }
        return Unit.INSTANCE;
    }
}
