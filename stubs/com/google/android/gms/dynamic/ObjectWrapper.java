// Stand-in for the ads SDK (an ad service is not rebuilt here; it never has an ad to give): a wrapper of an object handed
// to the ads service.
package com.google.android.gms.dynamic;

public class ObjectWrapper<T> {
    public final T wrapped;

    private ObjectWrapper(T object) {
        wrapped = object;
    }

    public static <T> ObjectWrapper<T> wrap(T object) {
        return new ObjectWrapper<>(object);
    }
}
