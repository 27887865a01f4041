package unnamed;

import com.torvavia.meet.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The root screen's activity-bound actions, by kind. 0, 1, 6 and 7 are the back-press layers
 * (MeetingScreenLambda kind 2): close the settings, the open meeting, the admin panel and the API
 * keys, through the view model's bodies of closeSettings, closeMeeting, closeAdmin and
 * closeApiKeys. 2 is a screen's back arrow: a back press, which the topmost layer takes.
 */
public final class ActivityCallback implements Function0 {
    public final MainActivity activity;
    public final int kind;

    public ActivityCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                activity.getViewModel().closeSettings();
                break;
            case 1:
                activity.getViewModel().closeMeeting();
                break;
            case 2:
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 6:
                activity.getViewModel().closeAdmin();
                break;
            default:
                activity.getViewModel().closeApiKeys();
                break;
        }
        return Unit.INSTANCE;
    }
}
