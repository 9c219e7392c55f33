/*
 * Defines a binder interface for pulling a body in pieces across processes: read fills a caller's
 * buffer and returns a count, and isCompleted reports whether the body is finished. Stub decodes
 * incoming transactions and calls the abstract read and isCompleted of a local implementation,
 * while Proxy encodes the same calls for a remote binder. Both sides must agree on transaction
 * codes 1 and 2, on the descriptor string and on the order of values in each parcel.
 */
package anetwork.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract interface ParcelableBodyHandler extends IInterface {
    public abstract int read(byte[] buffer) throws RemoteException;

    public abstract boolean isCompleted() throws RemoteException;

    public static abstract class Stub extends Binder implements ParcelableBodyHandler {
        public static final int FLAG_NONE = 0;

        public Stub() {
            this.attachInterface(this, "anetwork.channel.aidl.ParcelableBodyHandler");
        }

        @Override
        public final IBinder asBinder() {
            return this;
        }

        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
                case 1:
                    data.enforceInterface("anetwork.channel.aidl.ParcelableBodyHandler");
                    // The buffer arrives as an array created from the parcel with the caller's
                    // length, so read fills a local copy, which is then sent back after the count.
                    byte[] buffer = data.createByteArray();
                    int count = this.read(buffer);
                    reply.writeNoException();
                    reply.writeInt(count);
                    // Count first, then array: Proxy.read reads them back in exactly this order.
                    reply.writeByteArray(buffer);
                    return true;
                case 2:
                    data.enforceInterface("anetwork.channel.aidl.ParcelableBodyHandler");
                    boolean completed = this.isCompleted();
                    reply.writeNoException();
                    // The boolean travels as 1 or 0, which the proxy turns back with readInt() !=
                    // 0.
                    reply.writeInt(completed ? 1 : 0);
                    return true;
                case 1598968902:
                    reply.writeString("anetwork.channel.aidl.ParcelableBodyHandler");
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static final class Proxy implements ParcelableBodyHandler {
            /**
             * Binder that every proxy call is sent to.
             */
            public IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final int read(byte[] buffer) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("anetwork.channel.aidl.ParcelableBodyHandler");
                    // The caller's array goes out so the remote side can allocate one of the same
                    // length to fill.
                    data.writeByteArray(buffer);
                    // Flag 0 makes a synchronous call, so this blocks until the reply is filled.
                    this.remote.transact(1, data, reply, 0);
                    // Rethrows any exception the stub wrote before any reply data is read.
                    reply.readException();
                    int count = reply.readInt();
                    // readByteArray copies the returned bytes into the caller's buffer in place
                    // and throws if the returned length differs from buffer.length.
                    reply.readByteArray(buffer);
                    return count;
                } finally {
                    // Both parcels are recycled whether the call succeeds or throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final boolean isCompleted() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("anetwork.channel.aidl.ParcelableBodyHandler");
                    this.remote.transact(2, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0 ? true : false;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
