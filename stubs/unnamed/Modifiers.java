package unnamed;

import java.util.ArrayList;
import java.util.List;
import android.view.View;

/** Stand-in for modifier materialization: composed modifiers are built in the composition, and a node's View takes click, tag, content description, padding and background from the elements. */
public final class Modifiers {
    public static ModifierChain materialize(Composer composer, Object modifier) {
        ArrayList<Object> out = new ArrayList<>();
        flatten(composer, modifier, out);
        return new ModifierChain(out);
    }

    private static void flatten(Composer composer, Object m, List<Object> out) {
        if (m instanceof ModifierChain) {
            for (Object e : ((ModifierChain) m).elements) {
                flatten(composer, e, out);
            }
        } else if (m instanceof ComposedModifier) {
            flatten(composer, ((ComposedModifier) m).factory.invoke(ModifierCompanion.INSTANCE, composer, 0), out);
        } else if (m instanceof ModifierElement) {
            out.add(m);
        }
    }

    /** Resets what a modifier sets on view, then applies a materialized modifier. */
    public static void apply(View view, Object modifier) {
        view.setPadding(0, 0, 0, 0);
        view.setTag(null);
        view.setOnClickListener(null);
        view.setClickable(false);
        if (modifier instanceof ModifierChain) {
            for (Object e : ((ModifierChain) modifier).elements) {
                ((ModifierElement) e).applyTo(view);
            }
        }
    }
}
