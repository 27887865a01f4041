/*
 * Routes fourteen one-argument callbacks through one function reference, and the variant picks
 * which one acts on the bound receiver. They queue deferred actions on a view host, move focus,
 * forward failures, and drive meeting view-model actions. They also share or export a calendar
 * event, open a meeting room, and turn hardware key events into text input or editing commands.
 * Several view-model variants read a flag from the state flow first, then update the state with a
 * compare-and-set loop and launch a coroutine in the view-model scope. Key handling keeps dead-key
 * state between calls, so an accent key and the next key can yield one combined character.
 */
package unnamed;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.view.FocusFinder;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelKt;

import com.torvavia.meet.MainActivity;
import com.torvavia.meet.MeetApp;
import com.torvavia.meet.RoomActivity;

import java.io.File;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class DispatchLambda extends FunctionReference implements Function1 {
    /**
     * Selects the branch in invoke; the receiver inherited from FunctionReference is the object
     * each branch acts on.
     */
    public final int variant;

    public DispatchLambda(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2);
        this.variant = i3;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // The receiver is cast to a different type in each branch, so a variant must be paired
        // with a receiver of the matching type.
        Object obj2 = this.receiver;
        switch (this.variant) {
            case 0:
                Function0 function0 = (Function0) obj;
                ViewHost viewHost = (ViewHost) obj2;
                EventQueue eventQueue = viewHost.pendingQueue;
                // An action that is already in the queue is not added a second time.
                if (!eventQueue.contains(function0)) {
                    eventQueue.add(function0);
                }
                return unit;
            case 1:
                int i = ((FocusEvent) obj).direction;
                ViewHost viewHost2 = (ViewHost) obj2;
                viewHost2.getClass();
                boolean focusMoved = false;
                // Directions 7 and 8 are not handled here and return false.
                if (i != 7 && i != 8) {
                    Number viewDirection = FocusUtils.toViewDirection(i);
                    // A direction with no view equivalent logs a warning and returns null rather
                    // than a Boolean.
                    if (viewDirection == null) {
                        Logger.w("Invalid focus direction");
                        return null;
                    } else {
                        int intValue = viewDirection.intValue();
                        View view = null;
                        FocusNode focusNode = viewHost2.focusedNode();
                        Rect rect = focusNode != null ? RectUtils.toRect(focusNode) : null;
                        FocusFinder focusFinder = FocusFinder.getInstance();
                        // With no focused node, the search starts from the currently focused view.
                        // With one, it starts from that node's rectangle, so focus moves relative
                        // to the node's position.
                        if (rect == null) {
                            view = focusFinder.findNextFocus(viewHost2, viewHost2.findFocus(), intValue);
                        } else {
                            view = focusFinder.findNextFocusFromRect(viewHost2, rect, intValue);
                        }
                        // When no candidate view is found the result is false, with no request
                        // made.
                        focusMoved = view != null ? FocusUtils.requestFocus(view, intValue, rect) : false;
                    }
                }
                return Boolean.valueOf(focusMoved);
            case 2:
                Throwable th = (Throwable) obj;
                FailureHandler failureHandler = (FailureHandler) obj2;
                // The throwable passes through unchanged to the receiver's failure handler.
                failureHandler.onFailure(th);
                return unit;
            case 3:
                String str = (String) obj;
                str.getClass();
                MeetingViewModel meetingViewModel = (MeetingViewModel) obj2;
                meetingViewModel.getClass();
                MutableStateFlow stateFlow = meetingViewModel.state;
                // The update and launch run only while loading is false; when it is true the call
                // does nothing.
                if (!((MeetingState) stateFlow.getValue()).loading) {
                    Object value;
                    // retry until the updated state is stored atomically
                    while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                            MeetingState.copy((MeetingState) value, false, false, null, false, null, false, true, false, null, null,
                            null, null, false, 0, null, null, false, null, null, false, false, null, null, null,
                            false, false, null, null, null, false, null, -2177))) {
                    }
                    // The load task gets selector 1 and the code string. Because it runs in the
                    // view-model scope, it is cancelled when the view model is cleared.
                    CoroutineBuilders.launch(ViewModelKt.getViewModelScope(meetingViewModel), null, null, new LoadTask(meetingViewModel, str, null, 1), 3);
                }
                return unit;
            case 4:
                CalendarEvent calendarEvent = (CalendarEvent) obj;
                calendarEvent.getClass();
                MainActivity mainActivity = (MainActivity) obj2;
                int i2 = MainActivity.DEFAULT_CODE;
                // Sharing is delegated wholly to the activity.
                mainActivity.shareInvite(calendarEvent);
                return unit;
            case 5:
                CalendarEvent calendarEvent2 = (CalendarEvent) obj;
                calendarEvent2.getClass();
                String str10 = calendarEvent2.url;
                String str11 = calendarEvent2.id;
                String str12 = calendarEvent2.startTime;
                MainActivity mainActivity2 = (MainActivity) obj2;
                int i3 = MainActivity.DEFAULT_CODE;
                mainActivity2.getClass();
                Object outcome;
                try {
                    Object start;
                    try {
                        // Only the first 16 characters are parsed, which drops seconds and any
                        // zone suffix after the minute. The rest is read as a local date-time in
                        // the device's default zone, and a blank start time uses the current
                        // instant.
                        start = !StringsKt.isBlank(str12) ? LocalDateTime.parse(StringsKt.take(str12, 16)).atZone(ZoneId.systemDefault()).toInstant() : Instant.now();
                    } catch (Throwable th2) {
                        // A parse failure is captured as a Result failure rather than thrown, so
                        // the fallback below can replace it.
                        start = ResultKt.createFailure(th2);
                    }
                    Instant now2 = Instant.now();
                    // an unparsable start time falls back to now
                    Instant now3 = (Instant) (start instanceof Result.Failure ? now2 : start);
                    // Times are written in UTC basic form with a trailing Z, as iCalendar expects.
                    // The end is fixed at 3600 seconds after the start, and DTSTAMP reuses the
                    // start time.
                    DateTimeFormatter withZone = DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss'Z'").withZone(ZoneOffset.UTC);
                    String format = withZone.format(now3);
                    String format2 = withZone.format(now3.plusSeconds(3600L));
                    String str13 = calendarEvent2.recurrence;
                    String recurrenceRule;
                    // The hash switch, confirmed by equals, picks a recurrence line. Any other
                    // value, including an empty one, adds no RRULE.
                    switch (str13.hashCode()) {
                        case -791707519:
                            if (str13.equals("weekly")) {
                                recurrenceRule = "\r\nRRULE:FREQ=WEEKLY";
                                break;
                            }
                            recurrenceRule = "";
                            break;
                        case 95346201:
                            if (str13.equals("daily")) {
                                recurrenceRule = "\r\nRRULE:FREQ=DAILY";
                                break;
                            }
                            recurrenceRule = "";
                            break;
                        case 1236635661:
                            if (str13.equals("monthly")) {
                                recurrenceRule = "\r\nRRULE:FREQ=MONTHLY";
                                break;
                            }
                            recurrenceRule = "";
                            break;
                        default:
                            recurrenceRule = "";
                            break;
                    }
                    // Lines are joined with CRLF, as iCalendar requires. The title and the text
                    // built from the link pass through escapeValue before being placed in property
                    // values.
                    String str14 = "BEGIN:VCALENDAR\r\nVERSION:2.0\r\nPRODID:-//Lumacall//EN\r\nCALSCALE:GREGORIAN\r\nMETHOD:PUBLISH\r\nBEGIN:VEVENT\r\nUID:lumacall-" + str11 + "@lumaworks.example\r\nDTSTAMP:" + format + "\r\nDTSTART:" + format + "\r\nDTEND:" + format2 + "\r\nSUMMARY:" + MainActivity.escapeValue(calendarEvent2.title) + "\r\nDESCRIPTION:" + MainActivity.escapeValue("Join Lumacall: ".concat(str10)) + "\r\nURL:" + str10 + "\r\nLOCATION:" + MainActivity.escapeValue(str10) + recurrenceRule + "\r\nEND:VEVENT\r\nEND:VCALENDAR\r\n";
                    // The file goes under the cache's shared directory and is named after the
                    // event id, so exporting the same event again overwrites the earlier file.
                    File file = new File(mainActivity2.getCacheDir(), "shared");
                    file.mkdirs();
                    File file2 = new File(file, str11.concat(".ics"));
                    FileUtils.writeText(file2, str14);
                    // The authority is the package name plus .fileprovider; it must match a
                    // declared provider, or getUriForFile throws.
                    Uri uri = FileProvider.getUriForFile(mainActivity2, mainActivity2.getPackageName() + ".fileprovider", file2);
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setDataAndType(uri, "text/calendar");
                    // The read grant lets the chosen calendar app read the cached file.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    mainActivity2.startActivity(Intent.createChooser(intent, "Add to calendar"));
                    outcome = unit;
                } catch (Throwable th3) {
                    outcome = ResultKt.createFailure(th3);
                }
                // Only a failure gives feedback, as a short toast; success returns with no
                // message.
                if (ResultUtils.exceptionOrNull(outcome) != null) {
                    Toast.makeText(mainActivity2, "Couldn't open calendar app", 0).show();
                }
                return unit;
            case 6:
                String str15 = (String) obj;
                str15.getClass();
                MeetingViewModel meetingViewModel2 = (MeetingViewModel) obj2;
                meetingViewModel2.getClass();
                // A blank string launches nothing; any other string starts a load task with
                // selector 2.
                if (!StringsKt.isBlank(str15)) {
                    CoroutineBuilders.launch(ViewModelKt.getViewModelScope(meetingViewModel2), null, null, new LoadTask(meetingViewModel2, str15, null, 2), 3);
                }
                return unit;
            case 7:
                String str16 = (String) obj;
                str16.getClass();
                ((MeetingViewModel) obj2).submitCode(str16);
                return unit;
            case 8:
                String str17 = (String) obj;
                str17.getClass();
                ((MeetingViewModel) obj2).onCodeChanged(str17);
                return unit;
            case 9:
                String str18 = (String) obj;
                str18.getClass();
                MainActivity mainActivity3 = (MainActivity) obj2;
                int i6 = MainActivity.DEFAULT_CODE;
                mainActivity3.getClass();
                // Only links whose host passes the allow check open a room; any other link only
                // shows a toast.
                if (!UrlValidator.isAllowedHost(Uri.parse(str18).getHost())) {
                    Toast.makeText(mainActivity3, "Unrecognized meeting link.", 0).show();
                } else {
                    Application application = mainActivity3.getApplication();
                    application.getClass();
                    // The stored cookie defaults to empty, and a null is also turned into empty.
                    // It is then passed with the URL as extras to the room activity.
                    String string = ((SettingsStore) ((LazyValue) ((MeetApp) application).getContainer().settings).value).getString("cookie", "");
                    if (string == null) {
                        string = "";
                    }
                    Intent putExtra = new Intent(mainActivity3, (Class<?>) RoomActivity.class).putExtra("url", str18).putExtra("cookie", string);
                    putExtra.getClass();
                    mainActivity3.startActivity(putExtra);
                }
                return unit;
            case 10:
                String str19 = (String) obj;
                str19.getClass();
                MeetingViewModel meetingViewModel3 = (MeetingViewModel) obj2;
                meetingViewModel3.getClass();
                MutableStateFlow stateFlow2 = meetingViewModel3.state;
                MeetingInfo meetingInfo2 = ((MeetingState) stateFlow2.getValue()).activeMeeting;
                // A join needs an active meeting and a non-blank argument, and it is skipped while
                // joining is already true.
                if (meetingInfo2 != null) {
                    String str20 = meetingInfo2.room.id;
                    if (!StringsKt.isBlank(str19) && !((MeetingState) stateFlow2.getValue()).joining) {
                        Object value;
                        while (!stateFlow2.compareAndSet(value = stateFlow2.getValue(),
                                MeetingState.copy((MeetingState) value, false, false, null, false, null, false, false, true, null, null,
                                null, null, false, 0, null, null, false, null, null, false, false, null, null, null,
                                false, false, null, null, null, false, null, -257))) {
                        }
                        // The join task receives the active room's id and the entered string.
                        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(meetingViewModel3), null, null, new JoinTask(meetingViewModel3, str20, str19, null, 0), 3);
                    }
                }
                return unit;
            case 11:
                String str29 = (String) obj;
                str29.getClass();
                MeetingViewModel meetingViewModel4 = (MeetingViewModel) obj2;
                meetingViewModel4.getClass();
                MutableStateFlow stateFlow3 = meetingViewModel4.state;
                // This is gated on the requesting flag in the same way that case 3 is gated on
                // loading.
                if (!((MeetingState) stateFlow3.getValue()).requesting) {
                    Object value;
                    while (!stateFlow3.compareAndSet(value = stateFlow3.getValue(),
                            MeetingState.copy((MeetingState) value, false, false, null, false, null, false, false, false, null, null,
                            null, null, false, 0, null, null, false, null, null, false, true, null, null, null,
                            false, false, null, null, null, false, null, -18874369))) {
                    }
                    CoroutineBuilders.launch(ViewModelKt.getViewModelScope(meetingViewModel4), null, null, new LoadTask(meetingViewModel4, str29, null, 0), 3);
                }
                return unit;
            case 12:
                long longValue = ((Number) obj).longValue();
                MeetingViewModel meetingViewModel5 = (MeetingViewModel) obj2;
                meetingViewModel5.getClass();
                // No guard applies here, so every call launches its own seek task with the given
                // position.
                CoroutineBuilders.launch(ViewModelKt.getViewModelScope(meetingViewModel5), null, null, new SeekTask(meetingViewModel5, longValue, null), 3);
                return unit;
            default:
                KeyEvent keyEvent = ((KeyEventWrapper) obj).event;
                KeyHandler keyHandler = (KeyHandler) obj2;
                InputState inputState = keyHandler.inputState;
                boolean editable = keyHandler.editable;
                TextEvent textEvent;
                // Only key-down events (action 0) with a non-control character can produce text;
                // keys with no character report 0, which counts as a control character.
                if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    DeadKeyState deadKeyState = keyHandler.deadKeyState;
                    deadKeyState.getClass();
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer codePoint;
                    // getUnicodeChar sets the top bit for a dead key, and masking with
                    // Integer.MAX_VALUE recovers the accent's code point.
                    if ((Integer.MIN_VALUE & unicodeChar) != 0) {
                        // a dead key: keep its accent for the next key press
                        deadKeyState.pendingDeadChar = unicodeChar & Integer.MAX_VALUE;
                        codePoint = null;
                    } else {
                        Integer num = deadKeyState.pendingDeadChar;
                        if (num != null) {
                            deadKeyState.pendingDeadChar = null;
                            // getDeadChar combines the stored accent with this key, for example an
                            // acute accent then e gives é. A result of 0 means no combination
                            // exists, so the plain character is used and the accent is dropped.
                            int deadChar = KeyCharacterMap.getDeadChar(num, unicodeChar);
                            codePoint = deadChar;
                            if (deadChar == 0) {
                                codePoint = null;
                            }
                            if (codePoint == null) {
                                codePoint = unicodeChar;
                            }
                        } else {
                            codePoint = unicodeChar;
                        }
                    }
                    // A dead key alone yields no text event, so the logic falls through to the
                    // command lookup below.
                    textEvent = codePoint != null ? new TextEvent(1, new StringBuilder().appendCodePoint(codePoint).toString()) : null;
                } else {
                    textEvent = null;
                }
                boolean handled = true;
                if (textEvent != null) {
                    // Text goes only into an editable field and clears any pending input state; a
                    // read-only field reports the key as unhandled.
                    if (editable) {
                        keyHandler.dispatch(FocusUtils.single(textEvent));
                        inputState.pending = null;
                    } else {
                        handled = false;
                    }
                } else if (KeyEventUtils.getType(keyEvent) == 2) {
                    int g = KeyMap.DEFAULT.commandFor(keyEvent);
                    if (g != 0) {
                        int kind;
                        // Each code from 1 to 48 is given kind 0 or kind 1; any other non-zero
                        // code throws.
                        switch (g) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                            case 17:
                            case 26:
                            case 27:
                            case 28:
                            case 29:
                            case 30:
                            case 31:
                            case 32:
                            case 33:
                            case 34:
                            case 35:
                            case 36:
                            case 37:
                            case 38:
                            case 39:
                            case 40:
                            case 41:
                            case 42:
                            case 43:
                                kind = 0;
                                break;
                            case 18:
                            case 19:
                            case 20:
                            case 21:
                            case 22:
                            case 23:
                            case 24:
                            case 25:
                            case 44:
                            case 45:
                            case 46:
                            case 47:
                            case 48:
                                kind = 1;
                                break;
                            default:
                                throw null;
                        }
                        // commands of kind 1 change the text and need an editable field
                        if (kind == 0 || editable) {
                            // The flag starts true and is handed to the action; its value after
                            // the action runs becomes the handler's result.
                            Flag flag = new Flag();
                            flag.value = true;
                            KeyAction keyAction = new KeyAction(g, keyHandler, flag);
                            Snapshot2 snapshot2 = keyHandler.snapshot;
                            // The action edits a context built from the current snapshot. Its text
                            // and selection are compared with the snapshot afterwards, so onChange
                            // fires only when something changed.
                            KeyContext keyContext = new KeyContext(snapshot2, keyHandler.options, keyHandler.source.current(), inputState);
                            keyAction.invoke(keyContext);
                            boolean sameSelection = ValueUtils.equal(keyContext.selection, snapshot2.selection);
                            TextValue text = keyContext.text;
                            if (!sameSelection || !KeyMap.sameText(text, snapshot2.text)) {
                                keyHandler.onChange.invoke(Snapshot2.copy(snapshot2, text, keyContext.selection, 4));
                            }
                            // The tracker is marked dirty after every command that runs, even when
                            // nothing changed.
                            keyHandler.tracker.dirty = true;
                            handled = flag.value;
                        } else {
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                return handled;
        }
    }
}
