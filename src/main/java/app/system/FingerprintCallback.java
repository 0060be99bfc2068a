/*
 * Connects the platform's fingerprint callbacks to the handler reached through owner.provider, to
 * which every event is forwarded. Errors and failures are passed straight on. Help messages go to
 * the prompt fragment only while it still exists. On success, the platform crypto object is
 * wrapped again before the result is passed on.
 */
package app.system;

import android.hardware.fingerprint.FingerprintManager;

import androidx.appcompat.widget.m_2;
import androidx.biometric.a0_2;
import androidx.biometric.s_2;
import androidx.biometric.t_2;
import androidx.biometric.u_2;
import androidx.biometric.y_2;

import biometrics.AuthState;

import java.lang.ref.Reference;

public final class FingerprintCallback extends FingerprintManager.AuthenticationCallback {
    public final AuthState owner;

    public FingerprintCallback(AuthState owner) {
        this.owner = owner;
    }

    @Override
    public final void onAuthenticationError(int errorCode, CharSequence errString) {
        ((androidx.biometric.d_2) ((s_2) owner.provider).c).a(errorCode, errString);
    }

    @Override
    public final void onAuthenticationFailed() {
        ((androidx.biometric.d_2) ((s_2) owner.provider).c).b();
    }

    @Override
    public final void onAuthenticationHelp(int helpCode, CharSequence helpString) {
        // The fragment is held through a Reference, so a help message that arrives after the
        // fragment is gone is dropped; the field u is created on first use.
        Reference fragmentRef = ((y_2) (androidx.biometric.d_2) ((s_2) owner.provider).c).a;
        if (fragmentRef.get() != null) {
            a0_2 prompt = (a0_2) fragmentRef.get();
            if (prompt.u == null) {
                prompt.u = new androidx.lifecycle.a0_2();
            }
            a0_2.j(prompt.u, helpString);
        }
    }

    @Override
    public final void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        m_2 wrapper = new m_2(4, CryptoObjects.wrap(CryptoObjects.getCryptoObject(result)));
        owner.getClass();
        FragmentExtensions extensions = (FragmentExtensions) wrapper.b;
        // Only one crypto primitive is carried over, checked in the order cipher, signature, mac.
        // When none is set, or there is no crypto object, the result carries null.
        u_2 cryptoObject = null;
        if (extensions != null) {
            if (extensions.cipher != null) {
                cryptoObject = new u_2(extensions.cipher);
            } else if (extensions.signature != null) {
                cryptoObject = new u_2(extensions.signature);
            } else if (extensions.mac != null) {
                cryptoObject = new u_2(extensions.mac);
            }
        }
        t_2 authResult = new t_2(cryptoObject, 2);
        ((androidx.biometric.d_2) ((s_2) owner.provider).c).c(authResult);
    }
}
