/*
 * Collects referral event responses from a flow and hands each one, with the link, title and flag
 * fixed at construction, to a view-model block that runs on the main dispatcher. The mode set at
 * construction picks the block: 0 for the all-categories bottom sheet, 1 for the selected
 * category, and any other value for the service card. emit only casts the value and delegates to
 * sendEvent, which builds the block, dispatches it and passes any suspension back to the caller.
 */
package rentato.ru.residentcabinetandroid.view.main.marketplace.dialogs.vm;

import rentato.ru.residentcabinetandroid.data.models.marketplace.serializer.ResponseReferralEventSerializer;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import qd.g_2;

public final class ReferralEventSender implements FlowCollector {
    // Selects which view model's referral event handler runs
    public final int mode;
    /**
     * These three values go unchanged into whichever block sendEvent builds; this class never
     * reads them itself.
     */
    public final String eventLink;
    public final String eventTitle;
    public final boolean eventFlag;

    public ReferralEventSender(int mode, String eventLink, String eventTitle, boolean eventFlag) {
        this.mode = mode;
        this.eventLink = eventLink;
        this.eventTitle = eventTitle;
        this.eventFlag = eventFlag;
    }

    @Override
    public final Object emit(Object obj, ud.c_2 continuation) {
        switch (this.mode) {
            case 0:
                // The emitted value must be a ResponseReferralEventSerializer, or the cast throws
                // ClassCastException. Every branch calls the same method, which switches on mode
                // itself.
                return sendEvent((ResponseReferralEventSerializer) obj, continuation);
            case 1:
                return sendEvent((ResponseReferralEventSerializer) obj, continuation);
            default:
                return sendEvent((ResponseReferralEventSerializer) obj, continuation);
        }
    }

    public final Object sendEvent(ResponseReferralEventSerializer responseReferralEventSerializer, ud.c_2 continuation) {
        Object unit = g_2.a;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.mode) {
            case 0:
                DefaultScheduler defaultScheduler = Dispatchers.a;
                Object result = BuildersKt.c(continuation, MainDispatcherLoader.dispatcher,
                        new AllCategoriesBottomSheetDialogVM$sendCatalogReferralEvent$1$1$1(responseReferralEventSerializer,
                                eventLink, eventTitle, eventFlag, null));
                // A COROUTINE_SUSPENDED result must be returned unchanged so the calling coroutine
                // suspends. Any other result means the block has finished, and the unit value is
                // returned instead.
                if (result == coroutineSingletons) {
                    return result;
                }
                return unit;
            case 1:
                DefaultScheduler defaultScheduler2 = Dispatchers.a;
                Object result2 = BuildersKt.c(continuation, MainDispatcherLoader.dispatcher,
                        new SelectedCategoryVM$sendCatalogReferralEvent$1$1$1(responseReferralEventSerializer,
                                eventLink, eventTitle, eventFlag, null));
                if (result2 == coroutineSingletons) {
                    return result2;
                }
                return unit;
            // Any mode other than 0 or 1, negatives included, lands here, so a mode of 2 and a
            // mode of -1 both send a service event rather than a catalog one.
            default:
                DefaultScheduler defaultScheduler3 = Dispatchers.a;
                Object result3 = BuildersKt.c(continuation, MainDispatcherLoader.dispatcher,
                        new ServiceCardVM$sendServiceReferralEvent$1$1$1(responseReferralEventSerializer,
                                eventLink, eventTitle, eventFlag, null));
                if (result3 == coroutineSingletons) {
                    return result3;
                }
                return unit;
        }
    }
}
