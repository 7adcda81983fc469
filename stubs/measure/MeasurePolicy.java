// Stand-in: Compose ui's MeasurePolicy (type only; nothing is measured). The Row, Column and Box policies of both dialects are ones.
package measure;

public class MeasurePolicy {
}
