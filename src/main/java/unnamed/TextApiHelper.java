/*
 * Static pass-throughs to Android text APIs on TextView, PrecomputedText and ICU
 * DecimalFormatSymbols, grouped in one class.
 */
package unnamed;

import android.icu.text.DecimalFormatSymbols;
import android.text.PrecomputedText;
import android.widget.TextView;

public abstract class TextApiHelper {
    public static CharSequence asCharSequence(PrecomputedText precomputedText) {
        // PrecomputedText already implements CharSequence, so the same object is returned
        // unchanged.
        return precomputedText;
    }

    public static void setFirstBaselineHeight(TextView view, int height) {
        view.setFirstBaselineToTopHeight(height);
    }

    public static PrecomputedText.Params textMetricsParams(TextView view) {
        return view.getTextMetricsParams();
    }

    public static String[] digitStrings(DecimalFormatSymbols symbols) {
        return symbols.getDigitStrings();
    }

}
