/*
 * Bundles several unrelated helpers behind one kind tag and two untyped slots: the constructor
 * decides what goes into primary and secondary, and each method casts the slots to the types it
 * expects, so it only works on an instance built for that role. In the discovery role, built from
 * a Context with any kind but 3, primary is the NsdManager and secondary a ConcurrentHashMap from
 * each AdvertisementRequest to its current NsdRegistrationListener. registerService stores the
 * mapping before asking the platform, unregisterService removes it before withdrawing, and
 * listeners remove or check their own entry, so the map decides which registration is current.
 * Other roles cover a cached backend-factory lookup, image view styling, paired node sets, spans
 * and callback cancelling.
 */
package discovery;

import app.dalralor.background.FrameOutput;
import app.dalralor.background.SessionState;

import helpers.HashUtils;

import L.U_2;
import L.h0_2;


import X.n_2;

import X2.A_2;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.widget.ImageView;

import b.s_2;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;

import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.Charsets;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

import l.j0_2;
import l.o_2;
import l.y_2;

import p1.u_2;

import q0.q;

import u0.t_2;

import w0.B_2;
import w0.E_2;
import w0.J_2;
import w0.d0_2;
import w0.q0_2;

/**
 * Two-slot holder whose role is chosen by {@code kind}; for the network
 * discovery role {@code primary} is the {@link NsdManager} and
 * {@code secondary} maps each request to its registration listener.
 */
public final class NsdAdvertiser implements M1.b_2, U.g_2, X2.e_2, p1.m_2 {
    /**
     * Picks the constructor branch that filled the slots and the branch taken by get() and
     * toString(); most other methods ignore it and rely on the slot types.
     */
    public int kind;
    public Object primary;
    public Object secondary;

