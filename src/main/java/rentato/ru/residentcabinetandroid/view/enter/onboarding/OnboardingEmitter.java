package rentato.ru.residentcabinetandroid.view.enter.onboarding;

import android.util.Log;

import rentato.ru.residentcabinetandroid.data.models.AgreementStatusModel;
import rentato.ru.residentcabinetandroid.data.models.FrontVar;
import rentato.ru.residentcabinetandroid.data.models.FrontVarsListResponse;
import rentato.ru.residentcabinetandroid.data.models.NewUserModel;
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository;
import rentato.ru.residentcabinetandroid.data.serializers.AgreementStatusSerializer;
import rentato.ru.residentcabinetandroid.data.serializers.BaseListResponseSerializer;
import rentato.ru.residentcabinetandroid.data.serializers.UserStatusSerializer;

import rentato.ru.residentcabinetandroid.data.mappers.CommonUtils;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.a_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import qd.g_2;

import ud.c_2;

// Collector shared by several OnboardingVM flows; $caseIndex selects which result is handled.
public final class OnboardingEmitter implements FlowCollector {
    public final int $caseIndex;
    public final OnboardingVM viewModel;

    public OnboardingEmitter(OnboardingVM viewModel, int caseIndex) {
        this.$caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    /**
     * Dispatches on $caseIndex; the index is fixed when the collector is built and must match the
     * type of the flow it collects.
     */
    @Override
    public final Object b(Object obj, c_2 coroutineContinuation) {
        FrontVar frontVar = null;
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
                // The prefilled flag is persisted before the main-thread agreement check is
                // started.
                Boolean isDataPrefilled = ((UserStatusSerializer) list.get(0)).isDataPrefilled();
                this.viewModel.getUserInteractor().saveDataPrefilledStatus(isDataPrefilled);
                DefaultScheduler defaultScheduler = Dispatchers.a;
                Object checkResult = BuildersKt.c(coroutineContinuation, MainDispatcherLoader.a, new OnboardingVM$checkAgreement$1$1$1(agreementStatusModel, this.viewModel, null));
                if (checkResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return checkResult;
                }
                return g_2.a;
            case 1:
                DefaultScheduler defaultScheduler3 = Dispatchers.a;
                Object confirmResult = BuildersKt.c(coroutineContinuation, MainDispatcherLoader.a, new OnboardingVM$confirmAgreement$1$1$1(this.viewModel, null));
                if (confirmResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return confirmResult;
                }
                return g_2.a;
            // A null user skips the main-thread work and still completes with Unit.
            case 2:
                NewUserModel newUserModel = (NewUserModel) obj;
                g_2 unit = g_2.a;
                if (newUserModel != null) {
                    DefaultScheduler defaultScheduler5 = Dispatchers.a;
                    Object userResult = BuildersKt.c(coroutineContinuation, MainDispatcherLoader.a, new OnboardingVM$getUser$1$1$1$1(newUserModel, this.viewModel, null));
                    if (userResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return userResult;
                    }
                }
                return unit;
            case 3:
                BaseListResponseSerializer baseListResponseSerializer = (BaseListResponseSerializer) obj;
                DefaultScheduler defaultScheduler7 = Dispatchers.a;
                Object updatesResult = BuildersKt.c(coroutineContinuation, MainDispatcherLoader.a, new OnboardingVM$requestUpdates$1$1$1(this.viewModel, null));
                if (updatesResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return updatesResult;
                }
                return g_2.a;
            // The default covers every index above 3 and treats the value as a front-vars
            // response; a null response or list stores nothing.
            default:
                FrontVarsListResponse frontVarsListResponse = (FrontVarsListResponse) obj;
                List<FrontVar> frontVars = frontVarsListResponse != null ? frontVarsListResponse.getFrontVars() : null;
                if (frontVars != null) {
                    Iterator<FrontVar> it = frontVars.iterator();
                    // The first entry keyed recalibration_classifier_id is found only so its value
                    // can be logged; storing it happens in the loop below.
                    while (true) {
                        if (it.hasNext()) {
                            FrontVar next = it.next();
                            if (a_2.b(next.getKey(), "recalibration_classifier_id")) {
                                frontVar = next;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
                FrontVar frontVar2 = frontVar;
                Log.d("RECALIBRATION", "value -> " + (frontVar2 != null ? frontVar2.getValue() : null));
                if (frontVarsListResponse != null) {
                    List<FrontVar> frontVars2 = frontVarsListResponse.getFrontVars();
                    if (frontVars2 != null) {
                        // Unknown keys are ignored. When a key repeats, the last value wins,
                        // because each match overwrites the stored preference.
                        for (FrontVar frontVar3 : frontVars2) {
                            String key = frontVar3.getKey();
                            this.viewModel.getClass();
                            PreferenceRepository preferenceRepository = PreferenceRepository.INSTANCE;
                            switch (key) {
                                case "actual_personal_data":
                                    preferenceRepository.setActualPersonalData(frontVar3.getValue());
                                    break;
                                case "request_for_ownership":
                                    preferenceRepository.setRequestForOwnership(frontVar3.getValue());
                                    break;
                                case "android_app_link":
                                    preferenceRepository.setAndroidAppLink(frontVar3.getValue());
                                    break;
                                case "moe_website":
                                    preferenceRepository.setMoeWebsite(frontVar3.getValue());
                                    break;
                                case "ios_app_link":
                                    preferenceRepository.setIosAppLink(frontVar3.getValue());
                                    break;
                                case "customer_center_phone":
                                    preferenceRepository.setCustomerCenterPhone(frontVar3.getValue());
                                    break;
                                case "actual_user_agreement":
                                    preferenceRepository.setActualUserAgreement(frontVar3.getValue());
                                    break;
                                case "pik_website":
                                    preferenceRepository.setPikWebsite(frontVar3.getValue());
                                    break;
                                case "recalibration_classifier_id":
                                    preferenceRepository.setRecalibrationClassifierId(frontVar3.getValue());
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }
                return g_2.a;
        }
    }
}
