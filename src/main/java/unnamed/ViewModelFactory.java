package unnamed;

import android.webkit.WebViewClient;

import androidx.lifecycle.ViewModel;

import com.torvavia.meet.MainActivity;
import com.torvavia.meet.MeetApp;

import kotlin.jvm.functions.Function0;

/**
 * MainActivity's producers, chosen by kind: 3 gives the factory of its MeetingViewModel (this
 * object, building the view model on the app container's client), 4 and 5 build the web view
 * client and chrome client behind its lazy properties.
 */
public final class ViewModelFactory implements Function0<Object>, androidx.lifecycle.ViewModelProvider.Factory {
    public final MainActivity activity;
    public final int kind;

    public ViewModelFactory(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 4:
                return new WebViewClient();
            case 5:
                return new ViewModelStoreHolder();
            default:
                return this;
        }
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        ClientContainer container = ((MeetApp) activity.getApplication()).getContainer();
        return (T) new MeetingViewModel(container.repository);
    }
}
