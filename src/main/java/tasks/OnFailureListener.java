package tasks;

/**
 * Receives the exception of a failed task; MultiListenerAdapter implements it to release its
 * latch.
 */
public abstract interface OnFailureListener {
   public abstract void onFailure(Exception exception);
}
