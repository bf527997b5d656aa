// Stand-in for the ads SDK (an ad service is not rebuilt here; it never has an ad to give): the adapter creator.
package com.google.android.gms.internal.ads;

public class AdapterCreator {
}
