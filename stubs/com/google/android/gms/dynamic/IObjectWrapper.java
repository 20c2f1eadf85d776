// Stand-in for com.google.android.gms.dynamic.IObjectWrapper and its Stub.
package com.google.android.gms.dynamic;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IObjectWrapper extends IInterface {

    String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    /**
     * This Stub has no constructor that calls attachInterface, so asInterface given a Stub's own
     * binder wraps it in a Proxy rather than returning it; the library's Stub attaches its
     * descriptor.
     */
    abstract class Stub extends Binder implements IObjectWrapper {

        /** The local object behind the binder, a proxy for a remote one, or null for null. */
        public static IObjectWrapper asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IObjectWrapper) {
                return (IObjectWrapper) local;
            }
            return new Proxy(binder);
        }

        private static final class Proxy implements IObjectWrapper {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
