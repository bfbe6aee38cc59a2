/* Part of the ads stand-in (see MobileAds): what an ad would report; nothing here does. */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
