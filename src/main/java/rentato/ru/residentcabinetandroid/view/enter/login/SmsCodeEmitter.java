package rentato.ru.residentcabinetandroid.view.enter.login;

import rentato.ru.residentcabinetandroid.data.models.AgreementStatusModel;
import rentato.ru.residentcabinetandroid.data.models.FrontVarsListResponse;
import rentato.ru.residentcabinetandroid.data.serializers.AgreementStatusSerializer;
import rentato.ru.residentcabinetandroid.data.serializers.BaseListResponseSerializer;
import rentato.ru.residentcabinetandroid.data.serializers.TokenSerializer;
import rentato.ru.residentcabinetandroid.data.serializers.UserStatusSerializer;

import rentato.ru.residentcabinetandroid.data.mappers.CommonUtils;

import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import qd.g_2;

import ud.c_2;

// Collector shared by several SmsCodeVM flows; $caseIndex selects which result is handled.
public final class SmsCodeEmitter implements FlowCollector {
    public final int $caseIndex;
    public final SmsCodeVM viewModel;

    public SmsCodeEmitter(SmsCodeVM viewModel, int caseIndex) {
        this.$caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    /**
     * Each case hands the emitted value to a coroutine on the main dispatcher and waits for it, so
     * UI work never runs on the collecting thread.
     */
    @Override
    public final Object b(Object obj, c_2 coroutineContinuation) {
        switch (this.$caseIndex) {
            // This case assumes a non-empty list; an empty list throws here. Only the first status
            // is read.
            case 0:
                List list = (List) obj;
                AgreementStatusSerializer agreement = ((UserStatusSerializer) list.get(0)).getAgreement();
                AgreementStatusModel agreementStatusModel = null;
                if (agreement != null) {
                    agreementStatusModel = CommonUtils.mapAgreementStatus(agreement);
                }
                // The prefilled flag is saved before switching to the main thread, so the
                // agreement check sees the stored value.
                Boolean isDataPrefilled = ((UserStatusSerializer) list.get(0)).isDataPrefilled();
                this.viewModel.getUserInteractor().saveDataPrefilledStatus(isDataPrefilled);
                DefaultScheduler defaultScheduler = Dispatchers.a;
                Object checkResult = BuildersKt.c(coroutineContinuation, MainDispatcherLoader.a, new SmsCodeVM$checkAgreement$1$1$1(agreementStatusModel, this.viewModel, null));
                // A suspended result must be returned unchanged so the coroutine machinery can
                // resume this collector later.
                if (checkResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return checkResult;
                }
                return g_2.a;
            // The emitted value is ignored here; only the arrival of a result triggers the
            // confirmation step.
            case 1:
                DefaultScheduler defaultScheduler2 = Dispatchers.a;
                Object confirmResult = BuildersKt.c(coroutineContinuation, MainDispatcherLoader.a, new SmsCodeVM$confirmAgreement$1$1$1(this.viewModel, null));
                if (confirmResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return confirmResult;
                }
                return g_2.a;
            case 2:
                FrontVarsListResponse frontVarsListResponse = (FrontVarsListResponse) obj;
                DefaultScheduler defaultScheduler3 = Dispatchers.a;
                Object frontVarsResult = BuildersKt.c(coroutineContinuation, MainDispatcherLoader.a, new SmsCodeVM$getFrontVarsList$1$1$1(frontVarsListResponse, this.viewModel, null));
                if (frontVarsResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return frontVarsResult;
                }
                return g_2.a;
            case 3:
                BaseListResponseSerializer baseListResponseSerializer = (BaseListResponseSerializer) obj;
                DefaultScheduler defaultScheduler4 = Dispatchers.a;
                Object updatesResult = BuildersKt.c(coroutineContinuation, MainDispatcherLoader.a, new SmsCodeVM$requestUpdates$1$1$1(this.viewModel, null));
                if (updatesResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return updatesResult;
                }
                return g_2.a;
            // The default covers every index above 3, so any unknown index is treated as a token
            // response.
            default:
                TokenSerializer tokenSerializer = (TokenSerializer) obj;
                DefaultScheduler defaultScheduler5 = Dispatchers.a;
                Object sendResult = BuildersKt.c(coroutineContinuation, MainDispatcherLoader.a, new SmsCodeVM$sendCode$1$2$1(tokenSerializer, this.viewModel, null));
                if (sendResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return sendResult;
                }
                return g_2.a;
        }
    }
}
