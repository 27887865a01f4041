package unnamed;

import android.view.WindowManager;

import com.torvavia.meet.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The root screen's effects (EffectLauncher.launch), run when their key changes. Kind 0, keyed on
 * the open meeting: the window's title is the meeting's, or the app's name when none is open.
 * Kind 1, keyed on the open room's code: the screen stays on while a meeting is open.
 */
public final class MeetingUiAction implements Function2 {
    public final MeetingState state;
    public final MainActivity activity;
    public final int kind;

    public MeetingUiAction(MeetingState state, MainActivity activity, Object continuation, int kind) {
        this.state = state;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (kind == 0) {
            Meeting meeting = state.meeting;
            activity.setTitle(meeting != null ? meeting.title : activity.getApplicationInfo().loadLabel(activity.getPackageManager()));
        } else if (state.roomCode != null) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        return Unit.INSTANCE;
    }
}
