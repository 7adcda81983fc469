// Stand-in: MediaPipe's calculator options message (the options field of a graph node); compile-only, nothing reaches these messages.
package app.graph.config;

public final class NodeOptions {
}
