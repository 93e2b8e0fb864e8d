/*
 * Client side of a Binder interface. It writes one Bundle into a parcel, sends it to the remote
 * object as transaction code 1, and returns the int the service writes back.
 */
package com.welritia.bidwhistoffline;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ReceiverServiceProxy implements ReceiverServiceInterface {
    public IBinder remote;

    public final int sendBundle(Bundle bundle) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        Parcel parcelObtain2 = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken("com.facebook.ppml.receiver.IReceiverService");
            // The marker 1 before the bundle says a non-null parcelable follows, as AIDL encodes
            // such arguments.
            parcelObtain.writeInt(1);
            bundle.writeToParcel(parcelObtain, 0);
            if (!this.remote.transact(1, parcelObtain, parcelObtain2, 0)) {
                int i = ReceiverServiceStub.status;
            }
            // Rethrows any exception the remote side wrote into the reply, before the result int
            // is read.
            parcelObtain2.readException();
            return parcelObtain2.readInt();
        } finally {
            parcelObtain2.recycle();
            parcelObtain.recycle();
        }
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }
}
