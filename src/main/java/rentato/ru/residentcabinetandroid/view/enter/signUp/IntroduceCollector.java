package rentato.ru.residentcabinetandroid.view.enter.signUp;

import rentato.ru.residentcabinetandroid.data.crashlytics.Crashlytics;
import rentato.ru.residentcabinetandroid.data.models.NewUserModel;
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository;

import java.util.Collection;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import qd.g_2;

/**
 * Flow collector for the intro screen; mode picks the branch, 0 for the prefilled-status flow and
 * any other value for the user flow.
 */
public final class IntroduceCollector implements FlowCollector {
    // Selects which of the two collected flows this instance handles
    public final int mode;
    public final IntroduceVM vm;

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object b(Object obj, ud.c_2 coroutineContinuation) {
        Object unit = g_2.a;
        boolean noAccounts = true;
        // BuildersKt.c returns this marker when the main-thread block suspends, so it must go back
        // to the caller unchanged instead of unit.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        final IntroduceVM introduceVM = this.vm;
        switch (this.mode) {
            case 0:
                // The prefilled flag is cleared before the main-thread step runs, so that step
                // already sees it as false.
                IntroduceVM.getUserInteractor(introduceVM).saveDataPrefilledStatus(Boolean.FALSE);
                DefaultScheduler scheduler = Dispatchers.a;
                Object result = BuildersKt.c(coroutineContinuation, MainDispatcherLoader.a, new IntroduceVM$uploadNameToServer$1$1$2$1(introduceVM, null));
                // Any real result is replaced by unit, since the collector only signals
                // completion.
                if (result != coroutineSingletons) {
                    return unit;
                }
                return result;
            default:
                // Any mode other than 0 expects a NewUserModel or null here; another type fails
                // the cast.
                NewUserModel newUserModel = (NewUserModel) obj;
                // A null model and a model with a null or empty account list are treated alike:
                // both count as having no accounts.
                Collection accounts = newUserModel != null ? newUserModel.getAccounts() : null;
                if (accounts != null && !accounts.isEmpty()) {
                    noAccounts = false;
                }
                if (noAccounts) {
                    // With no accounts the logging below is skipped and a different main-thread
                    // block runs.
                    DefaultScheduler emptyScheduler = Dispatchers.a;
                    Object emptyResult = BuildersKt.c(coroutineContinuation, MainDispatcherLoader.a, new IntroduceVM$uploadNameToServer$1$1$3$1(introduceVM, null));
                    if (emptyResult != coroutineSingletons) {
                        return unit;
                    }
                    return emptyResult;
                }
                introduceVM.getClass();
                ((Crashlytics) introduceVM.crashlytics.getValue()).log("Open dashboard from IntroduceFragment");
                // Past the empty check the model cannot be null, because a null model leaves
                // noAccounts true.
                kotlin.coroutines.a_2.d(newUserModel);
                String uid = newUserModel.getUid();
                qd.c_2 lazy = introduceVM.userCrashlytics;
                ((Crashlytics) lazy.getValue()).logUserId(uid);
                String email = newUserModel.getEmail();
                String phone = newUserModel.getPhone();
                PreferenceRepository repository = PreferenceRepository.INSTANCE;
                // Account id and billing number come from stored preferences, not from the model,
                // so the logged values may differ from the model's data.
                String accountId = repository.getAccountId();
                String billingNumber = repository.getBillingNumber();
                ((Crashlytics) lazy.getValue()).logUserInfo(email, phone, accountId, billingNumber);
                DefaultScheduler dashboardScheduler = Dispatchers.a;
                // The dashboard block runs only after all user details are logged.
                Object dashboardResult = BuildersKt.c(coroutineContinuation, MainDispatcherLoader.a, new IntroduceVM$uploadNameToServer$1$1$3$2(introduceVM, null));
                if (dashboardResult != coroutineSingletons) {
                    return unit;
                }
                return dashboardResult;
        }
    }

    public IntroduceCollector(IntroduceVM introduceVM, int mode) {
        this.mode = mode;
        this.vm = introduceVM;
    }
}
