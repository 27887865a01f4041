/*
 * Builds the tour's catalog dialog from the tour view model: sections pass the content's role
 * check, each shows as an outlined button, marked with a check once its id is in the progress
 * list, followed by its summary; dismissing the dialog and the Close button both run onClose.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The tour's catalog dialog: the sections the user's role may open, and a close button. */
public final class DialogHost {
    private DialogHost() {
    }

    public static void catalog(TourViewModel vm, Function0 onClose, Composer c, int flags) {
        TourContent tour = vm.getContent();
        List<TourSection> sections = new ArrayList<>();
        // With no tour content the list stays empty and the title falls back to plain "Tour".
        if (tour != null) {
            for (TourSection section : tour.sections) {
                if (tour.isAvailableFor(section.roles)) {
                    sections.add(section);
                }
            }
        }
        // Read when the dialog composes, so the check marks show the progress of that pass.
        List<String> completed = vm.getProgress().completed;
        Function2 title = (cc, f) -> {
            TourScreen.text(c, tour != null ? tour.name + " tour" : "Tour", TextWeight.bold, null);
            return Unit.INSTANCE;
        };
        Function3 content = (scope, cc, f) -> {
            Widgets.list(c, ModifierCompanion.INSTANCE, sections, (item, c2, f2) -> {
                TourSection section = (TourSection) item;
                String done = completed.contains(section.id) ? " \u2713" : "";
                // Tapping a section asks the view model to open it by its id.
                TourScreen.button(c, Widgets.OUTLINED, section.title + done, () -> vm.openSection(section.id));
                TourScreen.text(c, section.summary, null, null);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        };
        Function3 close = (scope, cc, f) -> {
            TourScreen.button(c, Widgets.TEXT, "Close", () -> onClose.invoke());
            return Unit.INSTANCE;
        };
        Widgets.dialog(c, onClose, title, null, content, close, null);
    }
}
