/*
 * A Compose function object whose invoke draws one of three bodies and reads owner, callbackA and
 * callbackB differently in each. The main-screen body installs a back handler for open settings or
 * an active meeting. It then builds or reuses a fixed sequence of method-reference callbacks bound
 * to the activity and its view model, and hands them to MainScreenUi.render and then
 * UpdateUi.render. The other bodies render a top bar through AppBars.topBar or forward an
 * EventCreationResult to EventCreationResultUi.render. Cached values live in the composer's slots
 * and are found by call order, so every pass must make the same calls in the same sequence.
 */
package unnamed;

import com.torvavia.meet.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * One Function2 class serves three composable bodies, selected by id. Id 0 is the main screen, 1 shows
 * UiState content, and any other value renders an EventCreationResult.
 */
public final class MainScreenContent implements Function2 {
    /**
     * The second constructor ignores its id argument and stores 2, so every instance built with an
     * EventCreationResult takes the default branch of invoke.
     */
    public final int id;

    /**
     * invoke casts these three without checks, so a mismatch between id and the stored objects
     * throws ClassCastException on the first invoke.
     */
    public final Object owner;
    public final Object callbackA;
    public final Object callbackB;

    /**
     * id is stored as given. For 0, callbackA must be a MainActivity and callbackB a
     * MutableStateFlow holding a ThemeMode; for 1, both must be Function0. Any other id leads to
     * the default branch, which casts owner to EventCreationResult and fails for a UiState.
     */
    public MainScreenContent(UiState uiState, Object callbackA, Object callbackB, int id) {
        this.id = id;
        this.owner = uiState;
        this.callbackA = callbackA;
        this.callbackB = callbackB;
    }

    /**
     * The id parameter is never read; storing 2 routes this instance to the default branch.
     */
    public MainScreenContent(EventCreationResult value, Function0 actionCallback, Function0 updateDismissCallback, int id) {
        this.id = 2;
        this.owner = value;
        this.callbackA = actionCallback;
        this.callbackB = updateDismissCallback;
    }


