/*
 * Draws one meeting card's header row inside a column. The row holds a 44 dp circular gradient
 * avatar with a person icon and a text column with the title, subtitle, an optional start-time
 * line and an optional "Ended" label. After these come a lock icon for locked meetings and an
 * overflow button that opens a dropdown of meeting actions. Each layout node is emitted in the
 * same order: start a reusable node, reuse or create it, set the measure policy, composition
 * locals, key hash and modifier, emit the children, then end(true). The callbacks and states given
 * at construction go to MeetingMenuContent unchanged.
 */
package unnamed;

import android.content.Context;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RecapCardContent implements Function3 {
    public final Meeting meeting;
    public final Modifier modifier;
    public final MutableState expandedState;
    public final Function0 onShare;
    public final Function1 onInvite;
    public final Context context;
    public final Function0 onCalendar;
    public final Function0 onEnd;
    public final boolean showActions;
    public final MutableState selectedIndex;
    public final MutableState pendingTitle;
    public RecapCardContent(final Meeting meeting, final Modifier modifier, final MutableState expandedState, final Function0 onShare, final Function1 onInvite, final Context context, final Function0 onCalendar, final Function0 onEnd, final boolean showActions, final MutableState selectedIndex, final MutableState pendingTitle) {
        this.meeting = meeting;
        this.modifier = modifier;
        this.expandedState = expandedState;
        this.onShare = onShare;
        this.onInvite = onInvite;
        this.context = context;
        this.onCalendar = onCalendar;
        this.onEnd = onEnd;
        this.showActions = showActions;
        this.selectedIndex = selectedIndex;
        this.pendingTitle = pendingTitle;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object value) {
        final ColumnReceiver scope = (ColumnReceiver) o;
        final Composer composer = (Composer) o2;
        final int changed = (Integer) value;
        scope.getClass();
        // The content is skipped only when the change flags report nothing new and the composer
        // allows skipping.
        if ((changed & 0x11) != 0x10 || !composer.isSkipping()) {
            // padding takes start, top, end and bottom: 16 dp before the avatar, 4 dp after the
            // menu button, and 12 dp above and below.
            final Modifier rowPadding = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, 16.0f, 12.0f, 4.0f, 12.0f);
            final RowAlignment centerVertically = Alignments.center;
            // The row's children start at the leading edge and are centered vertically; the same
            // alignment is reused for the time line.
            final MeasurePolicy rowPolicy = Rows.measurePolicy(Arrangements.start, centerVertically, composer, 48);
            final int rowHash = composer.compoundKeyHash;
            final LocalMap rowLocals = composer.currentLocalMap();
            final Modifier rowModifier = ModifierMaterializer.materialize(composer, rowPadding);
            UiNode.COMPANION.getClass();
            final NodeFactory nodeFactory = ComposeNodes.factory;
            composer.startReusableNode();
            // On first composition inserting is true and a new node is built from the factory. On
            // later passes the existing node is reused.
            if (!composer.inserting) {
                composer.useNode();
            }
            else {
                composer.createNode(nodeFactory);
            }
            final Function2 setPolicy = ComposeNodes.setMeasurePolicy;
            Updater.set(composer, setPolicy, rowPolicy);
            final Function2 setLocals = ComposeNodes.setLocalMap;
            Updater.set(composer, setLocals, rowLocals);
            final Function2 setHash = ComposeNodes.setCompositeKeyHash;
            // The key hash is written only when the node is new or the remembered hash differs
            // from the current one.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                KeyHashes.update(rowHash, composer, rowHash, setHash);
            }
            final Function2 setModifier = ComposeNodes.setModifier;
            Updater.set(composer, setModifier, rowModifier);
            final ModifierCompanion baseModifier = ModifierCompanion.INSTANCE;
            // Clip comes before background, so the gradient is painted only inside the 44 dp
            // circle.
            final Modifier avatarShape = ClipModifiers.clip(androidx.compose.foundation.layout.SizeKt.size(baseModifier, 44.0f), Shapes.circle);
            final ColorValue[] colors = new ColorValue[2];
            colors[0] = new ColorValue(AppColors.gradientStart);
            colors[1] = new ColorValue(AppColors.gradientEnd);
            final List gradientColors = CollectionsKt.listOf(colors);
            final Modifier avatarModifier = androidx.compose.foundation.FoundationModifiers.background(avatarShape, new GradientBrush(gradientColors, 0L, 9187343241974906880L));
            final MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.center, false);
            final int boxHash = composer.compoundKeyHash;
            final LocalMap boxLocals = composer.currentLocalMap();
            final Modifier boxModifier = ModifierMaterializer.materialize(composer, avatarModifier);
            composer.startReusableNode();
            if (!composer.inserting) {
                composer.useNode();
            }
            else {
                composer.createNode(nodeFactory);
            }
            Updater.set(composer, setPolicy, boxPolicy);
            Updater.set(composer, setLocals, boxLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                KeyHashes.update(boxHash, composer, boxHash, setHash);
            }
            Updater.set(composer, setModifier, boxModifier);
            IconElements.icon(ImageVector.PERSON, null, null, MaterialTheme.colorScheme(composer).onPrimary, composer, 48, 4);
            // end(true) closes the avatar box, returning to the row for the 12 dp spacer and the
            // text column.
            composer.end(true);
            Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.size(baseModifier, 12.0f));
            // The text column takes its modifier from RowContext.cell() and is materialized like
            // the other nodes.
            final Modifier columnWeight = RowContext.cell();
            final MeasurePolicy columnPolicy = Columns.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
            final int columnHash = composer.compoundKeyHash;
            final LocalMap columnLocals = composer.currentLocalMap();
            final Modifier columnModifier = ModifierMaterializer.materialize(composer, columnWeight);
            composer.startReusableNode();
            if (!composer.inserting) {
                composer.useNode();
            }
            else {
                composer.createNode(nodeFactory);
            }
            Updater.set(composer, setPolicy, columnPolicy);
            Updater.set(composer, setLocals, columnLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                KeyHashes.update(columnHash, composer, columnHash, setHash);
            }
            Updater.set(composer, setModifier, columnModifier);
            // All text comes from the meeting given at construction. Its fields are final, so
            // showing a changed meeting needs a new instance of this content.
            final Meeting meeting = this.meeting;
            final String title = meeting.title;
            final String recurrence = meeting.recurrence;
            final String startTime = meeting.startTime;
            final TextAppearance titleStyle = MaterialTheme.typography(composer).bodyLarge;
            TextElements.text(title, null, 0L, 0L, TextWeight.semiBold, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 196608, 3120, 55262);
            final String subtitle = meeting.subtitle;
            final TextAppearance subtitleStyle = MaterialTheme.typography(composer).bodySmall;
            TextElements.text(subtitle, null, MaterialTheme.colorScheme(composer).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 65530);
            // The time line appears only for a non-blank startTime. The empty else group keeps the
            // group structure consistent when the branch flips.
            if (!StringsKt.isBlank(startTime)) {
                composer.startReplaceableGroup(-1900192337);
                // The clock icon and the time text are spaced 4 dp apart.
                final MeasurePolicy timePolicy = Rows.measurePolicy(new Spacing(4.0f), centerVertically, composer, 54);
                final int timeHash = composer.compoundKeyHash;
                final LocalMap timeLocals = composer.currentLocalMap();
                final Modifier timeModifier = ModifierMaterializer.materialize(composer, baseModifier);
                composer.startReusableNode();
                if (!composer.inserting) {
                    composer.useNode();
                }
                else {
                    composer.createNode(nodeFactory);
                }
                Updater.set(composer, setPolicy, timePolicy);
                Updater.set(composer, setLocals, timeLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), timeHash)) {
                    KeyHashes.update(timeHash, composer, timeHash, setHash);
                }
                Updater.set(composer, setModifier, timeModifier);
                final ImageVector clockIcon = ImageVector.CLOCK;
                final long iconTint = MaterialTheme.colorScheme(composer).primary;
                IconElements.icon(clockIcon, null, androidx.compose.foundation.layout.SizeKt.size(baseModifier, 14.0f), iconTint, composer, 432, 0);
                // Falls back to the raw start time when it cannot be parsed.
                Object formatted;
                // Only the first 16 characters are parsed, which is the ISO local form up to
                // minutes (yyyy-MM-ddTHH:mm). Seconds, fractions or a trailing offset are cut off
                // before parsing, and shorter or non-ISO text throws.
                try {
                    formatted = LocalDateTime.parse(StringsKt.take(startTime, 16)).format(DateTimeFormatter.ofPattern("", Locale.getDefault()));
                }
                catch (Throwable error) {
                    // The exception is wrapped in a Result.Failure whose type alone picks the raw
                    // startTime below; the exception is not otherwise used.
                    formatted = ResultKt.createFailure(error);
                }
                // A non-blank recurrence is appended after a middle dot, so recurrence "weekly"
                // adds " · repeats weekly"; a blank one adds nothing.
                final String timeText = (String) (formatted instanceof Result.Failure ? startTime : formatted) + (!StringsKt.isBlank(recurrence) ? " \u00b7 repeats ".concat(recurrence) : "");
                final TextAppearance timeStyle = MaterialTheme.typography(composer).labelMedium;
                TextElements.text(timeText, null, MaterialTheme.colorScheme(composer).primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, timeStyle, composer, 0, 0, 65530);
                // end(true) closes the time row node, and end(false) closes the replaceable group
                // opened for this branch.
                composer.end(true);
                composer.end(false);
            }
            else {
                composer.startReplaceableGroup(-1899635360);
                composer.end(false);
            }
            // Both branches of this check, and of the locked check, open a group and share the
            // end(false) after the if. As a result, each path closes exactly one group.
            if (meeting.ended) {
                composer.startReplaceableGroup(-1899596548);
                final TextAppearance endedStyle = MaterialTheme.typography(composer).labelMedium;
                TextElements.text("Ended", null, MaterialTheme.colorScheme(composer).error, 0L, null, 0L, null, 0L, 0, false, 0, 0, endedStyle, composer, 6, 0, 65530);
            }
            else {
                composer.startReplaceableGroup(-1899500448);
            }
            composer.end(false);
            // Closes the text column node; the lock icon and the menu box follow in the outer row.
            composer.end(true);
            if (meeting.locked) {
                composer.startReplaceableGroup(1801321793);
                // The "Locked" text is the icon's content description, while the ended state is
                // shown as visible text.
                IconElements.icon(ImageVector.LOCK, "Locked", null, MaterialTheme.colorScheme(composer).onSurfaceVariant, composer, 48, 4);
            }
            else {
                composer.startReplaceableGroup(6501642);
            }
            composer.end(false);
            // Wraps the overflow button and its dropdown in one box aligned top-start.
            final MeasurePolicy menuPolicy = BoxLayout.measurePolicy(Alignments.topStart, false);
            final int menuHash = composer.compoundKeyHash;
            final LocalMap menuLocals = composer.currentLocalMap();
            final Modifier menuModifier = ModifierMaterializer.materialize(composer, baseModifier);
            UiNode.COMPANION.getClass();
            final NodeFactory menuNodeFactory = ComposeNodes.factory;
            composer.startReusableNode();
            if (!composer.inserting) {
                composer.useNode();
            }
            else {
                composer.createNode(menuNodeFactory);
            }
            Updater.set(composer, ComposeNodes.setMeasurePolicy, menuPolicy);
            Updater.set(composer, ComposeNodes.setLocalMap, menuLocals);
            final Function2 menuSetHash = ComposeNodes.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), menuHash)) {
                KeyHashes.update(menuHash, composer, menuHash, menuSetHash);
            }
            Updater.set(composer, ComposeNodes.setModifier, menuModifier);
            // rememberedValue returns EmptyMarker.VALUE on first composition. The StateAction with
            // kind 6 over expanded is created and stored then, so later passes reuse the same
            // instance instead of allocating a new callback.
            Object openAction = composer.rememberedValue();
            final MutableState expanded = this.expandedState;
            final EmptyMarker emptySlot = EmptyMarker.VALUE;
            if (openAction == emptySlot) {
                openAction = new StateAction(expanded, 6);
                composer.updateRememberedValue(openAction);
            }
            final Function0 onOpen = (Function0) openAction;
            final ComposableLambda buttonSize = ContentSingletons.moreOptionsIcon;
            // The button gets the modifier passed at construction, the remembered action and the
            // shared moreOptionsIcon lambda as its content.
            FocusUtils.iconButton(onOpen, this.modifier, false, null, buttonSize, composer, 196614, 28);
            // expanded is read during composition, so a change to it recomposes this content with
            // the menu shown or hidden.
            final boolean isExpanded = (Boolean) expanded.getValue();
            Object closeAction = composer.rememberedValue();
            // The dismiss callback is remembered the same way, as a StateAction with kind 7 over
            // the same expanded state.
            if (closeAction == emptySlot) {
                closeAction = new StateAction(expanded, 7);
                composer.updateRememberedValue(closeAction);
            }
            // The menu body is a remembered composable lambda with a fixed key. It receives the
            // meeting, every callback, showActions and the three states.
            DropdownMenus.menu(isExpanded, (Function0) closeAction, null, 0L, null, null, null, 0L, 0.0f, ComposeLambdas.rememberLambda(-617260202, new MeetingMenuContent(meeting, this.onShare, this.onInvite, this.context, this.onCalendar, this.onEnd, this.showActions, expanded, this.selectedIndex, this.pendingTitle), composer), composer, 48);
            // The first end closes the menu box, and the second closes the outer row opened at the
            // top.
            composer.end(true);
            composer.end(true);
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
