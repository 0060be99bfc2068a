/*
 * The base presenter constructor looks up the factory registered for the runtime subclass in
 * PresenterRegistry. From the factory's kind it creates one object that serves as both the state
 * strategy and the view-state provider. The presenter starts attached and keeps its views in a
 * weak-keyed set.
 */
package app.presenter;

import com.arellomobile.mvp.presenter.PresenterType;

import e2.PresenterFactory;

import app.events.EventBroadcaster;

import w5.StateStrategy;

import app.classifier.CategoryItem;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class BaseMvpPresenter {

   public final Set attachedViews;
   public boolean attached;
   public String tag;
   public PresenterType presenterType;
   public ViewStateProvider viewStateProvider;
   public StateStrategy stateStrategy;

   public BaseMvpPresenter() {
      super();
      this.attached = true;
      Class<?> presenterClass = this.getClass();
      // The lookup is keyed by the runtime class, so a subclass with no entry in
      // presenterFactories gets null for both strategy and provider.
      PresenterFactoryBase factory = (PresenterFactoryBase)PresenterRegistry.presenterFactories.get(presenterClass);
      StateStrategy strategy;
      ViewStateProvider provider;
      if (factory == null) {
         strategy = null;
         provider = null;
      } else {
         // Kind 1 gets an EventBroadcaster, while kinds 0 and 2 and any other value get a
         // CategoryItem; in each case one instance fills both fields.
         switch (((PresenterFactory)factory).kind) {
            case 0: {
               CategoryItem item = new CategoryItem();
               strategy = item;
               provider = item;
               break;
            }
            case 1: {
               EventBroadcaster broadcaster = new EventBroadcaster();
               strategy = broadcaster;
               provider = broadcaster;
               break;
            }
            case 2: {
               CategoryItem item = new CategoryItem();
               strategy = item;
               provider = item;
               break;
            }
            default: {
               CategoryItem item = new CategoryItem();
               strategy = item;
               provider = item;
               break;
            }
         }
      }

      this.viewStateProvider = provider;
      this.stateStrategy = strategy;
      // Weak keys let a view drop out of the set once nothing else references it.
      this.attachedViews = Collections.newSetFromMap(new WeakHashMap());
   }
}
