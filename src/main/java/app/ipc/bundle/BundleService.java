package app.ipc.bundle;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * One-call Binder interface: a bundle goes to the service and its answer comes back.
 */
public interface BundleService extends IInterface {

    /**
     * A failure on the remote side reaches the caller as RemoteException.
     */
    Bundle sendBundle(Bundle bundle) throws RemoteException;
}
