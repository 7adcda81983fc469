// Stand-in: a node of the tree Compose would lay out and draw (here only recorded): texts, icons, buttons and clickable, selectable or toggleable rows with their handlers, switches and dialogs. print() is what the screen shows.
package runtime;

import java.util.ArrayList;
import java.util.List;

public final class Node {
    public final String kind;
    public String text;
    /** A kotlin Function0 run by a click (buttons, selectable rows) or by dismissing a dialog. */
    public Object onClick;
    /** A kotlin Function1 given the new value when a toggleable row is clicked. */
    public Object onToggle;
    public Boolean checked;
    public boolean enabled = true;
    public int role = -1;
    public final List<Node> children = new ArrayList<>();

    public Node(String kind) {
        this.kind = kind;
    }

    public Node(String kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    /** Takes the click semantics out of a modifier chain set on this node. */
    void apply(Object modifier) {
        if (!(modifier instanceof ui.Modifier)) {
            return;
        }
        for (Object element : ((ui.Modifier) modifier).elements) {
            if (element instanceof androidx.compose.foundation.selection.a_2) {
                androidx.compose.foundation.selection.a_2 selectable = (androidx.compose.foundation.selection.a_2) element;
                onClick = selectable.onClick;
                enabled = selectable.enabled;
                checked = selectable.selected;
                role = selectable.role == null ? -1 : selectable.role.value;
            } else if (element instanceof helpers.ToggleableElement) {
                helpers.ToggleableElement toggleable = (helpers.ToggleableElement) element;
                onToggle = toggleable.onValueChange;
                checked = toggleable.value;
                role = toggleable.role == null ? -1 : toggleable.role.value;
            }
        }
    }

    public boolean isControl() {
        return onClick != null && !"dialog".equals(kind) || onToggle != null || "button".equals(kind);
    }

    /** The words a control shows: its texts and icon descriptions, not those of controls inside it. */
    public String label() {
        StringBuilder out = new StringBuilder();
        collectLabel(this, out);
        return out.toString().trim();
    }

    private static void collectLabel(Node node, StringBuilder out) {
        for (Node child : node.children) {
            if (child.isControl() || "dialog".equals(child.kind)) {
                continue;
            }
            if (child.text != null) {
                out.append(out.length() == 0 ? "" : " ").append(child.text);
            }
            collectLabel(child, out);
        }
    }

    String describe() {
        String label = label();
        String line;
        if (onToggle != null) {
            line = (Boolean.TRUE.equals(checked) ? "[on] " : "[off] ") + label;
        } else if (role == 3) {
            line = (Boolean.TRUE.equals(checked) ? "(*) " : "( ) ") + label;
        } else {
            line = "[ " + label + " ]";
        }
        return enabled ? line : line + " (disabled)";
    }

    /** Prints this node's screen lines; dialogs inside are left out (they float over the screen, see printDialog). */
    public void print(String indent, StringBuilder out) {
        if ("dialog".equals(kind)) {
            return;
        }
        printInPlace(indent, out);
    }

    /** A dialog's box: its content, then the dialogs it opened in turn are printed by the caller. */
    public void printDialog(String indent, StringBuilder out) {
        out.append(indent).append("+-- dialog --\n");
        for (Node child : children) {
            child.print(indent + "| ", out);
        }
        out.append(indent).append("+------------\n");
    }

    private void printInPlace(String indent, StringBuilder out) {
        if (isControl()) {
            out.append(indent).append(describe()).append('\n');
            printControls(this, indent + "  ", out);
        } else if (text != null) {
            out.append(indent).append("icon".equals(kind) ? "<" + text + ">" : text).append('\n');
        } else {
            for (Node child : children) {
                child.print(indent, out);
            }
        }
    }

    private static void printControls(Node node, String indent, StringBuilder out) {
        for (Node child : node.children) {
            if (child.isControl() || "dialog".equals(child.kind)) {
                child.print(indent, out);
            } else {
                printControls(child, indent, out);
            }
        }
    }

    /** Controls and dialogs in screen order. */
    void collect(List<Node> controls, List<Node> dialogs) {
        for (Node child : children) {
            if ("dialog".equals(child.kind)) {
                dialogs.add(child);
            } else if (child.isControl()) {
                controls.add(child);
            }
            child.collect(controls, dialogs);
        }
    }
}
