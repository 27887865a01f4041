package unnamed;

import com.torvavia.meet.MainActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The tour's composables. host shows the screen's content, then the open section's step
 * card, or else the button that opens the catalog; overlay shows the tip on offer. effects starts
 * TourCoroutine: the root composition calls it on every pass.
 */
public final class TourScreen {
    private TourScreen() {
    }

    /**
     * TourCoroutine's default case runs for each signed-in user (signing out ends the tour's
     * session), and case 0 applies the secure-window setting to the activity whenever it changes.
     */
    public static void effects(TourViewModel vm, MeetingState state, MainActivity activity, Composer c) {
        User user = state.user;
        Function2 signedOut = (scope, continuation) -> {
            vm.signedOut();
            return Unit.INSTANCE;
        };
        c.launchedEffect(user, user != null ? new TourCoroutine(state, vm, null, 4) : signedOut);
        c.launchedEffect(vm.secureWindow.getValue(), new TourCoroutine(activity, vm.secureWindow, null, 0));
    }

    public static void host(TourViewModel vm, Object content, Composer c, int flags) {
        c.call(content, null);
        TourContent tour = vm.getContent();
        String open = (String) vm.section.getValue();
        List<TourStep> steps = vm.steps();
        if (tour != null && !steps.isEmpty()) {
            c.startGroup(0x5431);
            int at = (Integer) vm.step.getValue();
            TourStep step = steps.get(at);
            boolean last = at + 1 == steps.size();
            Widgets.card(c, TestTags.tag(ModifierCompanion.INSTANCE, "tour.step", c), null, 0L, (Function3) (scope, cc, f) -> {
                text(c, tour.section(open).title + " \u00b7 " + (at + 1) + " of " + steps.size(), null, null);
                text(c, step.title, TextWeight.bold, ((TextStyles) c.consume(ThemeLocals.TYPOGRAPHY)).title);
                text(c, step.body, null, null);
                Widgets.row(c, ModifierCompanion.INSTANCE, 8, (Function3) (scope2, c2, f2) -> {
                    button(c, Widgets.TEXT, "Skip", () -> vm.skip());
                    c.startGroup(at > 0 ? 0x5442 : 0x5441);
                    if (at > 0) {
                        button(c, Widgets.OUTLINED, "Back", () -> vm.back());
                    }
                    c.end(false);
                    button(c, Widgets.FILLED, last ? "Done" : "Next", () -> vm.next());
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            });
            c.end(false);
        } else if (tour != null && !((Boolean) vm.catalogOpen.getValue())) {
            c.startGroup(0x5432);
            button(c, Widgets.TEXT, "Tour", () -> vm.openCatalog());
            c.end(false);
        } else {
            c.startGroup(0x5430);
            c.end(false);
        }
    }

    /** The tip on offer, with a dismiss that puts it away for good. */
    public static void overlay(TourViewModel vm, Composer c, int flags) {
        TourTip tip = (TourTip) vm.tip.getValue();
        c.startGroup(tip != null ? 0x5451 : 0x5450);
        if (tip != null) {
            Widgets.card(c, TestTags.tag(ModifierCompanion.INSTANCE, "tour.tip", c), null, 0L, (Function3) (scope, cc, f) -> {
                text(c, tip.title, TextWeight.bold, null);
                text(c, tip.body, null, null);
                Widgets.row(c, ModifierCompanion.INSTANCE, 8, (Function3) (scope2, c2, f2) -> {
                    button(c, Widgets.TEXT, "Dismiss", () -> vm.dismissTip());
                    // A tip that tells of a section opens it.
                    c.startGroup(tip.section != null ? 0x5453 : 0x5452);
                    if (tip.section != null) {
                        button(c, Widgets.FILLED, "Show me", () -> {
                            vm.dismissTip();
                            vm.openSection(tip.section);
                        });
                    }
                    c.end(false);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            });
        }
        c.end(false);
    }

    static void text(Composer c, String text, Object weight, Object style) {
        Widgets.text(c, text, null, 0L, weight, 0, style);
    }

    static void button(Composer c, int kind, String label, Runnable onClick) {
        Widgets.button(c, kind, MeetingContent.act(onClick), ModifierCompanion.INSTANCE, true, new TextContent(label));
    }
}
