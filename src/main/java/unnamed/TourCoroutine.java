/*
 * One suspend-lambda class holds five coroutine bodies, picked by caseIndex. Case 0 sets or clears
 * the secure window flag on MainActivity from an observable boolean. Case 1 writes a request
 * string under a settings key. Case 2 swaps the job held in a JobSlot. Case 3 compares two
 * timestamps. The default case builds tour content for the current user, loads that user's
 * progress, auto-opens a section once and shows at most one new tip per wait period. invoke calls
 * create to get a fresh instance with the same caseIndex, then runs its invokeSuspend.
 */
package unnamed;

import android.app.Activity;
import android.view.WindowManager;

import com.torvavia.meet.MainActivity;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class TourCoroutine extends SuspendLambda implements Function2 {
    /**
     * Fixed at construction and carried into every copy by create, so invoke, create and
     * invokeSuspend all take the same branch; a new case must be added to all three switches.
     */
    public final int caseIndex;
    /**
     * For cases 1 to 3 create sets this from invoke's first argument; for 0 and the default it is
     * captured when the lambda is built and copied into each new instance.
     */
    public Object receiver;
    public final Object arg;

    public TourCoroutine(Object receiver, Object arg, Continuation completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.arg = arg;
    }

    /**
     * Leaves receiver null; create fills it in before the body runs.
     */
    public TourCoroutine(Object arg, Continuation completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each case casts p1 to the type its body reads from receiver; a wrong type fails here
        // with ClassCastException.
        switch (this.caseIndex) {
            case 0:
                ((TourCoroutine) create((Continuation) p2, (CoroutineScope) p1)).invokeSuspend(Unit.INSTANCE);
                // The body's result is dropped and Unit returned.
                return Unit.INSTANCE;
            case 1:
                Continuation completion = (Continuation) p2;
                PreferencesController controller = (PreferencesController) p1;
                ((TourCoroutine) create(completion, controller)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                // Returns the body's Boolean: whether the new job was stored in the slot.
                return (Object) ((TourCoroutine) create((Continuation) p2, (CoroutineScope) p1)).invokeSuspend(Unit.INSTANCE);
            case 3:
                // Returns the Boolean from the timestamp comparison.
                return (Object) ((TourCoroutine) create((Continuation) p2, (Timestamp) p1)).invokeSuspend(Unit.INSTANCE);
            default:
                ((TourCoroutine) create((Continuation) p2, (CoroutineScope) p1)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        switch (this.caseIndex) {
            case 0:
                return new TourCoroutine((MainActivity) this.receiver, (ObservableValue) this.arg, continuation, 0);
            case 1:
                TourRequest request = (TourRequest) this.arg;
                TourCoroutine requestCoroutine = new TourCoroutine(request, continuation, 1);
                requestCoroutine.receiver = value;
                return requestCoroutine;
            case 2:
                JobSlot slot = (JobSlot) this.arg;
                TourCoroutine slotCoroutine = new TourCoroutine(slot, continuation, 2);
                slotCoroutine.receiver = value;
                return slotCoroutine;
            case 3:
                Timestamp timestamp = (Timestamp) this.arg;
                TourCoroutine timestampCoroutine = new TourCoroutine(timestamp, continuation, 3);
                timestampCoroutine.receiver = value;
                return timestampCoroutine;
            default:
                // Every caseIndex above 3 ends here and the copy is given caseIndex 4, so it also
                // takes the default branch of invokeSuspend.
                return new TourCoroutine((MeetingState) this.receiver, (TourViewModel) this.arg, continuation, 4);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.caseIndex) {
            case 0:
                {
                    // Rethrows the exception if the resumed result is a failure, before any side
                    // effect.
                    ResultKt.throwOnFailure(result);
                    // Unboxing throws NullPointerException if the observable holds null.
                    boolean secure = (Boolean) ((ObservableValue) this.arg).getValue();
                    Activity activity = (MainActivity) this.receiver;
                    if (secure) {
                        // FLAG_SECURE keeps the window out of screenshots and non-secure displays
                        // while set.
                        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                    } else {
                        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    PreferencesController pc = (PreferencesController) this.receiver;

                    ResultKt.throwOnFailure(result);
                    SettingsKey key = ScopeProvider.settingsKey;
                    String value = ((TourRequest) this.arg).value;
                    // Stores the request's value string under the shared static settings key.
                    pc.writeString(key, value);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ResultKt.throwOnFailure(result);
                    CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                    JobSlot slot = (JobSlot) this.arg;
                    // Takes the previous job out and leaves the slot empty in one atomic step, so
                    // no other caller can take the same job.
                    Job previous = (Job) slot.job.getAndSet(null);
                    AtomicReference jobRef = slot.job;
                    // The launched block gets the previous job and the slot, so it can act on the
                    // job it replaces.
                    Job coroutine = CoroutineBuilders.launch(coroutineScope, null, null, new RetryBlock(previous, slot, null, 13), 3);
                    // Store the new job unless another one was stored meanwhile.
                    while (true) {
                        boolean stored;
                        // If another job was stored after the slot was emptied, the result is
                        // false and the new job stays unstored; if the slot reads null again after
                        // a failed swap, the loop tries again.
                        if (jobRef.compareAndSet(null, coroutine)) {
                            stored = true;
                        } else {
                            if (jobRef.get() == null) {
                                continue;
                            }
                            stored = false;
                        }
                        return stored;
                    }
                }
            case 3:
                {
                    ResultKt.throwOnFailure(result);
                    Timestamp timestamp = (Timestamp) this.receiver;
                    // True only when the receiver is an ExpiredTimestamp with millis not above the
                    // argument's; receiver 1000 against argument 1500 gives true, 2000 against
                    // 1500 gives false, and any other Timestamp type gives false.
                    return timestamp instanceof ExpiredTimestamp && timestamp.millis <= ((Timestamp) this.arg).millis;
                }
            default:
                {
                    ResultKt.throwOnFailure(result);
                    User user = ((MeetingState) this.receiver).user;
                    // With no user, the body does nothing and returns Unit.
                    if (user != null) {
                        TourViewModel vm = (TourViewModel) this.arg;
                        boolean isPlatformAdmin = user.platformAdmin;
                        boolean isAdmin = user.admin;
                        // Platform admin wins over admin: both flags true gives "platformadmin",
                        // only admin gives "admin", neither gives "member".
                        String role = isPlatformAdmin ? "platformadmin" : isAdmin ? "admin" : "member";
                        // Five steps in order; the first has null as its third argument and the
                        // others use a meet.* string, and the two step forms differ in their last
                        // number.
                        List startSteps = CollectionsKt.listOf(new TourStep[]{new TourStep("Secure meetings, native on your phone",
                                "Create, schedule and manage meetings here. When you join, the live video room opens in a secure in-app browser tab.",
                                null, 28),
                                new TourStep("Start a meeting now",
                                "Tap here to spin up an instant meeting. Give it a title and you're in — share the link and others can join straight away.",
                                "meet.newmeeting", 24),
                                new TourStep("Or schedule for later",
                                "The same button lets you pick a date and time. Turn on Repeat for a daily, weekly or monthly standing meeting.",
                                "meet.newmeeting", 24),
                                new TourStep("Join in one field",
                                "Paste a full meeting link or just type the code, then tap Join. Both work — you don't need to strip a link down to its code.",
                                "meet.join", 24),
                                new TourStep("Your account and settings",
                                "Your profile, theme, updates and this tour list all live behind your avatar.",
                                "meet.profile", 24)});
                        // The id "start" is the same string the recurrence tip names as its
                        // section.
                        TourSection startSection = new TourSection("start", "Getting started with Convene",
                                "Start an instant meeting, schedule one for later, and join with a code or a link.",
                                startSteps, 16);
                        TourStep menuStep = new TourStep("Every meeting has a menu",
                                "The overflow on a meeting card copies the link or code, shares the invite, invites people by email, adds it to your calendar, and — if it's yours — ends it.",
                                "meet.meetingmenu", 24);
                        TourStep calendarStep = new TourStep("Add it to your calendar",
                                "\"Add to calendar\" builds a proper calendar event — including the repeat rule for recurring meetings — and hands it to your calendar app.",
                                "meet.meetingmenu", 24);
                        TourStep inviteStep = new TourStep("Invite by email or share sheet",
                                "Send a join link to a list of addresses, or use Share invite to send it through any app on your phone.",
                                "meet.meetingmenu", 24);
                        TourStep searchStep = new TourStep("Find a meeting fast",
                                "Once you have a few meetings, a search box appears — filter by title or code without scrolling.",
                                "meet.search", 24);
                        TourStep refreshStep = new TourStep("Pull down to refresh",
                                "The list syncs on its own, but you can pull down any time — or use the refresh button — to fetch the latest.",
                                "meet.refresh", 24);
                        TourStep recapStep = new TourStep("Recap a meeting",
                                "Inside a meeting, the host can generate an AI recap that summarizes the chat and captions into something shareable.",
                                null, 28);
                        // Both the admin step and the admin tip are tied to this single role,
                        // "platformadmin".
                        Set adminRoles = Collections.singleton("platformadmin");
                        TourSection[] sections = new TourSection[2];
                        sections[0] = startSection;
                        TourStep[] manageSteps = new TourStep[7];
                        manageSteps[0] = menuStep;
                        TourStep adminStep = new TourStep("Platform admin",
                                "As a fleet operator you get live metrics, per-organization usage and a CSV export from the admin panel in Settings.",
                                "meet.admin", adminRoles, isPlatformAdmin);
                        manageSteps[1] = calendarStep;
                        manageSteps[2] = inviteStep;
                        manageSteps[3] = searchStep;
                        manageSteps[4] = refreshStep;
                        manageSteps[5] = recapStep;
                        manageSteps[6] = adminStep;
                        List manageStepList = CollectionsKt.listOf(manageSteps);
                        // The id "manage" is the section string used by four of the tips.
                        sections[1] = new TourSection("manage", "Managing your meetings",
                                "Per-meeting actions, calendar and invites, search, recap and the platform admin panel.",
                                manageStepList, 48);
                        List sectionList = CollectionsKt.listOf(sections);
                        // Six tips in a fixed order; this order is the order in which the tip
                        // search below offers them.
                        TourTip[] tips = new TourTip[6];
                        TourTip joinTip = new TourTip("join-link-or-code", "Paste a link OR a code",
                                "The join field accepts a full meeting link or just the code — no need to pull the code out of a link first.",
                                null, null, 248);
                        TourTip recurrenceTip = new TourTip("schedule-recurrence", "Meetings can repeat",
                                "When you schedule, turn on Repeat for a daily, weekly or monthly standing meeting.",
                                "start", null, 200);
                        TourTip calendarTip = new TourTip("add-to-calendar", "Put a meeting on your calendar",
                                "The meeting menu can hand a calendar event — recurrence included — straight to your calendar app.",
                                "manage", null, 200);
                        TourTip inviteTip = new TourTip("invite-by-email", "Invite people by email",
                                "Send a join link to a list of addresses right from a meeting's overflow menu.",
                                "manage", null, 200);
                        TourTip recapTip = new TourTip("meeting-recap", "Get an AI recap",
                                "The host can summarize a meeting's chat and captions into a shareable recap.",
                                "manage", null, 200);
                        Set tipAdminRoles = Collections.singleton("platformadmin");
                        TourTip adminTip = new TourTip("platform-admin", "Fleet metrics at a glance",
                                "The platform admin panel shows live meetings, per-organization usage and a CSV export.",
                                "manage", tipAdminRoles, 136);
                        tips[0] = joinTip;
                        tips[1] = recurrenceTip;
                        tips[2] = calendarTip;
                        tips[3] = inviteTip;
                        tips[4] = recapTip;
                        tips[5] = adminTip;
                        List tipList = CollectionsKt.listOf(tips);
                        // Content is rebuilt in full on each run, with the role worked out above.
                        TourContent tourContent = new TourContent("Convene", sectionList, tipList, role);

                        // Progress is stored per user: by numeric id, else by lower-cased name.
                        long userId = user.id;
                        Number boxedId = userId;
                        // A numeric id of 0 counts as no id, so such a user is keyed by name.
                        if (userId == 0L) {
                            boxedId = null;
                        }
                        String id;
                        if (boxedId != null) {
                            // A non-zero id such as 42 gives the key from IdFormatter.format("u",
                            // 42), so renaming the user keeps progress.
                            id = IdFormatter.format("u", boxedId.longValue());
                        } else {
                            String name = user.name;
                            if (StringUtils.isNullOrBlank(name)) {
                                name = null;
                            }
                            if (name != null) {
                                // With no usable id, a name such as "Sam" keys as "sam";
                                // Locale.ROOT keeps the lower-casing the same in every device
                                // locale.
                                id = name.toLowerCase(Locale.ROOT);
                            } else {
                                // All users with no id and a null or blank name share the key
                                // "anon".
                                id = "anon";
                            }
                        }
                        // Content is published before progress is read, because the checks below
                        // read it back through getContent().
                        vm.content.setValue(tourContent);
                        // Progress is loaded only on the first run or when the key changes, so
                        // repeat runs for the same user keep the progress held in memory.
                        if (!vm.keyLoaded || !vm.currentKey.equals(id)) {
                            vm.currentKey = id;
                            vm.keyLoaded = true;
                            // The synchronous load is published at once; the launched
                            // LoadStateBlock gets the view model and key as well.
                            TourProgress loaded = vm.store.loadState(id);
                            vm.progress.setValue(loaded);
                            CoroutineBuilders.launch(vm.scope, null, null, new LoadStateBlock(vm, id, null, 21), 3);
                        }
                        // The auto-start check applies only while progress is not finished.
                        if (!vm.getProgress().finished) {
                            Iterator iterator = vm.getContent().sections.iterator();
                            Object next;
                            do {
                                // Finds the first section whose autoStart is true, or null when
                                // none has it.
                                if (!iterator.hasNext()) {
                                    next = null;
                                    break;
                                }
                                next = iterator.next();
                            } while (!((TourSection) next).autoStart);
                            TourSection autoSection = (TourSection) next;
                            // The section must also pass isAvailableFor with its roles before it
                            // is opened.
                            if (autoSection != null && vm.getContent().isAvailableFor(autoSection.roles)) {
                                // Bit i of the mask keeps field i of (completed, dismissed = seenTips, seen =
                                // shownTips, lastTipAt = lastShownAt, tipsEnabled = active, autoStarted =
                                // finished). 31 keeps the first five and sets finished, which the call
                                // passes no value for: it marks the auto-start done, so it happens once.
                                vm.setProgress(TourProgress.copy$default(vm.getProgress(), null, null, null, 0L, false, 31));
                                // Returning here means no tip is shown on the run that auto-opens
                                // a section.
                                vm.openSection(autoSection.id);
                                return Unit.INSTANCE;
                            }
                        }
                        // One clock reading serves both the wait check and the shown time stored
                        // for the tip.
                        long now = System.currentTimeMillis();
                        // At most one tip every 20 hours, and only when nothing else is showing.
                        if (vm.getProgress().active && (String) vm.lastTipId.getValue() == null && (TourTip) vm.tip.getValue() == null
                                && !((Boolean) vm.dismissed.getValue()) && now - vm.getProgress().lastShownAt >= 72000000L) {
                            // Scans the flat tip list in order for the first tip whose id is
                            // neither in seenTips nor a key of shownTips.
                            ArrayList candidates = vm.getContent().flatTips();
                            int size = candidates.size();
                            int index = 0;
                            TourTip candidate;
                            Object found;
                            do {
                                if (index >= size) {
                                    found = null;
                                    break;
                                }
                                found = candidates.get(index);
                                index++;
                                candidate = (TourTip) found;
                            } while (vm.getProgress().seenTips.contains(candidate.id) || vm.getProgress().shownTips.keySet().contains(candidate.id));
                            TourTip nextTip = (TourTip) found;
                            if (nextTip == null) {
                                // When every tip is seen or shown, lastShownAt is left as it was,
                                // so the next run scans again.
                                return Unit.INSTANCE;
                            }
                            vm.setTip(nextTip);
                            TourProgress current = vm.getProgress();
                            Map shownTips = vm.getProgress().shownTips;
                            String tipId = nextTip.id;
                            Long shownAt = now;
                            Map updated;
                            if (shownTips.isEmpty()) {
                                // The stored map is never changed in place: an empty one is
                                // replaced by a one-entry map, and any other is copied into a
                                // LinkedHashMap that keeps the earlier order and adds this tip.
                                updated = Collections.singletonMap(tipId, shownAt);
                            } else {
                                AbstractMap mutableMap = new LinkedHashMap<>(shownTips);
                                mutableMap.put(tipId, shownAt);
                                updated = mutableMap;
                            }
                            // This records the tip as shown and moves lastShownAt to now, which
                            // restarts the 20-hour wait.
                            // 51 clears bits 2 and 3 only: the shown-tips map and the time, the two
                            // values passed in those places. No argument is out of place.
                            vm.setProgress(TourProgress.copy$default(current, null, null, updated, now, false, 51));
                            return Unit.INSTANCE;
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
