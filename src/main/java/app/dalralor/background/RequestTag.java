/*
 * An immutable triple of ints with value equality over all three fields.
 */
package app.dalralor.background;

/** Identifies a capture request by generation, revision and autofocus trigger. */
public final class RequestTag {
    public final int generation;
    public final int revision;
    public final int afTrigger;

    public RequestTag(int generation, int revision, int afTrigger) {
        this.generation = generation;
        this.revision = revision;
        this.afTrigger = afTrigger;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RequestTag)) {
            return false;
        }
        RequestTag requestTag = (RequestTag) other;
        if (this.generation != requestTag.generation || this.revision != requestTag.revision || this.afTrigger != requestTag.afTrigger) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equals (generation*31 + revision)*31 + afTrigger, since Integer.hashCode returns the
        // value itself. For example, generation 1, revision 2 and afTrigger 0 give 33*31 = 1023.
        // Overflow wraps silently.
        return Integer.hashCode(this.afTrigger) + ((Integer.hashCode(this.generation) * 31) + Integer.hashCode(this.revision)) * 31;
    }

    @Override
    public final String toString() {
        return "RequestTag(generation=" + this.generation + ", revision=" + this.revision + ", afTrigger=" + this.afTrigger + ")";
    }
}
