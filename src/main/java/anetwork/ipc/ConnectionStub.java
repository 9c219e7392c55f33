/*
 * Serves the receiving side of a binder interface for one network connection. Each transaction
 * code reads one value from the ConnectionImpl that this stub must be and writes it into the reply
 * parcel. Codes 1 to 4 first call waitFor on streamReady or responseReady, so a client asking for
 * the stream, status, description or headers blocks until that data has been filled in. Code 5
 * returns statistics without waiting, and code 6 cancels the underlying task's future.
 */
package anetwork.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import impl.ConnectionImpl;
import impl.FutureImpl;
import impl.InputStreamImpl;

import statistics.StatisticsData;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

public abstract class ConnectionStub extends Binder implements IInterface {
    public ConnectionStub() {
        // Registering this object under the descriptor lets a caller in the same process get it
        // back directly rather than through a proxy.
        this.attachInterface(this, "anetwork.channel.aidl.Connection");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        ConnectionImpl connectionImpl;
        // The descriptor query code is answered in the else branch with only the descriptor string
        // and no token check; every other code goes through the switch.
        if (code != 1598968902) {
            switch (code) {
                case 1:
                    // enforceInterface rejects a parcel whose interface token differs from the
                    // descriptor before any connection state is read.
                    data.enforceInterface("anetwork.channel.aidl.Connection");
                    connectionImpl = (ConnectionImpl) this;
                    // The stream is written as a binder, so the client reads the body with further
                    // transactions on it rather than receiving the data in this reply.
                    connectionImpl.waitFor(connectionImpl.streamReady);
                    InputStreamImpl inputStreamImpl = connectionImpl.inputStream;
                    reply.writeNoException();
                    reply.writeStrongBinder(inputStreamImpl);
                    return true;
                case 2:
                    data.enforceInterface("anetwork.channel.aidl.Connection");
                    connectionImpl = (ConnectionImpl) this;
                    // Status code, description and headers all wait on the same responseReady
                    // signal, so none of them is read before the response arrives.
                    connectionImpl.waitFor(connectionImpl.responseReady);
                    int statusCode = connectionImpl.statusCode;
                    reply.writeNoException();
                    reply.writeInt(statusCode);
                    return true;
                case 3:
                    data.enforceInterface("anetwork.channel.aidl.Connection");
                    connectionImpl = (ConnectionImpl) this;
                    connectionImpl.waitFor(connectionImpl.responseReady);
                    String description = connectionImpl.description;
                    reply.writeNoException();
                    reply.writeString(description);
                    return true;
                case 4:
                    data.enforceInterface("anetwork.channel.aidl.Connection");
                    connectionImpl = (ConnectionImpl) this;
                    connectionImpl.waitFor(connectionImpl.responseReady);
                    Map<String, List<String>> headers = connectionImpl.headers;
                    reply.writeNoException();
                    reply.writeMap(headers);
                    return true;
                case 5:
                    data.enforceInterface("anetwork.channel.aidl.Connection");
                    StatisticsData statisticsData = ((ConnectionImpl) this).statisticsData;
                    reply.writeNoException();
                    // The leading 1 or 0 tells the client whether a serialized object follows, so
                    // null statistics can be sent without writing an object.
                    if (statisticsData != null) {
                        reply.writeInt(1);
                        reply.writeSerializable(statisticsData);
                    } else {
                        reply.writeInt(0);
                    }

                    return true;
                case 6:
                    data.enforceInterface("anetwork.channel.aidl.Connection");
                    // Cancel is best effort: with no future or no inner task nothing happens, and
                    // the reply still reports success; cancel(true) allows a running task to be
                    // interrupted.
                    ParcelableFuture parcelableFuture = ((ConnectionImpl) this).future;
                    if (parcelableFuture != null) {
                        Future<Object> future = ((FutureImpl) parcelableFuture).future;
                        if (future != null) {
                            future.cancel(true);
                        }
                    }

                    reply.writeNoException();
                    return true;
                default:
                    // Codes outside 1 to 6 go to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        } else {
            reply.writeString("anetwork.channel.aidl.Connection");
            return true;
        }
    }
}
