package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for the Material and foundation composables: each emits the matching Android View
 * (text, buttons, icons, text fields, columns/rows/boxes, cards, bars, lists, dialogs, dropdown
 * menus, progress, spacers). Content slots are composable lambdas (Function2 of
 * composer and flags, or Function3 with a layout scope first).
 */
public final class Widgets {
    public static final int FILLED = 0;
    public static final int TEXT = 1;
    public static final int OUTLINED = 2;
    public static final int ICON = 3;

    // ---- helpers ----

    /** The ARGB colour of text and icons that give none. */
    static int contentColor(Composer c) {
        return ColorValue.argb((Long) c.consume(ThemeLocals.CONTENT_COLOR), ColorValue.argb(MaterialTheme.colorScheme(c).onSurface, 0xFF000000));
    }

    static GradientDrawable rounded(View v, long color, float radius) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(ColorValue.argb(color, 0));
        d.setCornerRadius(NodeView.dp(v, radius));
        return d;
    }

    /** A text or icon inside a clickable node (a button, a clickable row) clicks that node. */
    static void forwardClicks(Composer c, View v) {
        View target = c.clickableAncestor();
        if (target != null) {
            v.setOnClickListener(x -> target.performClick());
        }
    }

    /** Opens a node whose View create makes once, with modifier applied; close it with c.endView(). */
    static View open(Composer c, int key, Object modifier, Function0 create) {
        ModifierChain m = Modifiers.materialize(c, modifier);
        View v = c.startView(key, create);
        Modifiers.apply(v, m);
        return v;
    }

    /** Opens a NodeView container (see open). */
    static NodeView container(Composer c, int key, Object modifier, MeasurePolicy policy) {
        NodeView v = (NodeView) open(c, key, modifier, () -> new NodeView(c.context));
        v.setPolicy(policy);
        return v;
    }

    // ---- layouts ----

    /** Column (MeasurePolicy.COLUMN), Row (ROW) or Box (BOX) with content(scope, composer, flags). */
    public static void layout(Composer c, MeasurePolicy policy, Object modifier, Object content) {
        container(c, 0x4C41 + policy.mode, modifier, policy);
        c.call(content, FullPaddingScope.NONE);
        c.endView();
    }

    public static void row(Composer c, Object modifier, float spacing, Object content) {
        layout(c, MeasurePolicy.row(new Spacing(spacing)), modifier, content);
    }

    public static void box(Composer c, Object modifier, Object content) {
        layout(c, MeasurePolicy.box(), modifier, content);
    }

    /** Card or Surface: a rounded column on the container colour (0 takes the theme's). */
    public static void card(Composer c, Object modifier, Object shape, long color, Object content) {
        NodeView v = container(c, 0x4341, modifier, MeasurePolicy.column(null));
        float radius = shape instanceof RectangleShapeObject ? ((RectangleShapeObject) shape).radius : 12;
        v.setBackground(rounded(v, color == 0 || color == ColorValue.UNSPECIFIED ? MaterialTheme.colorScheme(c).containerColor : color, radius));
        if (v.getPaddingTop() == 0) {
            int p = NodeView.dp(v, 12);
            v.setPadding(p, p, p, p);
        }
        c.call(content, FullPaddingScope.NONE);
        c.endView();
    }

    /** MaterialTheme: provides theme's colours and fills the area with its surface colour. */
    public static void themed(Composer c, Object theme, Object content) {
        ThemeColors scheme = theme instanceof ThemeDefaults ? ((ThemeDefaults) theme).colors : ThemeColors.DEFAULT;
        NodeView v = container(c, 0x5448, ModifierCompanion.INSTANCE, MeasurePolicy.column(null));
        v.setBackgroundColor(ColorValue.argb(scheme.surface, 0));
        c.provide(ThemeLocals.COLORS, scheme, content, FullPaddingScope.NONE);
        c.endView();
    }

    /** TopAppBar: navigation icon, title and actions in a row on the bar colour. */
    public static void topBar(Composer c, Object modifier, Object title, Object navigationIcon, Object actions, long color) {
        NodeView v = container(c, 0x5442, modifier, MeasurePolicy.row(new Spacing(8)));
        v.setGravity(Gravity.CENTER_VERTICAL);
        v.setBackgroundColor(ColorValue.argb(color == 0 ? MaterialTheme.colorScheme(c).containerColor : color, 0));
        c.call(navigationIcon, null);
        c.call(title, null);
        c.call(actions, FullPaddingScope.NONE);
        c.endView();
    }

    /** LazyColumn over items: itemContent(item, composer, flags) for each, matched by position. */
    public static void list(Composer c, Object modifier, List<?> items, Function3 itemContent) {
        container(c, 0x4C49, modifier, MeasurePolicy.column(null));
        for (Object item : items) {
            c.startGroup(0x4974);
            itemContent.invoke(item, c, 0);
            c.end(false);
        }
        c.endView();
    }

    /**
     * AlertDialog or Dialog, shown in place as a card over the screen: title, text and content
     * slots in a column, the dismiss and confirm buttons in a row below. Null slots are left out.
     */
    public static void dialog(Composer c, Function0 onDismiss, Object title, Object text, Object content, Object dismissButton,
            Object confirmButton) {
        NodeView v = container(c, 0x444C, new TagElement("dialog"), MeasurePolicy.column(new Spacing(12)));
        v.setBackground(rounded(v, MaterialTheme.colorScheme(c).containerColor, 20));
        int p = NodeView.dp(v, 20);
        v.setPadding(p, p, p, p);
        c.call(title, null);
        c.call(text, null);
        c.call(content, FullPaddingScope.NONE);
        if (dismissButton != null || confirmButton != null) {
            container(c, 0x4442, ModifierCompanion.INSTANCE, MeasurePolicy.row(new Spacing(8)));
            c.call(dismissButton, FullPaddingScope.NONE);
            c.call(confirmButton, FullPaddingScope.NONE);
            c.endView();
        }
        c.endView();
    }

    /** DropdownMenu: its items in a card while expanded, nothing otherwise. */
    public static void dropdown(Composer c, boolean expanded, Function0 onDismiss, Object modifier, Object content) {
        c.startGroup(expanded ? 0x4D31 : 0x4D30);
        if (expanded) {
            card(c, modifier, null, 0, content);
        }
        c.end(false);
    }

    // ---- leaves ----

    public static void text(Composer c, String text, Object modifier, long color, Object weight, int maxLines, Object style) {
        TextView v = (TextView) open(c, 0x5458, modifier, () -> new TextView(c.context));
        v.setText(text);
        TextAppearance s = style instanceof TextAppearance ? (TextAppearance) style : ((TextStyles) c.consume(ThemeLocals.TYPOGRAPHY)).body;
        v.setTextSize(TypedValue.COMPLEX_UNIT_SP, s.size);
        int w = weight instanceof TextWeight ? ((TextWeight) weight).weight : s.weight;
        v.setTypeface(null, w >= 600 ? Typeface.BOLD : Typeface.NORMAL);
        v.setTextColor(ColorValue.argb(color, contentColor(c)));
        v.setMaxLines(maxLines > 0 ? maxLines : Integer.MAX_VALUE);
        forwardClicks(c, v);
        c.endView();
    }

    /** Icon: the image's glyph, with contentDescription as the View's content description. */
    public static void icon(Composer c, Object image, String contentDescription, Object modifier, long tint) {
        TextView v = (TextView) open(c, 0x4943, modifier, () -> new TextView(c.context));
        v.setText(image instanceof ImageVector ? ((ImageVector) image).glyph : "\u25CF");
        v.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        v.setTextColor(ColorValue.argb(tint, contentColor(c)));
        v.setContentDescription(contentDescription);
        forwardClicks(c, v);
        c.endView();
    }

    /**
     * Button (FILLED), TextButton (TEXT), OutlinedButton (OUTLINED) or IconButton (ICON): a
     * clickable row around content; a click runs onClick while enabled. Texts inside click it too.
     */
    public static void button(Composer c, int kind, Function0 onClick, Object modifier, boolean enabled, Object content) {
        NodeView v = container(c, 0x4230 + kind, modifier, MeasurePolicy.row(new Spacing(6)));
        AppColors scheme = MaterialTheme.colorScheme(c);
        v.setGravity(Gravity.CENTER);
        v.setEnabled(enabled);
        v.setAlpha(enabled ? 1f : 0.5f);
        v.setOnClickListener(x -> {
            if (x.isEnabled()) {
                onClick.invoke();
            }
        });
        if (kind == FILLED) {
            v.setBackground(rounded(v, scheme.primary, 20));
        } else if (kind == OUTLINED) {
            GradientDrawable d = rounded(v, 0, 20);
            d.setStroke(NodeView.dp(v, 1), ColorValue.argb(scheme.onSurfaceVariant, 0));
            v.setBackground(d);
        }
        if (v.getPaddingTop() == 0) {
            int h = NodeView.dp(v, kind == ICON ? 8 : 16);
            int t = NodeView.dp(v, 8);
            v.setPadding(h, t, h, t);
        }
        long color = kind == FILLED ? scheme.onPrimary : kind == ICON ? scheme.onSurface : scheme.primary;
        c.provide(ThemeLocals.CONTENT_COLOR, color, content, FullPaddingScope.NONE);
        c.endView();
    }

    /**
     * TextField or OutlinedTextField: an EditText (with modifier, so its test tag) under its label.
     * Typing calls onValueChange with the new text; value is written back when it differs.
     */
    public static void textField(Composer c, String value, Function1 onValueChange, Object modifier, Object label, boolean enabled,
            boolean singleLine, boolean password) {
        container(c, 0x5446, ModifierCompanion.INSTANCE, MeasurePolicy.column(null));
        if (label instanceof String) {
            text(c, (String) label, ModifierCompanion.INSTANCE, MaterialTheme.colorScheme(c).onSurfaceVariant, null, 1, MaterialTheme.typography(c).bodySmall);
        } else {
            c.call(label, null);
        }
        FieldView v = (FieldView) open(c, 0x4554, modifier, () -> new FieldView(c.context));
        v.onValueChange = onValueChange;
        v.setEnabled(enabled);
        if (label instanceof String) {
            v.setHint((String) label);
        }
        int type = password ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD
                : singleLine ? InputType.TYPE_CLASS_TEXT : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE;
        if (v.getInputType() != type) {
            v.setInputType(type);
        }
        if (!v.getText().toString().equals(value)) {
            v.updating = true;
            v.setText(value);
            v.setSelection(v.getText().length());
            v.updating = false;
        }
        c.endView();
        c.endView();
    }

    /** The EditText of a text field; its text changes go to the latest onValueChange. */
    static final class FieldView extends EditText implements TextWatcher {
        Function1 onValueChange;
        boolean updating;

        FieldView(Context context) {
            super(context);
            addTextChangedListener(this);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!updating && onValueChange != null) {
                onValueChange.invoke(s.toString());
            }
        }
    }

    /** CircularProgressIndicator or LinearProgressIndicator; progress below 0 is indeterminate. */
    public static void progress(Composer c, Object modifier, boolean circular, float progress) {
        ProgressBar v = (ProgressBar) open(c, circular ? 0x5043 : 0x504C, modifier, () -> circular ? new ProgressBar(c.context)
                : new ProgressBar(c.context, null, android.R.attr.progressBarStyleHorizontal));
        v.setIndeterminate(progress < 0);
        if (progress >= 0) {
            v.setMax(100);
            v.setProgress((int) (progress * 100));
        }
        c.endView();
    }

    /** Spacer: a small empty View (sizes are not modelled). */
    public static void spacer(Composer c, Object modifier) {
        View v = open(c, 0x5350, modifier, () -> new View(c.context));
        v.setMinimumWidth(NodeView.dp(v, 8));
        v.setMinimumHeight(NodeView.dp(v, 8));
        c.endView();
    }
}
