/*
 * Renders one of three composable bodies chosen by $switch; each casts its inputs from the three
 * captured fields and returns Unit. Variant 0 draws a gradient column with the joined participant
 * names and a full-width text button. Variant 1 draws a whole screen: a centered progress
 * indicator while nothing is loaded, otherwise a scrolling column of message, metric tiles, an
 * action button and organization cards. Any other value draws a refresh and a profile icon button.
 * Every layout node is emitted through the same composer sequence, and lambdas without changing
 * inputs are cached in the composer's remembered slots.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;

/**
 * Carries three untyped captures whose meaning depends on $switch. The casts in invoke fail with
 * ClassCastException if the constructor received types that do not fit the chosen variant.
 */
public final class ContentLambda implements Function3 {
    /**
     * Variant selector: 0 and 1 pick their own cases, and every other value falls to the default
     * case.
     */
    public final int $switch;
    public final Object first;
    public final Object second;
    public final Object third;

    public ContentLambda(Object first, Object second, Object third, int variant) {
        this.$switch = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        // Marker that rememberedValue returns when no value has been stored yet; the checks below
        // compare against it by identity.
        EmptyMarker empty = ComposerValues.EMPTY;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (this.$switch) {
            case 0:
                {
                    MeetingInfo meetingInfo = (MeetingInfo) this.first;
                    Function1 function1 = (Function1) this.second;
                    Meeting meeting = (Meeting) this.third;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) flagsArg;
                    // The body is skipped only when the masked flags equal 16 and the composer is
                    // skipping. Example: flags 16 give 16 & 0x11 = 16 and may skip, while flags 17
                    // give 17 and always compose.
                    if ((intValue & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        FillElement fillElement = androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth;
                        ColorValue[] colors = new ColorValue[2];
                        // Two-stop gradient built from the palette's start and end colors, each
                        // wrapped as a ColorValue for the brush.
                        long startColor = Palette.gradientStart;
                        colors[0] = new ColorValue(startColor);
                        long endColor = Palette.gradientEnd;
                        colors[1] = new ColorValue(endColor);
                        List list = CollectionsKt.listOf(colors);
                        // Background is applied to the full-width fill before the 16-unit padding,
                        // so the gradient also covers the padded border.
                        Modifier modifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.FoundationModifiers.background(fillElement,
                                new GradientBrush(list, 0L, 9187343241974906880L)), 16.0F);
                        // Column policy with 10 units between children, aligned to the start edge.
                        ColumnPolicy columnPolicy = Columns.measurePolicy(new Spacing(10.0F), Alignments.start, composer, 6);
                        // Node emission sequence: capture the key hash and local map and
                        // materialize the modifier, then open a reusable node, creating it on
                        // first insertion or reusing the existing one. Policy, locals, key hash
                        // and modifier are pushed into the node before any children, and the
                        // matching endReplaceableGroup(true) closes it.
                        int keyHash = composer.compoundKeyHash;
                        LocalMap localMap = composer.currentLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                        NodeFactory factory = ComposeNodes.factory;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(composer, ComposeNodes.setMeasurePolicy, columnPolicy);
                        Updater.set(composer, ComposeNodes.setLocalMap, localMap);
                        Function2 setKeyHash = ComposeNodes.setCompositeKeyHash;
                        // The key hash is written only on insertion or when the remembered value
                        // differs from it, so an unchanged recomposition skips the update.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            KeyHashes.update(keyHash, composer, keyHash, setKeyHash);
                        }
                        Updater.set(composer, ComposeNodes.setModifier, materialized);
                        List participants = meetingInfo.participants;
                        // The selector has no inputs, so it is created on the first composition
                        // and reused on every later one.
                        Object selector = composer.rememberedValue();
                        if (selector == empty) {
                            selector = new SelectorLambda(1);
                            composer.updateRememberedValue(selector);
                        }
                        // Example: participants rendered by the selector as x and y become "x, y".
                        // An empty list gives a blank string, so the waiting text is shown
                        // instead.
                        String joined = CollectionExt.joinToString(participants, ", ", null, null, (Function1) selector, 30);
                        TextUtils.text(StringsKt.isBlank(joined) ? "Waiting for others\u2026" : joined, null,
                                ((AppColors) composer.consume(ColorLocals.localColors)).textColor, 0L, null, 0L, null, 0L, 2,
                                false, 2, 0, ((TextStyles) composer.consume(TextStyleLocals.localTextStyles)).body, composer, 0,
                                3120, 55290);
                        // The non-short-circuit | makes both change checks run every time. The
                        // action lambda is rebuilt only on first composition or when the callback
                        // or the meeting changed.
                        boolean changed = composer.changed(function1) | composer.changedInstance(meeting);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new ActionLambda(function1, 0, meeting);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // The button reuses the full-width fill element and takes its label from a
                        // shared content singleton.
                        KeyMap.textButton((Function0) rememberedValue, fillElement, false, null, null, null, null, null,
                                ContentSingletons.textButtonContent, composer, 805306416, 508);
                        // Closes the column node opened above, after both children were emitted.
                        composer.endReplaceableGroup(true);
                    }
                    return unit;
                }
            case 1:
                {
                    MeetingState meetingState = (MeetingState) this.first;
                    AdminMetrics adminMetrics = (AdminMetrics) this.second;
                    Function0 onClick = (Function0) this.third;
                    // Only this variant uses the scope argument, whose padding insets both the
                    // loading box and the content column.
                    FullPaddingScope fullPaddingScope = (FullPaddingScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) flagsArg;
                    // If bits 6 are clear, the scope's change state is folded in as 4 (changed) or
                    // 2 (unchanged), and the body is skipped only when the masked result is 18.
                    // Example: flags 16 with an unchanged scope give 18 and may skip; with a
                    // changed scope they give 20, masked to 16, so the body composes.
                    if ((((intValue & 6) == 0 ? intValue | (composer.changed(fullPaddingScope) ? 4 : 2) : intValue) & 0x13) == 18
                            && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        boolean loading = meetingState.loading;
                        List organizations = meetingState.organizations;
                        // The spinner appears only when loading is set, there are no metrics and
                        // there are no organizations. For example, a reload while organizations
                        // are already listed keeps the content visible.
                        if (loading && adminMetrics == null && organizations.isEmpty()) {
                            // Nothing loaded yet: show a centered progress indicator.
                            composer.startReplaceableGroup(-1753724595);
                            Modifier modifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize,
                                    fullPaddingScope);
                            // Box policy that centers its single child, the circular indicator.
                            MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignments.center, false);
                            int keyHash = composer.compoundKeyHash;
                            LocalMap localMap = composer.currentLocalMap();
                            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                            NodeFactory factory = ComposeNodes.factory;
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(composer, ComposeNodes.setMeasurePolicy, measurePolicy);
                            Updater.set(composer, ComposeNodes.setLocalMap, localMap);
                            Function2 setKeyHash = ComposeNodes.setCompositeKeyHash;
                            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                                KeyHashes.update(keyHash, composer, keyHash, setKeyHash);
                            }
                            Updater.set(composer, ComposeNodes.setModifier, materialized);
                            ProgressIndicators.circular(null, 0L, 0.0F, 0L, 0, composer, 0, 31);
                            // Closes the box node first and then the branch group, in reverse
                            // order of opening.
                            composer.endReplaceableGroup(true);
                            composer.endReplaceableGroup(false);
                        } else {
                            // The content branch opens and immediately closes its own keyed group,
                            // and emits the column after it.
                            composer.startReplaceableGroup(-1753566030);
                            composer.endReplaceableGroup(false);
                            // Modifier order: fill the whole size, inset by the scope padding,
                            // scroll with a scroll state remembered across compositions, then pad
                            // 16 around the scrolled content.
                            Modifier modifier = androidx.compose.foundation.layout.PaddingKt.padding(ScrollModifiers.scroll(
                                    androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize,
                                            fullPaddingScope), ScrollModifiers.rememberState(composer)), 16.0F);
                            // Column policy with 16 units between sections, aligned to the start
                            // edge.
                            ColumnPolicy columnPolicy = Columns.measurePolicy(new Spacing(16.0F), Alignments.start, composer, 6);
                            int keyHash = composer.compoundKeyHash;
                            LocalMap localMap = composer.currentLocalMap();
                            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                            NodeFactory factory = ComposeNodes.factory;
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            // The setter functions are kept in locals because every nested metric
                            // row below reuses them.
                            Function2 setMeasurePolicy = ComposeNodes.setMeasurePolicy;
                            Updater.set(composer, setMeasurePolicy, columnPolicy);
                            Function2 setLocalMap = ComposeNodes.setLocalMap;
                            Updater.set(composer, setLocalMap, localMap);
                            Function2 setKeyHash = ComposeNodes.setCompositeKeyHash;
                            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                                KeyHashes.update(keyHash, composer, keyHash, setKeyHash);
                            }
                            Function2 setModifier = ComposeNodes.setModifier;
                            Updater.set(composer, setModifier, materialized);
                            String message = meetingState.message;
                            // A blank message is treated like a missing one, so whitespace-only
                            // text never renders.
                            if (message == null || StringsKt.isBlank(message)) {
                                message = null;
                            }
                            // Both outcomes emit one group under distinct keys, keeping the
                            // message slot structured the same way whether or not text is shown.
                            if (message == null) {
                                composer.startReplaceableGroup(-679427898);
                                composer.endReplaceableGroup(false);
                            } else {
                                composer.startReplaceableGroup(-679427897);
                                TextUtils.text(message, null, ((AppColors) composer.consume(ColorLocals.localColors)).messageColor,
                                        0L, null, 0L, null, 0L, 0, false, 0, 0,
                                        ((TextStyles) composer.consume(TextStyleLocals.localTextStyles)).body, composer, 0, 0,
                                        65530);
                                composer.endReplaceableGroup(false);
                            }
                            // Metrics section: a "Live now" heading over one row of two tiles,
                            // then a "Totals" heading over four rows of two tiles each, then an
                            // optional top-organizations card.
                            if (adminMetrics != null) {
                                composer.startReplaceableGroup(-679177634);
                                LocalKey styles = TextStyleLocals.localTextStyles;
                                TextAppearance title = ((TextStyles) composer.consume(styles)).title;
                                TextWeight bold = TextWeight.bold;
                                TextUtils.text("Live now", null, 0L, 0L, bold, 0L, null, 0L, 0, false, 0, 0, title, composer,
                                        196614, 0, 65502);
                                Spacing spacing = new Spacing(12.0F);
                                RowAlignment top = Alignments.top;
                                // Each metric row repeats the node emission sequence with a
                                // top-aligned row policy spaced 12 units and a plain companion
                                // modifier.
                                RowPolicy livePolicy = Rows.measurePolicy(spacing, top, composer, 6);
                                int liveKeyHash = composer.compoundKeyHash;
                                LocalMap liveLocalMap = composer.currentLocalMap();
                                Modifier liveModifier = ModifierMaterializer.materialize(composer, modifierCompanion);
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(factory);
                                } else {
                                    composer.useNode();
                                }
                                Updater.set(composer, setMeasurePolicy, livePolicy);
                                Updater.set(composer, setLocalMap, liveLocalMap);
                                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), liveKeyHash)) {
                                    KeyHashes.update(liveKeyHash, composer, liveKeyHash, setKeyHash);
                                }
                                Updater.set(composer, setModifier, liveModifier);
                                // Both live tiles pass true where every totals tile passes false,
                                // and they use different trailing flag values.
                                MetricTiles.tile("Live meetings", adminMetrics.liveMeetings, RowContext.cell(), true, composer,
                                        3078, 0);
                                MetricTiles.tile("Participants", adminMetrics.participants, RowContext.cell(), true, composer,
                                        3078, 0);
                                // Closes the live row so the "Totals" heading is emitted as a
                                // sibling in the column, not inside the row.
                                composer.endReplaceableGroup(true);
                                TextUtils.text("Totals", null, 0L, 0L, bold, 0L, null, 0L, 0, false, 0, 0,
                                        ((TextStyles) composer.consume(styles)).title, composer, 196614, 0, 65502);
                                RowPolicy totalsPolicy = Rows.measurePolicy(new Spacing(12.0F), top, composer, 6);
                                int totalsKeyHash = composer.compoundKeyHash;
                                LocalMap totalsLocalMap = composer.currentLocalMap();
                                Modifier totalsModifier = ModifierMaterializer.materialize(composer, modifierCompanion);
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(factory);
                                } else {
                                    composer.useNode();
                                }
                                Updater.set(composer, setMeasurePolicy, totalsPolicy);
                                Updater.set(composer, setLocalMap, totalsLocalMap);
                                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), totalsKeyHash)) {
                                    KeyHashes.update(totalsKeyHash, composer, totalsKeyHash, setKeyHash);
                                }
                                Updater.set(composer, setModifier, totalsModifier);
                                // First totals row: organizations and users. The next rows pair
                                // meetings with the last 24 hours, the last 7 days with captions,
                                // and chat messages with retention days.
                                MetricTiles.tile("Organizations", adminMetrics.organizations, RowContext.cell(), false,
                                        composer, 6, 8);
                                MetricTiles.tile("Users", adminMetrics.users, RowContext.cell(), false, composer, 6, 8);
                                composer.endReplaceableGroup(true);
                                RowPolicy meetingsPolicy = Rows.measurePolicy(new Spacing(12.0F), top, composer, 6);
                                int meetingsKeyHash = composer.compoundKeyHash;
                                LocalMap meetingsLocalMap = composer.currentLocalMap();
                                Modifier meetingsModifier = ModifierMaterializer.materialize(composer, modifierCompanion);
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(factory);
                                } else {
                                    composer.useNode();
                                }
                                Updater.set(composer, setMeasurePolicy, meetingsPolicy);
                                Updater.set(composer, setLocalMap, meetingsLocalMap);
                                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), meetingsKeyHash)) {
                                    KeyHashes.update(meetingsKeyHash, composer, meetingsKeyHash, setKeyHash);
                                }
                                Updater.set(composer, setModifier, meetingsModifier);
                                MetricTiles.tile("Meetings", adminMetrics.meetings, RowContext.cell(), false, composer, 6, 8);
                                MetricTiles.tile("Last 24h", adminMetrics.last24Hours, RowContext.cell(), false, composer, 6,
                                        8);
                                composer.endReplaceableGroup(true);
                                RowPolicy historyPolicy = Rows.measurePolicy(new Spacing(12.0F), top, composer, 6);
                                int historyKeyHash = composer.compoundKeyHash;
                                LocalMap historyLocalMap = composer.currentLocalMap();
                                Modifier historyModifier = ModifierMaterializer.materialize(composer, modifierCompanion);
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(factory);
                                } else {
                                    composer.useNode();
                                }
                                Updater.set(composer, setMeasurePolicy, historyPolicy);
                                Updater.set(composer, setLocalMap, historyLocalMap);
                                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), historyKeyHash)) {
                                    KeyHashes.update(historyKeyHash, composer, historyKeyHash, setKeyHash);
                                }
                                Updater.set(composer, setModifier, historyModifier);
                                MetricTiles.tile("Last 7 days", adminMetrics.last7Days, RowContext.cell(), false, composer, 6,
                                        8);
                                MetricTiles.tile("Captions", adminMetrics.captions, RowContext.cell(), false, composer, 6, 8);
                                composer.endReplaceableGroup(true);
                                RowPolicy activityPolicy = Rows.measurePolicy(new Spacing(12.0F), top, composer, 6);
                                int activityKeyHash = composer.compoundKeyHash;
                                LocalMap activityLocalMap = composer.currentLocalMap();
                                Modifier activityModifier = ModifierMaterializer.materialize(composer, modifierCompanion);
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(factory);
                                } else {
                                    composer.useNode();
                                }
                                Updater.set(composer, setMeasurePolicy, activityPolicy);
                                Updater.set(composer, setLocalMap, activityLocalMap);
                                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), activityKeyHash)) {
                                    KeyHashes.update(activityKeyHash, composer, activityKeyHash, setKeyHash);
                                }
                                Updater.set(composer, setModifier, activityModifier);
                                MetricTiles.tile("Chat messages", adminMetrics.chatMessages, RowContext.cell(), false,
                                        composer, 6, 8);
                                MetricTiles.tile("Retention (days)", adminMetrics.retentionDays, RowContext.cell(), false,
                                        composer, 6, 8);
                                composer.endReplaceableGroup(true);
                                // The card is built only when at least one top organization
                                // exists. Its content comes from CardLambda variant 1 over the
                                // whole metrics object.
                                if (!adminMetrics.topOrganizations.isEmpty()) {
                                    composer.startReplaceableGroup(-677594340);
                                    TextUtils.text("Top organizations", null, 0L, 0L, bold, 0L, null, 0L, 0, false, 0, 0,
                                            ((TextStyles) composer.consume(styles)).title, composer, 196614, 0, 65502);
                                    KeyMap.card(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, Shapes.rounded(14.0F), null, null,
                                            ComposableLambdas.create(-2124882062, new CardLambda(1, adminMetrics), composer),
                                            composer, 196614, 28);
                                    composer.endReplaceableGroup(false);
                                } else {
                                    composer.startReplaceableGroup(-676352728);
                                    composer.endReplaceableGroup(false);
                                }
                                // Closes the metrics group opened at the start of this branch; the
                                // else branch emits an empty group under its own key instead.
                                composer.endReplaceableGroup(false);
                            } else {
                                composer.startReplaceableGroup(-676338840);
                                composer.endReplaceableGroup(false);
                            }
                            // The full-width action button is enabled only while the state is not
                            // busy. Its label is a composable lambda over the meeting state,
                            // ButtonLabelLambda variant 0.
                            KeyMap.button(onClick, androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, !meetingState.busy, null, null, null,
                                    null, ComposableLambdas.create(-901284440, new ButtonLabelLambda(meetingState, 0), composer),
                                    composer, 805306416, 504);
                            // Example: three organizations give the heading "Organizations (3)".
                            String header = Strings.concat("Organizations (", organizations.size(), ")");
                            LocalKey styles = TextStyleLocals.localTextStyles;
                            TextAppearance title = ((TextStyles) composer.consume(styles)).title;
                            TextUtils.text(header, null, 0L, 0L, TextWeight.bold, 0L, null, 0L, 0, false, 0, 0, title, composer,
                                    196608, 0, 65502);
                            // An empty list shows a hint in the hint color instead of cards,
                            // inside its own keyed group.
                            if (organizations.isEmpty()) {
                                composer.startReplaceableGroup(-675640441);
                                TextAppearance body = ((TextStyles) composer.consume(styles)).body;
                                TextUtils.text("No organizations to show.", null,
                                        ((AppColors) composer.consume(ColorLocals.localColors)).hintColor, 0L, null, 0L, null,
                                        0L, 0, false, 0, 0, body, composer, 6, 0, 65530);
                                composer.endReplaceableGroup(false);
                            } else {
                                composer.startReplaceableGroup(-675459339);
                                // One rounded card per organization, in list order, each built
                                // from CardLambda variant 2 capturing that organization.
                                for (Organization organization : (List<Organization>) organizations) {
                                    KeyMap.card(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, Shapes.rounded(14.0F), null, null,
                                            ComposableLambdas.create(1571869501, new CardLambda(2, organization), composer),
                                            composer, 196614, 28);
                                }
                                composer.endReplaceableGroup(false);
                            }
                            // A spacer of height 8 ends the list, and the column node then closes.
                            Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(8.0F));
                            composer.endReplaceableGroup(true);
                        }
                    }
                    return unit;
                }
            default:
                {
                    // The default variant expects, in order, the refresh callback, the profile
                    // callback and the meeting state.
                    Function0 onRefresh = (Function0) this.first;
                    Function0 onProfile = (Function0) this.second;
                    MeetingState meetingState = (MeetingState) this.third;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) flagsArg;
                    // Same skip test as variant 0: flags masked with 0x11 equal to 16 while the
                    // composer is skipping.
                    if ((intValue & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Both icon buttons carry test tags, "meet.refresh" and "meet.profile", so
                        // tests can find them.
                        FocusUtils.iconButton(onRefresh, TestTags.tag(modifierCompanion, "meet.refresh", composer), false, null,
                                ContentSingletons.refreshIcon, composer, 196608, 28);
                        Modifier profileModifier = TestTags.tag(modifierCompanion, "meet.profile", composer);
                        // The semantics block has no inputs, so it is created on first composition
                        // and reused afterwards.
                        Object semanticsBlock = composer.rememberedValue();
                        if (semanticsBlock == empty) {
                            semanticsBlock = new SelectorLambda(2);
                            composer.updateRememberedValue(semanticsBlock);
                        }
                        // The profile button's modifier adds the remembered semantics block on top
                        // of its test tag. Its icon is a composable lambda over the meeting state,
                        // IconLambda variant 1.
                        FocusUtils.iconButton(onProfile,
                                ThemeDefaults.withSemantics(profileModifier, false, (Function1) semanticsBlock), false, null,
                                ComposableLambdas.create(584477737, new IconLambda(meetingState, 1), composer), composer,
                                196608, 28);
                    }
                    return unit;
                }
        }
    }
}
