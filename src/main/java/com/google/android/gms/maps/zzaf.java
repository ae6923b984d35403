/*
 * Delays creating a map delegate for a platform Fragment until both the Activity zzc and the
 * listener a are set, queuing OnMapReadyCallback objects in zzd until then. a() stores the
 * listener and calls zzc(); code that sets zzc afterwards must call zzc() itself. After zzc()
 * hands the listener a new zzae of zzb and the delegate, queued callbacks go to getMapAsync and
 * later ones go there directly.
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
import com.google.android.gms.maps.internal.IMapFragmentDelegate;
import com.google.android.gms.maps.internal.zzcc;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@VisibleForTesting
final class zzaf extends DeferredLifecycleHelper {

    private final Fragment zzb;

    private final List zzd = new ArrayList();

    Activity zzc;

    protected OnDelegateCreatedListener a;

    zzaf(Fragment fragment) {
        this.zzb = fragment;
    }

    @Override
    protected final void a(OnDelegateCreatedListener listener) {
        this.a = listener;
        zzc();
    }

    public final void zzb(OnMapReadyCallback callback) {
        if (getDelegate() != null) {
            ((zzae) getDelegate()).getMapAsync(callback);
        } else {
            zzd.add(callback);
        }
    }

    public final void zzc() {
        // A non-null getDelegate() makes repeat calls no-ops, so only one delegate is built.
        if (zzc == null || a == null || getDelegate() != null) {
            return;
        }
        try {
            MapsInitializer.initialize(zzc);
            IMapFragmentDelegate delegate = zzcc.zza(zzc, null).zzf(ObjectWrapper.wrap(zzc));

            // With no delegate the listener is not told, and zzd keeps its callbacks for a later
            // try.
            if (delegate == null)
                return;
            a.onDelegateCreated(new zzae(zzb, delegate));
            Iterator iterator = zzd.iterator();
            while (iterator.hasNext()) {
                ((zzae) getDelegate()).getMapAsync((OnMapReadyCallback) iterator.next());
            }
            zzd.clear();
        } catch (RemoteException e) {
            // Unavailable Play services is swallowed, so zzd stays queued and the delegate unset.
            throw new RuntimeRemoteException(e);
        } catch (GooglePlayServicesNotAvailableException e) {
        }
    }

}
