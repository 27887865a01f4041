/*
 * Composes the app's main screen from one MeetingState snapshot and a set of callbacks. show
 * copies its arguments into a fresh instance and calls compose, which draws the error and status
 * banners, picks exactly one screen by a fixed precedence of sign-in and open layers, and wraps it
 * in a group keyed by that choice. Every screen builds on the same small helpers (when, card, row,
 * button, field), which all draw through the composer held in c. Typed text lives in remembered
 * FlagStates, and user actions reach the view model only through the callbacks.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The screen a person uses (show), built from MeetingScreenLambda's callbacks:
 * signed out the sign-in form; signed in the meetings list, or the open meeting, or the layers
 * above them (settings, API keys, admin panel, topmost first); the error and status banners above
 * all. Also the update prompt (updatePrompt) and the sign-in prompt box (promptBox) that
 * MeetingScreenLambda composes after it.
 */
public final class MeetingContent {
    /**
     * These are set by show before compose runs; the prompt entry points leave them null and use
     * only helpers that read nothing but c.
     */
    MeetingState ui;
    Function2 onSignIn;
    Function0 onRefresh;
    Function1 onCreateMeeting;
    Function3 onScheduleMeeting;
    Function1 onShareMeeting;
    Function3 onAvatarPickerRequest;
    Function1 onAddToCalendar;
    Function1 onEndMeeting;
    Function1 onJoin;
    Function1 onJoinFromLink;
    Function1 onOpenRoom;
    Function1 onSendMessage;
    Function0 onGenerateRecap;
    Function0 onClearRecapNotice;
    Function0 onToggleLock;
    Function0 onLeaveMeeting;
    Function0 onCloseMeeting;
    Function0 onClearStatus;
    Function0 onClearError;
    Function0 onSignOut;
    Function0 onOpenSettings;
    Function0 onCloseSettings;
    Function0 onOpenApiKeys;
    Function0 onCloseApiKeys;
    Function1 onCreateApiKey;
    Function1 onRevokeApiKey;
    Function0 onDismissNewApiKey;
    Function0 onOpenAdmin;
    Function0 onCloseAdmin;
    Function0 onLoadAdmin;
    Function0 onExportUsageCsv;
    Function0 onCloseDialog;
    Function1 onModal;
    ScreenBridge bridge;
    UiComposer c;

    /** The pieces alone, for the prompts composed after the screen; show sets the rest. */
    MeetingContent(UiComposer c) {
        this.c = c;
    }

