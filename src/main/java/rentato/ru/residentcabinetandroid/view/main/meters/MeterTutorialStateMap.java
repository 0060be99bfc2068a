/*
 * Builds a lookup table from each MeterTutorialState ordinal to a case number, FIRST_PAGE 1
 * through FINISH 4, so a switch over the state can branch on a plain int.
 */
package rentato.ru.residentcabinetandroid.view.main.meters;

public abstract class MeterTutorialStateMap {
    public static final int[] $SwitchMap$rentato$ru$residentcabinetandroid$view$main$meters$MeterStoriesFragment$MeterTutorialState;

    static {
        // The table is sized by the enum's constant count; any constant without an entry keeps 0,
        // and a NoSuchFieldError from a constant absent at runtime is swallowed so the remaining
        // entries are still filled.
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
        try {
            iArr[MeterStoriesFragment.MeterTutorialState.FINISH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$rentato$ru$residentcabinetandroid$view$main$meters$MeterStoriesFragment$MeterTutorialState = iArr;
    }
}
