/*
 * Renders the meeting screen as a chain of Compose content lambdas selected by kind. Kind 0 shows
 * the modal host around a kind 1 lambda, kind 1 shows the tour host around a kind 2 lambda, and
 * kind 2 draws the screen body. Kind 2 binds a back handler for the highest visible overlay,
 * launches two effects, and then shows either the tour catalog or the main meeting content wired
 * to view-model and activity callbacks. After that come the update prompt, an optional prompt box
 * and the tour overlay. Kind 3 builds the top app bar. Callbacks are cached in the composer's
 * remembered slots, so each pass must visit them in the same order.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;

import com.torvavia.meet.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each instance holds the seven shared fields filled by one of the four constructors. Several
 * fields are typed Object because kind 3 stores values of other types in them.
 */
public final class MeetingScreenLambda implements Function2 {
/**
 * Selects the branch of invoke. The first three constructors set 0, 1 and 2, and the last sets 3,
 * which falls to the default branch.
 */
public final int kind;
/**
 * Meeting UI snapshot that kind 2 reads for flags, meeting, room code and update fields. Kind 3
 * passes it on to the actions content.
 */
public final MeetingState state;
/**
 * Holds a MainActivity for kinds 0 to 2 and is cast back at each use. Kind 3 stores a Function0
 * here for the navigation content.
 */
public final Object activity;
/**
 * Holds a TourViewModel for kinds 0 to 2 and a MeetingInfo for kind 3.
 */
public final Object attachment;
/**
 * Holds a ScreenBridge for kinds 0 to 2, which ends up as an argument of MeetingContent.show. Kind
 * 3 stores a Function0 here.
 */
public final Object bridge;
/**
 * Kinds 0 to 2 read its value as the ModalContent to display. Kind 3 hands it to the actions
 * content.
 */
public final FlagState signedInState;
/**
 * In kind 2 its Boolean value is one of the conditions that gate the prompt box.
 */
public final Object updateState;
/**
 * AuthFlow captured by the two prompt-box actions in kind 2; kind 3 stores a Function0 here.
 */
public final Object owner;
/**
 * The composer calls this with itself and an Integer of changed flags. Every kind returns Unit,
 * and a kind the composer may skip just moves to the end of its group.
 */
@Override
	public final Object invoke(Object composerObject, final Object changedFlags) {
		final int bit = ((Integer) changedFlags).intValue();
		final Object activity = this.activity;
		final Object bridge = this.bridge;
		final Object owner = this.owner;
Unit unit = Unit.INSTANCE;
		final UiComposer composer;
		final int kind = this.kind;
switch (kind) {
	case 0: {
		final int defaultCode = MainActivity.DEFAULT_CODE;
		composer = (UiComposer) composerObject;
		// The body runs unless the low two bits of the flags equal 2 and the composer reports it
		// can skip. In that case skipToGroupEnd keeps the earlier output.
		if ((bit & 3) != 2 || !composer.isSkipping()) {
			// The nested lambda takes TourViewModel first, so it is built by the kind 1
			// constructor. It passes on the same shared fields, and rememberLambda wraps it under
			// a fixed key.
			ModalHost.show((ModalContent) signedInState.getValue(), ComposeLambdas.rememberLambda(-844683422, new MeetingScreenLambda((TourViewModel) attachment, state, (MainActivity) activity, (ScreenBridge) bridge, signedInState, (FlagState) updateState, (AuthFlow) owner), composer), composer, 48);
		} else {
			composer.skipToGroupEnd();
		}
		return unit;
	}
	case 1: {
		final int defaultCode = MainActivity.DEFAULT_CODE;
		composer = (UiComposer) composerObject;
		if ((bit & 3) != 2 || !composer.isSkipping()) {
			// This nested lambda takes MeetingState first, so it is the kind 2 body. The tour host
			// receives the view model and this content.
			TourScreen.host((TourViewModel) attachment, ComposeLambdas.rememberLambda(-608052551, new MeetingScreenLambda(state, (MainActivity) activity, (TourViewModel) attachment, (ScreenBridge) bridge, signedInState, (FlagState) updateState, (AuthFlow) owner), composer), composer, 56);
		} else {
			composer.skipToGroupEnd();
		}
		return unit;
	}
	case 2: {
		composer = (UiComposer) composerObject;
		final MeetingState ui = state;
		final MainActivity mainActivity = (MainActivity) activity;
		final int defaultCode = MainActivity.DEFAULT_CODE;
		if ((bit & 3) != 2 || !composer.isSkipping()) {
			// These four reads choose which back callback, if any, gets bound below.
			final MeetingInfo activeInfo = ui.meetingInfo;
			final boolean showActiveBanner = ui.showBanner;
			final boolean showNotice = ui.showNotice;
			final boolean showError = ui.showError;
			final FunctionEmpty empty = ComposerConstants.EMPTY;
			// Each visible state binds its own activity callback
			if (showError) {
				// The tests run from error downward, so when several flags are set only the first
				// match binds its callback. For example, showError and showNotice both true binds
				// callback 6.
				composer.startGroup(1678550779);
				boolean changed = composer.changedInstance(mainActivity);
				Object next = composer.rememberedValue();
				// Remember idiom used throughout: reuse the stored callback unless the activity
				// instance changed or the slot still holds the EMPTY sentinel. In that case a new
				// one is built and stored.
				if (changed || next == empty) {
					next = new ActivityCallback(mainActivity, 6);
					composer.updateRememberedValue(next);
				}
				BackHandler.bind(false, (Function0) next, composer, 0, 1);
				composer.endGroup(false);
			} else if (showNotice) {
				composer.startGroup(1678658969);
				boolean changed = composer.changedInstance(mainActivity);
				Object next = composer.rememberedValue();
				if (changed || next == empty) {
					next = new ActivityCallback(mainActivity, 7);
					composer.updateRememberedValue(next);
				}
				BackHandler.bind(false, (Function0) next, composer, 0, 1);
				composer.endGroup(false);
			} else if (showActiveBanner) {
				composer.startGroup(1678770104);
				boolean changed = composer.changedInstance(mainActivity);
				Object next = composer.rememberedValue();
				if (changed || next == empty) {
					next = new ActivityCallback(mainActivity, 0);
					composer.updateRememberedValue(next);
				}
				BackHandler.bind(false, (Function0) next, composer, 0, 1);
				composer.endGroup(false);
			} else if (activeInfo != null) {
				composer.startGroup(1678884153);
				boolean changed = composer.changedInstance(mainActivity);
				Object next = composer.rememberedValue();
				if (changed || next == empty) {
					next = new ActivityCallback(mainActivity, 1);
					composer.updateRememberedValue(next);
				}
				BackHandler.bind(false, (Function0) next, composer, 0, 1);
				composer.endGroup(false);
			} else {
				// The empty group still marks this branch, so switching between branches swaps one
				// group for another and the remembered slots after it stay in order.
				composer.startGroup(1678961033);
				composer.endGroup(false);
			}
			final Meeting m = ui.meeting;
			// Both instances are checked because the action captures both of them. A new state or
			// a new activity rebuilds it.
			boolean changed = composer.changedInstance(ui) | composer.changedInstance(mainActivity);
			Object next = composer.rememberedValue();
			if (changed || next == empty) {
				next = new MeetingUiAction(ui, mainActivity, null, 0);
				composer.updateRememberedValue(next);
			}
			final Function2 action = (Function2) next;
			// The first action, variant 0, goes with the meeting. The second action, variant 1,
			// goes with the room code below.
			EffectLauncher.launch(composer, action, m);
			final String code = ui.roomCode;
			boolean changed2 = composer.changedInstance(ui) | composer.changedInstance(mainActivity);
			Object next2 = composer.rememberedValue();
			if (changed2 || next2 == empty) {
				next2 = new MeetingUiAction(ui, mainActivity, null, 1);
				composer.updateRememberedValue(next2);
			}
			final Function2 action2 = (Function2) next2;
			EffectLauncher.launch(composer, action2, code);
			final TourViewModel attachedTour = (TourViewModel) attachment;
			final boolean showCatalog = ((Boolean) attachedTour.catalogOpen.getValue()).booleanValue();
			// When the tour catalog is open it takes the place of the whole meeting content, and
			// none of the callbacks in the other branch are built.
			if (showCatalog) {
				composer.startGroup(1679593898);
				boolean changed3 = composer.changedInstance(attachedTour);
				Object next3 = composer.rememberedValue();
				if (changed3 || next3 == empty) {
					// Reference to closeCatalog on the tour view model, keyed on that view model
					// instance.
					next3 = new FocusActionTask(0, attachedTour, TourViewModel.class, "closeCatalog", "closeCatalog()V", 0, 26);
					composer.updateRememberedValue(next3);
				}
				DialogHost.catalog(attachedTour, (Function0) next3, composer, 8);
				composer.endGroup(false);
			} else {
				composer.startGroup(1679762104);
				// Each view-model callback below fetches the view model from the activity again
				// and keys its slot on that instance. A different view model therefore rebuilds
				// every one of these callbacks.
				final MeetingViewModel signInModel = mainActivity.getViewModel();
				boolean changed4 = composer.changedInstance(signInModel);
				Object next4 = composer.rememberedValue();
				if (changed4 || next4 == empty) {
					// Two-argument reference to signIn, so it is typed as Function2.
					next4 = new SignInRef(2, signInModel, MeetingViewModel.class, "signIn", "signIn(Ljava/lang/String;Ljava/lang/String;)V", 0, 1);
					composer.updateRememberedValue(next4);
				}
				final Function2 onSignIn = (Function2) next4;
				final MeetingViewModel refreshModel = mainActivity.getViewModel();
				boolean changed5 = composer.changedInstance(refreshModel);
				Object next5 = composer.rememberedValue();
				if (changed5 || next5 == empty) {
					next5 = new FocusActionTask(0, refreshModel, MeetingViewModel.class, "refresh", "refresh()V", 0, 27);
					composer.updateRememberedValue(next5);
				}
				final Function0 onRefresh = (Function0) next5;
				final MeetingViewModel createModel = mainActivity.getViewModel();
				boolean changed6 = composer.changedInstance(createModel);
				Object next6 = composer.rememberedValue();
				if (changed6 || next6 == empty) {
					next6 = new DispatchLambda(1, createModel, MeetingViewModel.class, "createMeeting", "createMeeting(Ljava/lang/String;)V", 0, 3);
					composer.updateRememberedValue(next6);
				}
				final Function1 onCreateMeeting = (Function1) next6;
				final MeetingViewModel scheduleModel = mainActivity.getViewModel();
				boolean changed7 = composer.changedInstance(scheduleModel);
				Object next7 = composer.rememberedValue();
				if (changed7 || next7 == empty) {
					// This reference type takes its arguments in another order from the others:
					// arity, a flag, the class and then the receiver.
					next7 = new ScheduleMeetingRef(3, 0, MeetingViewModel.class, scheduleModel, "scheduleMeeting", "scheduleMeeting(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V");
					composer.updateRememberedValue(next7);
				}
				final Function3 onScheduleMeeting = (Function3) next7;
				// Share, calendar and open-room actions belong to the activity, so their slots are
				// keyed on mainActivity and not on the view model.
				boolean changed8 = composer.changedInstance(mainActivity);
				Object next8 = composer.rememberedValue();
				if (changed8 || next8 == empty) {
					final DispatchLambda ref6 = new DispatchLambda(1, mainActivity, MainActivity.class, "shareMeeting", "shareMeeting(Lcom/torvavia/meet/Meeting;)V", 0, 4);
					composer.updateRememberedValue(ref6);
					next8 = ref6;
				}
				final Function1 onShareMeeting = (Function1) next8;
				boolean changed9 = composer.changedInstance(mainActivity);
				Object next9 = composer.rememberedValue();
				if (changed9 || next9 == empty) {
					// Three-argument callback bound directly to the activity.
					next9 = new ActivityBinding(0, mainActivity);
					composer.updateRememberedValue(next9);
				}
				final Function3 onAvatarPickerRequest = (Function3) next9;
				boolean changed10 = composer.changedInstance(mainActivity);
				Object next10 = composer.rememberedValue();
				if (changed10 || next10 == empty) {
					final DispatchLambda ref8 = new DispatchLambda(1, mainActivity, MainActivity.class, "addToCalendar", "addToCalendar(Lcom/torvavia/meet/Meeting;)V", 0, 5);
					composer.updateRememberedValue(ref8);
					next10 = ref8;
				}
				final Function1 onAddToCalendar = (Function1) next10;
				final MeetingViewModel endModel = mainActivity.getViewModel();
				boolean changed11 = composer.changedInstance(endModel);
				Object next11 = composer.rememberedValue();
				if (changed11 || next11 == empty) {
					next11 = new DispatchLambda(1, endModel, MeetingViewModel.class, "endMeeting", "endMeeting(Ljava/lang/String;)V", 0, 6);
					composer.updateRememberedValue(next11);
				}
				final Function1 onEndMeeting = (Function1) next11;
				final MeetingViewModel joinModel = mainActivity.getViewModel();
				boolean changed12 = composer.changedInstance(joinModel);
				Object next12 = composer.rememberedValue();
				if (changed12 || next12 == empty) {
					next12 = new DispatchLambda(1, joinModel, MeetingViewModel.class, "join", "join(Ljava/lang/String;)V", 0, 7);
					composer.updateRememberedValue(next12);
				}
				final Function1 onJoin = (Function1) next12;
				final MeetingViewModel joinLinkModel = mainActivity.getViewModel();
				boolean changed13 = composer.changedInstance(joinLinkModel);
				Object next13 = composer.rememberedValue();
				if (changed13 || next13 == empty) {
					next13 = new DispatchLambda(1, joinLinkModel, MeetingViewModel.class, "joinFromLink", "joinFromLink(Ljava/lang/String;)V", 0, 8);
					composer.updateRememberedValue(next13);
				}
				final Function1 onJoinFromLink = (Function1) next13;
				boolean changed14 = composer.changedInstance(mainActivity);
				Object next14 = composer.rememberedValue();
				if (changed14 || next14 == empty) {
					final DispatchLambda ref12 = new DispatchLambda(1, mainActivity, MainActivity.class, "openRoom", "openRoom(Ljava/lang/String;)V", 0, 9);
					composer.updateRememberedValue(ref12);
					next14 = ref12;
				}
				final Function1 onOpenRoom = (Function1) next14;
				final MeetingViewModel messageModel = mainActivity.getViewModel();
				boolean changed15 = composer.changedInstance(messageModel);
				Object next15 = composer.rememberedValue();
				if (changed15 || next15 == empty) {
					next15 = new DispatchLambda(1, messageModel, MeetingViewModel.class, "sendMessage", "sendMessage(Ljava/lang/String;)V", 0, 10);
					composer.updateRememberedValue(next15);
				}
				final Function1 onSendMessage = (Function1) next15;
				final MeetingViewModel recapModel = mainActivity.getViewModel();
				boolean changed16 = composer.changedInstance(recapModel);
				Object next16 = composer.rememberedValue();
				if (changed16 || next16 == empty) {
					next16 = new FocusActionTask(0, recapModel, MeetingViewModel.class, "generateRecap", "generateRecap()V", 0, 6);
					composer.updateRememberedValue(next16);
				}
				final Function0 onGenerateRecap = (Function0) next16;
				final MeetingViewModel recapNoticeModel = mainActivity.getViewModel();
				boolean changed17 = composer.changedInstance(recapNoticeModel);
				Object next17 = composer.rememberedValue();
				if (changed17 || next17 == empty) {
					next17 = new FocusActionTask(0, recapNoticeModel, MeetingViewModel.class, "clearRecapNotice", "clearRecapNotice()V", 0, 7);
					composer.updateRememberedValue(next17);
				}
				final Function0 onClearRecapNotice = (Function0) next17;
				final MeetingViewModel lockModel = mainActivity.getViewModel();
				boolean changed18 = composer.changedInstance(lockModel);
				Object next18 = composer.rememberedValue();
				if (changed18 || next18 == empty) {
					next18 = new FocusActionTask(0, lockModel, MeetingViewModel.class, "toggleLock", "toggleLock()V", 0, 8);
					composer.updateRememberedValue(next18);
				}
				final Function0 onToggleLock = (Function0) next18;
				final MeetingViewModel leaveModel = mainActivity.getViewModel();
				boolean changed19 = composer.changedInstance(leaveModel);
				Object next19 = composer.rememberedValue();
				if (changed19 || next19 == empty) {
					next19 = new FocusActionTask(0, leaveModel, MeetingViewModel.class, "leaveMeeting", "leaveMeeting()V", 0, 9);
					composer.updateRememberedValue(next19);
				}
				final Function0 onLeaveMeeting = (Function0) next19;
				final MeetingViewModel closeModel = mainActivity.getViewModel();
				boolean changed20 = composer.changedInstance(closeModel);
				Object next20 = composer.rememberedValue();
				if (changed20 || next20 == empty) {
					next20 = new FocusActionTask(0, closeModel, MeetingViewModel.class, "closeMeeting", "closeMeeting()V", 0, 10);
					composer.updateRememberedValue(next20);
				}
				final Function0 onCloseMeeting = (Function0) next20;
				final MeetingViewModel statusModel = mainActivity.getViewModel();
				boolean changed21 = composer.changedInstance(statusModel);
				Object next21 = composer.rememberedValue();
				if (changed21 || next21 == empty) {
					next21 = new FocusActionTask(0, statusModel, MeetingViewModel.class, "clearStatus", "clearStatus()V", 0, 11);
					composer.updateRememberedValue(next21);
				}
				final Function0 onClearStatus = (Function0) next21;
				final MeetingViewModel errorModel = mainActivity.getViewModel();
				boolean changed22 = composer.changedInstance(errorModel);
				Object next22 = composer.rememberedValue();
				if (changed22 || next22 == empty) {
					next22 = new FocusActionTask(0, errorModel, MeetingViewModel.class, "clearError", "clearError()V", 0, 12);
					composer.updateRememberedValue(next22);
				}
				final Function0 onClearError = (Function0) next22;
				final MeetingViewModel signOutModel = mainActivity.getViewModel();
				boolean changed23 = composer.changedInstance(signOutModel);
				Object next23 = composer.rememberedValue();
				if (changed23 || next23 == empty) {
					next23 = new FocusActionTask(0, signOutModel, MeetingViewModel.class, "signOut", "signOut()V", 0, 13);
					composer.updateRememberedValue(next23);
				}
				final Function0 onSignOut = (Function0) next23;
				final MeetingViewModel openSettingsModel = mainActivity.getViewModel();
				boolean changed24 = composer.changedInstance(openSettingsModel);
				Object next24 = composer.rememberedValue();
				if (changed24 || next24 == empty) {
					next24 = new FocusActionTask(0, openSettingsModel, MeetingViewModel.class, "openSettings", "openSettings()V", 0, 14);
					composer.updateRememberedValue(next24);
				}
				final Function0 onOpenSettings = (Function0) next24;
				final MeetingViewModel closeSettingsModel = mainActivity.getViewModel();
				boolean changed25 = composer.changedInstance(closeSettingsModel);
				Object next25 = composer.rememberedValue();
				if (changed25 || next25 == empty) {
					next25 = new FocusActionTask(0, closeSettingsModel, MeetingViewModel.class, "closeSettings", "closeSettings()V", 0, 15);
					composer.updateRememberedValue(next25);
				}
				final Function0 onCloseSettings = (Function0) next25;
				final MeetingViewModel openKeysModel = mainActivity.getViewModel();
				boolean changed26 = composer.changedInstance(openKeysModel);
				Object next26 = composer.rememberedValue();
				if (changed26 || next26 == empty) {
					next26 = new FocusActionTask(0, openKeysModel, MeetingViewModel.class, "openApiKeys", "openApiKeys()V", 0, 16);
					composer.updateRememberedValue(next26);
				}
				final Function0 onOpenApiKeys = (Function0) next26;
				final MeetingViewModel closeKeysModel = mainActivity.getViewModel();
				boolean changed27 = composer.changedInstance(closeKeysModel);
				Object next27 = composer.rememberedValue();
				if (changed27 || next27 == empty) {
					next27 = new FocusActionTask(0, closeKeysModel, MeetingViewModel.class, "closeApiKeys", "closeApiKeys()V", 0, 17);
					composer.updateRememberedValue(next27);
				}
				final Function0 onCloseApiKeys = (Function0) next27;
				final MeetingViewModel createKeyModel = mainActivity.getViewModel();
				boolean changed28 = composer.changedInstance(createKeyModel);
				Object next28 = composer.rememberedValue();
				if (changed28 || next28 == empty) {
					next28 = new DispatchLambda(1, createKeyModel, MeetingViewModel.class, "createApiKey", "createApiKey(Ljava/lang/String;)V", 0, 11);
					composer.updateRememberedValue(next28);
				}
				final Function1 onCreateApiKey = (Function1) next28;
				final MeetingViewModel revokeKeyModel = mainActivity.getViewModel();
				boolean changed29 = composer.changedInstance(revokeKeyModel);
				Object next29 = composer.rememberedValue();
				if (changed29 || next29 == empty) {
					// revokeApiKey takes a long, so callers of this Function1 must pass a Long.
					next29 = new DispatchLambda(1, revokeKeyModel, MeetingViewModel.class, "revokeApiKey", "revokeApiKey(J)V", 0, 12);
					composer.updateRememberedValue(next29);
				}
				final Function1 onRevokeApiKey = (Function1) next29;
				final MeetingViewModel newKeyModel = mainActivity.getViewModel();
				boolean changed30 = composer.changedInstance(newKeyModel);
				Object next30 = composer.rememberedValue();
				if (changed30 || next30 == empty) {
					next30 = new FocusActionTask(0, newKeyModel, MeetingViewModel.class, "dismissNewApiKey", "dismissNewApiKey()V", 0, 18);
					composer.updateRememberedValue(next30);
				}
				final Function0 onDismissNewApiKey = (Function0) next30;
				final MeetingViewModel openAdminModel = mainActivity.getViewModel();
				boolean changed31 = composer.changedInstance(openAdminModel);
				Object next31 = composer.rememberedValue();
				if (changed31 || next31 == empty) {
					next31 = new FocusActionTask(0, openAdminModel, MeetingViewModel.class, "openAdmin", "openAdmin()V", 0, 19);
					composer.updateRememberedValue(next31);
				}
				final Function0 onOpenAdmin = (Function0) next31;
				final MeetingViewModel closeAdminModel = mainActivity.getViewModel();
				boolean changed32 = composer.changedInstance(closeAdminModel);
				Object next32 = composer.rememberedValue();
				if (changed32 || next32 == empty) {
					next32 = new FocusActionTask(0, closeAdminModel, MeetingViewModel.class, "closeAdmin", "closeAdmin()V", 0, 20);
					composer.updateRememberedValue(next32);
				}
				final Function0 onCloseAdmin = (Function0) next32;
				final MeetingViewModel loadAdminModel = mainActivity.getViewModel();
				boolean changed33 = composer.changedInstance(loadAdminModel);
				Object next33 = composer.rememberedValue();
				if (changed33 || next33 == empty) {
					next33 = new FocusActionTask(0, loadAdminModel, MeetingViewModel.class, "loadAdmin", "loadAdmin()V", 0, 21);
					composer.updateRememberedValue(next33);
				}
				final Function0 onLoadAdmin = (Function0) next33;
				final MeetingViewModel exportModel = mainActivity.getViewModel();
				boolean changed34 = composer.changedInstance(exportModel);
				Object next34 = composer.rememberedValue();
				if (changed34 || next34 == empty) {
					next34 = new FocusActionTask(0, exportModel, MeetingViewModel.class, "exportUsageCsv", "exportUsageCsv()V", 0, 22);
					composer.updateRememberedValue(next34);
				}
				final Function0 onExportUsageCsv = (Function0) next34;
				boolean changed35 = composer.changedInstance(mainActivity);
				Object next35 = composer.rememberedValue();
				if (changed35 || next35 == empty) {
					// Plain activity callback, variant 2, passed as the dialog-close action.
					next35 = new ActivityCallback(mainActivity, 2);
					composer.updateRememberedValue(next35);
				}
				final Function0 onCloseDialog = (Function0) next35;
				final ReadableState dialog = signedInState;
				// The current ModalContent is read once and passed as a value. The next callback
				// keeps the state object itself so that it can act on it later.
				final ModalContent value = (ModalContent) dialog.getValue();
				boolean changed36 = composer.changedInstance(mainActivity);
				Object next36 = composer.rememberedValue();
				if (changed36 || next36 == empty) {
					// Keyed only on the activity, although it also captures the dialog state.
					next36 = new ModalAction(mainActivity, 1, dialog);
					composer.updateRememberedValue(next36);
				}
				// Argument order must match the MeetingContent parameter list exactly. Many
				// adjacent callbacks share the types Function0 or Function1, so a swap would still compile.
				MeetingContent.show(ui, onSignIn, onRefresh, onCreateMeeting, onScheduleMeeting, onShareMeeting, onAvatarPickerRequest, onAddToCalendar, onEndMeeting, onJoin, onJoinFromLink, onOpenRoom, onSendMessage, onGenerateRecap, onClearRecapNotice, onToggleLock, onLeaveMeeting, onCloseMeeting, onClearStatus, onClearError, onSignOut, onOpenSettings, onCloseSettings, onOpenApiKeys, onCloseApiKeys, onCreateApiKey, onRevokeApiKey, onDismissNewApiKey, onOpenAdmin, onCloseAdmin, onLoadAdmin, onExportUsageCsv, onCloseDialog, value, (Function1) next36, mainActivity.getViewModelProvider(), (ScreenBridge) bridge, composer, 8);
				composer.endGroup(false);
			}
			// The update prompt is composed after either branch above, so it appears whether the
			// catalog is open or not.
			final UpdateState info = ui.updateInfo;
			final boolean available = ui.updateAvailable;
			final int progress = ui.updateProgress;
			final String version = ui.updateVersion;
			final String notes = ui.updateNotes;
			final MeetingViewModel updateModel = mainActivity.getViewModel();
			boolean changed37 = composer.changedInstance(updateModel);
			Object next37 = composer.rememberedValue();
			if (changed37 || next37 == empty) {
				next37 = new FocusActionTask(0, updateModel, MeetingViewModel.class, "downloadAndInstallUpdate", "downloadAndInstallUpdate()V", 0, 23);
				composer.updateRememberedValue(next37);
			}
			final Function0 onUpdate = (Function0) next37;
			final MeetingViewModel dismissUpdateModel = mainActivity.getViewModel();
			boolean changed38 = composer.changedInstance(dismissUpdateModel);
			Object next38 = composer.rememberedValue();
			if (changed38 || next38 == empty) {
				next38 = new FocusActionTask(0, dismissUpdateModel, MeetingViewModel.class, "dismissUpdate", "dismissUpdate()V", 0, 24);
				composer.updateRememberedValue(next38);
			}
			final Function0 onDismissUpdate = (Function0) next38;
			final MeetingViewModel updateMessageModel = mainActivity.getViewModel();
			boolean changed39 = composer.changedInstance(updateMessageModel);
			Object next39 = composer.rememberedValue();
			if (changed39 || next39 == empty) {
				next39 = new FocusActionTask(0, updateMessageModel, MeetingViewModel.class, "clearUpdateMessage", "clearUpdateMessage()V", 0, 25);
				composer.updateRememberedValue(next39);
			}
			// Gets the update fields read above and three view-model callbacks: download and
			// install, dismiss, and clear message.
			MeetingContent.updatePrompt(info, available, progress, version, notes, onUpdate, onDismissUpdate, (Function0) next39, composer, 0);
			// The prompt box is shown only when no other overlay is visible
			if (((Boolean) ((FlagState) updateState).getValue()).booleanValue() && ui.session != null && activeInfo == null && !showError && !showNotice && !showActiveBanner) {
				// A layout node that fills the whole size is built by hand. It is started, created
				// when inserting or reused otherwise, and then given its measure policy, locals,
				// key hash and modifier in that order.
				composer.startGroup(1682707414);
				final FillElement fill = androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize;
				final LayoutPolicy measurePolicy = BoxPolicies.measurePolicy(Alignments.boxAlignment, false);
				final int compositeKeyHash = composer.compoundKeyHash;
				final LocalValueMap compositionLocals = composer.currentLocalMap();
				final UiModifier modifierChain = Modifiers.materialize(composer, fill);
				final NodeFactory factory = NodeSetters.constructor;
				composer.startNode();
				if (composer.inserting) {
					composer.createNode(factory);
				} else {
					composer.useNode();
				}
				NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, measurePolicy);
				NodeUpdater.set(composer, NodeSetters.setLocals, compositionLocals);
				final Function2 setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
				// The key hash is written when inserting, or when the remembered value differs
				// from the current hash. For example, a stored 5 against a current 7 writes 7.
				if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
					KeyHashHelper.applyKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
				}
				NodeUpdater.set(composer, NodeSetters.setModifier, modifierChain);
				final AuthFlow authFlow = (AuthFlow) owner;
				final FlagState promptState = (FlagState) updateState;
				// Both auth actions capture the flow, the prompt flag and the activity, but their
				// slots are keyed only on the flow and the activity.
				boolean changed40 = composer.changedInstance(authFlow) | composer.changedInstance(mainActivity);
				Object next40 = composer.rememberedValue();
				if (changed40 || next40 == empty) {
					next40 = new AuthAction(authFlow, promptState, mainActivity, 0);
					composer.updateRememberedValue(next40);
				}
				final Function0 onSignIn = (Function0) next40;
				boolean changed41 = composer.changedInstance(authFlow) | composer.changedInstance(mainActivity);
				Object next41 = composer.rememberedValue();
				if (changed41 || next41 == empty) {
					next41 = new AuthAction(authFlow, promptState, mainActivity, 1);
					composer.updateRememberedValue(next41);
				}
				final Function0 onCreateAccount = (Function0) next41;
				MeetingContent.promptBox(onSignIn, onCreateAccount, composer);
				// The endGroup passed true pairs with startNode above, and the next one closes the
				// branch group opened at the start of this branch.
				composer.endGroup(true);
				composer.endGroup(false);
			} else {
				composer.startGroup(1683494473);
				composer.endGroup(false);
			}
			// The tour overlay is composed last in every pass that runs, after all other content.
			TourScreen.overlay(attachedTour, composer, 8);
		} else {
			composer.skipToGroupEnd();
		}
		return unit;
	}
	default: {
		// Kind 3 reuses the shared fields under other types. updateState holds the Meeting,
		// attachment the MeetingInfo, and activity, bridge and owner hold Function0 callbacks.
		final Meeting room = (Meeting) updateState;
		final MeetingInfo activeInfo = (MeetingInfo) attachment;
		final Function0 activeMsgCount = (Function0) activity;
		final Function0 onMessageCountChange = (Function0) bridge;
		final Function0 notifyOnError = (Function0) owner;
		composer = (UiComposer) composerObject;
		if ((bit & 3) != 2 || !composer.isSkipping()) {
			// The title gets the meeting and info, the navigation gets the first callback, and the
			// actions get the state, meeting, two callbacks and the flag state. The bar's
			// container colour comes from the theme colours local.
			AppBars.topBar(ComposeLambdas.rememberLambda(-1506498175, new MeetingTitleContent(room, 1, activeInfo), composer), null, ComposeLambdas.rememberLambda(28898495, new NavigationContent(activeMsgCount, 1), composer), ComposeLambdas.rememberLambda(493842358, new MeetingActionsContent(state, onMessageCountChange, room, notifyOnError, signedInState), composer), 0.0F, null, BarColors.colors(((ThemeColors) composer.consume(ThemeLocals.COLORS)).containerColor, composer), composer, 3462, 178);
		} else {
			composer.skipToGroupEnd();
		}
		return unit;
	}
} }
/**
 * Kind 0 constructor. Java overloading needs a distinct parameter order for each of the first
 * three constructors, and that order decides which kind is built.
 */
