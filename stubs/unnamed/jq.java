package unnamed;

import android.content.Context;
import android.view.View;

/** The composer (see Composer) under the member names of another version's screens (MainScreenContent). */
public class jq extends ComposerHandle {
    public jq(Context context, View root) {
        super(context, root);
    }

    public boolean z() {
        return isSkipping();
    }

    public void N() {
        skipToGroupEnd();
    }

    public void S(int key) {
        startReplaceGroup(key);
    }

    public void q(boolean isNode) {
        endReplaceGroup(isNode);
    }

    public boolean h(Object value) {
        return changedInstance(value);
    }

    public Object I() {
        return rememberedValue();
    }

    public void c0(Object value) {
        updateRememberedValue(value);
    }

    public Object k(Object key) {
        return consume(key);
    }
}
