/*
 * Collects referral event responses and, by $caseIndex, hands each one to either the catalog block
 * or the service block from OnboardingVM, together with the stored source type, source detail and
 * goods-catalog flag. b sends every value to sendReferralEvent, which checks the index again to
 * choose the block and passes the continuation along with it. A result equal to
 * COROUTINE_SUSPENDED is returned unchanged so the caller waits; otherwise g_2.a is returned.
 */
package rentato.ru.residentcabinetandroid.view.enter.onboarding;

import rentato.ru.residentcabinetandroid.data.models.marketplace.serializer.ResponseReferralEventSerializer;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import qd.g_2;

import ud.c_2;

// Handles referral event responses; $caseIndex 0 is the catalog event, anything else the service event.
public final class ReferralEventEmitter implements FlowCollector {
    public final int $caseIndex;
    /**
     * These three fields are fixed in the constructor and copied into every block this collector
     * builds, so they are the same for every response.
     */
    public final boolean $goodsCatalogFlag;
    public final String $sourceDetail;
    public final String $sourceType;

    public ReferralEventEmitter(int caseIndex, String sourceType, String sourceDetail, boolean goodsCatalogFlag) {
        this.$caseIndex = caseIndex;
        this.$sourceType = sourceType;
        this.$sourceDetail = sourceDetail;
        this.$goodsCatalogFlag = goodsCatalogFlag;
    }

    @Override
    public final Object b(Object obj, c_2 coroutineContinuation) {
        switch (this.$caseIndex) {
            case 0:
                // Both branches make the same call; the choice between catalog and service is made
                // again inside sendReferralEvent.
                return sendReferralEvent((ResponseReferralEventSerializer) obj, coroutineContinuation);
            default:
                return sendReferralEvent((ResponseReferralEventSerializer) obj, coroutineContinuation);
        }
    }

    public final Object sendReferralEvent(ResponseReferralEventSerializer responseReferralEventSerializer, c_2 coroutineContinuation) {
        switch (this.$caseIndex) {
            case 0:
                DefaultScheduler defaultScheduler = Dispatchers.a;
                // Each call builds a new catalog block from this response and the three stored
                // fields.
                Object catalogResult = BuildersKt.c(coroutineContinuation, MainDispatcherLoader.a, new OnboardingVM$sendCatalogReferralEvent$1$1$1(responseReferralEventSerializer, this.$sourceType, this.$sourceDetail, this.$goodsCatalogFlag, null));
                if (catalogResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return catalogResult;
                }
                return g_2.a;
            default:
                DefaultScheduler defaultScheduler2 = Dispatchers.a;
                // Any index other than 0, for example 1, builds the service block in the same way.
                Object serviceResult = BuildersKt.c(coroutineContinuation, MainDispatcherLoader.a, new OnboardingVM$sendServiceReferralEvent$1$1$1(responseReferralEventSerializer, this.$sourceType, this.$sourceDetail, this.$goodsCatalogFlag, null));
                if (serviceResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return serviceResult;
                }
                return g_2.a;
        }
    }
}
