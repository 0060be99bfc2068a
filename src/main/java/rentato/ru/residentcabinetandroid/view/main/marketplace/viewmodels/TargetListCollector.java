/*
 * A flow collector that treats each emission as a trigger and ignores the emitted value. In mode
 * 0, it looks up the service with the stored uid in the interactor's service list, collects
 * catalog uids when that service is available, and then posts a TargetPushData with the uid and
 * the availability on the main dispatcher. In mode 1, it only turns off loading, and only when uid
 * is null. The two constructors differ only in argument order, and that order sets the mode.
 */
package rentato.ru.residentcabinetandroid.view.main.marketplace.viewmodels;

import rentato.ru.residentcabinetandroid.data.models.marketplace.model.ServiceListModel;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;

public final class TargetListCollector implements FlowCollector {
    // 0 loads the target list, any other value hides the loading state
    public final int mode;
    public final String uid;
    public final ServicesMPVM viewModel;

    /**
     * The order (ServicesMPVM, String) selects mode 0.
     */
    public TargetListCollector(ServicesMPVM servicesMPVM, String uid) {
        this.mode = 0;
        this.viewModel = servicesMPVM;
        this.uid = uid;
    }

    /**
     * The order (String, ServicesMPVM) selects mode 1, so swapping the arguments at a call site
     * changes the behaviour.
     */
    public TargetListCollector(String uid, ServicesMPVM servicesMPVM) {
        this.mode = 1;
        this.uid = uid;
        this.viewModel = servicesMPVM;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        switch (this.mode) {
            case 0:
                return loadTargetList(continuation);
            default:
                return loadTargetList(continuation);
        }
    }

    public final Object loadTargetList(kotlin.coroutines.Continuation continuation) {
        Object unit = kotlin.Unit.INSTANCE;
        boolean isAvailable = false;
        switch (this.mode) {
            case 0:
                {
                    // A null list, no matching uid, or a match that is not available all leave
                    // isAvailable false.
                    List<ServiceListModel> serviceList = this.viewModel.getMarketplaceInteractor().getServiceList();
                    if (serviceList != null) {
                        Iterator iterator = serviceList.iterator();
                        Object obj;
                        while (true) {
                            if (!iterator.hasNext()) {
                                obj = null;
                                break;
                            }
                            obj = iterator.next();
                            // The first match wins. areEqual is null-safe, so a null uid can match
                            // a service whose uid is null.
                            if (kotlin.jvm.internal.Intrinsics.areEqual(((ServiceListModel) obj).get_uid(), this.uid)) {
                                break;
                            }
                        }
                        ServiceListModel serviceListModel = (ServiceListModel) obj;
                        if (serviceListModel != null) {
                            isAvailable = serviceListModel.is_available();
                        }
                    }
                    if (isAvailable) {
                        // Catalog uids are collected only for an available service, and this
                        // happens before the state is published.
                        this.viewModel.collectCatalogUids(this.uid);
                    }
                    // Copied into a final local so that the main-thread lambda can capture it.
                    final boolean isActual = isAvailable;
                    Object withContext = BuildersKt.withContext(Dispatchers.getMain(), (scope, cont) -> {
                        // The state is set from Dispatchers.Main. Every mode-0 emission publishes
                        // a new TargetPushData, even when no service matched.
                        this.viewModel.getTargetListState().setValue(new TargetPushData(this.uid, isActual));
                        return kotlin.Unit.INSTANCE;
                    }, continuation);
                    return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : unit;
                }
            default:
                // A non-null uid leaves loading untouched, and the method just returns Unit.
                if (this.uid == null) {
                    Object showLoading = this.viewModel.showLoadingSuspend(false, continuation);
                    if (showLoading == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        // Only the suspended marker is passed up; any direct result becomes Unit.
                        unit = showLoading;
                    }
                }
                return unit;
        }
    }
}
