// Stand-in: the Compose runtime's Composer under the name ConnectScreenKt uses (L.o_2 adds the obfuscated member names). It records instead of laying out: keyed groups hold positional slots, nodes form a tree, composition locals are looked up from the providers around the call. Bodies never skip; every pass composes from the root.
package runtime;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public abstract class Composer {
    /** True while the current group is new in this pass (its slots are being written, not read). */
    public boolean inserting;
    public int compoundKeyHash;

    static final class Group {
        final int key;
        final List<Object> entries = new ArrayList<>();

        Group(int key) {
            this.key = key;
        }
    }

    static final class Slot {
        Object value;

        Slot(Object value) {
            this.value = value;
        }
    }

    private static final class Frame {
        final Group group;
        final boolean inserting;
        final int hash;
        int cursor;

        Frame(Group group, boolean inserting, int hash) {
            this.group = group;
            this.inserting = inserting;
            this.hash = hash;
        }
    }

    final Composition composition;
    private final ArrayDeque<Frame> frames = new ArrayDeque<>();
    private final ArrayDeque<Node> nodes = new ArrayDeque<>();
    private Map<CompositionLocal, Object> locals;
    private Slot lastRead;

    protected Composer(Composition composition) {
        this.composition = composition;
    }

    void begin(Group root, Node rootNode, Map<CompositionLocal, Object> rootLocals) {
        frames.push(new Frame(root, root.entries.isEmpty(), 0));
        nodes.push(rootNode);
        locals = rootLocals;
        sync();
    }

    void finish() {
        endGroup();
    }

    /** Copies the current frame into the public fields; L.o_2 also fills its own names. */
    protected void sync() {
        Frame top = frames.peek();
        inserting = top != null && top.inserting;
        compoundKeyHash = top == null ? 0 : top.hash;
    }

    // ---- groups

    public Composer startRestartGroup(int key) {
        startGroup(key);
        return this;
    }

    public RecomposeScope endRestartGroup() {
        endGroup();
        return new RecomposeScope();
    }

    public void startReplaceGroup(int key) {
        startGroup(key);
    }

    /** end(false) closes a group, end(true) closes a node and its group. */
    public void end(boolean isNode) {
        if (isNode) {
            nodes.pop();
        }
        endGroup();
    }

    public boolean getSkipping() {
        return false;
    }

    public void skipToGroupEnd() {
        Frame top = frames.peek();
        top.cursor = top.group.entries.size();
    }

    void startGroup(int key) {
        Frame parent = frames.peek();
        lastRead = null;
        List<Object> entries = parent.group.entries;
        Group group = null;
        boolean isNew = true;
        if (!parent.inserting && parent.cursor < entries.size()) {
            Object entry = entries.get(parent.cursor);
            if (entry instanceof Group && ((Group) entry).key == key) {
                group = (Group) entry;
                isNew = false;
            } else if (entry instanceof Group) {
                // Another key at this place: the old group leaves, as a replace group does.
                forget(entry);
                group = new Group(key);
                entries.set(parent.cursor, group);
            }
        }
        if (group == null) {
            group = new Group(key);
            entries.add(parent.cursor, group);
        }
        parent.cursor++;
        frames.push(new Frame(group, isNew, Integer.rotateLeft(parent.hash, 3) ^ key));
        sync();
    }

    void endGroup() {
        Frame top = frames.pop();
        List<Object> rest = top.group.entries.subList(top.cursor, top.group.entries.size());
        for (Object entry : rest) {
            forget(entry);
        }
        rest.clear();
        lastRead = null;
        sync();
    }

    // ---- slots

    public Object rememberedValue() {
        Frame top = frames.peek();
        List<Object> entries = top.group.entries;
        Slot slot;
        if (!top.inserting && top.cursor < entries.size() && entries.get(top.cursor) instanceof Slot) {
            slot = (Slot) entries.get(top.cursor);
        } else {
            slot = new Slot(Composers.empty);
            entries.add(top.cursor, slot);
        }
        top.cursor++;
        lastRead = slot;
        return slot.value;
    }

    /** Writes the slot just read by rememberedValue, or a new slot when none was read. */
    public void updateRememberedValue(Object value) {
        Slot slot = lastRead;
        lastRead = null;
        if (slot == null) {
            Frame top = frames.peek();
            slot = new Slot(Composers.empty);
            top.group.entries.add(top.cursor++, slot);
        }
        Object old = slot.value;
        slot.value = value;
        if (old != value) {
            forget(old);
            if (value instanceof RememberObserver) {
                composition.remembered.add((RememberObserver) value);
            }
        }
    }

    private boolean compareAndStore(Object value, boolean identity) {
        Object old = rememberedValue();
        Slot slot = lastRead;
        lastRead = null;
        if (identity ? old == value : Objects.equals(old, value)) {
            return false;
        }
        slot.value = value;
        return true;
    }

    public boolean changed(Object value) {
        return compareAndStore(value, false);
    }

    public boolean changedInstance(Object value) {
        return compareAndStore(value, true);
    }

    public boolean changedBoolean(boolean value) {
        return compareAndStore(value, false);
    }

    public boolean changedLong(long value) {
        return compareAndStore(value, false);
    }

    /** Forgets a removed slot value or a whole removed group. */
    void forget(Object entry) {
        if (entry instanceof Group) {
            for (Object child : ((Group) entry).entries) {
                forget(child);
            }
        } else if (entry instanceof Slot) {
            forget(((Slot) entry).value);
        } else if (entry instanceof RememberObserver) {
            composition.forgotten.add((RememberObserver) entry);
        }
    }

    // ---- nodes

    public void startReusableNode() {
        startGroup(125);
    }

    public void createNode(node.NodeFactory factory) {
        openNode(new Node("layout"));
    }

    public void useNode() {
        openNode(new Node("layout"));
    }

    /** Adds a node under the current one and makes it current; the caller closes it with closeNode. */
    public Node openNode(Node node) {
        nodes.peek().children.add(node);
        nodes.push(node);
        return node;
    }

    public void closeNode() {
        nodes.pop();
    }

    public Node leaf(Node node) {
        nodes.peek().children.add(node);
        return node;
    }

    /** Updater.set: one slot per setter, in both passes; the modifier is applied to the node. */
    void set(node.NodeSetter setter, Object value) {
        if (inserting) {
            lastRead = null;
            updateRememberedValue(value);
        } else if (!Objects.equals(rememberedValue(), value)) {
            updateRememberedValue(value);
        } else {
            lastRead = null;
        }
        if (setter.kind == node.NodeSetter.MODIFIER) {
            nodes.peek().apply(value);
        }
    }

    /** Calls a composable lambda inside its own group, as a ComposableLambda does. */
    public void call(int key, Object block, Object... args) {
        startGroup(key);
        Object[] all = new Object[args.length + 2];
        System.arraycopy(args, 0, all, 0, args.length);
        all[args.length] = this;
        all[args.length + 1] = 0;
        switch (all.length) {
            case 2:
                ((kotlin.jvm.functions.Function2) block).invoke(all[0], all[1]);
                break;
            case 3:
                ((kotlin.jvm.functions.Function3) block).invoke(all[0], all[1], all[2]);
                break;
            default:
                ((kotlin.jvm.functions.Function4) block).invoke(all[0], all[1], all[2], all[3]);
                break;
        }
        endGroup();
    }

    // ---- composition locals

    public Object consume(CompositionLocal local) {
        return locals.containsKey(local) ? locals.get(local) : local.defaultValue;
    }

    public CompositionLocalMap currentLocalMap() {
        return new L.l0_2(locals);
    }

    /** Runs content with local bound to value, as CompositionLocalProvider does. */
    public void provide(CompositionLocal local, Object value, Runnable content) {
        Map<CompositionLocal, Object> saved = locals;
        locals = new HashMap<>(saved);
        locals.put(local, value);
        try {
            content.run();
        } finally {
            locals = saved;
        }
    }
}
