/*
 * Builds one preferences data store lazily and shares it through a static holder created when the
 * class loads. The holder supplies the migrations factory and a coroutine scope combining
 * DispatcherProvider.IO with a default context. The first call to the getter builds file-backed
 * storage, an init task that runs the migrations, and the wrapped store, all under the holder's
 * lock. Later calls return the cached instance.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class AppLockStoreKt {
    public static final KProperty[] $$delegatedProperties = {new PropertyRef(AppLockStoreKt.class, "appLockDataStore",
            "getAppLockDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;")};
    public static final DataStoreHolder appLockDataStore$delegate;

    static {
        // Runs once at class load, so every store built later shares this scope and the same
        // migrations factory.
        appLockDataStore$delegate = new DataStoreHolder(DefaultLambdas.NO_MIGRATIONS, Scopes.create(CoroutineBuilders.plus(DispatcherProvider.IO, CoroutineUtils.defaultContext())));
    }

    public static final PrefsStore getAppLockDataStore(Context context) {
        DataStoreHolder delegate = AppLockStoreKt.appLockDataStore$delegate;
        // Unlocked fast path; the null check is repeated under the lock so only one thread builds
        // the store.
        PrefsStore instance = delegate.instance;
        if (instance == null) {
            PrefsStore created;
            synchronized (delegate.lock) {
                if (delegate.instance == null) {
                    // Builds with the application context, not the caller's context.
                    Context applicationContext = context.getApplicationContext();

                    List migrations = (List) delegate.factory.invoke(applicationContext);
                    CoroutineScope scope = delegate.scope;
                    FileProducer producePath = new FileProducer(applicationContext, delegate);
                    FileStorage fileStorage = new FileStorage(StorageDefaults.INSTANCE, new FileProducer(24, producePath));
                    ByteSerializer corruptionHandler = new ByteSerializer(24);
                    List initTasks = CollectionsKt.listOf(new RetryBlock(migrations, null, 14));
                    DataStoreImpl storeImpl = new DataStoreImpl(fileStorage, initTasks, corruptionHandler, scope);
                    PrefsStore out = new PrefsStore(11, storeImpl);

                    // The cached value is a second PrefsStore that wraps the first.
                    delegate.instance = new PrefsStore(11, out);
                }
                // Read inside the lock, so a thread that lost the race returns the instance the
                // winner stored.
                created = delegate.instance;
            }
            return created;
        }
        return instance;
    }
}
