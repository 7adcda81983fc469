// Stand-in: the generated builders of the option messages that have no builder class here, which R8 merged into one class (kind selects the message); compile-only, nothing reaches these messages.
package app.taskoptions;

import com.google.protobuf.GeneratedMessageLite;

public final class MergedMessageBuilder {
    public MergedMessageBuilder(int kind, GeneratedMessageLite defaultInstance) {
    }
}
