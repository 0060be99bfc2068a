/*
 * Single type joining the MessageView and LoadingView contracts, adding no methods.
 */
package app.address.listeners;

import app.generated.LoadingView;
import app.generated.MessageView;

public interface SelectAddressCallbacks extends MessageView, LoadingView {

}
