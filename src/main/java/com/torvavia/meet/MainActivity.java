/*
 * Hosts the main Compose screen together with a fragment host on top of ComponentActivity,
 * mirroring the activity lifecycle into the fragment manager and into a separate lifecycle
 * registry. A VIEW intent whose host is allowed is normalized and submitted to the meeting view
 * model, both at launch and on later intents. onStart and onStop coordinate with the background
 * monitor through the shared foreground preference: start sends the service a stop action, and
 * stop starts it when a session cookie exists. onStart also asks for the notification permission
 * and, once, for a battery optimization exemption, and shareInvite sends a meeting as text.
 */
package com.torvavia.meet;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStore;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import unnamed.Assertions;
import unnamed.ComponentActivity;
import unnamed.ComposableLambda;
import unnamed.ComposeContent;
import unnamed.ComposeView;
import unnamed.ContextAwareHelper;
import unnamed.Fragment;
import unnamed.FragmentContainerView;
import unnamed.FragmentController;
import unnamed.FragmentHostCallbacks;
import unnamed.FragmentManager;
import unnamed.KeyMap;
import unnamed.KeyUtils;
import unnamed.LayoutParamsHolder;
import unnamed.LifecycleRegistry;
import unnamed.LoaderInfo;
import unnamed.LoaderViewModel;
import unnamed.MeetClient;
import unnamed.Meeting;
import unnamed.MeetingViewModel;
import unnamed.OnConfigListener;
import unnamed.OnContextAvailableListener;
import unnamed.ResultUtils;
import unnamed.SavedStateProvider;
import unnamed.SavedStateRegistry;
import unnamed.SavedStateRegistryOwnerKt;
import unnamed.SplashScreenApi31;
import unnamed.SplashScreenCompat;
import unnamed.StoreProducer;
import unnamed.StringBuilderUtils;
import unnamed.UrlValidator;
import unnamed.ViewModelFactory;
import unnamed.ViewModelProvider;
import unnamed.ViewModelStoreHolder;
import unnamed.ViewTreeLifecycleOwnerKt;
import unnamed.ViewTreeViewModelStoreOwnerKt;

public final class MainActivity extends ComponentActivity {
    public static final int INITIAL_STATE;
    /**
     * True between onResume and onPause; only read by dump.
     */
    public boolean resumed;
    /**
     * Turns true on the first dispatchStart and is never reset, so the one-time state change there
     * runs once per activity instance.
     */
    public boolean created;
    /**
     * Its host's fragmentManager receives the state changes dispatched from the lifecycle methods
     * below.
     */
    public final FragmentController fragments;
    /**
     * A lifecycle separate from the activity's own, moved forward by handleLifecycleEvent from the
     * matching callbacks.
     */
    public final LifecycleRegistry fragmentLifecycleRegistry;
    public boolean stopped;
    /**
     * Resolved on the first getMainViewModel call from the two StoreProducer lambdas and the
     * factory, then cached by ViewModelLazy.
     */
    public final ViewModelLazy mainViewModel$delegate;
    public final Lazy webViewClient$delegate;
    public final Lazy webChromeClient$delegate;
    /**
     * Registered in the constructor because activity result launchers must be registered before
     * the activity reaches STARTED; it is launched from onStart.
     */
    public final KeyUtils requestPermissionLauncher;

    static {
        INITIAL_STATE = 0;
    }

    // The screen code reads the same constant under these names.
    public static final int DEFAULT_CODE = INITIAL_STATE;
    public static final int stability = INITIAL_STATE;

