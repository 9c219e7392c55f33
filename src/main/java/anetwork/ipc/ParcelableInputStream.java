/*
 * Serves a buffered response body over binder as an input stream. The Stub answers available,
 * close, single-byte read, bulk read, skip and content length requests against the InputStreamImpl
 * that this stub must be. That object's state is a list of ByteArray chunks, a chunkIndex naming
 * the current chunk, a chunkOffset inside it, a lock and a dataAvailable condition. Reading and
 * skipping advance chunkIndex and chunkOffset under the lock and release each chunk once it is
 * passed, and a chunk identical to END_OF_STREAM marks the end of data. Proxy here only holds the
 * remote binder.
 */
package anetwork.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import anet.channel.bytes.ByteArray;

import impl.InputStreamImpl;

import java.util.ListIterator;
import java.util.concurrent.TimeUnit;

public abstract interface ParcelableInputStream extends IInterface {
    public static abstract class Stub extends Binder implements ParcelableInputStream {

        public Stub() {
            this.attachInterface(this, "anetwork.channel.aidl.ParcelableInputStream");
        }

        @Override
        public final IBinder asBinder() {
            return this;
        }

        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            byte[] buffer = null;
            switch (code) {
                case 1: {
                    data.enforceInterface("anetwork.channel.aidl.ParcelableInputStream");
                    InputStreamImpl stream = (InputStreamImpl) this;
                    // A closed stream makes available throw instead of returning a count.
                    if (stream.closed.get()) {
                        throw new RuntimeException("Stream is closed");
                    }
                    // Bytes buffered but not yet read
                    int available = 0;
                    // The lock keeps chunkIndex, chunkOffset and the list steady while the count
                    // is summed.
                    stream.lock.lock();
                    try {
                        // When chunkIndex equals the list size every chunk has been consumed and
                        // the answer stays 0.
                        if (stream.chunkIndex != stream.chunks.size()) {
                            ListIterator<ByteArray> iterator = stream.chunks.listIterator(stream.chunkIndex);
                            while (iterator.hasNext()) {
                                available += iterator.next().getDataLength();
                            }
                            // Sums the full lengths of the current and later chunks, then
                            // subtracts the bytes already read from the current one; e.g. chunks
                            // of 100 and 50 with chunkOffset 30 in the first give 150 - 30 = 120.
                            available -= stream.chunkOffset;
                        }
                    } finally {
                        stream.lock.unlock();
                    }
                    reply.writeNoException();
                    reply.writeInt(available);
                    return true;
                }
                case 2:
                    data.enforceInterface("anetwork.channel.aidl.ParcelableInputStream");
                    ((InputStreamImpl) this).close();
                    reply.writeNoException();
                    return true;
                case 3: {
                    data.enforceInterface("anetwork.channel.aidl.ParcelableInputStream");
                    InputStreamImpl stream = (InputStreamImpl) this;
                    // A closed stream makes a single-byte read throw rather than return -1.
                    if (stream.closed.get()) {
                        throw new RuntimeException("Stream is closed");
                    }
                    stream.lock.lock();
                    int value;
                    try {
                        // Waits for data when all buffered chunks are consumed, then reads one byte
                        while (true) {
                            // Waits only when every chunk has been consumed; await returning false
                            // means readTimeout milliseconds passed with no signal, and the stream
                            // is closed before the error so later reads fail at the closed check.
                            if (stream.chunkIndex == stream.chunks.size()
                                    && !stream.dataAvailable.await(stream.readTimeout, TimeUnit.MILLISECONDS)) {
                                stream.close();
                                throw new RuntimeException("await timeout.");
                            }
                            ByteArray chunk = stream.chunks.get(stream.chunkIndex);
                            // Identity test against the sentinel; the index is not advanced, so
                            // each later read also returns -1.
                            if (chunk == InputStreamImpl.END_OF_STREAM) {
                                value = -1;
                                break;
                            }
                            if (stream.chunkOffset < chunk.getDataLength()) {
                                byte[] chunkBuffer = chunk.getBuffer();
                                int offset = stream.chunkOffset;
                                // Masking with 0xFF maps the signed byte into 0..255, so a data
                                // byte 0xFF reads as 255 and cannot be confused with -1 for end of
                                // stream.
                                value = chunkBuffer[offset] & 0xFF;
                                stream.chunkOffset = offset + 1;
                                break;
                            }
                            // A fully read chunk is released and the cursor moves to the start of
                            // the next one; the loop then retries there.
                            stream.releaseCurrentChunk();
                            stream.chunkIndex++;
                            stream.chunkOffset = 0;
                        }
                    } catch (InterruptedException e) {
                        // Interruption while waiting also closes the stream before reporting the
                        // error.
                        stream.close();
                        throw new RuntimeException("await interrupt");
                    } finally {
                        stream.lock.unlock();
                    }
                    reply.writeNoException();
                    reply.writeInt(value);
                    return true;
                }
                case 4: {
                    data.enforceInterface("anetwork.channel.aidl.ParcelableInputStream");
                    int size = data.readInt();
                    // A negative size leaves buffer null; otherwise a zeroed array of that size is
                    // created here, since only its length crosses the binder.
                    if (size >= 0) {
                        buffer = new byte[size];
                    }
                    int offset = data.readInt();
                    int length = data.readInt();
                    // The count readBytes returns is written before the array, the order a client
                    // must read them in.
                    int count = ((InputStreamImpl) this).readBytes(buffer, offset, length);
                    reply.writeNoException();
                    reply.writeInt(count);
                    reply.writeByteArray(buffer);
                    return true;
                }
                case 5: {
                    data.enforceInterface("anetwork.channel.aidl.ParcelableInputStream");
                    int size = data.readInt();
                    if (size >= 0) {
                        buffer = new byte[size];
                    }
                    // Unlike code 4, this fills from index 0 over the whole array length.
                    int count = ((InputStreamImpl) this).readBytes(buffer, 0, buffer.length);
                    reply.writeNoException();
                    reply.writeInt(count);
                    reply.writeByteArray(buffer);
                    return true;
                }
                case 6: {
                    data.enforceInterface("anetwork.channel.aidl.ParcelableInputStream");
                    int requested = data.readInt();
                    InputStreamImpl stream = (InputStreamImpl) this;
                    stream.lock.lock();
                    // Skips up to the requested number of bytes across the buffered chunks
                    int skipped = 0;
                    try {
                        // Stops once the request is met, when buffered chunks run out (it never
                        // waits for more, unlike read) or at END_OF_STREAM, so fewer bytes than
                        // requested may be skipped.
                        while (skipped < requested && stream.chunkIndex != stream.chunks.size()) {
                            ByteArray chunk = stream.chunks.get(stream.chunkIndex);
                            if (chunk == InputStreamImpl.END_OF_STREAM) {
                                break;
                            }
                            int dataLength = chunk.getDataLength();
                            int offset = stream.chunkOffset;
                            int remainingInChunk = dataLength - offset;
                            int remainingToSkip = requested - skipped;
                            // E.g. skipping 100 with 30 left in the current chunk and 200 in the
                            // next takes 30, releases the first chunk, then sets the offset in the
                            // next to 70.
                            if (remainingInChunk < remainingToSkip) {
                                skipped += remainingInChunk;
                                stream.releaseCurrentChunk();
                                stream.chunkIndex++;
                                stream.chunkOffset = 0;
                                continue;
                            }
                            // When the chunk holds at least the rest, only the offset moves; with
                            // an exact fit the chunk stays current at its end and the next read
                            // releases it.
                            stream.chunkOffset = offset + remainingToSkip;
                            skipped = requested;
                        }
                    } finally {
                        stream.lock.unlock();
                    }
                    reply.writeNoException();
                    // Counted as an int but sent as a long, which the client must read with
                    // readLong.
                    reply.writeLong(skipped);
                    return true;
                }
                case 7: {
                    data.enforceInterface("anetwork.channel.aidl.ParcelableInputStream");
                    // Read without the lock.
                    int contentLength = ((InputStreamImpl) this).contentLength;
                    reply.writeNoException();
                    reply.writeInt(contentLength);
                    return true;
                }
                case 1598968902:
                    reply.writeString("anetwork.channel.aidl.ParcelableInputStream");
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static final class Proxy implements ParcelableInputStream {
            /**
             * Binder this proxy wraps and returns from asBinder.
             */
            public IBinder remote ;

            public Proxy(IBinder binder) {
                this.remote = binder;
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
