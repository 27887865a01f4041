package unnamed;

import android.content.Context;
import android.view.View;

/** The composer (see Composer) under its shortest renamed name: the instance every ComposeView uses. */
public class nx extends jq {
    /** inserting and compoundKeyHash under their renamed names. */
    public boolean O;
    public int P;

    public nx(Context context, View root) {
        super(context, root);
    }

    @Override
    protected void syncFields() {
        O = inserting;
        P = compoundKeyHash;
    }

    public boolean x() {
        return isSkipping();
    }

    public void L() {
        skipToGroupEnd();
    }

    public void Q(int key) {
        startReplaceableGroup(key);
    }

    public void p(boolean isNode) {
        end(isNode);
    }

    public void U() {
        startReusableNode();
    }

    public void c0() {
        useNode();
    }

    public void l(Object factory) {
        createNode(factory);
    }

    public LocalMap m() {
        return currentLocalMap();
    }

    public Object G() {
        return rememberedValue();
    }

    public void Z(Object value) {
        updateRememberedValue(value);
    }
}