    public MainActivity() {
        FragmentHostCallbacks hostCallbacks = new FragmentHostCallbacks(this);
        fragments = new FragmentController(27, hostCallbacks);
        fragmentLifecycleRegistry = new LifecycleRegistry(this);
        // Starts true because the activity has not started yet; dispatchStart clears it and
        // dispatchStop sets it again.
        stopped = true;
        ((SavedStateRegistry) savedStateRegistryController.savedStateRegistry).registerSavedStateProvider("android:support:lifecycle", new SavedStateProvider(2, this));
        OnConfigListener configurationListener = new OnConfigListener(this, 0);
        onConfigurationChangedListeners.add(configurationListener);
        OnConfigListener newIntentListener = new OnConfigListener(this, 1);
        onNewIntentListeners.add(newIntentListener);
        OnContextAvailableListener contextListener = new OnContextAvailableListener(this, 1);
        ContextAwareHelper helper = this.contextAwareHelper;
        ComponentActivity context = helper.context;
        // When the helper already holds a context, the listener runs at once, since that event has
        // already passed. It is added to the list either way.
        if (context != null) {
            contextListener.onContextAvailable(context);
        }
        helper.listeners.add(contextListener);
        ViewModelFactory viewModelFactory = new ViewModelFactory(this, 3);
        mainViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MeetingViewModel.class), new StoreProducer(this, 0), viewModelFactory, new StoreProducer(this, 1));
        ViewModelFactory clientFactory = new ViewModelFactory(this, 4);
        // LazyKt.lazy runs the factory on the first getValue, not here; the same holds for the
        // chrome client delegate below.
        webViewClient$delegate = LazyKt.lazy(clientFactory);
        ViewModelFactory chromeFactory = new ViewModelFactory(this, 5);
        webChromeClient$delegate = LazyKt.lazy(chromeFactory);
        KeyMap keyMap = new KeyMap(1);
        requestPermissionLauncher = registerForActivityResult(new RequestPermission(), keyMap);
    }

    /**
     * Escapes the backslash first and then the semicolon, comma and newline, each by putting a
     * backslash before it. The backslash must come first, or the backslashes added for the other
     * characters would be doubled. Example: a;b\c becomes a\;b\\c, and a newline becomes a
     * backslash followed by n.
     */
    public static final String escapeValue(String str) {
        return StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(str, "\\", "\\\\", false), ";", "\\;", false), ",", "\\,", false), "\n", "\\n", false);
    }

    /**
     * Walks the manager's fragments depth first and moves any fragment at STARTED or above back to
     * CREATED. It returns true if anything moved at this level or below, and dispatchStop repeats
     * the walk until a pass returns false.
     */
    public static boolean moveChildrenToCreated(FragmentManager fragmentManager) {
        Iterator iterator = fragmentManager.fragmentStore.getFragments().iterator();
        boolean changed = false;
        while (iterator.hasNext()) {
            Fragment fragment = (Fragment) iterator.next();
            if (fragment == null) {
                // The fragment store can hold null entries, which are skipped.
                continue;
            }
            FragmentHostCallbacks fragmentHostCallbacks = fragment.host;
            // Recurses into the child manager only when the fragment's host has an activity.
            if ((fragmentHostCallbacks == null ? null : fragmentHostCallbacks.hostActivity) != null) {
                // The |= keeps changed true once any nested pass reports a move.
                changed |= moveChildrenToCreated(fragment.getChildFragmentManager());
            }
            // compareTo >= 0 matches both STARTED and RESUMED in the Lifecycle.State order.
            if (fragment.lifecycleRegistry.currentState.compareTo(Lifecycle.State.STARTED) >= 0) {
                LifecycleRegistry lifecycleRegistry = fragment.lifecycleRegistry;
                lifecycleRegistry.enforceMainThread("setCurrentState");
                lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr) {
        // After the base dump, the fragment state printout is skipped for some special first
        // arguments. --autofill, --translation on API 31 and above, and --contentcapture on API 29
        // and above return at once, and --dump-dumpable and --list-dumpables return on API 33 and
        // above. Any other argument, or none, falls through to the printout.
        super.dump(str, fileDescriptor, printWriter, strArr);
        checkArgs:
        {
            if (strArr != null && strArr.length != 0) {
                String arg = strArr[0];
                // Switches on the hash code and then confirms with equals, since different strings
                // can share a hash; any mismatch breaks out to the printout.
                switch (arg.hashCode()) {
                    case -645125871:
                        if (!arg.equals("--translation") || Build.VERSION.SDK_INT < 31) {
                            break checkArgs;
                        }
                        return;
                    case 100470631:
                        if (!arg.equals("--dump-dumpable")) {
                            break checkArgs;
                        }
                        break;
                    case 472614934:
                        if (!arg.equals("--list-dumpables")) {
                            break checkArgs;
                        }
                        break;
                    case 1159329357:
                        if (!arg.equals("--contentcapture") || Build.VERSION.SDK_INT < 29) {
                            break checkArgs;
                        }
                        return;
                    case 1455016274:
                        if (!arg.equals("--autofill")) {
                            break checkArgs;
                        }
                        return;
                    default:
                        break checkArgs;
                }
                if (Build.VERSION.SDK_INT >= 33) {
                    return;
                }
            }
        }
        printWriter.print(str);
        printWriter.print("Local FragmentActivity ");
        printWriter.print(Integer.toHexString(System.identityHashCode(this)));
        printWriter.println(" State:");
        // Nested lines are indented two spaces past the caller's prefix.
        String str3 = str + "  ";
        printWriter.print(str3);
        printWriter.print("mCreated=");
        printWriter.print(this.created);
        printWriter.print(" mResumed=");
        printWriter.print(this.resumed);
        printWriter.print(" mStopped=");
        printWriter.print(this.stopped);
        if (getApplication() != null) {
            ViewModelStore viewModelStore = getViewModelStore();
            LoaderInfo loaderInfo = ((LoaderViewModel) new ViewModelProvider(viewModelStore, LoaderViewModel.FACTORY).get(Reflection.getOrCreateKotlinClass(LoaderViewModel.class))).loaders;
            if (loaderInfo.size > 0) {
                printWriter.print(str3);
                printWriter.println("Loaders:");
                if (loaderInfo.size > 0) {
                    if (loaderInfo.values[0] != null) {
                        Assertions.fail();
                        return;
                    }
                    printWriter.print(str3);
                    printWriter.print("  #");
                    printWriter.print(loaderInfo.keys[0]);
                    printWriter.print(": ");
                    throw null;
                }
            }
        }
        ((FragmentHostCallbacks) this.fragments.host).fragmentManager.dumpChildren(str, fileDescriptor, printWriter, strArr);
    }

    public final ViewModelStoreHolder getViewModelProvider() {
        return (ViewModelStoreHolder) this.webChromeClient$delegate.getValue();
    }

    public final MeetingViewModel getMainViewModel() {
        // The first call creates or fetches the view model through the lazy delegate, and later
        // calls return that cached instance.
        return (MeetingViewModel) this.mainViewModel$delegate.getValue();
    }

    // The screen code asks for the view model under this name.
    public final MeetingViewModel getViewModel() {
        return getMainViewModel();
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        // The fragment controller is told that state is not saved before the base call delivers
        // the result; onRequestPermissionsResult and onResume follow the same order.
        this.fragments.noteStateNotSaved();
        super.onActivityResult(i, i2, intent);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        (Build.VERSION.SDK_INT >= 31 ? new SplashScreenApi31(this) : new SplashScreenCompat(22, this)).install();
        // The splash screen is installed above, before the base onCreate that dispatchCreate runs,
        // and the launch intent is handled before any content is set.
        dispatchCreate(bundle);
        // Only the launch intent is handled here; later intents arrive through onNewIntent.
        handleIntent(getIntent());
        ComposeContent content = new ComposeContent(0, this);
        ComposableLambda composableLambda = new ComposableLambda(287402561, content, true);
        ViewGroup.LayoutParams defaultLayoutParams = LayoutParamsHolder.DEFAULT_LAYOUT_PARAMS;
        // If the content frame's first child is already a ComposeView, it is reused and only its
        // content is replaced; otherwise a new view is built and attached.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existingView = childAt instanceof ComposeView ? (ComposeView) childAt : null;
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(composableLambda);
            // The early return skips the owner tags and setContentView, since the reused view is
            // already in the hierarchy.
            return;
        }
        ComposeView composeView = new ComposeView(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent(composableLambda);
        // Attach this activity as the view tree owner where none is set yet
        View decorView = getWindow().getDecorView();
        if (ViewTreeLifecycleOwnerKt.getLifecycleOwner(decorView) == null) {
            decorView.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (ViewTreeViewModelStoreOwnerKt.getViewModelStoreOwner(decorView) == null) {
            decorView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (SavedStateRegistryOwnerKt.getSavedStateRegistryOwner(decorView) == null) {
            decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        // The activity already registered itself as owner on the decor view above, so the new
        // ComposeView can find it when it attaches.
        setContentView(composeView, LayoutParamsHolder.DEFAULT_LAYOUT_PARAMS);
    }

    @Override
    public final View onCreateView(String str, Context context, AttributeSet attributeSet) {
        // The fragment manager's factory gets the first chance to create the view for this tag,
        // and the base implementation runs only when it returns null.
        FragmentContainerView onCreateView = (FragmentContainerView) ((FragmentHostCallbacks) this.fragments.host).fragmentManager.factory.onCreateView(null, str, context, attributeSet);
        return onCreateView == null ? super.onCreateView(str, context, attributeSet) : onCreateView;
    }

    @Override
    public final void onDestroy() {
        // The base destroy runs first, then the fragments are destroyed, and the separate registry
        // gets ON_DESTROY last.
        super.onDestroy();
        ((FragmentHostCallbacks) this.fragments.host).fragmentManager.dispatchDestroy();
        this.fragmentLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    }

    @Override
    public final boolean onMenuItemSelected(int i, MenuItem menuItem) {
        // Fragments see the item only when the base method did not consume it and the feature id
        // equals 6.
        return super.onMenuItemSelected(i, menuItem) || (i == 6 && ((FragmentHostCallbacks) this.fragments.host).fragmentManager.dispatchOptionsItemSelected());
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first so later getIntent calls return the new intent, then it is handled
        // the same way as at launch.
        setIntent(intent);
        handleIntent(intent);
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.resumed = false;
        ((FragmentHostCallbacks) this.fragments.host).fragmentManager.dispatchStateChange(5);
        this.fragmentLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
    }

    @Override
    public final void onPostResume() {
        super.onPostResume();
        // The separate registry gets ON_RESUME here, after the base post-resume, rather than in
        // onResume.
        this.fragmentLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        FragmentManager fragmentManager = ((FragmentHostCallbacks) this.fragments.host).fragmentManager;
        fragmentManager.stateSaved = false;
        fragmentManager.stopped = false;
        fragmentManager.lifecycleCallbacks.enabled = false;
        fragmentManager.dispatchStateChange(7);
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        this.fragments.noteStateNotSaved();
        super.onRequestPermissionsResult(i, strArr, iArr);
    }

    @Override
    public final void onResume() {
        FragmentController fragments = this.fragments;
        fragments.noteStateNotSaved();
        super.onResume();
        this.resumed = true;
        ((FragmentHostCallbacks) fragments.host).fragmentManager.execPendingActions(true);
    }

    @Override
    public final void onStart() {
        // dispatchStart runs the base onStart and moves the fragments forward before the monitor
        // and permission work below.
        dispatchStart();
        // Marks the app as in the foreground; onStop and BootReceiver write false under the same
        // file and key.
        getApplicationContext().getSharedPreferences("meet.monitor", Context.MODE_PRIVATE).edit().putBoolean("foreground", true).apply();
        int initialState = MeetMonitorService.INITIAL_STATE;
        try {
            Intent intent = new Intent(this, MeetMonitorService.class);
            intent.setAction("com.torvavia.meet.STOP_MONITOR");
            // The service is addressed by class and told to stop through its action, not through
            // stopService.
            startService(intent);
        } catch (Throwable th) {
            // Stopping the monitor is best effort
        }
        // The notification permission exists only as a runtime permission from API 33. It is
        // requested only when a session cookie exists and the permission is not yet granted.
        if (Build.VERSION.SDK_INT >= 33) {
            Application application = getApplication();
            // getClass acts as a null check before the cast to MeetApp.
            application.getClass();
            if (((MeetClient) ((MeetApp) application).getContainer().client).hasSessionCookie() && ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                this.requestPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
            }
        }
        Application application2 = getApplication();
        application2.getClass();
        if (((MeetClient) ((MeetApp) application2).getContainer().client).hasSessionCookie()) {
            Object systemService = getSystemService("power");
            boolean z = false;
            // z ends true only when the power service is a PowerManager and the app is not yet
            // exempt from battery optimizations; any other service value leaves it false and
            // nothing is asked.
            PowerManager powerManager = systemService instanceof PowerManager ? (PowerManager) systemService : null;
            if (powerManager != null && !powerManager.isIgnoringBatteryOptimizations(getPackageName())) {
                z = true;
            }
            if (z) {
                // Ask only once for the battery optimization exemption
                SharedPreferences sharedPreferences = getSharedPreferences("background.access", Context.MODE_PRIVATE);
                if (!sharedPreferences.getBoolean("batt_opt_asked", false)) {
                    // The flag is saved before the settings screen opens, so a failed launch still
                    // counts as asked and is not tried again.
                    sharedPreferences.edit().putBoolean("batt_opt_asked", true).apply();
                    try {
                        Intent intent2 = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
                        // The package URI names this app as the one to exempt.
                        intent2.setData(Uri.parse("package:" + getPackageName()));
                        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent2);
                    } catch (Throwable th2) {
                        // The settings screen may be unavailable on this device
                    }
                }
            }
        }
    }

    @Override
    public final void onStateNotSaved() {
        this.fragments.noteStateNotSaved();
    }

    @Override
    public final void onStop() {
        // The foreground flag is cleared and the monitor is started before dispatchStop runs the
        // base onStop and moves the fragments back.
        getApplicationContext().getSharedPreferences("meet.monitor", Context.MODE_PRIVATE).edit().putBoolean("foreground", false).apply();
        Application application = getApplication();
        application.getClass();
        if (((MeetClient) ((MeetApp) application).getContainer().client).hasSessionCookie()) {
            int initialState = MeetMonitorService.INITIAL_STATE;
            MeetMonitorServiceKt.startMonitorService(this);
        }
        dispatchStop();
    }

    /**
     * Ignores a null intent, any action other than VIEW, and a VIEW intent without data. Only a
     * URI whose host passes UrlValidator.isAllowed is normalized, and a blank normalized string is
     * dropped instead of submitted.
     */
    public final void handleIntent(Intent intent) {
        Uri data;
        String action = intent != null ? intent.getAction() : null;
        if (Intrinsics.areEqual(action, "android.intent.action.VIEW") && (data = intent.getData()) != null) {
            Uri allowedHost = UrlValidator.ALLOWED_HOST;
            String host = data.getHost();
            if (UrlValidator.isAllowed(host)) {
                String normalize = UrlValidator.normalize(data.toString());
                if (!StringsKt.isBlank(normalize)) {
                    getMainViewModel().submitCode(normalize);
                }
            }
        }
    }

    public final void dispatchCreate(Bundle bundle) {
        // The base onCreate must run before the separate registry and the fragments are moved to
        // created.
        super.onCreate(bundle);
        this.fragmentLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        FragmentManager fragmentManager = ((FragmentHostCallbacks) this.fragments.host).fragmentManager;
        // dispatchCreate, dispatchStart and onPostResume clear these three flags before each
        // dispatchStateChange; dispatchStop instead sets stopped and the callbacks flag to true.
        fragmentManager.stateSaved = false;
        fragmentManager.stopped = false;
        fragmentManager.lifecycleCallbacks.enabled = false;
        fragmentManager.dispatchStateChange(1);
    }

    public final void dispatchStart() {
        FragmentController fragments = this.fragments;
        fragments.noteStateNotSaved();
        FragmentHostCallbacks host = (FragmentHostCallbacks) fragments.host;
        super.onStart();
        this.stopped = false;
        // On the first start both state changes run, and a restart after onStop only runs the
        // pending actions and the second state change.
        if (!this.created) {
            this.created = true;
            FragmentManager fragmentManager = host.fragmentManager;
            fragmentManager.stateSaved = false;
            fragmentManager.stopped = false;
            fragmentManager.lifecycleCallbacks.enabled = false;
            fragmentManager.dispatchStateChange(4);
        }
        host.fragmentManager.execPendingActions(true);
        this.fragmentLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        FragmentManager fragmentManager2 = host.fragmentManager;
        fragmentManager2.stateSaved = false;
        fragmentManager2.stopped = false;
        fragmentManager2.lifecycleCallbacks.enabled = false;
        fragmentManager2.dispatchStateChange(5);
    }

    public final void dispatchStop() {
        super.onStop();
        this.stopped = true;
        // Repeat until no fragment had to be moved back to CREATED
        do {
        } while (moveChildrenToCreated(((FragmentHostCallbacks) this.fragments.host).fragmentManager));
        // Only after every fragment is at CREATED or below is the manager marked stopped and given
        // its state change; the separate registry gets ON_STOP last.
        FragmentManager fragmentManager = ((FragmentHostCallbacks) this.fragments.host).fragmentManager;
        fragmentManager.stopped = true;
        fragmentManager.lifecycleCallbacks.enabled = true;
        fragmentManager.dispatchStateChange(4);
        this.fragmentLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    }

    public final void shareInvite(Meeting meeting) {
        String when = meeting.when;
        String title = meeting.title;
        // whenLine is empty when the time is blank, so no When line is added; otherwise it starts
        // with a newline, so it lands on its own line.
        String whenLine = !StringsKt.isBlank(when) ? "\nWhen: ".concat(meeting.when) : "";
        String url = meeting.url;
        String code = meeting.code;
        String text = StringBuilderUtils.appendAndBuild(new StringBuilder("Join my ConferKit: ").append(title).append("\n").append(url).append("\nCode: "), code, whenLine);
        Object result;
        // Any throwable from building the intent or opening the chooser becomes a failure result
        // instead of escaping the method.
        try {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.SUBJECT", "ConferKit invite: ".concat(title));
            intent.putExtra("android.intent.extra.TEXT", text);
            startActivity(Intent.createChooser(intent, "Share meeting invite"));
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // A failure shows a short toast, and success shows nothing.
        if (ResultUtils.exceptionOrNull(result) != null) {
            Toast.makeText(this, "Couldn't open share sheet", 0).show();
        }
    }

    @Override
    public final View onCreateView(View view, String str, Context context, AttributeSet attributeSet) {
        // Same as the three-argument form, but the parent view is passed on to the factory and to
        // the fallback.
        FragmentContainerView onCreateView = (FragmentContainerView) ((FragmentHostCallbacks) this.fragments.host).fragmentManager.factory.onCreateView(view, str, context, attributeSet);
        return onCreateView == null ? super.onCreateView(view, str, context, attributeSet) : onCreateView;
    }
}