    /** The screen; its order of arguments is MeetingScreenLambda's (the modal on show and the chrome client are not read here). */
    public static void show(MeetingState ui, Function2 onSignIn, Function0 onRefresh, Function1 onCreateMeeting, Function3 onScheduleMeeting, Function1 onShareMeeting,
            Function3 onAvatarPickerRequest, Function1 onAddToCalendar, Function1 onEndMeeting, Function1 onJoin, Function1 onJoinFromLink, Function1 onOpenRoom,
            Function1 onSendMessage, Function0 onGenerateRecap, Function0 onClearRecapNotice, Function0 onToggleLock, Function0 onLeaveMeeting, Function0 onCloseMeeting,
            Function0 onClearStatus, Function0 onClearError, Function0 onSignOut, Function0 onOpenSettings, Function0 onCloseSettings, Function0 onOpenApiKeys,
            Function0 onCloseApiKeys, Function1 onCreateApiKey, Function1 onRevokeApiKey, Function0 onDismissNewApiKey, Function0 onOpenAdmin, Function0 onCloseAdmin,
            Function0 onLoadAdmin, Function0 onExportUsageCsv, Function0 onCloseDialog, ModalContent modal, Function1 onModal,
            ViewModelStoreHolder provider, ScreenBridge bridge, UiComposer composer, int changed) {
        // A new instance per call: nothing lives on it between passes, since remembered values are
        // kept by the composer.
        MeetingContent s = new MeetingContent(composer);
        s.ui = ui;
        s.onSignIn = onSignIn;
        s.onRefresh = onRefresh;
        s.onCreateMeeting = onCreateMeeting;
        s.onScheduleMeeting = onScheduleMeeting;
        s.onShareMeeting = onShareMeeting;
        s.onAvatarPickerRequest = onAvatarPickerRequest;
        s.onAddToCalendar = onAddToCalendar;
        s.onEndMeeting = onEndMeeting;
        s.onJoin = onJoin;
        s.onJoinFromLink = onJoinFromLink;
        s.onOpenRoom = onOpenRoom;
        s.onSendMessage = onSendMessage;
        s.onGenerateRecap = onGenerateRecap;
        s.onClearRecapNotice = onClearRecapNotice;
        s.onToggleLock = onToggleLock;
        s.onLeaveMeeting = onLeaveMeeting;
        s.onCloseMeeting = onCloseMeeting;
        s.onClearStatus = onClearStatus;
        s.onClearError = onClearError;
        s.onSignOut = onSignOut;
        s.onOpenSettings = onOpenSettings;
        s.onCloseSettings = onCloseSettings;
        s.onOpenApiKeys = onOpenApiKeys;
        s.onCloseApiKeys = onCloseApiKeys;
        s.onCreateApiKey = onCreateApiKey;
        s.onRevokeApiKey = onRevokeApiKey;
        s.onDismissNewApiKey = onDismissNewApiKey;
        s.onOpenAdmin = onOpenAdmin;
        s.onCloseAdmin = onCloseAdmin;
        s.onLoadAdmin = onLoadAdmin;
        s.onExportUsageCsv = onExportUsageCsv;
        s.onCloseDialog = onCloseDialog;
        s.onModal = onModal;
        s.bridge = bridge;
        s.compose();
    }

    void compose() {
        User user = ui.user;
        // Composed before the screen, so the banners precede whichever screen is chosen; each
        // disappears once its text is null.
        notice(1, "meet.error", ui.error, onClearError);
        notice(2, "meet.status", ui.status, onClearStatus);
        // A layer left open over a meeting (a link opened while the API keys or the admin panel show) says so.
        boolean layered = ui.adminOpen || ui.apiKeysOpen || ui.settingsOpen;
        // Shown only when a layer covers an open meeting; the button closes every open layer, so
        // the next pass falls through to screen 5 and the meeting shows again.
        when(layered && ui.info != null, 3, () -> card("meet.activemeeting", () -> {
            text("In meeting: " + ui.info.meeting.title);
            button(Widgets.TEXT, "Back to meeting", act(() -> {
                if (ui.adminOpen) {
                    onCloseAdmin.invoke();
                }
                if (ui.apiKeysOpen) {
                    onCloseApiKeys.invoke();
                }
                if (ui.settingsOpen) {
                    onCloseSettings.invoke();
                }
            }), true, null);
        }));
        // Precedence: signed out 0, admin 4, API keys 3, settings 2, open meeting 5, else the list
        // 1. Example: signed in with settings and API keys both open gives 3, the API keys layer.
        int screen = user == null ? 0 : ui.adminOpen ? 4 : ui.apiKeysOpen ? 3 : ui.settingsOpen ? 2 : ui.info != null ? 5 : 1;
        // Keying the group by the chosen screen keeps one screen's remembered form values from
        // being reused by another after a switch.
        c.startGroup(0x5C00 + screen);
        switch (screen) {
            case 0:
                signIn();
                break;
            case 1:
                meetings(user);
                break;
            case 2:
                settings(user);
                break;
            case 3:
                apiKeys();
                break;
            case 4:
                layerBar("Admin", new IconButton(ContentSingletons.refreshIcon, onLoadAdmin));
                // The admin body is ContentLambda kind 1, given the state, the metrics and the
                // export callback, and invoked directly with FullPaddingScope.NONE as its scope.
                new ContentLambda(ui, ui.adminMetrics, onExportUsageCsv, 1).invoke(FullPaddingScope.NONE, c, 0);
                break;
            default:
                meeting(ui.info);
                break;
        }
        c.end(false);
    }

