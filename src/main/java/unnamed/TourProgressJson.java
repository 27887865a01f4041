/*
 * Rebuilds a TourProgress from its stored JSON. The seen map comes from a nested object, the two
 * id lists from comma-joined strings, and the rest from opt defaults. A missing key therefore
 * gives the new-user value: empty lists and map, lastTipAt 0, tips on, not auto-started.
 */
package unnamed;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Reads the JSON that PrefsStore.saveState writes back into a TourProgress. */
public final class TourProgressJson {
    private TourProgressJson() {
    }

    public static TourProgress fromJson(JSONObject json) {
        // Ids keep the order in which keys() returns them.
        Map<String, Long> seen = new LinkedHashMap<>();
        JSONObject seenJson = json.optJSONObject("seen");
        if (seenJson != null) {
            for (Iterator<String> keys = seenJson.keys(); keys.hasNext(); ) {
                String id = keys.next();
                seen.put(id, seenJson.optLong(id));
            }
        }
        return new TourProgress(ids(json.optString("completed")), ids(json.optString("dismissed")), seen,
                json.optLong("lastTipAt"), json.optBoolean("tipsEnabled", true), json.optBoolean("autoStarted"));
    }

    /** The lists are stored comma-joined; an empty string is an empty list. */
    private static List<String> ids(String joined) {
        // split keeps inner empty items, so "a,,b" gives three ids, one of them empty. Trailing
        // empty items are dropped. The ArrayList copy gives a list that can grow, unlike
        // Arrays.asList.
        return joined.isEmpty() ? Collections.emptyList() : new ArrayList<>(Arrays.asList(joined.split(",")));
    }
}
