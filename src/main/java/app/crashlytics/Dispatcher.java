/*
 * Each instance plays one role, picked by the constructor through the type code and whatever
 * object it stores in target, and each method casts target to the class its role expects. The
 * roles are: a list builder (add, addSpread, size), a breadcrumb forwarder that turns analytics
 * events into JSON strings for a registered receiver, a creator of the crashlytics folder under
 * the app files directory, a remover of views from a view group overlay, an executor forwarder,
 * and a sender of client calls for the five task roles in b. The receiver must be registered
 * through a before e forwards any event.
 */
package app.crashlytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

import c4.a1_2;

import com.google.firebase.messaging.FirebaseMessaging;

import gd.t_2;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.Executor;

import o7.c0_2;
import o7.r0_2;
import o7.u_2;
import o7.x_2;

import org.json.JSONException;
import org.json.JSONObject;

import r5.f0_2;
import r5.q0_2;

import t8.k0_2;
import t8.l0_2;

import vb.y_2;
import vb.z_2;
import kotlin.jvm.internal.Intrinsics;

public class Dispatcher implements a1_2, d5.i_2, t7.b_2, u7.b_2, l8.a_2.a_3, b6.c_2 {
    // Selects which of the merged behaviours this instance performs.
    public final int type;
    /**
     * Its runtime class depends on the constructor used, so calling a method meant for another
     * role throws ClassCastException. The two-argument constructor with kind 9 leaves it null.
     */
    public Object target;

    /**
     * Type 13 list-builder role; initialCapacity only presizes the ArrayList and does not limit
     * how many elements can be added.
     */
    public Dispatcher(int initialCapacity) {
        this.type = 13;
        this.target = new ArrayList(initialCapacity);
    }

