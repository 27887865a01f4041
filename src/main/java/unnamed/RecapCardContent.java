package unnamed;

import android.content.Context;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RecapCardContent implements Function3 {
    public final Meeting recap;
    public final y81 modifier;
    public final ya1 expandedState;
    public final Function0 onClick;
    public final Function1 theme;
    public final Context context;
    public final Function0 onRetry;
    public final Function0 onDismiss;
    public final boolean showActions;
    public final ya1 selectedIndex;
    public final ya1 pendingTitle;
    public RecapCardContent(final Meeting recap, final y81 modifier, final ya1 expandedState, final Function0 onClick, final Function1 theme, final Context context, final Function0 onRetry, final Function0 onDismiss, final boolean showActions, final ya1 selectedIndex, final ya1 pendingTitle) {
        this.recap = recap;
        this.modifier = modifier;
        this.expandedState = expandedState;
        this.onClick = onClick;
        this.theme = theme;
        this.context = context;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.showActions = showActions;
        this.selectedIndex = selectedIndex;
        this.pendingTitle = pendingTitle;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object value) {
        final lv scope = (lv) o;
        final nx composer = (nx) o2;
        final int changed = (Integer) value;
        scope.getClass();
        if ((changed & 0x11) != 0x10 || !composer.x()) {
            final y81 rowPadding = androidx.compose.foundation.layout.b.j(androidx.compose.foundation.layout.c.a, 16.0f, 12.0f, 4.0f, 12.0f);
            final ul centerVertically = r90.o;
            final eu1 rowPolicy = du1.a(v8.b, centerVertically, composer, 48);
            final int rowHash = composer.P;
            final ej1 rowLocals = composer.m();
            final y81 rowModifier = b3.F(composer, rowPadding);
            fx.b.getClass();
            final wx nodeFactory = ex.b;
            composer.U();
            if (!composer.O) {
                composer.c0();
            }
            else {
                composer.l(nodeFactory);
            }
            final Function2 setPolicy = ex.e;
            ox0.C(composer, setPolicy, rowPolicy);
            final Function2 setLocals = ex.d;
            ox0.C(composer, setLocals, rowLocals);
            final Function2 setHash = ex.f;
            if (composer.O || !Intrinsics.areEqual(composer.G(), rowHash)) {
                id.n(rowHash, composer, rowHash, setHash);
            }
            final Function2 setModifier = ex.c;
            ox0.C(composer, setModifier, rowModifier);
            final v81 baseModifier = v81.a;
            final y81 avatarShape = w2.n(androidx.compose.foundation.layout.c.i(baseModifier, 44.0f), vt1.a);
            final uu[] colors = new uu[2];
            colors[0] = new uu(AppColors.gradientStart);
            colors[1] = new uu(AppColors.gradientEnd);
            final List gradientColors = CollectionsKt.listOf(colors);
            final y81 avatarModifier = androidx.compose.foundation.a.a(avatarShape, new ny0(gradientColors, 0L, 9187343241974906880L));
            final n51 boxPolicy = mn.d(r90.i, false);
            final int boxHash = composer.P;
            final ej1 boxLocals = composer.m();
            final y81 boxModifier = b3.F(composer, avatarModifier);
            composer.U();
            if (!composer.O) {
                composer.c0();
            }
            else {
                composer.l(nodeFactory);
            }
            ox0.C(composer, setPolicy, boxPolicy);
            ox0.C(composer, setLocals, boxLocals);
            if (composer.O || !Intrinsics.areEqual(composer.G(), boxHash)) {
                id.n(boxHash, composer, boxHash, setHash);
            }
            ox0.C(composer, setModifier, boxModifier);
            wm0.a(ox0.u(), null, null, ix0.i(composer).b, composer, 48, 4);
            composer.p(true);
            zw0.b(composer, androidx.compose.foundation.layout.c.i(baseModifier, 12.0f));
            final y81 columnWeight = fu1.a();
            final kv columnPolicy = iv.a(v8.d, r90.q, composer, 0);
            final int columnHash = composer.P;
            final ej1 columnLocals = composer.m();
            final y81 columnModifier = b3.F(composer, columnWeight);
            composer.U();
            if (!composer.O) {
                composer.c0();
            }
            else {
                composer.l(nodeFactory);
            }
            ox0.C(composer, setPolicy, columnPolicy);
            ox0.C(composer, setLocals, columnLocals);
            if (composer.O || !Intrinsics.areEqual(composer.G(), columnHash)) {
                id.n(columnHash, composer, columnHash, setHash);
            }
            ox0.C(composer, setModifier, columnModifier);
            final Meeting meeting = this.recap;
            final String title = meeting.title;
            final String recurrence = meeting.recurrence;
            final String startTime = meeting.startTime;
            final u92 titleStyle = ix0.k(composer).j;
            e92.b(title, null, 0L, 0L, dh0.g, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 196608, 3120, 55262);
            final String subtitle = meeting.subtitle;
            final u92 subtitleStyle = ix0.k(composer).l;
            e92.b(subtitle, null, ix0.i(composer).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 65530);
            if (!StringsKt.isBlank(startTime)) {
                composer.Q(-1900192337);
                final eu1 timePolicy = du1.a(new hj(4.0f), centerVertically, composer, 54);
                final int timeHash = composer.P;
                final ej1 timeLocals = composer.m();
                final y81 timeModifier = b3.F(composer, baseModifier);
                composer.U();
                if (!composer.O) {
                    composer.c0();
                }
                else {
                    composer.l(nodeFactory);
                }
                ox0.C(composer, setPolicy, timePolicy);
                ox0.C(composer, setLocals, timeLocals);
                if (composer.O || !Intrinsics.areEqual(composer.G(), timeHash)) {
                    id.n(timeHash, composer, timeHash, setHash);
                }
                ox0.C(composer, setModifier, timeModifier);
                final bn0 clockIcon = kf2.p();
                final long iconTint = ix0.i(composer).a;
                wm0.a(clockIcon, null, androidx.compose.foundation.layout.c.i(baseModifier, 14.0f), iconTint, composer, 432, 0);
                // Falls back to the raw start time when it cannot be parsed.
                Object formatted;
                try {
                    formatted = LocalDateTime.parse(StringsKt.take(startTime, 16)).format(DateTimeFormatter.ofPattern("", Locale.getDefault()));
                }
                catch (Throwable error) {
                    formatted = ResultKt.createFailure(error);
                }
                final String timeText = (String) (formatted instanceof Result.Failure ? startTime : formatted) + (!StringsKt.isBlank(recurrence) ? " \u00b7 repeats ".concat(recurrence) : "");
                final u92 timeStyle = ix0.k(composer).n;
                e92.b(timeText, null, ix0.i(composer).a, 0L, null, 0L, null, 0L, 0, false, 0, 0, timeStyle, composer, 0, 0, 65530);
                composer.p(true);
                composer.p(false);
            }
            else {
                composer.Q(-1899635360);
                composer.p(false);
            }
            if (meeting.ended) {
                composer.Q(-1899596548);
                final u92 endedStyle = ix0.k(composer).n;
                e92.b("Ended", null, ix0.i(composer).w, 0L, null, 0L, null, 0L, 0, false, 0, 0, endedStyle, composer, 6, 0, 65530);
            }
            else {
                composer.Q(-1899500448);
            }
            composer.p(false);
            composer.p(true);
            if (meeting.locked) {
                composer.Q(1801321793);
                wm0.a(l01.p(), "Locked", null, ix0.i(composer).s, composer, 48, 4);
            }
            else {
                composer.Q(6501642);
            }
            composer.p(false);
            final n51 menuPolicy = mn.d(r90.e, false);
            final int menuHash = composer.P;
            final ej1 menuLocals = composer.m();
            final y81 menuModifier = b3.F(composer, baseModifier);
            fx.b.getClass();
            final wx menuNodeFactory = ex.b;
            composer.U();
            if (!composer.O) {
                composer.c0();
            }
            else {
                composer.l(menuNodeFactory);
            }
            ox0.C(composer, ex.e, menuPolicy);
            ox0.C(composer, ex.d, menuLocals);
            final Function2 menuSetHash = ex.f;
            if (composer.O || !Intrinsics.areEqual(composer.G(), menuHash)) {
                id.n(menuHash, composer, menuHash, menuSetHash);
            }
            ox0.C(composer, ex.c, menuModifier);
            Object openAction = composer.G();
            final ya1 expanded = this.expandedState;
            final w82 emptySlot = ix.a;
            if (openAction == emptySlot) {
                openAction = new StateAction(expanded, 6);
                composer.Z(openAction);
            }
            final Function0 onOpen = (Function0) openAction;
            final ow buttonSize = v8.r;
            do1.n(onOpen, this.modifier, false, null, buttonSize, composer, 196614, 28);
            final boolean isExpanded = (Boolean) expanded.getValue();
            Object closeAction = composer.G();
            if (closeAction == emptySlot) {
                closeAction = new StateAction(expanded, 7);
                composer.Z(closeAction);
            }
            ya.a(isExpanded, (Function0) closeAction, null, 0L, null, null, null, 0L, 0.0f, aq0.M(-617260202, new MeetingMenuContent(meeting, this.onClick, this.theme, this.context, this.onRetry, this.onDismiss, this.showActions, expanded, this.selectedIndex, this.pendingTitle), composer), composer, 48);
            composer.p(true);
            composer.p(true);
        }
        else {
            composer.L();
        }
        return Unit.INSTANCE;
    }
}