    // ---- screens ----

    void signIn() {
        // Remembered inside the sign-in screen's group, so typed text survives recomposition;
        // refused holds the form's own message or null.
        FlagState email = StateHelpers.remember("", c);
        FlagState password = StateHelpers.remember("", c);
        FlagState refused = StateHelpers.remember(null, c);
        title("Sign in to continue");
        when(ui.restoring, 1, () -> {
            Widgets.progress(c, null, false, -1f);
            text("Restoring your session\u2026");
        });
        field(email, "Email", "meet.email", false);
        field(password, "Password", "meet.password", true);
        String why = (String) refused.getValue();
        when(why != null, 2, () -> Widgets.text(c, why, null, MaterialTheme.colorScheme(c).error, null, 0, null));
        // The form refuses blank fields itself; the view model is asked only with both filled in.
        button(Widgets.FILLED, ui.signingIn ? "Signing in\u2026" : "Sign in", act(() -> {
            // Only the email is trimmed; the password goes on exactly as typed, spaces included.
            String address = ((String) email.getValue()).trim();
            String secret = (String) password.getValue();
            if (address.isEmpty() || secret.isEmpty()) {
                refused.setValue("Enter your email and password.");
                return;
            }
            // A complete attempt first clears any earlier refusal, then hands both values to
            // onSignIn.
            refused.setValue(null);
            onSignIn.invoke(address, secret);
        }), !ui.signingIn, "meet.signin");
    }

    void meetings(User user) {
        // The bar's actions come from ContentLambda kind 2, given the refresh and settings
        // callbacks and the state.
        AppBars.topBar(new TextContent("Meetings"), null, null, new ContentLambda(onRefresh, onOpenSettings, ui, 2), 0f, null, null, c, 0, 0);
        Widgets.text(c, "Signed in as " + user.name, null, MaterialTheme.colorScheme(c).onSurfaceVariant, null, 1, MaterialTheme.typography(c).bodySmall);
        FlagState creating = StateHelpers.remember(Boolean.FALSE, c);
        // Toggles the new-meeting form; its submit and Cancel buttons set the flag back to false.
        button(Widgets.FILLED, "New meeting", act(() -> creating.setValue(!(Boolean) creating.getValue())), true, "meet.newmeeting");
        when((Boolean) creating.getValue(), 1, () -> newMeeting(creating));
        FlagState code = StateHelpers.remember("", c);
        field(code, "Meeting code or link", "meet.join", false);
        // Disabled while ui.loading is set.
        button(Widgets.OUTLINED, "Join", act(() -> {
            String typed = ((String) code.getValue()).trim();
            if (typed.isEmpty()) {
                return;
            }
            // A pasted link goes through the link rules; a code is opened as typed.
            if (typed.contains("/")) {
                onJoinFromLink.invoke(typed);
            } else {
                onJoin.invoke(typed);
            }
            // The field is cleared only after a non-blank entry was sent; a blank one returns
            // early and leaves it as typed.
            code.setValue("");
        }), !ui.loading, "meet.joinbutton");
        // The search box appears once there are a few meetings: it filters by title or code.
        List<Meeting> all = ui.meetings;
        FlagState query = StateHelpers.remember("", c);
        // Example: with 4 meetings the search box shows; with 3 or fewer q stays empty, and since
        // every string contains the empty string, every meeting passes the filter below.
        boolean searching = all.size() > 3;
        when(searching, 2, () -> field(query, "Search meetings", "meet.search", false));
        // Both sides are lowercased with Locale.ROOT, so typing "WEEKLY" matches a title "Weekly
        // sync" or a code containing it.
        String q = searching ? ((String) query.getValue()).trim().toLowerCase(Locale.ROOT) : "";
        List<Meeting> shown = new ArrayList<>();
        for (Meeting m : all) {
            if (m.title.toLowerCase(Locale.ROOT).contains(q) || m.code.toLowerCase(Locale.ROOT).contains(q)) {
                shown.add(m);
            }
        }
        when(ui.meetingsLoading, 3, () -> Widgets.progress(c, null, false, -1f));
        // Tells an account with no meetings apart from a search that filtered every meeting out.
        when(shown.isEmpty(), 4, () -> text(all.isEmpty() ? "No meetings yet." : "No meetings match."));
        Widgets.list(c, null, shown, new Block(item -> meetingRow((Meeting) item, user)));
    }

