/*
 * Lazily builds a single FlowDataProvider the first time getValue is called and returns that
 * cached instance on every later call. It uses double-checked locking: a volatile field is read
 * without the lock, then checked again inside it, so concurrent first calls build the store only
 * once. The build asks migrationsProvider for migrations using the application context. It then
 * wires a file producer, the shared AccessibilityCache instance, a corruption handler and the
 * scope into a CoroutineBody. createDatabase is a separate static factory that assembles a
 * CoroutineBody from caller-supplied parts.
 */
package com.welritia.bidwhistoffline;

import android.content.Context;

import java.util.List;

public final class LazyDataStoreDelegate implements Delegate {
    /**
     * Null until the first getValue; volatile so a thread that skips the lock still sees a fully
     * built store.
     */
    public volatile FlowDataProvider cachedDataStore;
    public final String name;
    public final Object lock = new Object();
    public final TypedCallbackAdapter serializer;
    public final CancellationHandler migrationsProvider;
    public final ScopeHolder scope;

    public LazyDataStoreDelegate(final String name, final TypedCallbackAdapter serializer, final CancellationHandler migrationsProvider, final ScopeHolder scope) {
        Preconditions2.checkNotNullParameter(name, "name");
        this.name = name;
        this.serializer = serializer;
        this.migrationsProvider = migrationsProvider;
        this.scope = scope;
    }

    public final FlowDataProvider getValue(final Context context, final KProperty kProperty) {
        Preconditions2.checkNotNullParameter(context, "thisRef");
        Preconditions2.checkNotNullParameter(kProperty, "property");
        FlowDataProvider delegate = this.cachedDataStore;
        if (delegate == null) {
            synchronized (this.lock) {
                if (this.cachedDataStore == null) {
                    final Context applicationContext = context.getApplicationContext();
                    final CorruptionHandler serializer = this.serializer;
                    final CancellationHandler migrationsProvider = this.migrationsProvider;
                    Preconditions2.checkNotNullExpressionValue(applicationContext, "applicationContext");
                    // The provider is called with the application context rather than the caller's
                    // context, and its result is cast to List; any other result type fails with
                    // ClassCastException.
                    final List list = (List) migrationsProvider.invoke(applicationContext);
                    final ScopeHolder scope = this.scope;
                    final StoreFactory fileProducer = new StoreFactory(2, applicationContext, this);
                    Preconditions2.checkNotNullParameter(list, "migrations");
                    final AccessibilityCache preferencesSerializer = AccessibilityCache.instance;
                    final WrappedProducer producer = new WrappedProducer(fileProducer, 5);
                    // Falls back to a default handler when none was supplied.
                    final CorruptionHandler handler = serializer == null ? new TypeAdapters(9) : serializer;
                    final List initializers = CollectionUtils.listOf(new MigrationRunner(list, null));
                    final CoroutineBody store = new CoroutineBody(producer, preferencesSerializer, initializers, handler, scope);
                    this.cachedDataStore = new FlowDataProvider(store);
                }
                // Re-read under the lock so a thread that lost the race returns the store another
                // thread built.
                delegate = this.cachedDataStore;
                Preconditions2.checkNotNull(delegate);
            }
        }
        return delegate;
    }

    // Moved from NetworkHelper (an outlined-helper group): the data store factory of this copy.
    public static CoroutineBody createDatabase(Converter converter, List list, TaskScope scope, ValueFactory valueFactory, int i) {
        // Bit 4 of i decides whether list is replaced: i = 4 or 5 swaps in EmptyItems.INSTANCE,
        // while i = 3 (3 & 4 = 0) keeps the passed list.
        if ((i & 4) != 0) {
            list = EmptyItems.INSTANCE;
        }
        Preconditions2.checkParameterNotNull(list, "migrations");
        DefaultHandler handler = new DefaultHandler(9);
        List migrationList = Preconditions.listOf(new MigrationsWrapper(list, null));
        return new CoroutineBody(valueFactory, converter, migrationList, handler, scope);
    }
}
