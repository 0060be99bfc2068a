/*
 * Holds the ResultCallback that AppSetIdCallbackStub passes to the result handler when the service
 * replies.
 */
package appset.client;

import taskcore.ResultCallback;

public final class AppSetIdCallbackAdapter extends AppSetIdCallbackStub {
   public final ResultCallback completionSource;

   public AppSetIdCallbackAdapter(ResultCallback completionSource) {
      this.completionSource = completionSource;
   }
}
