/*
 * Base for handlers that act on an MvpView; eventType is the class that SubscriptionStore
 * instantiates as this handler's strategy.
 */
package registry;

import moxy.MvpView;

public abstract class TypedHandler {
    public final Class eventType;

    public TypedHandler(Class eventType) {
        super();
        this.eventType = eventType;
    }

    public abstract void handle(MvpView target);
}