    /**
     * Replaces target with the receiver that e later reads; level 3 is Log.DEBUG, so the message
     * is written only when debug logging is enabled for the tag.
     */
    @Override
    public void a(u7.a_2 receiver) {
        this.target = receiver;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    @Override
    public void b(Object clientObject, Object completionObject) {
        // Every branch first wraps the callback in an r0_2 stored in outer.g, then uses outer.p to
        // choose between two client methods given outer.b.
        switch (this.type) {
            case 4: {
                o7.i_2 outer = (o7.i_2) this.target;
                x_2 holder = (x_2) clientObject;
                b6.i_2 callback = (b6.i_2) completionObject;
                outer.g = new r0_2<>(outer, callback);
                if (outer.p) {
                    c0_2 client = holder.a();
                    m7.c_2 request = outer.s;
                    client.U(request.n, request.o, outer.d.T(), outer.b);
                } else {
                    c0_2 client = holder.a();
                    m7.c_2 aRequest = outer.s;
                    String requestKey = aRequest.n;
                    String requestValue = aRequest.o;
                    String token = outer.d.T();
                    // In this branch the key, value and token are packed into an f0_2 instead of
                    // being passed as separate arguments as in the branch above.
                    f0_2 signedRequest = new f0_2(requestKey, requestValue, token);
                    client.V(signedRequest, outer.b);
                }
                break;
            }
            case 5: {
                o7.l_2 outer = (o7.l_2) this.target;
                x_2 holder = (x_2) clientObject;
                b6.i_2 callback = (b6.i_2) completionObject;
                outer.g = new r0_2<>(outer, callback);
                m7.c_2 request = outer.s;
                m7.n_2 config = outer.d;
                // Throws NullPointerException before the request is changed. The writes to q and r
                // go to the object held in outer.s, so later readers of outer.s see them.
                Objects.requireNonNull(request);
                request.q = config.T();
                request.r = true;
                r5.r0_2 wrappedRequest = new r5.r0_2(request);
                if (outer.p) {
                    c0_2 client = holder.a();
                    client.W(wrappedRequest.n, outer.b);
                } else {
                    c0_2 client = holder.a();
                    client.S(wrappedRequest, outer.b);
                }
                break;
            }
            case 6: {
                o7.o_2 outer = (o7.o_2) this.target;
                x_2 holder = (x_2) clientObject;
                b6.i_2 callback = (b6.i_2) completionObject;
                outer.g = new r0_2<>(outer, callback);
                if (outer.p) {
                    c0_2 client = holder.a();
                    q0_2 request = outer.s;
                    client.K(request.n, request.o, outer.b);
                } else {
                    c0_2 client = holder.a();
                    client.p(outer.s, outer.b);
                }
                break;
            }
            case 7: {
                o7.r_2 outer = (o7.r_2) this.target;
                x_2 holder = (x_2) clientObject;
                b6.i_2 callback = (b6.i_2) completionObject;
                outer.g = new r0_2<>(outer, callback);
                if (outer.p) {
                    c0_2 client = holder.a();
                    q0_2 request = outer.s;
                    client.K(request.n, request.o, outer.b);
                } else {
                    c0_2 client = holder.a();
                    client.p(outer.s, outer.b);
                }
                break;
            }
            // Handles type 8 and any type not listed above; a target that is not a u_2 fails in
            // the cast.
            default: {
                u_2 outer = (u_2) this.target;
                x_2 holder = (x_2) clientObject;
                b6.i_2 callback = (b6.i_2) completionObject;
                outer.g = new r0_2<>(outer, callback);
                if (outer.p) {
                    c0_2 client = holder.a();
                    client.s(outer.s.n, outer.b);
                } else {
                    c0_2 client = holder.a();
                    client.F(outer.s, outer.b);
                }
                break;
            }
        }
    }

    @Override
    public void e(String name, Bundle params) {
        u7.a_2 receiver = (u7.a_2) this.target;
        if (receiver != null) {
            try {
                StringBuilder sb = new StringBuilder();
                sb.append("$A$:");
                String eventString = serializeEvent(name, params);
                receiver.a(sb.toString() + eventString);
            } catch (JSONException e) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    @Override
    public void f(b6.h_2 result) {
        l0_2.a_2 listener = (l0_2.a_2) this.target;
        int ignored = k0_2.b;
        listener.a();
    }

    /**
     * An existing folder is returned without calling mkdirs. It returns null only when the folder
     * is missing and mkdirs reports failure, so callers must handle null.
     */
    public File getCrashlyticsDir() {
        File crashlyticsDir = new File(((Context) this.target).getFilesDir(), ".com.google.firebase.crashlytics");
        if (!crashlyticsDir.exists() && !crashlyticsDir.mkdirs()) {
            Log.w("FirebaseCrashlytics", "Couldn't create file", null);
            return null;
        }
        return crashlyticsDir;
    }

    /**
     * Any kind other than 9 starts with an empty ArrayDeque as target.
     */
    public Dispatcher(int kind, k5.a_2 factory) {
        this.type = kind;
        if (kind != 9) {
            this.target = new ArrayDeque();
        }
    }

    public Dispatcher(Context context) {
        this.type = 10;
        this.target = context;
    }

    public Dispatcher(ViewGroup viewGroup) {
        this.type = 1;
        // Keeps the overlay rather than the view group itself, which is why removeView removes
        // from the overlay.
        this.target = viewGroup.getOverlay();
    }

    public Dispatcher(FirebaseMessaging firebaseMessaging) {
        this.type = 11;
        this.target = firebaseMessaging;
    }

    public Dispatcher(jd.m_2 storage,
                      y_2 ownerModuleDescriptor,
                      gd.k_2 storageManager,
                      mc.f_2 packagePartProviderFactory,
                      mc.d_2 declarationProviderFactory,
                      gc.g_2 lookupTracker,
                      z_2 languageVersionSettings,
                      gd.p_2 deserializedDescriptorResolver,
                      cc.c_2 dataFlowValueFactory,
                      gd.i_2 notFoundClasses,
                      ld.l_2 kotlinTypeChecker) {
        this.type = 14;
        // Only this argument is null-checked here; a null ownerModuleDescriptor would fail at the
        // next line instead.
        Intrinsics.checkNotNullParameter(kotlinTypeChecker, "kotlinTypeChecker");

        sb.g_2 ownerDescriptor = ownerModuleDescriptor.w();
        xb.a_2 fqNameTable = null;
        // When the owner descriptor is a ub.g_2, the two values passed on below come from its P();
        // otherwise the fallbacks from xb.a_2.a_3.a and xb.c_2.b_2.a are used.
        ub.g_2 builtInAnnotationsDeserializer = ownerDescriptor instanceof ub.g_2 ? (ub.g_2) ownerDescriptor : null;
        t_2.a_2 annotationDeserializer = t_2.a_2.a;
        mc.g_2 enumEntriesDeserializer = mc.g_2.a;
        kotlin.collections.EmptyList errorReporter = kotlin.collections.EmptyList.INSTANCE;
        xb.a_2 scope = builtInAnnotationsDeserializer == null ? null : builtInAnnotationsDeserializer.P();
        if (scope == null) {
            fqNameTable = xb.a_2.a_3.a;
        } else {
            fqNameTable = scope;
        }
        xb.c_2 members = builtInAnnotationsDeserializer == null ? null : builtInAnnotationsDeserializer.P();
        if (members == null) {
            members = xb.c_2.b_2.a;
        }
        sc.g_2 index = sc.g_2.a;
        uc.f_2 source = sc.g_2.b;
        cd.b_2 resolver = new cd.b_2(storage, errorReporter);

        // Everything is handed on in this order. The final 262144 is passed through unchanged to
        // gd.j_2.
        this.target = new gd.j_2(storage, ownerModuleDescriptor, storageManager, packagePartProviderFactory, declarationProviderFactory, lookupTracker, annotationDeserializer, deserializedDescriptorResolver, dataFlowValueFactory, enumEntriesDeserializer, errorReporter, languageVersionSettings, notFoundClasses, fqNameTable, members, source, kotlinTypeChecker, resolver, null, 262144);
    }

    public Dispatcher(o7.i_2 task) {
        this.type = 4;
        this.target = task;
    }

    public Dispatcher(o7.l_2 task) {
        this.type = 5;
        this.target = task;
    }

    public Dispatcher(o7.o_2 task) {
        this.type = 6;
        this.target = task;
    }

    public Dispatcher(o7.r_2 task) {
        this.type = 7;
        this.target = task;
    }

    public Dispatcher(u_2 task) {
        this.type = 8;
        this.target = task;
    }

    public Dispatcher(r5.f_2 holder) {
        this.type = 3;
        this.target = holder;
    }

    public Dispatcher(l0_2.a_2 callback) {
        this.type = 12;
        this.target = callback;
    }

    /**
     * Copies each bundle key and value as-is into a nested "parameters" object next to "name". A
     * null bundle throws NullPointerException at keySet.
     */
    public static String serializeEvent(String str, Bundle bundle) throws JSONException {
        JSONObject obj = new JSONObject();
        JSONObject params = new JSONObject();
        for (String key : bundle.keySet()) {
            params.put(key, bundle.get(key));
        }
        obj.put("name", str);
        obj.put("parameters", params);
        return obj.toString();
    }

    @Override
    public void c(Runnable runnable) {
        // The target must be an Executor; when and on which thread the runnable runs is up to that
        // executor.
        Executor executor = (Executor) this.target;
        executor.execute(runnable);
    }

    @Override
    public void d(Runnable runnable) { }

    public void add(Object obj) {
        ((ArrayList) this.target).add(obj);
    }

    /**
     * A null argument or an empty array adds nothing. An array first grows the list's capacity, so
     * adding two elements to a list of size 1 reserves room for 3. Collections are added in bulk,
     * Iterables one by one, and an Iterator is drained, so it is used up afterwards. Anything else
     * throws, including primitive arrays such as int[], because they are not Object[].
     */
    public void addSpread(Object obj) {
        if (obj == null) {
            return;
        }
        if (obj instanceof Object[]) {
            Object[] objArr = (Object[]) obj;
            if (objArr.length == 0) {
                return;
            }
            ((ArrayList) this.target).ensureCapacity(((ArrayList) this.target).size() + objArr.length);
            Collections.addAll((ArrayList) this.target, objArr);
            return;
        }
        if (obj instanceof Collection) {
            ((ArrayList) this.target).addAll((Collection) obj);
        } else if (obj instanceof Iterable) {
            for (Object element : (Iterable) obj) {
                ((ArrayList) this.target).add(element);
            }
        } else if (obj instanceof Iterator) {
            Iterator it = (Iterator) obj;
            while (it.hasNext()) {
                ((ArrayList) this.target).add(it.next());
            }
        } else {
            // The message names the runtime class of the rejected argument.
            throw new UnsupportedOperationException(d.a_2.a("Don't know how to spread ").append(obj.getClass()).toString());
        }
    }

    public void removeView(View view) {
        ((ViewGroupOverlay) this.target).remove(view);
    }

    /**
     * Valid only for the list-builder role, where target is the ArrayList.
     */
    public int size() {
        return ((ArrayList) this.target).size();
    }
}
