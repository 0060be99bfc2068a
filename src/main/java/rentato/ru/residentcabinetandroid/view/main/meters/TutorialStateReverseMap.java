/*
 * Builds a second ordinal-to-case-number table for MeterTutorialState, numbered in the order
 * THIRD_PAGE, FINISH, FIRST_PAGE, SECOND_PAGE rather than in declaration order.
 */
package rentato.ru.residentcabinetandroid.view.main.meters;

public abstract class TutorialStateReverseMap {
    public static final int[] $SwitchMap$rentato$ru$residentcabinetandroid$view$main$meters$MeterStoriesFragment$MeterTutorialState;

    static {
        // Numbers start at 1 so that 0 can mean a state with no entry; a constant absent at
        // runtime raises NoSuchFieldError, which is ignored so the later entries are still set.
        int[] iArr = new int[MeterStoriesFragment.MeterTutorialState.values().length];
        try {
            iArr[MeterStoriesFragment.MeterTutorialState.THIRD_PAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[MeterStoriesFragment.MeterTutorialState.FINISH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[MeterStoriesFragment.MeterTutorialState.FIRST_PAGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[MeterStoriesFragment.MeterTutorialState.SECOND_PAGE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$rentato$ru$residentcabinetandroid$view$main$meters$MeterStoriesFragment$MeterTutorialState = iArr;
    }
}
