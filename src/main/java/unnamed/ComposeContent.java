package unnamed;

import com.torvavia.meet.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * MainActivity's root composable, kind 0: the view model's state collected, the theme chosen in the
 * settings, and the root screen (MeetingScreenLambda kind 0) with what it is handed: the modal
 * state, the sign-in prompt's flag and flow, the tour and the screen bridge. It also runs the
 * tour's effects: TourCoroutine kind 4 whenever the signed-in user changes (kind 1 of this class,
 * the tour's sign-out, when there is none), and kind 0, the secure-window flag, whenever that
 * setting changes.
 */
public final class ComposeContent implements Function2 {
    public final int kind;
    public final Object owner;

    public ComposeContent(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        if (kind == 1) {
            ((TourViewModel) owner).signedOut();
            return Unit.INSTANCE;
        }
        UiComposer composer = (UiComposer) composerArg;
        MainActivity activity = (MainActivity) owner;
        MeetingState ui = (MeetingState) composer.collectState(activity.getViewModel().stateFlow);
        FlagState modal = StateHelpers.remember(null, composer);
        FlagState promptShown = StateHelpers.remember(Boolean.TRUE, composer);
        TourViewModel tour = (TourViewModel) composer.remember(() -> new TourViewModel(activity, ScopeProvider.scopeOf(activity.getViewModel())));
        ScreenBridge bridge = (ScreenBridge) composer.remember(() -> new ScreenBridge(activity, tour));
        AuthFlow auth = (AuthFlow) composer.remember(AuthFlow::new);
        String user = ui.user == null ? null : ui.user.email;
        composer.launchedEffect(user, user == null ? new ComposeContent(1, tour) : new TourCoroutine(ui, tour, null, 4));
        composer.launchedEffect(tour.secureWindow.getValue(), new TourCoroutine(activity, tour.secureWindow, null, 0));
        ThemeDefaults theme = ThemeDefaults.of(bridge.isDark() ? ThemeColors.DARK : ThemeColors.DEFAULT, false, ThemeShapes.DEFAULT);
        FileUtils.themed(theme, ComposeLambdas.rememberLambda(-1283950241, new MeetingScreenLambda(modal, tour, ui, activity, bridge,
                promptShown, auth), composer), composer, 48);
        return Unit.INSTANCE;
    }
}
