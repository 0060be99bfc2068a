/*
 * Receives values from SmsCodeVM flows and, by $caseIndex, turns each one into view-model updates
 * on the main dispatcher. Index 0 reads the user status and either asks for the agreement or
 * routes. Index 1 clears the agreement flag and routes, 2 stores front variables, 3 reports a
 * finished update request, and any other index sends the received token. Every branch waits for
 * its main-thread block through withContext and passes any suspension back to the flow, so the
 * next value is collected only after the block has run.
 */
package rentato.ru.residentcabinetandroid.view.enter.login;

import rentato.ru.residentcabinetandroid.data.models.AgreementStatusModel;
import rentato.ru.residentcabinetandroid.data.models.FrontVarsListResponse;
import rentato.ru.residentcabinetandroid.data.serializers.AgreementStatusSerializer;
import rentato.ru.residentcabinetandroid.data.serializers.BaseListResponseSerializer;
import rentato.ru.residentcabinetandroid.data.serializers.TokenSerializer;
import rentato.ru.residentcabinetandroid.data.serializers.UserStatusSerializer;

import rentato.ru.residentcabinetandroid.data.mappers.CommonUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;

// Collector shared by several SmsCodeVM flows; $caseIndex selects which result is handled.
public final class SmsCodeEmitter implements FlowCollector<Object> {
    public final int $caseIndex;
    public final SmsCodeVM viewModel;

    public SmsCodeEmitter(SmsCodeVM viewModel, int caseIndex) {
        this.$caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation<? super Unit> coroutineContinuation) {
        // Each case casts obj to the type its flow emits, so a collector built with the wrong
        // index fails with ClassCastException on its first value.
        switch (this.$caseIndex) {
            case 0:
                // Expects a non-empty list because only element 0 is read; an empty list throws
                // IndexOutOfBoundsException at get(0).
                List list = (List) obj;
                AgreementStatusSerializer agreement = ((UserStatusSerializer) list.get(0)).getAgreement();
                AgreementStatusModel agreementStatusModel = null;
                if (agreement != null) {
                    // A missing agreement leaves the status null, and the main-thread block then
                    // routes as it would for an accepted one.
                    agreementStatusModel = CommonUtils.mapAgreementStatus(agreement);
                }
                Boolean isDataPrefilled = ((UserStatusSerializer) list.get(0)).isDataPrefilled();
                // Saved on the collector's own context before the switch, so the prefill flag is
                // stored before the routing decision runs.
                this.viewModel.getUserInteractor().saveDataPrefilledStatus(isDataPrefilled);
                AgreementStatusModel status = agreementStatusModel;
                Object checkResult = BuildersKt.withContext(Dispatchers.getMain(), (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, cont) -> {
                    // Only an explicit false asks for the agreement, as in SmsCodeVM.checkAgreement.
                    if (status != null && !status.isAccepted()) {
                        viewModel.getAgreementRequired().setValue(true);
                    } else {
                        viewModel.routeByState();
                    }
                    // Runs after either branch, so the status, including null, is saved whether
                    // the user is routed or asked to accept.
                    viewModel.getUserInteractor().saveAgreementStatus(status);
                    return Unit.INSTANCE;
                }, coroutineContinuation);
                // COROUTINE_SUSPENDED means withContext has not finished; returning it passes the
                // suspension up, and the caller resumes through the continuation once the block
                // completes.
                if (checkResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return checkResult;
                }
                return Unit.INSTANCE;
            case 1:
                // Any arriving value sets agreementRequired to false and then routes by state.
                Object confirmResult = BuildersKt.withContext(Dispatchers.getMain(), (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, cont) -> {
                    viewModel.getAgreementRequired().setValue(false);
                    viewModel.routeByState();
                    return Unit.INSTANCE;
                }, coroutineContinuation);
                if (confirmResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return confirmResult;
                }
                return Unit.INSTANCE;
            case 2:
                FrontVarsListResponse frontVarsListResponse = (FrontVarsListResponse) obj;
                Object frontVarsResult = BuildersKt.withContext(Dispatchers.getMain(), (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, cont) -> 
                        new FrontVarsStore(frontVarsListResponse, viewModel).invoke(cont), coroutineContinuation);
                if (frontVarsResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return frontVarsResult;
                }
                return Unit.INSTANCE;
            case 3:
                BaseListResponseSerializer baseListResponseSerializer = (BaseListResponseSerializer) obj;
                Object updatesResult = BuildersKt.withContext(Dispatchers.getMain(), (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, cont) -> 
                        RequestUpdatesSuccessKt.requestUpdatesSuccess(viewModel, cont), coroutineContinuation);
                if (updatesResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return updatesResult;
                }
                return Unit.INSTANCE;
            default:
                // Any index other than 0 to 3 ends up here, for example 4, and the value is cast
                // to a TokenSerializer.
                TokenSerializer tokenSerializer = (TokenSerializer) obj;
                Object sendResult = BuildersKt.withContext(Dispatchers.getMain(), (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, cont) -> {
                    // Built and run on the main thread with the received token and the view model.
                    new SendTokenAction(tokenSerializer, viewModel).invoke();
                    return Unit.INSTANCE;
                }, coroutineContinuation);
                if (sendResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return sendResult;
                }
                return Unit.INSTANCE;
        }
    }
}
