// Stand-in: the Compose runtime's Composition and Recomposer together with activity-compose's setContent. It composes its content from the root into a tree of Nodes, again whenever a state read while composing is written, runs remembered effects, and shows the printed tree in a TextView. click/toggle by label and back drive the controls.
package runtime;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class Composition {
    private static final List<Composition> live = new CopyOnWriteArrayList<>();
    private static Composition composing;
    private static Handler main;

    private final Object content;
    private final Map<CompositionLocal, Object> locals;
    private final Composer.Group root = new Composer.Group(0);
    private final Set<Object> observed = Collections.synchronizedSet(Collections.newSetFromMap(new IdentityHashMap<>()));
    final List<RememberObserver> remembered = new ArrayList<>();
    final List<RememberObserver> forgotten = new ArrayList<>();
    final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
    public final Activity activity;
    private final TextView view;
    private Node tree = new Node("root");
    private volatile boolean dirty;
    private boolean scheduled;
    private boolean disposed;

    private Composition(Activity activity, Object content, Map<CompositionLocal, Object> locals, TextView view) {
        this.activity = activity;
        this.content = content;
        this.locals = locals;
        this.view = view;
    }

    /** setContent: content is a composable lambda taking (composer, changed). */
    public static Composition setContent(ComponentActivity activity, Object content) {
        Map<CompositionLocal, Object> locals = new HashMap<>();
        locals.put(x0.M_2.b, activity);
        locals.put(x0.M_2.a, activity.getResources().getConfiguration());
        TextView view = new TextView(activity);
        view.setTypeface(Typeface.MONOSPACE);
        ScrollView scroll = new ScrollView(activity);
        scroll.addView(view);
        // Straight to the window: ComponentActivity.setContentView also sets the view-tree owners,
        // which needs the androidx AARs' R classes, and those are not built here.
        activity.getWindow().setContentView(scroll);
        Composition composition = new Composition(activity, content, locals, view);
        live.add(composition);
        activity.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                composition.dispose();
            }
        });
        composition.recompose();
        return composition;
    }

    /** The composition showing in this activity, or null. */
    public static Composition of(Activity activity) {
        for (Composition composition : live) {
            if (composition.activity == activity) {
                return composition;
            }
        }
        return null;
    }

    /** Composes until no state read while composing has changed (effects may write some). */
    public void recompose() {
        if (disposed) {
            return;
        }
        int passes = 0;
        do {
            dirty = false;
            composeOnce();
            applyEffects();
        } while (dirty && ++passes < 20);
        if (view != null) {
            view.setText(print());
        }
    }

    private void composeOnce() {
        Node rootNode = new Node("root");
        observed.clear();
        composing = this;
        try {
            Composer composer = new L.o_2(this);
            composer.begin(root, rootNode, locals);
            ((kotlin.jvm.functions.Function2) content).invoke(composer, 0);
            composer.finish();
        } finally {
            composing = null;
        }
        tree = rootNode;
    }

    private void applyEffects() {
        List<RememberObserver> gone = new ArrayList<>(forgotten);
        forgotten.clear();
        for (RememberObserver observer : gone) {
            observer.onForgotten();
        }
        List<RememberObserver> added = new ArrayList<>(remembered);
        remembered.clear();
        for (RememberObserver observer : added) {
            observer.onRemembered();
        }
    }

    public void dispose() {
        if (disposed) {
            return;
        }
        disposed = true;
        live.remove(this);
        for (Object entry : root.entries) {
            ((Composer) new L.o_2(this)).forget(entry);
        }
        root.entries.clear();
        remembered.clear();
        applyEffects();
        scope.getCoroutineContext().get(kotlinx.coroutines.Job.Key).cancel(null);
    }

    /** Called by states when read: a read while composing makes later writes recompose. */
    public static void stateRead(Object state) {
        Composition current = composing;
        if (current != null) {
            current.observed.add(state);
        }
    }

    /** Called by states when their value changed. */
    public static void stateWritten(Object state) {
        if (live.isEmpty()) {
            return;
        }
        boolean onMain = Looper.myLooper() == Looper.getMainLooper();
        for (Composition composition : live) {
            if (composition == composing && onMain) {
                continue;
            }
            if (composition.observed.contains(state)) {
                composition.invalidate();
            }
        }
    }

    private void invalidate() {
        dirty = true;
        synchronized (this) {
            if (scheduled) {
                return;
            }
            scheduled = true;
        }
        if (main == null) {
            main = new Handler(Looper.getMainLooper());
        }
        main.post(() -> {
            synchronized (this) {
                scheduled = false;
            }
            if (dirty && composing == null) {
                recompose();
            }
        });
    }

    // ---- what the screen shows, and the user's hands

    /** The screen as text: the content, then each open dialog over it, topmost last. */
    public String print() {
        StringBuilder out = new StringBuilder();
        tree.print("", out);
        List<Node> dialogs = new ArrayList<>();
        tree.collect(new ArrayList<>(), dialogs);
        for (Node dialog : dialogs) {
            dialog.printDialog("", out);
        }
        return out.toString();
    }

    public Node tree() {
        return tree;
    }

    /** The controls the user can reach: those of the topmost dialog when one is open. */
    public List<Node> controls() {
        List<Node> controls = new ArrayList<>();
        List<Node> dialogs = new ArrayList<>();
        tree.collect(controls, dialogs);
        if (dialogs.isEmpty()) {
            return controls;
        }
        List<Node> inDialog = new ArrayList<>();
        dialogs.get(dialogs.size() - 1).collect(inDialog, new ArrayList<>());
        return inDialog;
    }

    /** Presses the enabled control whose label is (or else contains) label; false when none. */
    @SuppressWarnings("unchecked")
    public boolean click(String label) {
        Node target = null;
        for (Node control : controls()) {
            if (control.enabled && control.label().equals(label)) {
                target = control;
                break;
            }
        }
        if (target == null) {
            for (Node control : controls()) {
                if (control.enabled && control.label().contains(label)) {
                    target = control;
                    break;
                }
            }
        }
        if (target == null) {
            return false;
        }
        if (target.onToggle != null) {
            ((kotlin.jvm.functions.Function1<Object, Object>) target.onToggle).invoke(!Boolean.TRUE.equals(target.checked));
        } else if (target.onClick != null) {
            ((kotlin.jvm.functions.Function0<Object>) target.onClick).invoke();
        }
        recompose();
        return true;
    }

    /** Back or a tap outside: dismisses the topmost dialog; false when none is open. */
    @SuppressWarnings("unchecked")
    public boolean back() {
        List<Node> dialogs = new ArrayList<>();
        tree.collect(new ArrayList<>(), dialogs);
        if (dialogs.isEmpty() || dialogs.get(dialogs.size() - 1).onClick == null) {
            return false;
        }
        ((kotlin.jvm.functions.Function0<Object>) dialogs.get(dialogs.size() - 1).onClick).invoke();
        recompose();
        return true;
    }
}
