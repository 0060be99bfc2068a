// Stand-in for Google Play services wallet (com.google.android.gms:play-services-wallet, Google Pay),
// which Maven Central does not serve.
package com.google.android.gms.wallet;

public final class WalletConstants {
    public static final int ENVIRONMENT_PRODUCTION = 1;
    public static final int ENVIRONMENT_TEST = 3;

    private WalletConstants() {
    }
}
