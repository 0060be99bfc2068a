package ui.keyboard;

import android.app.Activity;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

/**
 * Инкапсулирует логику обнаружения изменений видимости клавиатуры.
 * Использует слушатель ViewTreeObserver для мониторинга макета приложений на предмет изменений размера экрана,
 * которые вызваны появлением или исчезновением клавиатуры.
 */
public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final Activity activity;
    public final KeyboardVisibilityCallback callback;
    /**
     * Last reported state. It starts false, so a hidden keyboard on the first layout triggers no
     * callback.
     */
    public boolean visible;

    /**
     * Создает прослушиватель, который отслеживает видимость клавиатуры для указанного действия.
     *
     * @param activity привязанная активность
     * @param callback функция обратного вызова, куда отправляются изменения видимости
     */
    public KeyboardVisibilityListener(@NonNull FragmentActivity activity,
                                      @NonNull KeyboardVisibilityCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * Вызывается при каждом изменении макета.
     * Функция обратного вызова уведомляется только при фактическом изменении видимости клавиатуры.
     */
    @Override
    public void onGlobalLayout() {
        boolean isNowVisible = KeyboardVisibilityEvent.INSTANCE.isKeyboardVisible(this.activity);
        if (isNowVisible == visible) {
            // nothing changed
            return;
        }
        // Stored before notifying, so if the callback throws, the same change is not reported
        // again on the next layout.
        this.visible = isNowVisible;
        callback.onVisibilityChanged(isNowVisible);
    }
}
