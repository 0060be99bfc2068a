/*
 * Registry of typed handlers grouped by event key, with the keys kept in registration order.
 * listFor registers a key and returns its live handler list for callers to fill, and
 * findSubscribers scans those lists by type. getStrategy and restoreState pick a HandlerStrategy
 * through a shared class-keyed cache and apply it to the key list. listFor and findSubscribers
 * synchronize on the store.
 */
package registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.presenter.PresenterRegistry;
import binding.TypeBinding;
import strategy.HandlerStrategy;

public final class SubscriptionStore {
    public final ArrayList keys;
    public final HashMap handlersByEvent;

    public SubscriptionStore(int mode) {
        // both modes start with the same empty state
        if (mode != 1) {
            keys = new ArrayList();
            handlersByEvent = new HashMap();
            return;
        }
        keys = new ArrayList();
        handlersByEvent = new HashMap();
    }

    public final void restoreState(TypedHandler handler) {
        // apply receives the live keys list itself, not a copy.
        getStrategy(handler).apply(this.keys, handler);
    }

    public final synchronized List listFor(String eventKClass) {
        // keys supplies order and uniqueness while the map holds the lists, so a key is added once
        // however often it is requested.
        if (!keys.contains(eventKClass)) {
            keys.add(eventKClass);
        }

        List handlers = (List) handlersByEvent.get(eventKClass);
        if (handlers == null) {
            handlers = new ArrayList();
            handlersByEvent.put(eventKClass, handlers);
        }
        // The returned list is the one stored in the map, so anything the caller adds becomes
        // visible to findSubscribers.
        return handlers;
    }

    public final synchronized ArrayList findSubscribers(Class snapshot, Class eventKClass) {
        ArrayList result = new ArrayList();
        for (String key : (ArrayList<String>) keys) {
            List handlers = (List) handlersByEvent.get(key);
            if (handlers == null) {
                continue;
            }
            for (TypeBinding typedHandler : (List<TypeBinding>) handlers) {
                // A binding matches when the snapshot class is its sourceType or a subtype and its
                // targetType is eventKClass or a subtype. For example, snapshot ArrayList against
                // sourceType List, with eventKClass Object, matches any target. Each target is
                // kept once, in first-seen order.
                if (typedHandler.sourceType.isAssignableFrom(snapshot)
                        && eventKClass.isAssignableFrom(typedHandler.targetType)
                        && !result.contains(typedHandler.targetType)) {
                    result.add(typedHandler.targetType);
                }
            }
        }
        return result;
    }

    public final HandlerStrategy getStrategy(TypedHandler handler) {
        // The cache is a static map shared by every store and keyed by the handler's eventType, so
        // one strategy instance serves all handlers of that type.
        HashMap cache = PresenterRegistry.strategyCache;
        Class eventType = handler.eventType;
        HandlerStrategy strategy = (HandlerStrategy) cache.get(eventType);
        if (strategy == null) {
            try {
                // eventType must name a HandlerStrategy class with an accessible no-arg
                // constructor. A reflection failure becomes an IllegalArgumentException, and a
                // class of another type fails the cast.
                strategy = (HandlerStrategy) eventType.newInstance();
            } catch (InstantiationException e) {
                throw new IllegalArgumentException("Unable to create state strategy: " + handler);
            } catch (IllegalAccessException e) {
                throw new IllegalArgumentException("Unable to create state strategy: " + handler);
            }
            cache.put(eventType, strategy);
        }

        return strategy;
    }
}