    /** The new-meeting form: started now, or scheduled with a time and a repeat. */
    void newMeeting(FlagState creating) {
        FlagState name = StateHelpers.remember("", c);
        FlagState time = StateHelpers.remember("", c);
        FlagState repeat = StateHelpers.remember("", c);
        card(null, () -> {
            field(name, "Title", "meet.title", false);
            // The time text is passed on as typed (trimmed); the form does not parse it.
            field(time, "When (YYYY-MM-DDTHH:MM), blank to start now", "meet.when", false);
            String every = (String) repeat.getValue();
            text("Repeat: " + (every.isEmpty() ? "never" : every));
            row(() -> {
                // The empty choice means no repeat and reads "Never"; the others get a capital
                // first letter, so "weekly" reads "Weekly" while the stored value stays lowercase.
                for (String choice : new String[] {"", "daily", "weekly", "monthly"}) {
                    button(Widgets.TEXT, choice.isEmpty() ? "Never" : choice.substring(0, 1).toUpperCase(Locale.ROOT) + choice.substring(1),
                            act(() -> repeat.setValue(choice)), true, null);
                }
            });
            // Start now only when both the time and the repeat are blank; a repeat with no time
            // still goes to onScheduleMeeting, with an empty time string.
            boolean now = ((String) time.getValue()).trim().isEmpty() && every.isEmpty();
            row(() -> {
                button(Widgets.FILLED, now ? "Start now" : "Schedule", act(() -> {
                    // The trimmed title is passed on even when blank.
                    String title = ((String) name.getValue()).trim();
                    if (now) {
                        onCreateMeeting.invoke(title);
                    } else {
                        onScheduleMeeting.invoke(title, ((String) time.getValue()).trim(), every);
                    }
                    // The form closes as soon as the callback returns, without waiting for its
                    // outcome.
                    creating.setValue(Boolean.FALSE);
                }), !ui.loading, "meet.create");
                button(Widgets.TEXT, "Cancel", act(() -> creating.setValue(Boolean.FALSE)), true, null);
            });
        });
    }

    /** One meeting of the list: a tap opens it; its menu shares, adds to the calendar, invites, and ends it for its host. */
    void meetingRow(Meeting m, User user) {
        // Per-row remembered state, all handed to RecapCardContent along with the row's actions.
        FlagState expanded = StateHelpers.remember(Boolean.FALSE, c);
        FlagState selected = StateHelpers.remember(0, c);
        FlagState pending = StateHelpers.remember("", c);
        Function0 share = () -> onShareMeeting.invoke(m);
        // Invite opens a text modal; its callback hands the meeting and the whole typed text,
        // commas included, to the bridge.
        Function1 invite = meeting -> {
            onModal.invoke(new ModalContent("Invite by email", "Addresses, separated by commas:", "Email addresses",
                    text -> {
                        bridge.invite((Meeting) meeting, (String) text);
                        return Unit.INSTANCE;
                    }, onModal));
            return Unit.INSTANCE;
        };
        Function0 calendar = () -> onAddToCalendar.invoke(m);
        // Ending only opens a confirmation modal; onEndMeeting runs from that modal's callback,
        // with the meeting's code.
        Function0 end = () -> onModal.invoke(new ModalContent("End meeting?", "\u201c" + m.title + "\u201d ends for everyone in it.", null,
                text -> onEndMeeting.invoke(m.code), onModal));
        // The whole row is a text button whose tap joins by code; the boolean passed on is whether
        // the signed-in user created this meeting.
        Widgets.button(c, Widgets.TEXT, () -> onJoin.invoke(m.code), null, true, new RecapCardContent(m,
                TestTags.tag(ModifierCompanion.INSTANCE, "meet.meetingmenu", c), expanded, share, invite, c.context, calendar, end,
                m.createdBy == user.id, selected, pending));
    }

