package logging;

import org.koin.core.logger.Level;

/** Switch table that maps Koin log levels to case indexes. */
public abstract class LevelMapping {
    public static final int[] $SwitchMap$org$koin$core$logger$Level;

    static {
        // Any level not assigned below, such as NONE, keeps 0 and so stays apart from the case
        // indexes 1 to 3.
        int[] table = new int[Level.values().length];
        table[Level.DEBUG.ordinal()] = 1;
        table[Level.INFO.ordinal()] = 2;
        table[Level.ERROR.ordinal()] = 3;
        $SwitchMap$org$koin$core$logger$Level = table;
    }
}
