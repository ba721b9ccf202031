// Stand-in for the ad SDK's internal mediation adapter listener binder (shipped as na): b closed,
// s opened, m impression, c clicked.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface na {
    void b() throws RemoteException;

    void s() throws RemoteException;

    void m() throws RemoteException;

    void c() throws RemoteException;
}
