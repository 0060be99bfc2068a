/*
 * A flow collector for referral-event responses. Each emitted value is cast to
 * ResponseReferralEventSerializer and passed, together with the source id, the target id and the
 * sent flag, to a CatalogReferralEventFailureSaver whose save is called on the main dispatcher.
 * emit returns Unit once that block has finished, or COROUTINE_SUSPENDED while it is still
 * pending.
 */
package rentato.ru.residentcabinetandroid.view.main.marketplace.viewmodels;

import rentato.ru.residentcabinetandroid.data.models.marketplace.serializer.ResponseReferralEventSerializer;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;

public final class ReferralEventCollector implements FlowCollector {

    /**
     * Passed unchanged to the saver on every emission.
     */
    public final boolean isSent;

    public final String sourceId;

    public final String targetId;

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        ResponseReferralEventSerializer responseReferralEventSerializer = (ResponseReferralEventSerializer) value;
        // withContext switches to Dispatchers.Main, so the saver is both created and run on the
        // main thread. Collection continues only after save returns.
        Object withContext = BuildersKt.withContext(Dispatchers.getMain(), (scope, cont) -> {
            new rentato.ru.residentcabinetandroid.view.main.marketplace.dialogs.vm.CatalogReferralEventFailureSaver(responseReferralEventSerializer, this.sourceId, this.targetId, this.isSent).save();
            return kotlin.Unit.INSTANCE;
        }, continuation);
        return withContext != CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : withContext;
    }

    public ReferralEventCollector(String sourceId, String targetId, boolean isSent) {
        this.sourceId = sourceId;
        this.targetId = targetId;
        this.isSent = isSent;
    }
}
