package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for androidx's ViewModelProvider (served only as an AAR): get creates a ViewModel through
 * the factory once and keeps it for its owner and class.
 */
public class ViewModelProvider {

    public interface Factory {
        <T extends ViewModel> T create(Class<T> modelClass);
    }

    /**
     * Models are never cleared, only dropped with their unreachable owner; androidx's
     * ViewModelStore clears them.
     */
    private static final Map<Object, Map<Class<?>, ViewModel>> STORES = new WeakHashMap<>();

    private final Map<Class<?>, ViewModel> store;
    private final Factory factory;

    public ViewModelProvider(Object owner, Factory factory) {
        synchronized (STORES) {
            this.store = STORES.computeIfAbsent(owner, key -> new HashMap<>());
        }
        this.factory = factory;
    }

    public <T extends ViewModel> T get(Class<T> modelClass) {
        synchronized (STORES) {
            return modelClass.cast(store.computeIfAbsent(modelClass, key -> factory.create(modelClass)));
        }
    }
}
