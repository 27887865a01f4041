/*
 * Holds text-layout settings (density, line limit, wrapping, overflow, style, placeholders,
 * colours) and turns a list of commands into a layout through the context's state holder, passing
 * the result to onLayout. The fallback rule is not a constructor argument; it is always the shared
 * default.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ContentComposer {
    public final Context context;
    public final Density density;
    public final Layout layout;
    public final boolean singleLine;
    public final boolean softWrap;
    public final Overflow overflow;
    public final TextStyle textStyle;
    public final Placeholders placeholders;
    public final ColorProvider colorProvider;
    public final FallbackRule fallbackRule;
    public final Collector onLayout;
    public final int maxLines;

    public ContentComposer(Context context, Density density, Layout layout, boolean singleLine, boolean softWrap, Overflow overflow, TextStyle textStyle, Placeholders placeholders, ColorProvider colorProvider, Collector onLayout, int maxLines) {
        FallbackRule fallbackRule = ViewModelScope.defaultFallbackRule;
        this.context = context;
        this.density = density;
        this.layout = layout;
        this.singleLine = singleLine;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.textStyle = textStyle;
        this.placeholders = placeholders;
        this.colorProvider = colorProvider;
        this.fallbackRule = fallbackRule;
        this.onLayout = onLayout;
        this.maxLines = maxLines;
    }

    /**
     * The input is copied first, so inserting the InitialCommand at index 0 leaves the caller's
     * list untouched. The holder then applies the commands with that one first. An empty input
     * still yields a one-command list, and onLayout is called once per call.
     */
    public final void composeAll(List texts) {
        StateHolder holder = this.context.holder;
        ArrayList list = new ArrayList(texts);
        list.add(0, new InitialCommand());
        Layout composed = holder.apply(list);
        this.onLayout.invoke(composed);
    }

}