    void meeting(MeetingInfo info) {
        Meeting m = info.meeting;
        // The menu flag is handed on to the title bar lambda, which receives the meeting, its info
        // and the close, lock and leave callbacks.
        FlagState menu = StateHelpers.remember(Boolean.FALSE, c);
        // MeetingScreenLambda kind 3: the title bar, back closing the meeting, lock and leave as actions.
        new MeetingScreenLambda(m, info, onCloseMeeting, ui, onToggleLock, onLeaveMeeting, menu).invoke(c, 0);
        when(m.ended, 1, () -> text("This meeting has ended."));
        new ContentLambda(info, onShareMeeting, m, 0).invoke(FullPaddingScope.NONE, c, 0);
        // The room opens from the meeting's url, whether or not the meeting has ended.
        button(Widgets.FILLED, "Open room", () -> onOpenRoom.invoke(m.url), true, "meet.openroom");
        Recap recap = info.recap;
        // Whitespace-only recap text counts as no recap; hasRecap decides both whether the text
        // shows and what the generate button's content gets.
        boolean hasRecap = !recap.text.trim().isEmpty();
        card("meet.recap", () -> {
            title("AI recap");
            when(hasRecap, 2, () -> text(recap.text));
            // Disabled while a recap is loading, so a second request cannot start from this button
            // meanwhile.
            Widgets.button(c, Widgets.OUTLINED, onGenerateRecap, tag("meet.generaterecap"), !ui.recapLoading,
                    new RecapActionContent(ui.recapLoading, hasRecap));
            // The recap's own notice lives in the card, with its own dismiss callback.
            notice(3, "meet.notice", ui.recapStatus, onClearRecapNotice);
        });
        title("Chat");
        when(info.messages.isEmpty(), 4, () -> text("No messages yet."));
        Widgets.list(c, null, info.messages, new Block(item -> {
            ChatMessage message = (ChatMessage) item;
            text(message.senderName + ": " + message.body);
        }));
        FlagState draft = StateHelpers.remember("", c);
        field(draft, "Message", "meet.message", false);
        // Blank drafts are ignored; the draft clears only after onSendMessage has been called, and
        // the button is disabled while ui.sending.
        button(Widgets.FILLED, ui.sending ? "Sending\u2026" : "Send", act(() -> {
            String body = ((String) draft.getValue()).trim();
            if (!body.isEmpty()) {
                onSendMessage.invoke(body);
                draft.setValue("");
            }
        }), !ui.sending, "meet.send");
    }

    void settings(User user) {
        layerBar("Settings", null);
        title(user.name);
        text(user.email + " \u00b7 " + user.role);
        // Title, MIME type and request code 7 are passed in that order.
        button(Widgets.OUTLINED, "Change profile picture", () -> onAvatarPickerRequest.invoke("Choose a profile picture", "image/*", 7),
                true, null);
        // Capitalizes the enum's name: DARK reads "Dark".
        text("Theme: " + bridge.themeMode().name().charAt(0) + bridge.themeMode().name().substring(1).toLowerCase(Locale.ROOT));
        Function1 setTheme = mode -> {
            bridge.setTheme((ThemeMode) mode);
            return Unit.INSTANCE;
        };
        row(() -> {
            // The three buttons differ only in the int given to ThemeModeCallback; each passes its
            // mode to setTheme, which stores it through the bridge.
            button(Widgets.TEXT, "System", new ThemeModeCallback(setTheme, 0), true, null);
            button(Widgets.TEXT, "Light", new ThemeModeCallback(setTheme, 1), true, null);
            button(Widgets.TEXT, "Dark", new ThemeModeCallback(setTheme, 2), true, null);
        });
        button(Widgets.OUTLINED, "API keys", onOpenApiKeys, true, "meet.apikeys");
        // Only users flagged as platform admins get the admin entry.
        when(user.platformAdmin, 1, () -> button(Widgets.OUTLINED, "Admin panel", onOpenAdmin, true, "meet.admin"));
        button(Widgets.FILLED, "Sign out", onSignOut, true, "meet.signout");
    }

