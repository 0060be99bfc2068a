/*
 * Logger whose default constructor uses the NONE level; kind is 1 there, 0 otherwise.
 */
package logging;

import org.koin.core.logger.Level;

public final class NoneLevelLogger extends if_.a_2 {
    /** Records which constructor built this logger. */
    public final int kind;

    public NoneLevelLogger() {
        super(Level.NONE);
        kind = 1;
    }

    public NoneLevelLogger(Level level) {
        super(level);
        kind = 0;
    }
}
