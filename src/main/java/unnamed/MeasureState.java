/*
 * Groups two fresh path caches and a PathMeasure wrapper, all created together in the constructor,
 * for measuring paths.
 */
package unnamed;

import android.graphics.PathMeasure;

public final class MeasureState {
    public final Cache primaryCache;
    public final MeasureHolder measure;
    public final Cache secondaryCache;

    public MeasureState() {
        Cache primary = ViewModelScope.newPath();
        MeasureHolder measureHolder = new MeasureHolder(new PathMeasure());
        Cache secondary = ViewModelScope.newPath();
        this.primaryCache = primary;
        this.measure = measureHolder;
        this.secondaryCache = secondary;
    }

}
