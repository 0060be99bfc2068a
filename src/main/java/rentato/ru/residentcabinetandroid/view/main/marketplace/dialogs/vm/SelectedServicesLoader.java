/*
 * Reacts to each flow emission by reloading the selected services for a stored id, and ignores the
 * emitted value itself. For mode 0 the view model must be a ServiceCardVM: its marketplace
 * interactor looks up the id, and a found list goes to a block run on the main dispatcher. Any
 * other mode treats the view model as a SelectedCategoryVM and delegates to its collect method.
 */
package rentato.ru.residentcabinetandroid.view.main.marketplace.dialogs.vm;

import rentato.ru.residentcabinetandroid.data.models.marketplace.model.ServiceListModel;
import rentato.ru.residentcabinetandroid.view.base.BaseViewModel;

import java.util.ArrayList;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import qd.g_2;

public final class SelectedServicesLoader implements FlowCollector {
    public final int mode;
    public final BaseViewModel viewModel;
    public final String id;

    /**
     * Arguments arrive as view model, id, then mode, which differs from the field order. A mode
     * that does not match the view model's type fails with ClassCastException in loadSelected.
     */
    public SelectedServicesLoader(BaseViewModel baseViewModel, String str, int i10) {
        this.mode = i10;
        this.viewModel = baseViewModel;
        this.id = str;
    }

    @Override
    public final Object emit(Object obj, ud.c_2 continuation) {
        switch (this.mode) {
            case 0:
                return loadSelected(continuation);
            default:
                return loadSelected(continuation);
        }
    }

    public final Object loadSelected(ud.c_2 continuation) {
        Object unit = g_2.a;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int mode = this.mode;
        String str = this.id;
        BaseViewModel baseViewModel = this.viewModel;
        switch (mode) {
            case 0:
                ServiceCardVM serviceCardVM = (ServiceCardVM) baseViewModel;
                ArrayList<ServiceListModel> findSelectedService = serviceCardVM.getMarketplaceInteractor().findSelectedService(str);
                // When the lookup returns null, nothing is dispatched and the method returns the
                // unit value at once.
                if (findSelectedService != null) {
                    DefaultScheduler defaultScheduler = Dispatchers.a;
                    Object result = BuildersKt.c(continuation, MainDispatcherLoader.dispatcher,
                            new ServiceCardVM$loadServices$1$3$1$1(serviceCardVM, findSelectedService, null));
                    if (result == coroutineSingletons) {
                        return result;
                    }
                }
                return unit;
            default:
                // The null second argument is passed as is. A COROUTINE_SUSPENDED result is
                // returned unchanged so the calling coroutine suspends.
                Object collect = ((SelectedCategoryVM) baseViewModel).collect(str, null, continuation);
                if (collect == coroutineSingletons) {
                    return collect;
                }
                return unit;
        }
    }
}
