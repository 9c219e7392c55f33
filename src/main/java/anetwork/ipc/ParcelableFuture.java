/*
 * Exposes a task's Future across binder. The Stub decodes cancel, isCancelled, isDone and get
 * requests and answers each from the future field of the FutureImpl that this stub must be. A
 * missing future counts as finished: cancel, isCancelled and isDone then report true and get
 * answers with a response built from code -201. get waits at most the given number of
 * milliseconds, and a timeout, interruption, wrong result type or task failure also becomes that
 * -201 response rather than an error in the reply.
 */
package anetwork.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import anet.channel.util.ALog;

import anetwork.channel.aidl.NetworkResponse;

import impl.FutureImpl;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public abstract interface ParcelableFuture extends IInterface {
    public static abstract class Stub extends Binder implements ParcelableFuture {
        public Stub() {
            this.attachInterface(this, "anetwork.channel.aidl.ParcelableFuture");
        }

        @Override
        public final IBinder asBinder() {
            return this;
        }

        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
                case 1: {
                    data.enforceInterface("anetwork.channel.aidl.ParcelableFuture");
                    // A nonzero int from the client allows a running task to be interrupted.
                    boolean mayInterrupt = data.readInt() != 0;
                    Future<Object> future = ((FutureImpl) this).future;
                    // With no future, cancel reports true as though cancellation succeeded.
                    boolean cancelled = future == null ? true : future.cancel(mayInterrupt);
                    reply.writeNoException();
                    reply.writeInt(cancelled ? 1 : 0);
                    return true;
                }
                case 2: {
                    data.enforceInterface("anetwork.channel.aidl.ParcelableFuture");
                    Future<Object> future = ((FutureImpl) this).future;
                    boolean cancelled = future == null ? true : future.isCancelled();
                    reply.writeNoException();
                    reply.writeInt(cancelled ? 1 : 0);
                    return true;
                }
                case 3: {
                    data.enforceInterface("anetwork.channel.aidl.ParcelableFuture");
                    Future<Object> future = ((FutureImpl) this).future;
                    boolean done = future == null ? true : future.isDone();
                    reply.writeNoException();
                    reply.writeInt(done ? 1 : 0);
                    return true;
                }
                case 4: {
                    data.enforceInterface("anetwork.channel.aidl.ParcelableFuture");
                    // Wait limit in milliseconds, passed straight to future.get.
                    long time = data.readLong();
                    Future<Object> future = ((FutureImpl) this).future;
                    NetworkResponse networkResponse = null;
                    if(future == null)
                        networkResponse = new NetworkResponse(-201);
                    else {
                        try {
                            // The cast sits inside the try, so a result that is not a
                            // NetworkResponse is caught as well and mapped to -201.
                            networkResponse = (NetworkResponse)future.get(time, TimeUnit.MILLISECONDS);
                        } catch (Exception e) {
                            // A "NO SUPPORT" message, in any letter case, is only logged with a
                            // hint that get is unavailable when a listener was supplied; the reply
                            // is still -201.
                            if("NO SUPPORT".equalsIgnoreCase(e.getMessage())) {
                                ALog.e("anet.ParcelableFutureResponse", "[get]有listener将不支持future.get()方法，如有需要请listener传入null", (String)null, e, new Object[0]);
                            }
                            networkResponse = new NetworkResponse(-201);
                        }

                    }
                    reply.writeNoException();
                    // The task itself may return null, so a 1 or 0 flag tells the client whether a
                    // response follows; writeToParcel gets flag 1, Parcelable's return-value flag.
                    if(networkResponse != null) {
                        reply.writeInt(1);
                        networkResponse.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case 1598968902:
                    reply.writeString("anetwork.channel.aidl.ParcelableFuture");
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
