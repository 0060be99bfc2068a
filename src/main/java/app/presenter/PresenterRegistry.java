/*
 * Static registry built once at class load. It maps presenter and view classes to PresenterFactory
 * objects carrying a kind number, a meter fragment class to a list of strategies, and each state
 * strategy class to one shared instance of itself.
 */
package app.presenter;

import rentato.ru.residentcabinetandroid.presenter.meters.MeterDetailPresenter;
import rentato.ru.residentcabinetandroid.view.main.meters.MeterDetailFragment;

import e2.DefaultPresenter;
import e2.PresenterFactory;

import app.meters.BaseMeterBottomSheet;

import app.dialogs.BaseFragment;

import app.events.MeterDetailStrategy;

import x5.QueueStrategy;
import x5.SingleStrategy;
import x5.SkipStrategy;

import java.util.Arrays;
import java.util.HashMap;

public final class PresenterRegistry {

   public static final HashMap presenterFactories;
   public static final HashMap meterPresenters;
   public static final HashMap viewComponents;

   static {
      HashMap factories = new HashMap();
      presenterFactories = factories;
      // BaseMvpPresenter switches on these kind numbers, 0 to 3, and kind 1 is the only one that
      // selects a different state object.
      factories.put(DefaultPresenter.class, new PresenterFactory(0));
      presenterFactories.put(MeterDetailPresenter.class, new PresenterFactory(1));
      presenterFactories.put(BaseMeterBottomSheet.class, new PresenterFactory(2));
      presenterFactories.put(BaseFragment.class, new PresenterFactory(3));
      meterPresenters = new HashMap();
      meterPresenters.put(MeterDetailFragment.class, Arrays.asList(new MeterDetailStrategy()));
      viewComponents = new HashMap();
      viewComponents.put(QueueStrategy.class, new QueueStrategy());
      viewComponents.put(SingleStrategy.class, new SingleStrategy());
      viewComponents.put(SkipStrategy.class, new SkipStrategy());
   }
}
