/*
 * Server-side Binder base for BundleService: subclasses supply sendBundle, and onTransact decodes
 * each incoming call into it and encodes the reply. asInterface turns any IBinder into a
 * BundleService. It returns the local object when the binder lives in the same process and wraps
 * it in a BundleServiceProxy otherwise.
 */
package app.ipc.bundle;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import runtime.strings.StringDecryptor;

/**
 * Binder stub that unpacks incoming calls and hands them to sendBundle.
 */
public abstract class BundleServiceStub extends Binder implements BundleService {

    public BundleServiceStub() {
        // Registering under the descriptor is what lets queryLocalInterface in asInterface find
        // this object for callers in the same process.
        this.attachInterface(this, StringDecryptor.decryptString("ebdb966ed419d82d665d2cb099617f34da047a700814c5471e75fd9b584c6405dbb776dfbe4414427351baeb6a9c6b1e57c1cb6a6ad9252c825e5d896a82909c1dc1dcb7340dd99ffdb6ab92b3b6aec4"));
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public static BundleService asInterface(IBinder binder) {
        if ((binder == null)) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(StringDecryptor.decryptString("ebdb966ed419d82d665d2cb099617f34da047a700814c5471e75fd9b584c6405dbb776dfbe4414427351baeb6a9c6b1e57c1cb6a6ad9252c825e5d896a82909c1dc1dcb7340dd99ffdb6ab92b3b6aec4"));
        // A null binder gives null. A local match skips marshalling entirely, so sendBundle then
        // runs directly on the caller's thread.
        return (local != null && local instanceof BundleService ? (BundleService) local : new BundleServiceProxy(binder));
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case INTERFACE_TRANSACTION: {
                reply.writeString(StringDecryptor.decryptString("ebdb966ed419d82d665d2cb099617f34da047a700814c5471e75fd9b584c6405dbb776dfbe4414427351baeb6a9c6b1e57c1cb6a6ad9252c825e5d896a82909c1dc1dcb7340dd99ffdb6ab92b3b6aec4"));
                return true;
            }
            case FIRST_CALL_TRANSACTION: {
                // enforceInterface reads the token the proxy wrote first and rejects data that
                // carries a different descriptor. The presence int that follows must be read
                // before the bundle.
                data.enforceInterface(StringDecryptor.decryptString("ebdb966ed419d82d665d2cb099617f34da047a700814c5471e75fd9b584c6405dbb776dfbe4414427351baeb6a9c6b1e57c1cb6a6ad9252c825e5d896a82909c1dc1dcb7340dd99ffdb6ab92b3b6aec4"));
                Bundle request;
                if ((data.readInt() != 0)) {
                    request = Bundle.CREATOR.createFromParcel(data);
                } else {
                    request = null;
                }

                Bundle result = this.sendBundle(request);
                // The no-exception marker must come before the result, so the proxy's
                // readException reads it ahead of the presence int.
                reply.writeNoException();
                if ((result != null)) {
                    reply.writeInt(1);
                    result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }

                return true;
            }
            default: {
                return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
