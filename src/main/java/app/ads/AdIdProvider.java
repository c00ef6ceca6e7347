/*
 * Fetches the advertising id from the Google Play services identifier service through a raw Binder
 * call, and must run off the main thread. getAdvertisingId binds an AdIdConnection, then blocks in
 * awaitBinder until onServiceConnected passes the service binder through a one-slot queue. It
 * wraps that binder in AdvertisingIdProxy, reads the id with a hand-built Parcel transaction, and
 * then unbinds. Each AdIdConnection is single-use: awaitBinder may be called on it once.
 */
package app.ads;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.concurrent.LinkedBlockingQueue;

public class AdIdProvider {
    /**
     * The main-thread check matters because awaitBinder blocks without a timeout, and Android
     * delivers the connection callback on the main looper, so waiting there could never finish.
     * getPackageInfo throws NameNotFoundException, and a RemoteException or InterruptedException
     * from the wait or the call also reaches the caller.
     */
    public static String getAdvertisingId(Context context) throws Exception {
        // Returns an empty id when called on the main thread
        if (Looper.getMainLooper() == Looper.myLooper()) {
            return "";
        }
        // Throws if the Play Store package is not installed
        context.getPackageManager().getPackageInfo("com.android.vending", 0);

        final AdIdConnection connection = new AdIdConnection();
        final Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
        intent.setPackage("com.google.android.gms");
        //connect gms service
        boolean connectionResult = context.bindService(
                intent,
                connection,
                Context.BIND_AUTO_CREATE
        );
        // The finally unbinds whether getId returns or throws, so a successful bind is released on
        // every exit from this branch.
        if (connectionResult) {
            //connection gms service success
            try {
                // awaitBinder returns only after onServiceConnected has put the binder in the
                // queue.
                AdvertisingIdProxy adInterface = new AdvertisingIdProxy(connection.awaitBinder());
                return adInterface.getId();
            } finally {
                context.unbindService(connection);
            }
        }
        // A refused bind still registers the connection, so release it here as well.
        context.unbindService(connection);
        // An empty id means the bind was refused, the same result as a call on the main thread.
        return "";
    }

    /**
     * Marshals calls to the remote interface by hand. Each call writes the interface token first,
     * sends a fixed transaction code and calls readException before reading the reply payload, so
     * a remote failure surfaces as an exception rather than a wrong value.
     */
    public static final class AdvertisingIdProxy implements IInterface {
        private IBinder remote;

        public AdvertisingIdProxy(IBinder pRemote) {
            remote = pRemote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }

        /**
         * Sends transaction code 2 with the flag written as 1 or 0, and returns true when the
         * reply int is nonzero. Both parcels are recycled in finally, so they go back to the pool
         * even if transact or readException throws.
         */
        public boolean setLimitAdTracking(boolean isLAT) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            boolean result;
            try {
                data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                data.writeInt(isLAT ? 1 : 0);
                remote.transact(2, data, reply, 0);
                reply.readException();
                result = 0 != reply.readInt();
            } finally {
                reply.recycle();
                data.recycle();
            }
            return result;
        }

        public String getId() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            String id;
            try {
                data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                // Transaction code 1 carries no arguments after the token; the id is the reply's
                // single string.
                remote.transact(1, data, reply, 0);
                reply.readException();
                id = reply.readString();
            } finally {
                reply.recycle();
                data.recycle();
            }
            return id;
        }
    }

    /**
     * Special class having a queue of one element
     */
    public static final class AdIdConnection implements ServiceConnection {
        /**
         * Set by the first awaitBinder call, so any later call throws IllegalStateException
         * instead of waiting on the queue again.
         */
        public boolean taken = false;
        /**
         * Capacity 1 holds a single binder; put in onServiceConnected waits if an earlier binder
         * has not yet been taken.
         */
        private final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>(1);

        private AdIdConnection() {
        }

        public IBinder awaitBinder() throws InterruptedException {
            if (taken) {
                throw new IllegalStateException();
            }
            taken = true;
            return binderQueue.take();
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            try {
                // If the thread is interrupted while put waits, the exception is swallowed and
                // this binder is not queued.
                binderQueue.put(service);
            } catch (InterruptedException localInterruptedException) {
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    }
}