    public NsdAdvertiser(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    public NsdAdvertiser(int kind, boolean flag) {
        this.kind = kind;
    }

    public NsdAdvertiser(B_2 node, t_2 value) {
        this.kind = 22;
        this.primary = node;
        this.secondary = L.d_2.B(value, U_2.j);
    }

    public NsdAdvertiser(Context context, int kind) {
        this.kind = kind;
        // Kind 3 keeps the Context for getFactory, where a null secondary means the backend map is
        // not loaded yet. Every other kind takes the NsdManager, which may be null and is checked
        // by registerService and unregisterService, plus an empty ConcurrentHashMap because
        // listener callbacks remove entries alongside the register and unregister calls.
        switch (kind) {
            case 3:
                this.secondary = null;
                this.primary = context;
                return;
            default:
                this.primary = context.getSystemService(NsdManager.class);
                this.secondary = new ConcurrentHashMap<>();
                return;
        }
    }

    /**
     * Kind 12: the tint in secondary starts null, so applySupportImageTint does nothing until it
     * is assigned.
     */
    public NsdAdvertiser(ImageView view) {
        this.kind = 12;
        this.primary = view;
    }

    public NsdAdvertiser(Object value) {
        this(18);
        this.secondary = L.d_2.B(value, U_2.j);
        L.d_2.B(value, U_2.j);
    }

    public NsdAdvertiser(int kind) {
        this.kind = kind;
        // Kinds without a case below get two empty LinkedHashMaps.
        switch (kind) {
            case 2:
                this.primary = new B.b_2(12);
                this.secondary = new J0.b_2();
                return;
            case 18:
                this.primary = L.d_2.B(Boolean.FALSE, U_2.j);
                return;
            case 20: {
                this.primary = kotlin.LazyKt.lazy(w0.l_2.f);
                d0_2 comparator = new d0_2(1);
                // A kind-20 instance's secondary is the set that add, remove and toString work on.
                this.secondary = new q0_2(comparator);
                return;
            }
            case 21:
                // Kind 21 pairs two kind-20 instances, which schedule and isNotEmpty treat as the
                // primary and secondary sets.
                this.primary = new NsdAdvertiser(20);
                this.secondary = new NsdAdvertiser(20);
                return;
            case 24:
                this.primary = new N.d_2(new B_2[16]);
                return;
            case 25:
                this.primary = new N.d_2(new Reference[16]);
                this.secondary = new ReferenceQueue<>();
                return;
            default:
                this.primary = new LinkedHashMap<>();
                this.secondary = new LinkedHashMap<>();
                return;
        }
    }

    /**
     * Kind 9: cancel reads the dispatcher from secondary and the callback from primary.
     */
    public NsdAdvertiser(s_2 dispatcher, b.t_2 callback) {
        this.kind = 9;
        this.secondary = dispatcher;
        this.primary = callback;
    }

    public NsdAdvertiser(v.t_2 state) {
        this.kind = 26;
        this.primary = state;
        this.secondary = androidx.compose.foundation.gestures.a_2.b;
    }

    // Walks the node tree, notifying nodes of kind 0x100 on placed nodes and clearing their flag.
    public static void dispatchPlacedCallbacks(B_2 node) {
        J_2 layoutDelegate = node.A;
        int state = layoutDelegate.b;
        int index = 0;
        // Callbacks run only for a node whose delegate state b is 5, whose d, c and G flags are
        // false and whose y() is true; the flag reset and child recursion below happen for every
        // node regardless.
        if (state == 5 && !layoutDelegate.d && !layoutDelegate.c && !node.G && node.y()) {
            n_2 head = (n_2) node.z.f;
            // The head's h bits are tested before the walk, and the walk stops once a node's h
            // lacks 0x100, so a chain whose head lacks the bit is skipped.
            if ((head.h & 0x100) != 0) {
                for (; head != null; head = head.j) {
                    if ((head.g & 0x100) != 0) {
                        n_2 current = head;
                        N.d_2 stack = null;
                        while (current != null) {
                            if (current instanceof w0.n_2) {
                                w0.n_2 placedNode = (w0.n_2) current;
                                placedNode.Q(E_2.q(placedNode, 256));
                            } else if ((current.g & 0x100) != 0 && current instanceof w0.k_2) {
                                n_2 child = ((w0.k_2) current).s;
                                int matches = 0;
                                for (; child != null; child = child.j) {
                                    if ((child.g & 0x100) != 0) {
                                        // The first matching child becomes current directly; from
                                        // the second on, the pending current and each further
                                        // child go onto a stack created on demand with room for
                                        // 16. For example, three matching children leave current
                                        // null with all three stacked, and the walk resumes from
                                        // E_2.e(stack).
                                        if (++matches == 1) {
                                            current = child;
                                        } else {
                                            if (stack == null) {
                                                stack = new N.d_2(new n_2[16]);
                                            }
                                            if (current != null) {
                                                stack.b(current);
                                                current = null;
                                            }
                                            stack.b(child);
                                        }
                                    }
                                }
                                // Exactly one match continues straight into that child without
                                // touching the stack.
                                if (matches == 1) {
                                    continue;
                                }
                            }
                            current = E_2.e(stack);
                        }
                    }
                    if ((head.h & 0x100) == 0) {
                        break;
                    }
                }
            }
        }
        // F is cleared on every visited node, including those whose callbacks were skipped.
        node.F = false;
        N.d_2 children = node.q();
        int size = children.g;
        if (size > 0) {
            Object[] content = children.e;
            do {
                dispatchPlacedCallbacks((B_2) content[index]);
            } while (++index < size);
        }
    }

    @Override
    public Object a(U.b_2 scope, Object input) {
        // primary must be a Function2; scope and input are passed through unchanged.
        return ((Function2) this.primary).invoke(scope, input);
    }

    @Override
    public Object b() {
        return (u_2) this.primary;
    }

    @Override
    public Object c(X2.f collector, Continuation continuation) {
        Ref.BooleanRef ref = new Ref.BooleanRef();
        X2.c_2 wrapper = new X2.c_2(ref, collector, (A_2) this.secondary);
        Object result = ((Y2.n_2) this.primary).c(wrapper, continuation);
        // A suspended result is handed back so the caller suspends too; otherwise collection
        // finished and Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public boolean e(CharSequence text, int start, int end, p1.r rasterizer) {
        // When bit 4 of rasterizer.c is set, no span is added but true is still returned.
        if ((rasterizer.c & 4) > 0) {
            return true;
        }
        // The holder is made once, from the first text: directly when it is Spannable, else from a
        // SpannableString copy; later calls add spans to that same holder even if another text is
        // passed.
        if (this.primary == null) {
            this.primary = new u_2(text instanceof Spannable ? (Spannable) text : new SpannableString(text));
        }
        p1.s_2 span = new p1.s_2(rasterizer);
        ((u_2) this.primary).setSpan(span, start, end, 33);
        return true;
    }

    /**
     * secondary must be an NsdAdvertiser whose primary is an ArrayList of q0.t_2 changes; the
     * first change whose id matches pointerId by q.a answers through its h flag, and an empty list
     * or no match gives false.
     */
    public boolean isPointerFlagSet(long pointerId) {
        ArrayList changes = (ArrayList) ((NsdAdvertiser) this.secondary).primary;
        int size = changes.size();
        int index = 0;
        Object match;
        while (true) {
            if (index >= size) {
                match = null;
                break;
            }
            match = changes.get(index);
            if (q.a(((q0.t_2) match).a, pointerId)) {
                break;
            }
            index++;
        }
        q0.t_2 change = (q0.t_2) match;
        if (change != null) {
            return change.h;
        }
        return false;
    }

    public void add(B_2 node) {
        // Only a node whose x() is true may enter the secondary set; otherwise N2.a_2.N is called
        // with the message.
        if (!node.x()) {
            N2.a_2.N("DepthSortedSet.add called on an unattached node");
            throw null;
        }
        ((q0_2) this.secondary).add(node);
    }

    @Override
    public Object get() {
        // Each call builds a new result: kind 4 combines the context from primary's e field with
        // the secondary provider's value, and every other kind builds an R1.h_2 from two new B.b_2
        // instances, R1.a_2.f, the store from primary and the secondary provider.
        switch (this.kind) {
            case 4: {
                Context context = (Context) ((M1.c_2) this.primary).e;
                Object value = ((K1.e_2) this.secondary).get();
                return new K1.f(context, (K1.d_2) value);
            }
            default: {
                B.b_2 eventClock = new B.b_2(16);
                B.b_2 uptimeClock = new B.b_2(15);
                R1.a_2 config = R1.a_2.f;
                Object store = ((K1.e_2) this.primary).get();
                K1.e_2 provider = (K1.e_2) this.secondary;
                // A provider that already is an L1.a_2 is used as is; otherwise it is wrapped in
                // M1.a_2.
                L1.a_2 lazy = (Object) provider instanceof L1.a_2 ? (L1.a_2) (Object) provider : new M1.a_2(provider);
                return new R1.h_2(eventClock, uptimeClock, config, (R1.j_2) store, lazy);
            }
        }
    }

    /**
     * With affectsBoth the node goes into both sets. Otherwise it goes only into the secondary
     * set, and only when the primary set does not already contain it, so a node already in primary
     * is left where it is.
     */
    public void schedule(B_2 node, boolean affectsBoth) {
        NsdAdvertiser secondarySet = (NsdAdvertiser) this.secondary;
        NsdAdvertiser primarySet = (NsdAdvertiser) this.primary;
        if (affectsBoth) {
            primarySet.add(node);
            secondarySet.add(node);
            return;
        }
        if (!((q0_2) primarySet.secondary).contains(node)) {
            secondarySet.add(node);
        }
    }

    public void applySupportImageTint() {
        ImageView view = (ImageView) this.primary;
        Drawable drawable = view.getDrawable();
        if (drawable != null) {
            int ignored = y_2.a;
        }
        // The tint in secondary is applied with the view's current drawable state; nothing happens
        // when the view has no drawable or no tint is set.
        if (drawable != null) {
            j0_2 tint = (j0_2) this.secondary;
            if (tint != null) {
                o_2.c(drawable, tint, view.getDrawableState());
            }
        }
    }

    public s2.a_2 build() {
        if (!"".isEmpty()) {
            String message = "Missing required properties:".concat("");
            throw new IllegalStateException(message);
        }
        // secondary must hold a non-null Integer, since it is unboxed into degrees.
        Integer rotation = (Integer) this.secondary;
        int degrees = rotation;
        Optional region = (Optional) this.primary;
        s2.a_2 result = new s2.a_2(region, degrees);
        // An empty region skips the rectangle checks; a present one needs left < right and top <
        // bottom, then every edge within [0,1], so left 0.2 with right 0.1 fails the first check.
        if (region.isPresent()) {
            RectF rect = (RectF) region.get();
            if (rect.left >= rect.right || rect.top >= rect.bottom) {
                String message = HashUtils.concat("Expected left < right and top < bottom, found: ", rect.toShortString(), ".");
                throw new IllegalArgumentException(message);
            }
            if (rect.left < 0.0F || rect.right > 1.0F || rect.top < 0.0F || rect.bottom > 1.0F) {
                String message = HashUtils.concat("Expected RectF values in [0,1], found: ", rect.toShortString(), ".");
                throw new IllegalArgumentException(message);
            }
        }
        // Negative multiples count too: 180 and -90 pass, while 45 fails since 45 % 90 is 45. The
        // result built above is returned only after every check passes.
        if (degrees % 90 != 0) {
            String message = String.format("Expected rotation to be a multiple of 90\u00b0, found: %d.", rotation);
            throw new IllegalArgumentException(message);
        }
        return result;
    }

    public void cancel() {
        s_2 dispatcher = (s_2) this.secondary;
        y2.k_2 callbacks = dispatcher.b_3;
        b.t_2 callback = (b.t_2) this.primary;
        // The callback leaves the dispatcher's list and, when it is the dispatcher's c, that
        // reference is cleared too.
        callbacks.remove(callback);
        if (Intrinsics.areEqual(dispatcher.c, callback)) {
            dispatcher.c = null;
        }
        // b is invoked before being cleared, so a repeated cancel finds it null and invokes
        // nothing.
        callback.a.remove(this);
        FunctionReferenceImpl enabledChanged = callback.b;
        if (enabledChanged != null) {
            ((Function0) enabledChanged).invoke();
        }
        callback.b = null;
    }

    // Resolves a backend factory from the "backend:" entries of the discovery service metadata.
    public CctBackendFactory getFactory(String backendName) {
        // The metadata is read once: secondary caches the resulting map, including the empty map
        // used when the package manager, service info or package lookup fails, so later calls
        // never retry.
        if (this.secondary == null) {
            Context context = (Context) this.primary;
            BaseBundle metadata;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                    metadata = null;
                } else {
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context,
                            TransportBackendDiscovery.class), 128);
                    if (serviceInfo != null) {
                        metadata = serviceInfo.metaData;
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                        metadata = null;
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.w("BackendRegistry", "Application info not found.");
                metadata = null;
            }
            Map backends;
            if (metadata == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                backends = Collections.EMPTY_MAP;
            } else {
                HashMap found = new HashMap<>();
                for (String key : metadata.keySet()) {
                    Object value = metadata.get(key);
                    // Only String values under keys starting with "backend:" count. Each
                    // comma-separated, trimmed, non-blank name maps to the key minus its
                    // 8-character prefix, so key "backend:pkg.FooFactory" with value "cct, ,alt"
                    // maps cct and alt to pkg.FooFactory; a name under two keys keeps the one
                    // iterated last.
                    if (value instanceof String && key.startsWith("backend:")) {
                        String[] names = ((String) value).split(",", -1);
                        for (String name : names) {
                            String trimmed = name.trim();
                            if (!trimmed.isEmpty()) {
                                found.put(trimmed, key.substring(8));
                            }
                        }
                    }
                }
                backends = found;
            }
            this.secondary = backends;
        }
        // An unknown backend name returns null without loading any class.
        String className = (String) ((Map) this.secondary).get(backendName);
        if (className == null) {
            return null;
        }
        try {
            // The class is created through its no-argument constructor; the reflection failures
            // listed below are logged and end in null.
            return (CctBackendFactory) Class.forName(className).asSubclass(CctBackendFactory.class)
                    .getDeclaredConstructor(null).newInstance(null);
        } catch (ClassNotFoundException e) {
            Log.w("BackendRegistry", "Class " + className + " is not found.", e);
        } catch (IllegalAccessException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
        } catch (InstantiationException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
        } catch (NoSuchMethodException e) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), e);
        } catch (InvocationTargetException e) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), e);
        }
        return null;
    }

    public t_2 currentValue() {
        return (t_2) ((h0_2) this.secondary).getValue();
    }

    public boolean isNotEmpty() {
        // True when either inner set of a kind-21 pairing holds at least one node.
        return !(((q0_2) ((NsdAdvertiser) this.secondary).secondary).isEmpty() && ((q0_2) ((NsdAdvertiser) this.primary).secondary).isEmpty());
    }

    public void applyStyleAttributes(int defStyleAttr) {
        ImageView view = (ImageView) this.primary;
        H1.c_2 attributes = H1.c_2.s(view.getContext(), null, h.a_2.e, defStyleAttr);
        try {
            Drawable drawable = view.getDrawable();
            TypedArray array = (TypedArray) attributes.h;
            // Attribute index 1 supplies a drawable only when the view has none; -1 marks an
            // absent resource.
            if (drawable == null) {
                int resourceId = array.getResourceId(1, -1);
                if (resourceId != -1) {
                    drawable = i.a_2.a(view.getContext(), resourceId);
                    if (drawable != null) {
                        view.setImageDrawable(drawable);
                    }
                }
            }
            if (drawable != null) {
                int ignored = y_2.a;
            }
            // Indexes 2 and 3 are applied only when present, through l1.e_2.c and l1.e_2.d, with
            // the value at 3 first converted by y_2.b.
            if (array.hasValue(2)) {
                l1.e_2.c(view, attributes.l(2));
            }
            if (array.hasValue(3)) {
                l1.e_2.d(view, y_2.b(array.getInt(3, -1), null));
            }
        } finally {
            // finally guarantees x() runs even when a step above throws.
            attributes.x();
        }
    }

    public void onTypefaceResult(e1.e_2 result) {
        int resultCode = result.b;
        Handler handler = (Handler) this.secondary;
        FrameOutput callback = (FrameOutput) this.primary;
        // Code 0 posts a runnable carrying result.a and any other code posts one carrying the
        // code, so the callback always runs through the handler, never inline.
        if (resultCode == 0) {
            handler.post(new V0.o_2(3, callback, result.a));
            return;
        }
        handler.post(new e1.a_2(callback, resultCode));
    }

    public final void registerService(int port, AdvertisementRequest target) throws IOException {
        NsdManager nsdManager = (NsdManager) this.primary;
        // A null manager fails before any listener is stored in the map.
        if (nsdManager == null) {
            throw new IllegalStateException("Network discovery is unavailable");
        }

        NsdRegistrationListener listener = new NsdRegistrationListener(this, target, nsdManager);
        NsdServiceInfo info = new NsdServiceInfo();

        String model = Build.MODEL;
        CharSequence serviceName = "";
        if (model == null) {
            model = "";
        }

        StringBuilder builder = new StringBuilder();
        int length = model.length();
        for (int index = 0; index < length; index++) {
            char character = model.charAt(index);
            // Only letters, digits, spaces, hyphens and underscores survive: a model "AB-12 (x)"
            // becomes "AB-12 x", and the name is the fixed prefix, a space, then that text.
            if (Character.isLetterOrDigit(character) || character == ' ' || character == '-' || character == '_') {
                builder.append(character);
            }
        }

        String cleaned = StringsKt.trim(builder.toString()).toString();
        String name;
        // A null model, or one that filters down to nothing, yields the fixed prefix alone.
        if (cleaned.length() == 0) {
            name = "DalraLor";
        } else {
            name = "DalraLor ".concat(cleaned);
        }

        // Keep the name within 63 bytes of the given encoding.
        int nameLength = name.length();
        int byteCount = 0;
        for (int index = 0; index < nameLength; index++) {
            // Each char's UTF-8 length is added in turn and the name is cut before the first char
            // that pushes the total past 63; 62 one-byte chars followed by a two-byte char give
            // 64, so only the 62 are kept.
            byte[] bytes = String.valueOf(name.charAt(index)).getBytes(Charsets.UTF_8);
            byteCount += bytes.length;
            if (byteCount > 63) {
                name = name.substring(0, index);
                break;
            }
        }

        // Drop trailing characters matched by the whitespace test.
        int last = name.length() - 1;
        if (last >= 0) {
            while (true) {
                int previous = last - 1;
                // The scan walks back from the end to the last non-whitespace char and keeps
                // everything up to it, since truncation can leave a trailing space.
                if (!CharsKt.isWhitespace(name.charAt(last))) {
                    serviceName = name.subSequence(0, last + 1);
                    break;
                }
                if (previous < 0) {
                    break;
                }
                last = previous;
            }
        }

        info.setServiceName(serviceName.toString());
        info.setServiceType("_dalralor._tcp");
        info.setPort(port);
        // The version attribute is fixed at "3", and id comes from
        // SessionState.getOrCreateDiscoveryId().
        info.setAttribute("v", "3");
        info.setAttribute("id", SessionState.INSTANCE.getOrCreateDiscoveryId());

        // Registering nsd registration listener
        ConcurrentHashMap listeners = (ConcurrentHashMap) this.secondary;
        // The entry must exist before registerService, because onServiceRegistered treats a
        // listener as current only when the map holds it for its request; put also replaces any
        // earlier listener for the same target, which then becomes stale.
        listeners.put(target, listener);

        try {
            nsdManager.registerService(info, NsdManager.PROTOCOL_DNS_SD, listener);
        } catch (Exception error) {
            // The two-argument remove drops the entry only if it still maps to this listener,
            // keeping a newer registration for the same target; the error is then rethrown.
            listeners.remove(target, listener);
            throw error;
        }
    }

    /**
     * Withdraws the registration made for target. The mapping goes first, so a registration that
     * completes later finds itself stale and unregisters itself; a listener the platform no longer
     * knows is ignored.
     */
    public final void unregisterService(AdvertisementRequest target) {
        NsdManager nsdManager = (NsdManager) this.primary;
        NsdRegistrationListener listener = (NsdRegistrationListener) ((ConcurrentHashMap) this.secondary).remove(target);
        // The entry is removed even when the manager is null, and an unknown target does nothing.
        if (nsdManager == null || listener == null) {
            return;
        }
        try {
            nsdManager.unregisterService(listener);
        } catch (IllegalArgumentException error) {
            // Only IllegalArgumentException is absorbed here; any other exception from the
            // platform reaches the caller.
            ResultKt.createFailure(error);
        }
    }

    public boolean remove(B_2 node) {
        // Same attachment check as add; the set's own remove result is returned.
        if (!node.x()) {
            N2.a_2.N("DepthSortedSet.remove called on an unattached node");
            throw null;
        }
        return ((q0_2) this.secondary).remove(node);
    }

    @Override
    public String toString() {
        // Kind 11 prints its slots as bounds, kind 20 delegates to its set, and every other kind
        // uses Object's default.
        switch (this.kind) {
            case 11:
                return "Bounds{lower=" + this.primary + " upper=" + this.secondary + "}";
            case 20:
                return this.secondary.toString();
            default:
                return super.toString();
        }
    }
}
