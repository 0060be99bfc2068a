/*
 * Same ordinal-to-case-number table as MeterTutorialStateMap, but covering only the three page
 * states, numbered 1 to 3.
 */
package rentato.ru.residentcabinetandroid.view.main.meters;

public abstract class MeterTutorialStateThreeStepMap {
    public static final int[] $SwitchMap$rentato$ru$residentcabinetandroid$view$main$meters$MeterStoriesFragment$MeterTutorialState;

    static {
        // FINISH gets no entry, so its slot stays 0 and falls to whatever default branch a switch
        // using this table has.
        int[] iArr = new int[MeterStoriesFragment.MeterTutorialState.values().length];
        try {
            iArr[MeterStoriesFragment.MeterTutorialState.FIRST_PAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[MeterStoriesFragment.MeterTutorialState.SECOND_PAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[MeterStoriesFragment.MeterTutorialState.THIRD_PAGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$rentato$ru$residentcabinetandroid$view$main$meters$MeterStoriesFragment$MeterTutorialState = iArr;
    }
}