    void apiKeys() {
        layerBar("API keys", null);
        when(ui.apiKeyError != null, 1, () -> Widgets.text(c, ui.apiKeyError, null, MaterialTheme.colorScheme(c).error, null, 0, null));
        ApiKey created = ui.apiKeyCreated;
        // A new key's secret is shown once, until it is put away.
        when(created != null, 2, () -> card("meet.newkey", () -> {
            title("New key: " + created.name);
            text(created.key);
            text("Copy it now: it is shown only once.");
            button(Widgets.FILLED, "Done", onDismissNewApiKey, true, null);
        }));
        FlagState name = StateHelpers.remember("", c);
        field(name, "Key name", "meet.keyname", false);
        // The trimmed name is sent even when blank, and the field clears at once without waiting
        // for the result.
        button(Widgets.FILLED, "Create key", act(() -> {
            onCreateApiKey.invoke(((String) name.getValue()).trim());
            name.setValue("");
        }), !ui.requesting, "meet.createkey");
        when(ui.apiKeyLoading, 3, () -> Widgets.progress(c, null, false, -1f));
        // The empty message waits until loading ends, so it does not show while the list is still
        // being fetched.
        when(ui.apiKeys.isEmpty() && !ui.apiKeyLoading, 4, () -> text("No API keys yet."));
        Widgets.list(c, null, ui.apiKeys, new Block(item -> {
            ApiKey key = (ApiKey) item;
            card(null, () -> {
                Widgets.text(c, key.name, null, 0L, TextWeight.bold, 1, null);
                // Only the key's prefix is listed; a revoked key gets " · revoked" appended.
                text(key.keyPrefix + "\u2026 \u00b7 created " + key.createdAt + (key.revoked ? " \u00b7 revoked" : ""));
                // Revoked keys stay in the list but lose their Revoke button.
                when(!key.revoked, 1, () -> button(Widgets.TEXT, "Revoke", () -> onRevokeApiKey.invoke(key.id), true, null));
            });
        }));
    }

    // ---- the prompts MeetingScreenLambda composes after the screen ----

    /** An offered update with its progress, and the update's error with OK to clear it. */
    public static void updatePrompt(UpdateState info, boolean inProgress, int progress, String error, String message, Function0 onUpdate,
            Function0 onDismiss, Function0 onClearMessage, UiComposer composer, int changed) {
        // Only c is set, which is all the helpers used here read.
        MeetingContent s = new MeetingContent(composer);
        // Keys 0x5501 and 0x5502 give the update card and the error notice groups of their own.
        s.when(info != null, 0x5501, () -> s.card("meet.update", () -> {
            s.title("Update available: " + info.getVersion());
            s.when(!info.getNotes().trim().isEmpty(), 1, () -> s.text(info.getNotes()));
            s.when(message != null, 2, () -> s.text(message));
            s.when(inProgress, 3, () -> {
                // Progress arrives as a percentage: 40 becomes 0.4 for the bar and reads
                // "Downloading… 40%".
                Widgets.progress(composer, null, false, progress / 100f);
                s.text("Downloading\u2026 " + progress + "%");
            });
            s.row(() -> {
                // Update is disabled while a download runs; "Not now" stays enabled.
                s.button(Widgets.FILLED, "Update", onUpdate, !inProgress, null);
                s.button(Widgets.TEXT, "Not now", onDismiss, true, null);
            });
        }));
        s.notice(0x5502, "meet.updateerror", error, onClearMessage);
    }

    /** The box offered while an account session is found on the device. */
    public static void promptBox(Function0 onSignIn, Function0 onCreateAccount, UiComposer composer) {
        // A bare instance is enough here as well: the box uses only c-based helpers.
        MeetingContent s = new MeetingContent(composer);
        s.card("meet.prompt", () -> {
            s.title("Your account is on this device");
            s.text("Continue with it on the website, or create a new account.");
            s.row(() -> {
                s.button(Widgets.FILLED, "Continue", onSignIn, true, null);
                s.button(Widgets.TEXT, "Create account", onCreateAccount, true, null);
            });
        });
    }

