/*
 * Immutable record of a scroll capture candidate: a node, its depth, its viewport bounds in window
 * space and a coordinates object. All four are set once in the constructor, and toString prints
 * them in constructor order.
 */
package app.dalralor.scroll;

import w0.Z_2;

public final class ScrollCaptureCandidate {
    public final D0.m_2 node;
    public final int depth;
    public final R0.i_2 viewportBoundsInWindow;
    public final Z_2 coordinates;

    public ScrollCaptureCandidate(D0.m_2 node, int depth, R0.i_2 viewportBoundsInWindow, Z_2 coordinates) {
        this.node = node;
        this.depth = depth;
        this.viewportBoundsInWindow = viewportBoundsInWindow;
        this.coordinates = coordinates;
    }

    @Override
    public final String toString() {
        return "ScrollCaptureCandidate(node=" + this.node + ", depth=" + this.depth + ", viewportBoundsInWindow=" + this.viewportBoundsInWindow + ", coordinates=" + this.coordinates + ")";
    }
}
