/*
 * Receives an outcome as a status with a flag, an error, or a message.
 */
package app.webview;

public interface ResultCallback {
    void onResult(String status, Boolean data);

    void onError(String message);

    void onMessage(String message);
}
