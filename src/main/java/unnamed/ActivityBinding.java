package unnamed;

import android.content.Intent;

import com.torvavia.meet.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Kind 0: the settings' profile-picture request (chooser title, MIME type, request code): the
 * system's picker for that type, opened for a result.
 */
public final class ActivityBinding implements Function3 {
    public final MainActivity activity;

    public ActivityBinding(int kind, MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object title, Object mimeType, Object requestCode) {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType((String) mimeType).addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(Intent.createChooser(pick, (String) title), (Integer) requestCode);
        return Unit.INSTANCE;
    }
}
