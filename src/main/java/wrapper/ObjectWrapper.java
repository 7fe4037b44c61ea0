/*
 * Binder interface for the "com.google.android.gms.dynamic.IObjectWrapper" descriptor, with a stub
 * for the local side and a proxy for a remote binder; wrap turns a raw IBinder into an
 * ObjectWrapper.
 */
package wrapper;

import android.os.IBinder;
import android.os.IInterface;

import binder.BaseProxy;
import binder.BaseStub;

public interface ObjectWrapper extends IInterface {
    public static class ObjectWrapperStub extends BaseStub implements ObjectWrapper {
        public static final class ObjectWrapperProxy extends BaseProxy implements ObjectWrapper {
            public ObjectWrapperProxy(IBinder iBinder) {
                super(iBinder, "com.google.android.gms.dynamic.IObjectWrapper", 0);
            }
        }

        public ObjectWrapperStub() {
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }

        // Returns the in-process implementation when the binder has one, otherwise a proxy.
        public static ObjectWrapper wrap(IBinder iBinder) {
            // A null binder gives null rather than a proxy, so callers must handle a null result.
            if (iBinder == null) {
                return null;
            }
            // The descriptor must match the one given to the stub and proxy constructors, or no
            // local interface is found and a proxy is built.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            if (queryLocalInterface instanceof ObjectWrapper) {
                return (ObjectWrapper) queryLocalInterface;
            }
            return new ObjectWrapperProxy(iBinder);
        }
    }
}