    // ---- pieces ----

    /** A banner or notice: the text with OK, which runs dismiss; nothing while text is null. */
    void notice(int key, String tag, String message, Function0 dismiss) {
        when(message != null, key, () -> card(tag, () -> {
            text(message);
            button(Widgets.TEXT, "OK", dismiss, true, null);
        }));
    }

    /** The top bar of a layer: back arrow (a back press, which closes the topmost layer), title, actions. */
    void layerBar(String title, Object actions) {
        // The back arrow runs onCloseDialog, passed to NavigationContent kind 1; actions may be
        // null for no actions.
        AppBars.topBar(new TextContent(title), null, new NavigationContent(onCloseDialog, 1), actions, 0f, null, null, c, 0, 0);
    }

    /** Shown contents keep their own group, so remembered values after them stay in place when they come and go. */
    void when(boolean shown, int key, Runnable body) {
        // A hidden body still opens a group, keyed ~key, so 2 becomes -3 and the shown and hidden
        // states never share a group key.
        c.startGroup(shown ? key : ~key);
        if (shown) {
            body.run();
        }
        c.end(false);
    }

    Modifier tag(String tag) {
        // A null tag yields a null modifier, which the widgets receive as is.
        return tag == null ? null : TestTags.tag(ModifierCompanion.INSTANCE, tag, c);
    }

    void text(String text) {
        Widgets.text(c, text, null, 0L, null, 0, null);
    }

    void title(String text) {
        // The title style is read from the theme's typography local on each call.
        Widgets.text(c, text, null, 0L, TextWeight.bold, 0, ((TextStyles) c.consume(ThemeLocals.TYPOGRAPHY)).title);
    }

    void button(int kind, String label, Function0 onClick, boolean enabled, String tag) {
        Widgets.button(c, kind, onClick, tag(tag), enabled, new TextContent(label));
    }

    void field(FlagState state, String label, String tag, boolean password) {
        // Each change is written straight into the FlagState, which is the only store of the
        // field's text.
        Widgets.textField(c, (String) state.getValue(), value -> {
            state.setValue(value);
            return Unit.INSTANCE;
        }, tag(tag), label, true, true, password);
    }

    void card(String tag, Runnable body) {
        Widgets.card(c, tag(tag), null, 0L, new Block(item -> body.run()));
    }

    void row(Runnable body) {
        Widgets.row(c, null, 8f, new Block(item -> body.run()));
    }

    /**
     * Adapts a Runnable to the Function0 the widgets take, returning Unit.
     */
    static Function0 act(Runnable action) {
        return () -> {
            action.run();
            return Unit.INSTANCE;
        };
    }

    /** A composable block over the composer of this screen: body gets the slot's item (null for a scope or none). */
    static final class Block implements Function3, Function2 {
        final Consumer<Object> body;

        Block(Consumer<Object> body) {
            this.body = body;
        }

        @Override
        public Object invoke(Object item, Object composer, Object flags) {
            // The three-argument form passes the slot's first argument, a list item or a scope, on
            // to body.
            body.accept(item);
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object composer, Object flags) {
            // The two-argument form has no item, so body gets null.
            body.accept(null);
            return Unit.INSTANCE;
        }
    }

    /** An icon button as a bar's actions slot. */
    static final class IconButton implements Function3 {
        final Object icon;
        final Function0 onClick;

        IconButton(Object icon, Function0 onClick) {
            this.icon = icon;
            this.onClick = onClick;
        }

        @Override
        public Object invoke(Object scope, Object composer, Object flags) {
            // Runs onClick on tap, with the captured icon block as its content.
            FocusUtils.iconButton(onClick, null, true, null, icon, (Composer) composer, 0, 0);
            return Unit.INSTANCE;
        }
    }
}
