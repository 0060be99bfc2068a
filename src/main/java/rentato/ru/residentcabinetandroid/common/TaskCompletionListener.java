/*
 * Serves as one completion callback for several unrelated tasks: the type chosen at construction
 * picks a branch, and each branch casts the shared payload to its own class. A type paired with
 * the wrong payload therefore fails with ClassCastException. Type 0 turns on a sandbox button when
 * the task yields TRUE, type 1 records Google Pay availability and mirrors a change into
 * UserRepository, type 2 launches an Intent, type 3 completes a completer with null, and any other
 * type cancels a ScheduledFuture.
 */
package rentato.ru.residentcabinetandroid.common;

import android.content.Intent;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.data.repository.UserRepository;
import rentato.ru.residentcabinetandroid.databinding.ActivitySandboxBinding;

import com.google.android.gms.common.api.ApiException;

import java.util.Objects;
import java.util.concurrent.ScheduledFuture;

import d2.GooglePayChecker;

import wb.IntentLauncher;
import wb.IntentTimeoutTask;
import wb.TimeoutDefaults;

import z8.OnCompleteListener;
import z8.Task;

public final class TaskCompletionListener implements OnCompleteListener {
    public final int type;
    public final Object payload;

    public TaskCompletionListener(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    // The type selects which completion handler runs for the payload.
    @Override
    public final void onComplete(Task task) {
        boolean z = false;
        Object obj = this.payload;
        switch (this.type) {
            case 0:
                SandboxActivity sandboxActivity = (SandboxActivity) obj;
                int i = SandboxActivity.DEFAULT_CODE;
                try {
                    // A null or FALSE result leaves the button as it was; an ApiException from
                    // reading the result is swallowed below.
                    if (Objects.equals((Boolean) task.getResult(ApiException.class), Boolean.TRUE)) {
                        ActivitySandboxBinding activitySandboxBinding = sandboxActivity.binding;
                        ExtenstionsKt.enable(activitySandboxBinding.button);
                        ActivitySandboxBinding activitySandboxBinding2 = sandboxActivity.binding;
                        ExtenstionsKt.setDisableOnClickListener(activitySandboxBinding2.button, new SandboxActivity$setAction$1$1(sandboxActivity));
                    }
                    return;
                } catch (ApiException e) {
                    e.toString();
                    return;
                }
            case 1:
                GooglePayChecker googlePayChecker = (GooglePayChecker) obj;
                if (task.isSuccessful()) {
                    try {
                        Boolean bool = (Boolean) task.getResult();
                        // A null result counts as FALSE, so the field is non-null after this line.
                        googlePayChecker.googlePayAvailable = bool == null ? Boolean.FALSE : bool;
                        UserRepository userRepository = UserRepository.INSTANCE;
                        // The repository is written only on a change, e.g. stored false and a new
                        // TRUE gives one write of true.
                        if (!Objects.equals(userRepository.isGooglePayAvailableOnThisDevice(), googlePayChecker.googlePayAvailable)) {
                            Boolean available = googlePayChecker.googlePayAvailable;
                            userRepository.setGooglePayAvailableOnThisDevice(available != null ? available.booleanValue() : z);
                            return;
                        }
                        return;
                    } catch (Exception e2) {
                        // Any failure while reading the result records false and skips the
                        // repository.
                        googlePayChecker.googlePayAvailable = z;
                        return;
                    }
                }
                return;
            case 2:
                IntentLauncher.launch((Intent) obj);
                return;
            case 3:
                IntentTimeoutTask intentTimeoutTask = (IntentTimeoutTask) obj;
                int i2 = TimeoutDefaults.DEFAULT_VALUE;
                intentTimeoutTask.completer.complete(null);
                return;
            default:
                ((ScheduledFuture) obj).cancel(false);
                return;
        }
    }
}
