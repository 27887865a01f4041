package unnamed;

import androidx.lifecycle.ViewModelKt;

import com.torvavia.meet.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * MainActivity's root composable, kind 0: the view model's state collected, the theme chosen in the
 * settings, and the root screen (MeetingScreenLambda kind 0) with what it is handed: the modal
 * state, the sign-in prompt's flag and flow, the tour (whose effects it runs on every pass) and the
 * screen bridge.
 */
public final class ComposeContent implements Function2 {
    public final Object owner;

    public ComposeContent(int kind, Object owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        MainActivity activity = (MainActivity) owner;
        MeetingState ui = (MeetingState) composer.collectState(activity.getViewModel().stateFlow);
        FlagState modal = StateHelpers.remember(null, composer);
        FlagState promptShown = StateHelpers.remember(Boolean.TRUE, composer);
        TourViewModel tour = (TourViewModel) composer.remember(() -> new TourViewModel(activity, ViewModelKt.getViewModelScope(activity.getViewModel())));
        ScreenBridge bridge = (ScreenBridge) composer.remember(() -> new ScreenBridge(activity));
        AuthFlow auth = (AuthFlow) composer.remember(AuthFlow::new);
        TourScreen.effects(tour, ui, activity, composer);
        ThemeDefaults theme = ThemeDefaults.of(bridge.isDark() ? ThemeColors.DARK : ThemeColors.DEFAULT, false, ThemeShapes.DEFAULT);
        FileUtils.themed(theme, ComposeLambdas.rememberLambda(-1283950241, new MeetingScreenLambda(modal, tour, ui, activity, bridge,
                promptShown, auth), composer), composer, 48);
        return Unit.INSTANCE;
    }
}