    @Override
    public final Object invoke(Object objectA0, Object objectA1) {
        int i = id;
        Unit unit = Unit.INSTANCE;
        Object callbackB = this.callbackB;
        Object callbackA = this.callbackA;
        Object owner = this.owner;
        switch (i) {
            case 0: {
                UiState uiState = (UiState) owner;
                MainActivity activity = (MainActivity) callbackA;
                // Held as a StateFlow here, the same object is read through getValue below and
                // captured by ActivityStateCallback.
                StateFlow stateFlow = (MutableStateFlow) callbackB;

                Composer comp = (Composer) objectA0;
                int i1 = (Integer) objectA1;

                int stability = MainActivity.stability;
                // When the low two bits of the flags are 2 and comp.isSkipping() returns true, comp.skipToGroupEnd()
                // skips the whole body. Otherwise everything below runs.
                if ((i1 & 3) == 2 && comp.isSkipping()) {
                    comp.skipToGroupEnd();

                } else {
                    // When settingsOpen is true, activeMeeting is not checked, so the settings
                    // back handler takes the place of the meeting one even while a meeting is
                    // active.
                    if (uiState.settingsOpen) {
                        // Every branch opens exactly one group with its own key and closes it with
                        // endReplaceGroup(false), even the branch with no content. Moving between settings,
                        // meeting and neither therefore changes only the key.
                        comp.startReplaceGroup(53336823);
                        boolean changed = comp.changedInstance(activity);
                        Object it = comp.rememberedValue();

                        // The cached callback is reused unless comp.changedInstance reports a changed activity
                        // or the slot still holds ComposerConstants.EMPTY. A new callback is stored with updateRememberedValue, so later
                        // passes get the same instance.
                        if (changed || it == ComposerConstants.EMPTY) {
                            // The second ActivityCallback argument differs per site: 2 for
                            // settings, 3 for a meeting, 4 for the web view dismissal. These
                            // cached instances are therefore distinct and not interchangeable.
                            it = new ActivityCallback(activity, 2);
                            comp.updateRememberedValue(it);
                        }

                        BackHandler.bind(false, (Function0) it, comp, 0, 0);
                        comp.endReplaceGroup(false);
                    } else {
                        if (uiState.activeMeeting != null) {
                            comp.startReplaceGroup(53450872);
                            boolean changed = comp.changedInstance(activity);
                            Object it = comp.rememberedValue();

                            if (changed || it == ComposerConstants.EMPTY) {
                                // This uses the same caching as the settings branch, under its own
                                // group key and with callback code 3.
                                it = new ActivityCallback(activity, 3);
                                comp.updateRememberedValue(it);
                            }

                            BackHandler.bind(false, (Function0) it, comp, 0, 0);
                            comp.endReplaceGroup(false);
                        } else {

                            comp.startReplaceGroup(53527752);
                            comp.endReplaceGroup(false);
                        }
                    }

                    // Each callback below repeats the same cache step. comp.rememberedValue() takes no key, so
                    // each cached value is matched by its place in this sequence. Do not reorder
                    // these lookups, and do not add or skip one conditionally.
                    MeetingViewModel viewModel = activity.getViewModel();

                    // getViewModel() is called again for every callback, and each result is
                    // checked with comp.changedInstance separately. A replaced view model
                    // therefore rebuilds every reference bound to it.
                    boolean changed = comp.changedInstance(viewModel);
                    Object it = comp.rememberedValue();

                    if (changed || it == ComposerConstants.EMPTY) {
                        // The descriptor (Ljava/lang/String;Ljava/lang/String;)V names a method
                        // that takes two strings and returns void, which is why the cached value
                        // is cast to Function2. The first constructor argument, 2, matches that
                        // arity, just as 1 and 0 do for the one- and no-argument references below.
                        it = new TwoArgMethodRef(2, viewModel, MeetingViewModel.class, "signIn", "signIn(Ljava/lang/String;Ljava/lang/String;)V", 0, 0, 1);
                        comp.updateRememberedValue(it);
                    }

                    // The cached slot is typed only as Object; it is cast to the type the callee takes.
                    Function2 signInCallback = (Function2) it;

                    MeetingViewModel viewModel2 = activity.getViewModel();

                    changed = comp.changedInstance(viewModel2);
                    it = comp.rememberedValue();

                    if (changed || it == ComposerConstants.EMPTY) {
                        // refresh takes no arguments, so it becomes a NoArgMethodRef used as
                        // Function0. The last constructor argument differs for each reference.
                        it = new NoArgMethodRef(0, viewModel2, MeetingViewModel.class, "refresh", "refresh()V", 0, 0, 15);
                        comp.updateRememberedValue(it);
                    }

                    Function0 refreshCallback = (Function0) it;

                    viewModel2 = activity.getViewModel();
                    changed = comp.changedInstance(viewModel2);
                    it = comp.rememberedValue();

                    if (changed || it == ComposerConstants.EMPTY) {
                        it = new OneArgMethodRef(1, viewModel2, MeetingViewModel.class, "createMeeting", "createMeeting(Ljava/lang/String;)V", 0, 0, 4);
                        comp.updateRememberedValue(it);
                    }

                    Function1 createMeetingCallback = (Function1) it;

                    viewModel2 = activity.getViewModel();
                    changed = comp.changedInstance(viewModel2);
                    it = comp.rememberedValue();

                    if (changed || it == ComposerConstants.EMPTY) {
                        it = new TwoArgMethodRef(2, viewModel2, MeetingViewModel.class, "scheduleMeeting", "scheduleMeeting(Ljava/lang/String;Ljava/lang/String;)V", 0, 0, 2);
                        comp.updateRememberedValue(it);
                    }

                    Function2 scheduleMeetingCallback = (Function2) it;

                    // shareMeeting belongs to the activity, not the view model. Its slot is
                    // therefore checked with changedInstance(activity), and no getViewModel() call
                    // comes before it.
                    changed = comp.changedInstance(activity);
                    it = comp.rememberedValue();

                    if (changed || it == ComposerConstants.EMPTY) {
                        // The descriptor takes a com.torvavia.meet.Meeting, so render calls this
                        // Function1 with a meeting object, not a string.
                        it = new OneArgMethodRef(1, activity, MainActivity.class, "shareMeeting", "shareMeeting(Lcom/torvavia/meet/Meeting;)V", 0, 0, 5);
                        comp.updateRememberedValue(it);
                    }

                    Function1 shareMeetingCallback = (Function1) it;
                    viewModel2 = activity.getViewModel();
                    changed = comp.changedInstance(viewModel2);
                    it = comp.rememberedValue();

                    if (changed || it == ComposerConstants.EMPTY) {
                        it = new OneArgMethodRef(1, viewModel2, MeetingViewModel.class, "join", "join(Ljava/lang/String;)V", 0, 0, 6);
                        comp.updateRememberedValue(it);
                    }

                    Function1 joinCallback = (Function1) it;
                    changed = comp.changedInstance(activity);
                    it = comp.rememberedValue();

                    if (changed || it == ComposerConstants.EMPTY) {
                        // openRoom is also an activity method and is keyed on the activity in the
                        // same way as shareMeeting.
                        it = new OneArgMethodRef(1, activity, MainActivity.class, "openRoom", "openRoom(Ljava/lang/String;)V", 0, 0, 7);
                        comp.updateRememberedValue(it);
                    }

                    Function1 openRoomCallback = (Function1) it;

                    viewModel2 = activity.getViewModel();
                    changed = comp.changedInstance(viewModel2);
                    it = comp.rememberedValue();

                    if (changed || it == ComposerConstants.EMPTY) {
                        it = new OneArgMethodRef(1, viewModel2, MeetingViewModel.class, "sendMessage", "sendMessage(Ljava/lang/String;)V", 0, 0, 3);
                        comp.updateRememberedValue(it);
                    }

                    Function1 sendMessageCallback = (Function1) it;

                    viewModel2 = activity.getViewModel();
                    changed = comp.changedInstance(viewModel2);
                    it = comp.rememberedValue();

                    if (changed || it == ComposerConstants.EMPTY) {
                        it = new NoArgMethodRef(0, viewModel2, MeetingViewModel.class, "toggleLock", "toggleLock()V", 0, 0, 5);
                        comp.updateRememberedValue(it);
                    }

                    Function0 toggleLockCallback = (Function0) it;
                    viewModel2 = activity.getViewModel();
                    changed = comp.changedInstance(viewModel2);
                    it = comp.rememberedValue();

                    if (changed || it == ComposerConstants.EMPTY) {
                        it = new NoArgMethodRef(0, viewModel2, MeetingViewModel.class, "leaveMeeting", "leaveMeeting()V", 0, 0, 6);
                        comp.updateRememberedValue(it);
                    }

                    Function0 leaveMeetingCallback = (Function0) it;

                    viewModel2 = activity.getViewModel();
                    changed = comp.changedInstance(viewModel2);
                    it = comp.rememberedValue();

                    if (changed || it == ComposerConstants.EMPTY) {
                        it = new NoArgMethodRef(0, viewModel2, MeetingViewModel.class, "closeMeeting", "closeMeeting()V", 0, 0, 7);
                        comp.updateRememberedValue(it);
                    }

                    Function0 closeMeetingCallback = (Function0) it;

                    viewModel2 = activity.getViewModel();
                    changed = comp.changedInstance(viewModel2);
                    it = comp.rememberedValue();

                    if (changed || it == ComposerConstants.EMPTY) {
                        it = new NoArgMethodRef(0, viewModel2, MeetingViewModel.class, "clearStatus", "clearStatus()V", 0, 0, 8);
                        comp.updateRememberedValue(it);
                    }

                    Function0 clearStatusCallback = (Function0) it;

                    viewModel2 = activity.getViewModel();
                    changed = comp.changedInstance(viewModel2);
                    it = comp.rememberedValue();

                    if (changed || it == ComposerConstants.EMPTY) {
                        it = new NoArgMethodRef(0, viewModel2, MeetingViewModel.class, "signOut", "signOut()V", 0, 0, 9);
                        comp.updateRememberedValue(it);
                    }

                    Function0 signOutCallback = (Function0) it;
                    viewModel2 = activity.getViewModel();
                    changed = comp.changedInstance(viewModel2);
                    it = comp.rememberedValue();

                    if (changed || it == ComposerConstants.EMPTY) {
                        it = new NoArgMethodRef(0, viewModel2, MeetingViewModel.class, "openSettings", "openSettings()V", 0, 0, 10);
                        comp.updateRememberedValue(it);
                    }

                    Function0 openSettingsCallback = (Function0) it;

                    viewModel2 = activity.getViewModel();
                    changed = comp.changedInstance(viewModel2);
                    it = comp.rememberedValue();

                    if (changed || it == ComposerConstants.EMPTY) {
                        it = new NoArgMethodRef(0, viewModel2, MeetingViewModel.class, "closeSettings", "closeSettings()V", 0, 0, 11);
                        comp.updateRememberedValue(it);
                    }

                    Function0 closeSettingsCallback = (Function0) it;
                    changed = comp.changedInstance(activity);
                    it = comp.rememberedValue();

                    if (changed || it == ComposerConstants.EMPTY) {
                        // A third ActivityCallback, with code 4, becomes the
                        // onDismissWebViewCallback argument of MainScreenUi.render.
                        it = new ActivityCallback(activity, 4);
                        comp.updateRememberedValue(it);
                    }

                    Function0 onDismissWebViewCallback = (Function0) it;

                    // The theme is read from the flow's current value on this pass; this body does
                    // not collect the flow.
                    ThemeMode currentTheme = (ThemeMode) stateFlow.getValue();

                    changed = comp.changedInstance(activity);
                    it = comp.rememberedValue();

                    if (changed || it == ComposerConstants.EMPTY) {
                        // This slot is keyed on the activity alone. stateFlow is captured when the
                        // callback is first built and is not compared on later passes. The result
                        // is the Function1 passed last among render's callbacks.
                        it = new ActivityStateCallback(activity, 0, stateFlow);
                        comp.updateRememberedValue(it);
                    }

                    // Several of these arguments share a type (Function0 or Function1), so swapping two of
                    // them still compiles but wires the wrong action.
                    MainScreenUi.render(uiState, signInCallback, refreshCallback, createMeetingCallback,
                            scheduleMeetingCallback, shareMeetingCallback, joinCallback, openRoomCallback,
                            sendMessageCallback, toggleLockCallback, leaveMeetingCallback,
                            closeMeetingCallback, clearStatusCallback, signOutCallback, openSettingsCallback,
                            closeSettingsCallback, onDismissWebViewCallback, currentTheme,
                            (Function1) it, comp, 0);

                    // The update fields are copied from uiState here, and the three update
                    // callbacks are fetched after MainScreenUi.render has used its slots.
                    UpdateType updateType = uiState.updateType;
                    boolean isUpdateRequired = uiState.updateRequired;
                    int latestVersionCode = uiState.latestVersionCode;
                    String releaseNotes = uiState.releaseNotes;
                    String updateUrl = uiState.updateUrl;

                    viewModel2 = activity.getViewModel();
                    changed = comp.changedInstance(viewModel2);
                    it = comp.rememberedValue();

                    if (changed || it == ComposerConstants.EMPTY) {
                        it = new NoArgMethodRef(0, viewModel2, MeetingViewModel.class, "downloadAndInstallUpdate", "downloadAndInstallUpdate()V", 0, 0, 12);
                        comp.updateRememberedValue(it);
                    }

                    Function0 downloadAndInstallUpdateCallback = (Function0) it;

                    viewModel2 = activity.getViewModel();
                    changed = comp.changedInstance(viewModel2);
                    it = comp.rememberedValue();

                    if (changed || it == ComposerConstants.EMPTY) {
                        it = new NoArgMethodRef(0, viewModel2, MeetingViewModel.class, "dismissUpdate", "dismissUpdate()V", 0, 0, 13);
                        comp.updateRememberedValue(it);
                    }

                    Function0 dismissUpdateCallback = (Function0) it;

                    viewModel2 = activity.getViewModel();
                    changed = comp.changedInstance(viewModel2);
                    it = comp.rememberedValue();

                    if (changed || it == ComposerConstants.EMPTY) {
                        it = new NoArgMethodRef(0, viewModel2, MeetingViewModel.class, "clearUpdateMessage", "clearUpdateMessage()V", 0, 0, 14);
                        comp.updateRememberedValue(it);
                    }

                    Function0 clearUpdateMessageCallback = (Function0) it;

                    // updateUrl is passed before releaseNotes, the reverse of the order in which
                    // they were read. Both are String, so swapping them would still compile.
                    UpdateUi.render(updateType, isUpdateRequired, latestVersionCode, updateUrl, releaseNotes, downloadAndInstallUpdateCallback, dismissUpdateCallback, clearUpdateMessageCallback, comp, 0);

                }

                // Unit is returned whether the body was skipped or rendered.
                return unit;

            }
            // This body uses no activity. The UiState fills the first remembered lambda through
            // UiStateContent, and the two callbacks go to CallbacksContent together with the same
            // state.
            case 1: {
                UiState uiState = (UiState) owner;
                Function0 actionCallback = (Function0) callbackA;
                Function0 updateDismissCallback = (Function0) callbackB;

                Composer comp = (Composer) objectA0;
                // This is the same skip test as the main screen. Flags 6 (binary 110) give 6 & 3 =
                // 2 and skip if comp.isSkipping() returns true; flags 7 give 3 and always render.
                if ((((Integer) objectA1).intValue() & 3) == 2 && comp.isSkipping()) {
                    comp.skipToGroupEnd();
                } else {
                    // The colour argument is looked up through comp.consume(ThemeLocals.COLORS) on every pass that
                    // reaches this branch.
                    AppBars.topBar(ComposeLambdas.rememberLambda(-140140837, new UiStateContent(uiState, 1), comp), null, null,
                            ComposeLambdas.rememberLambda(1463691782, new CallbacksContent(actionCallback, updateDismissCallback, uiState, 1), comp), 0.0F, null,
                            BarColors.colors(((ThemeColors) comp.consume(ThemeLocals.COLORS)).surface, comp), comp, 3078, 182);
                }
                return unit;
            }
            default: {
                // For instances made by the second constructor, owner is the EventCreationResult
                // and the callbacks are the two Function0 values given there.
                EventCreationResult value = (EventCreationResult) owner;
                Function0 actionCallback = (Function0) callbackA;
                Function0 updateDismissCallback = (Function0) callbackB;

                Composer comp = (Composer) objectA0;
                ((Integer) objectA1).getClass();
                // objectA1 is only cast above, so a null or non-Integer value throws. The flags
                // passed on come from KeyUtils.updateChangedFlags(1) whatever the incoming value, and this branch never
                // skips.
                int changedFlags = KeyUtils.updateChangedFlags(1);
                // The stored value and both callbacks are passed through unchanged.
                EventCreationResultUi.render(
                        value, actionCallback, updateDismissCallback, comp,
                        changedFlags
                );
                return unit;
            }
        }
    }

}
