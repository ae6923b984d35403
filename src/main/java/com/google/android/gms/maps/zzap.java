/*
 * Delays creating a street view panorama delegate for a platform Fragment until both the Activity
 * zzc and the listener a are present, holding OnStreetViewPanoramaReadyCallback objects in zzd
 * meanwhile. a() records the listener and immediately tries zzc(); if zzc is assigned later, zzc()
 * has to be called again by that code. zzc() passes the listener a new zzao made from zzb and the
 * IStreetViewPanoramaFragmentDelegate, then replays held callbacks through
 * getStreetViewPanoramaAsync on getDelegate().
 */
package com.google.android.gms.maps;

import android.app.Activity;
import android.app.Fragment;
import android.os.RemoteException;

import androidx.annotation.VisibleForTesting;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamic.OnDelegateCreatedListener;
import com.google.android.gms.maps.internal.IStreetViewPanoramaFragmentDelegate;
import com.google.android.gms.maps.internal.zzcc;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@VisibleForTesting
final class zzap extends DeferredLifecycleHelper {

    private final Fragment zzb;

    private final List zzd = new ArrayList();

    Activity zzc;

    protected OnDelegateCreatedListener a;

    zzap(Fragment fragment) {
        this.zzb = fragment;
    }

    @Override
    protected final void a(OnDelegateCreatedListener listener) {
        this.a = listener;
        zzc();
    }

    public final void zzb(OnStreetViewPanoramaReadyCallback callback) {
        if (getDelegate() != null) {
            ((zzao) getDelegate()).getStreetViewPanoramaAsync(callback);
        } else {
            // Callbacks arriving before the delegate exists wait here; adding the same one twice
            // makes it run twice on replay.
            zzd.add(callback);
        }
    }

    public final void zzc() {
        // Any missing input, or an existing delegate, ends the call without work.
        if (zzc == null || a == null || getDelegate() != null) {
            return;
        }
        try {
            MapsInitializer.initialize(zzc);
            IStreetViewPanoramaFragmentDelegate delegate =
                    zzcc.zza(zzc, null).zzh(ObjectWrapper.wrap(zzc));

            a.onDelegateCreated(new zzao(zzb, delegate));
            Iterator iterator = zzd.iterator();
            while (iterator.hasNext()) {
                ((zzao) getDelegate()).getStreetViewPanoramaAsync((OnStreetViewPanoramaReadyCallback) iterator.next());
            }
            zzd.clear();
        } catch (RemoteException e) {
            // Remote failures become unchecked RuntimeRemoteException; missing Play services is
            // ignored, leaving zzd untouched.
            throw new RuntimeRemoteException(e);
        } catch (GooglePlayServicesNotAvailableException e) {
        }
    }

}
