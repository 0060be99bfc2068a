package tasks;

/**
 * Receives a successful task's result; MultiListenerAdapter implements it to release its latch.
 */
public abstract interface OnSuccessListener {
   public abstract void onSuccess(Object result);
}
