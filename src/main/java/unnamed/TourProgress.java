package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * One user's tour progress, stored by PrefsStore kind 26: sections completed, tips dismissed, tips
 * shown (id to time), when the last tip was shown, whether tips are on, and whether the tour has
 * opened its first section by itself. The tour reads some fields under other names.
 */
public final class TourProgress {
    public final List<String> completed;
    public final List<String> dismissed;
    public final Map<String, Long> seen;
    public final long lastTipAt;
    public final boolean tipsEnabled;
    public final boolean autoStarted;

    public final List<String> seenTips;
    public final Map<String, Long> shownTips;
    public final long lastShownAt;
    public final boolean active;
    public final boolean finished;

    public TourProgress(List<String> completed, List<String> dismissed, Map<String, Long> seen, long lastTipAt,
            boolean tipsEnabled, boolean autoStarted) {
        this.completed = completed;
        this.dismissed = dismissed;
        this.seen = seen;
        this.lastTipAt = lastTipAt;
        this.tipsEnabled = tipsEnabled;
        this.autoStarted = autoStarted;
        this.seenTips = dismissed;
        this.shownTips = seen;
        this.lastShownAt = lastTipAt;
        this.active = tipsEnabled;
        this.finished = autoStarted;
    }

    /** A new user: nothing done, tips on. */
    public TourProgress() {
        this(Collections.emptyList(), Collections.emptyList(), Collections.emptyMap(), 0L, true, false);
    }

    /**
     * The data-class copy the tour calls: bit i of mask set keeps field i (completed, dismissed,
     * seen, lastTipAt, tipsEnabled, autoStarted). The calls pass no value for autoStarted, the one
     * field they only ever set: a clear bit 5 sets it.
     */
    @SuppressWarnings("unchecked")
    public static TourProgress copy$default(TourProgress p, List completed, List dismissed, Map seen, long lastTipAt,
            boolean tipsEnabled, int mask) {
        return new TourProgress((mask & 1) != 0 ? p.completed : completed, (mask & 2) != 0 ? p.dismissed : dismissed,
                (mask & 4) != 0 ? p.seen : seen, (mask & 8) != 0 ? p.lastTipAt : lastTipAt,
                (mask & 16) != 0 ? p.tipsEnabled : tipsEnabled, (mask & 32) != 0 ? p.autoStarted : true);
    }
}