public MeetingScreenLambda(final FlagState signedInState, final TourViewModel attachment, final MeetingState state, final MainActivity activity, final ScreenBridge bridge, final FlagState updateState, final AuthFlow owner) { this.kind = 0; this.signedInState = signedInState; this.attachment = attachment; this.state = state; this.activity = activity; this.bridge = bridge; this.updateState = updateState; this.owner = owner; }
/**
 * Kind 1 constructor, recognised by TourViewModel as its first parameter.
 */
public MeetingScreenLambda(final TourViewModel attachment, final MeetingState state, final MainActivity activity, final ScreenBridge bridge, final FlagState signedInState, final FlagState updateState, final AuthFlow owner) { this.kind = 1; this.attachment = attachment; this.state = state; this.activity = activity; this.bridge = bridge; this.signedInState = signedInState; this.updateState = updateState; this.owner = owner; }
/**
 * Kind 2 constructor, recognised by MeetingState as its first parameter.
 */
public MeetingScreenLambda(final MeetingState state, final MainActivity activity, final TourViewModel attachment, final ScreenBridge bridge, final FlagState signedInState, final FlagState updateState, final AuthFlow owner) { this.kind = 2; this.state = state; this.activity = activity; this.attachment = attachment; this.bridge = bridge; this.signedInState = signedInState; this.updateState = updateState; this.owner = owner; }
/**
 * Kind 3 constructor. Its parameter names differ from the fields they fill: messages goes into
 * state and dismissNotice into signedInState.
 */
public MeetingScreenLambda(final Meeting updateState, final MeetingInfo attachment, final Function0 activity, final MeetingState messages, final Function0 onMessageCountChange, final Function0 notifyOnError, final FlagState dismissNotice) { this.kind = 3; this.updateState = updateState; this.attachment = attachment; this.activity = activity; this.state = messages; this.bridge = onMessageCountChange; this.owner = notifyOnError; this.signedInState = dismissNotice; }
}
