// Stand-in for the ads SDK (an ad service is not rebuilt here; it never has an ad to give): the start-up status.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
