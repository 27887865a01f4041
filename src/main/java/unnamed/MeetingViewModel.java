/*
 * Holds the meeting screen's state in one MutableStateFlow and turns user actions into state
 * changes and background coroutines. Each action method works in the same order: it first replaces
 * the current MeetingState with a MeetingState.copy result inside a compareAndSet retry loop.
 * Then, where there is work to do, it launches a task in viewModelScope, so the task is cancelled
 * when the ViewModel is cleared. Every task is handed this ViewModel, and some also get the user's
 * input.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Locale;

import javax.net.ssl.SSLException;

import kotlin.text.StringsKt;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class MeetingViewModel extends ViewModel {
    /**
     * Its sessionStore is cast to SessionStore in the constructor, so a store of any other type
     * fails construction with ClassCastException.
     */
    public final ApiClient repository;
    public final MutableStateFlow<MeetingState> state;
    /**
     * The same object as state, not a read-only view, so a write through either field reaches
     * every collector.
     */
    public final MutableStateFlow<MeetingState> stateFlow;
    /**
     * closeMeeting cancels it when it is set; it is public and no method of this class assigns it.
     */
    public Job job;
    /**
     * Holds the last normalized code that arrived while no user was present or a load was running.
     * Each such call overwrites it, so only the newest code is kept.
     */
    public String pendingCode;
    public MeetingViewModel(final ApiClient repository) {
        this.repository = repository;
        this.state = StateFlowKt.MutableStateFlow(new MeetingState(-1));
        this.stateFlow = this.state;
        // With a stored session the MeetingTask with kind 3 is launched, otherwise the SessionTask
        // with kind 4. In both cases the RefreshTask is launched after the branch without waiting
        // for the first task.
        if (((SessionStore) repository.sessionStore).hasSession()) {
            CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, null, new MeetingTask(this, null, 3), 3);
        }
        else {
            CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, null, new SessionTask(this, null, 4), 3);
        }
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, null, new RefreshTask(this, false, null), 3);
    }

    // Network failures map to the offline message; other errors to a user-facing text.
    public static String errorMessage(final Throwable t) {
        // Only these six exception types, and their subclasses, count as offline. Because the test
        // uses instanceof, ConnectException already passes the SocketException test and
        // SocketTimeoutException the InterruptedIOException test.
        if (!(t instanceof UnknownHostException) && !(t instanceof ConnectException)
                && !(t instanceof SocketTimeoutException) && !(t instanceof SSLException)
                && !(t instanceof SocketException) && !(t instanceof InterruptedIOException)) {
            // A null or blank message becomes the generic text. That text matches none of the
            // checks below and is returned unchanged.
            String message = t.getMessage();
            if (message != null) {
                if (StringsKt.isBlank(message)) {
                    message = null;
                }
                if (message == null) {
                    message = "Something went wrong.";
                }
            }
            else {
                message = "Something went wrong.";
            }
            // The checks run in this order and the first match wins, so a message containing both
            // "locked" and "not found" yields the not-found text. Only the not-found and password
            // tests lowercase the message; the others are case-sensitive, so "Locked by admin"
            // does not match "locked".
            if (StringsKt.contains(message, "another organization", false)) {
                return "That meeting belongs to another organization.";
            }
            final String lowerCase = message.toLowerCase(Locale.ROOT);
            lowerCase.getClass();
            if (StringsKt.contains(lowerCase, "not found", false)) {
                return "Meeting not found. Check the code.";
            }
            if (StringsKt.contains(message, "locked", false)) {
                return "This meeting is locked by an admin.";
            }
            if (StringsKt.contains(message, "Admin access", false)) {
                return "Only an admin can lock the meeting.";
            }
            // A message containing "Invalid" with that exact case, or "password" in any case, maps
            // to the credentials text. For example, "Password too short" also becomes "Incorrect
            // email or password.". Every other message passes through as it is.
            if (!StringsKt.contains(message, "Invalid", false)) {
                final String lowerCase2 = message.toLowerCase(Locale.ROOT);
                lowerCase2.getClass();
                if (!StringsKt.contains(lowerCase2, "password", false)) {
                    return message;
                }
            }
            return "Incorrect email or password.";
        }
        return "You appear to be offline. Check your connection and try again.";
    }

    /**
     * closeAdmin, closeApiKeys and closeSettings only replace state and launch nothing. They pass
     * the same arguments and differ only in the final int argument.
     */
    public final void closeAdmin() {
        // compareAndSet fails when another update replaced the value after getValue, so the loop
        // rereads and retries until the copy is applied to the latest state. Every action below
        // uses the same loop.
        while (true) {
            final MutableStateFlow state = this.state;
            final Object value = state.getValue();
            if (state.compareAndSet(value, MeetingState.copy((MeetingState) value, false, false, null, false, null, false, false, false, null, null, null, null, false, 0, null, null, false, null, null, false, false, null, null, null, false, false, null, null, null, false, null, -570425345))) {
                break;
            }
        }
    }

    public final void closeApiKeys() {
        while (true) {
            final MutableStateFlow state = this.state;
            final Object value = state.getValue();
            if (state.compareAndSet(value, MeetingState.copy((MeetingState) value, false, false, null, false, null, false, false, false, null, null, null, null, false, 0, null, null, false, null, null, false, false, null, null, null, false, false, null, null, null, false, null, -26214401))) {
                break;
            }
        }
    }

    public final void closeMeeting() {
        // Cancellation of the stored job is requested before state changes. cancel(null) uses the
        // default cancellation cause and does not wait for the job to finish.
        final Job job = this.job;
        if (job != null) {
            job.cancel(null);
        }
        while (true) {
            final MutableStateFlow state = this.state;
            final Object value = state.getValue();
            if (state.compareAndSet(value, MeetingState.copy((MeetingState) value, false, false, null, false, null, false, false, false, null, null, null, null, false, 0, null, null, false, null, null, false, false, null, null, null, false, false, null, null, null, false, null, -393729))) {
                break;
            }
        }
    }

    public final void closeSettings() {
        while (true) {
            final MutableStateFlow state = this.state;
            final Object value = state.getValue();
            if (state.compareAndSet(value, MeetingState.copy((MeetingState) value, false, false, null, false, null, false, false, false, null, null, null, null, false, 0, null, null, false, null, null, false, false, null, null, null, false, false, null, null, null, false, null, -17))) {
                break;
            }
        }
    }

    public final void loadAdmin() {
        while (true) {
            final MutableStateFlow state = this.state;
            final Object value = state.getValue();
            if (state.compareAndSet(value, MeetingState.copy((MeetingState) value, false, false, null, false, null, false, false, false, null, null, null, null, false, 0, null, null, false, null, null, false, false, null, null, null, false, true, null, null, null, false, null, -603979777))) {
                break;
            }
        }
        // This launch happens only after the state copy has been applied; the SharedTask gets kind
        // 12.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, null, new SharedTask(this, null, 12), 3);
    }

    public final void onCodeChanged(final String s) {
        // getClass() serves as a null check here, so a null argument throws NullPointerException.
        s.getClass();
        // The text is normalized before the blank test, so input that normalizes to blank is
        // dropped without touching pendingCode.
        final String code = UrlValidator.normalize(s);
        if (StringsKt.isBlank(code)) {
            return;
        }
        final MutableStateFlow state = this.state;
        // The code is submitted at once only when a user is present and nothing is loading;
        // otherwise it is kept in pendingCode.
        if (((MeetingState) state.getValue()).user != null && !((MeetingState) state.getValue()).loading) {
            this.submitCode(code);
        }
        else {
            this.pendingCode = code;
        }
    }

    public final void refresh() {
        while (true) {
            final MutableStateFlow state = this.state;
            final Object value = state.getValue();
            // The state copy is applied before MeetingTask with kind 2 is launched. There is no
            // guard, so each call launches another task.
            if (state.compareAndSet(value, MeetingState.copy((MeetingState) value, false, false, null, false, null, true, false, false, null, null, null, null, false, 0, null, null, false, null, null, false, false, null, null, null, false, false, null, null, null, false, null, -2113))) {
                break;
            }
        }
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, null, new MeetingTask(this, null, 2), 3);
    }

    public final void submitCode(final String s) {
        s.getClass();
        // A blank code, or a call made while joining is set, returns without changing state or
        // launching anything.
        if (StringsKt.isBlank(s)) {
            return;
        }
        if (((MeetingState) this.state.getValue()).joining) {
            return;
        }
        while (true) {
            final MutableStateFlow state = this.state;
            final Object value = state.getValue();
            if (state.compareAndSet(value, MeetingState.copy((MeetingState) value, false, false, null, false, null, false, true, false, null, null, null, null, false, 0, null, null, false, null, null, false, false, null, null, null, false, false, null, null, null, false, null, -2177))) {
                break;
            }
        }
        // LoadTask gets the code exactly as passed. onCodeChanged normalizes it first, but direct
        // callers' codes are not normalized.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadTask(this, s, null, 4), 3);
    }

    public final void loadApiKeys() {
        while (true) {
            final MutableStateFlow state = this.state;
            final Object value = state.getValue();
            if (state.compareAndSet(value, MeetingState.copy((MeetingState) value, false, false, null, false, null, false, false, false, null, null, null, null, false, 0, null, null, false, null, null, false, true, null, null, null, false, false, null, null, null, false, null, -18874369))) {
                break;
            }
        }
        // Uses the same MeetingTask as the constructor and refresh, told apart here only by kind
        // 1.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, null, new MeetingTask(this, null, 1), 3);
    }

    // The sign-in form's action; a second call while one runs is ignored.
    public final void signIn(final String email, final String password) {
        if (((MeetingState) this.state.getValue()).signingIn) {
            return;
        }
        while (true) {
            final MutableStateFlow state = this.state;
            final Object value = state.getValue();
            if (state.compareAndSet(value, MeetingState.copy((MeetingState) value, false, true, null, false, null, false, false, false, null, null, null, null, false, 0, null, null, false, null, null, false, false, null, null, null, false, false, null, null, null, false, null, -2053))) {
                break;
            }
        }
        // The email and password reach SignInTask exactly as given, with no trimming or checks
        // here.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, null, new SignInTask(this, email, password), 3);
    }

    // Creates a meeting for a later time (when: local date and time text, recurrence: "",
    // "daily", "weekly" or "monthly"); ignored while another meeting action runs.
    public final void scheduleMeeting(final String title, final String when, final String recurrence) {
        // This guard tests loading, not joining as submitCode does, although both apply the same
        // copy arguments.
        if (((MeetingState) this.state.getValue()).loading) {
            return;
        }
        while (true) {
            final MutableStateFlow state = this.state;
            final Object value = state.getValue();
            if (state.compareAndSet(value, MeetingState.copy((MeetingState) value, false, false, null, false, null, false, true, false, null, null, null, null, false, 0, null, null, false, null, null, false, false, null, null, null, false, false, null, null, null, false, null, -2177))) {
                break;
            }
        }
        // ScheduleTask receives the title, time text and recurrence unparsed.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, null, new ScheduleTask(this, title, when, recurrence), 3);
    }
}
