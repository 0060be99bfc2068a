/*
 * Handles values emitted by a flow for the introduction view model, with the behaviour chosen by a
 * mode fixed at construction. Mode 0 ignores the value, saves the prefilled-data flag as false and
 * then rechecks accounts on the main thread. Any other mode treats the value as a new-user model.
 * If the model has no accounts, it opens address selection. Otherwise it logs the user's details
 * and opens the next screen. Each screen change runs through withContext on the main dispatcher.
 */
package rentato.ru.residentcabinetandroid.view.enter.signUp;

import rentato.ru.residentcabinetandroid.data.crashlytics.Crashlytics;
import rentato.ru.residentcabinetandroid.data.models.NewUserModel;
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository;

import java.util.Collection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;

public final class IntroduceCollector implements FlowCollector<Object> {
    // Selects which of the two collected flows this instance handles
    public final int mode;
    public final IntroduceVM vm;

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation<? super Unit> coroutineContinuation) {
        Object unit = Unit.INSTANCE;
        boolean noAccounts = true;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        final IntroduceVM introduceVM = this.vm;
        // Only 0 is handled specially; every other mode value takes the default branch.
        switch (this.mode) {
            case 0:
                // This save runs before the thread switch, on whatever dispatcher is collecting
                // the flow.
                introduceVM.getUserInteractor().saveDataPrefilledStatus(Boolean.FALSE);
                Object result = BuildersKt.withContext(Dispatchers.getMain(), (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, cont) -> {
                    introduceVM.checkAccounts();
                    return Unit.INSTANCE;
                }, coroutineContinuation);
                // When withContext suspends it returns the COROUTINE_SUSPENDED marker, which must
                // be passed up unchanged so the coroutine can resume later. Any other result means
                // the block finished, and Unit is returned.
                if (result != coroutineSingletons) {
                    return unit;
                }
                return result;
            default:
                NewUserModel newUserModel = (NewUserModel) obj;
                // A null model is treated like an empty account list: both leave noAccounts true
                // and lead to address selection.
                Collection accounts = newUserModel != null ? newUserModel.getAccounts() : null;
                if (accounts != null && !accounts.isEmpty()) {
                    noAccounts = false;
                }
                if (noAccounts) {
                    Object emptyResult = BuildersKt.withContext(Dispatchers.getMain(), (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, cont) -> {
                        introduceVM.openSelectAddressFromFragment();
                        return Unit.INSTANCE;
                    }, coroutineContinuation);
                    if (emptyResult != coroutineSingletons) {
                        return unit;
                    }
                    return emptyResult;
                }
                introduceVM.getClass();
                introduceVM.crashlytics.getValue().log("Open dashboard from IntroduceFragment");
                // This point is reached only when accounts was non-empty, which means the model
                // was non-null.
                kotlin.jvm.internal.Intrinsics.checkNotNull(newUserModel);
                String uid = newUserModel.getUid();
                kotlin.Lazy lazy = introduceVM.userCrashlytics;
                ((Crashlytics) lazy.getValue()).logUserId(uid);
                String email = newUserModel.getEmail();
                String phone = newUserModel.getPhone();
                PreferenceRepository repository = PreferenceRepository.INSTANCE;
                // The account id and billing number come from stored preferences, not from the
                // emitted model.
                String accountId = repository.getAccountId();
                String billingNumber = repository.getBillingNumber();
                ((Crashlytics) lazy.getValue()).logUserInfo(email, phone, accountId, billingNumber);
                Object dashboardResult = BuildersKt.withContext(Dispatchers.getMain(), (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, cont) -> {
                    introduceVM.openNext();
                    return Unit.INSTANCE;
                }, coroutineContinuation);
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
