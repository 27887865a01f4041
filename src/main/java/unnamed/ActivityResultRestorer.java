/*
 * Restores the activity result registry's bookkeeping from the activity's saved state.
 * restoreState reads the bundle saved under "android:support:activity-result", adds its launched
 * keys and pending results to the registry, then registers each saved key again with its saved
 * request code. Nothing happens when no bundle was saved, or when either the key list or the code
 * list is missing.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.torvavia.meet.MainActivity;

import java.util.ArrayList;
import java.util.Map;

public final class ActivityResultRestorer {
    public final MainActivity activity;

    public ActivityResultRestorer(MainActivity activity) {
        this.activity = activity;
    }

    public final void restoreState(Context context) {
        // getClass() throws NullPointerException for a null context; the context is not used
        // otherwise.
        context.getClass();
        ip componentActivity = activity;
        Bundle savedInstanceStateFromActivity = ((bc1) componentActivity.g.d).a("android:support:activity-result");
        if (savedInstanceStateFromActivity != null) {
            gp activityResultRegistry = componentActivity.l;
            Map keyToRc = activityResultRegistry.b;
            Map rcToKey = activityResultRegistry.a;
            Bundle pendingResults = activityResultRegistry.g;
            ArrayList<Integer> rcs = savedInstanceStateFromActivity.getIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS");
            ArrayList<String> keys = savedInstanceStateFromActivity.getStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS");
            if (keys != null && rcs != null) {
                ArrayList<String> launchedKeys = savedInstanceStateFromActivity.getStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS");
                if (launchedKeys != null) {
                    activityResultRegistry.d.addAll(launchedKeys);
                }
                Bundle currentPendingResults = savedInstanceStateFromActivity.getBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT");
                if (currentPendingResults != null) {
                    pendingResults.putAll(currentPendingResults);
                }
                // keys and rcs are read in step by index, so rcs must hold at least as many
                // entries as keys or rcs.get(i) throws.
                int size = keys.size();
                for (int i = 0; i < size; i++) {
                    String key = keys.get(i);
                    // A key that is already registered loses its old request code first. That code
                    // is also dropped from rcToKey through mr1.t, unless a pending result is still
                    // held for the key.
                    if (keyToRc.containsKey(key)) {
                        Integer reqCode = (Integer) keyToRc.remove(key);
                        if (!pendingResults.containsKey(key)) {
                            mr1.t(rcToKey).remove(reqCode);
                        }
                    }
                    Integer rc = rcs.get(i);
                    rc.getClass();
                    int rcValue = rc.intValue();
                    String registeredKey = keys.get(i);
                    registeredKey.getClass();
                    // Both maps get the saved pairing, so a lookup by code or by key finds the
                    // same entry.
                    rcToKey.put(rcValue, registeredKey);
                    Integer rc3 = rcValue;
                    activityResultRegistry.b.put(registeredKey, rc3);
                }
            }
        }
    }
}
