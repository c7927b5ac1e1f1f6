package app.ipc.bundle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BundleServiceTest {
    /** The stub's descriptor, as the hidden strings leave it. */
    private static final String DESCRIPTOR = "ebdb966ed419d82d665d2cb099617f34da047a700814c5471e75fd9b584c6405dbb776dfbe4414427351baeb6a9c6b1e57c1cb6a6ad9252c825e5d896a82909c1dc1dcb7340dd99ffdb6ab92b3b6aec4";

    private final List<Bundle> received = new ArrayList<>();
    /** A service that answers a bundle with a copy that has one more entry. */
    private final BundleServiceStub stub = new BundleServiceStub() {
        @Override
        public Bundle sendBundle(Bundle bundle) {
            received.add(bundle);
            if (bundle == null) {
                return null;
            }
            Bundle answer = new Bundle(bundle);
            answer.putString("answer", "yes");
            return answer;
        }
    };

    @Test
    public void bundleGoesThroughTheBinderAndItsAnswerComesBack() throws Exception {
        // The proxy wraps the local stub, so the call goes through transact and parcels instead of
        // a direct call.
        BundleService remote = new BundleServiceProxy(stub);
        Bundle question = new Bundle();
        question.putString("question", "ready?");
        Bundle answer = remote.sendBundle(question);
        assertEquals("ready?", answer.getString("question"));
        assertEquals("yes", answer.getString("answer"));

        // A null bundle reaches the stub as null, and the null answer comes back as null.
        assertNull(remote.sendBundle(null));
        assertEquals(2, received.size());
        assertNull(received.get(1));
    }

    @Test
    public void asInterfaceGivesTheLocalStubOrAProxy() {
        assertNull(BundleServiceStub.asInterface(null));
        // A binder that is the stub itself is returned as is. A plain Binder gets a proxy that
        // keeps that binder.
        assertSame(stub, BundleServiceStub.asInterface(stub));
        IBinder other = new Binder();
        BundleService wrapped = BundleServiceStub.asInterface(other);
        assertTrue(wrapped instanceof BundleServiceProxy);
        assertSame(other, wrapped.asBinder());
    }

    @Test
    public void stubAnswersOnlyItsOwnInterface() throws Exception {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // With a foreign interface token, the reply carries a SecurityException and sendBundle is
        // never called.
        data.writeInterfaceToken("other.Interface");
        data.writeInt(0);
        stub.transact(1, data, reply, 0);
        assertThrows(SecurityException.class, reply::readException);
        assertTrue(received.isEmpty());

        // Clears the reply before it is reused.
        reply.setDataSize(0);
        assertTrue(stub.transact(IBinder.INTERFACE_TRANSACTION, Parcel.obtain(), reply, 0));
        reply.setDataPosition(0);
        assertEquals(DESCRIPTOR, reply.readString());
        // Code 2 is not handled, so transact returns false.
        assertFalse(stub.transact(2, Parcel.obtain(), Parcel.obtain(), 0));
    }
}
