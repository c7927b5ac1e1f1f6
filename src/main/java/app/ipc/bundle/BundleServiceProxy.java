/*
 * Client-side Binder proxy for BundleService. sendBundle writes an optional Bundle after the
 * interface token, makes a blocking call and reads back an optional reply, in the order that
 * BundleServiceStub.onTransact reads and writes them.
 */
package app.ipc.bundle;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import runtime.strings.StringDecryptor;

class BundleServiceProxy implements BundleService {

    private IBinder remote;

    BundleServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public Bundle sendBundle(Bundle bundle) throws RemoteException {
        Parcel parcel1 = Parcel.obtain();
        Parcel parcel = Parcel.obtain();
        Bundle bundle1;
        try {
            parcel1.writeInterfaceToken(StringDecryptor.decryptString("ebdb966ed419d82d665d2cb099617f34da047a700814c5471e75fd9b584c6405dbb776dfbe4414427351baeb6a9c6b1e57c1cb6a6ad9252c825e5d896a82909c1dc1dcb7340dd99ffdb6ab92b3b6aec4"));
            if (bundle != null) {
                parcel1.writeInt(1);
                bundle.writeToParcel(parcel1, 0);
            } else {
                parcel1.writeInt(0);
            }

            // Flags 0 makes this a two-way call that waits for the reply. readException then
            // rethrows any exception the remote side recorded.
            this.remote.transact(IBinder.FIRST_CALL_TRANSACTION, parcel1, parcel, 0);
            parcel.readException();
            if (parcel.readInt() != 0)
                bundle1 = Bundle.CREATOR.createFromParcel(parcel);
            else
                bundle1 = null;
            return bundle1;
        } finally {
            // Both parcels came from Parcel.obtain, so they are recycled on every exit, including
            // when transact or readException throws.
            parcel.recycle();
            parcel1.recycle();
        }
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

}
