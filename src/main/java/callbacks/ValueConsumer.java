/*
 * Callback contract that receives one value of any type.
 */
package callbacks;

public interface ValueConsumer {
    void accept(Object p);
}
