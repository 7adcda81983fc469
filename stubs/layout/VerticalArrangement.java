// Stand-in: Compose foundation-layout's Arrangement.Vertical under the name ConnectScreenKt uses (type only).
package layout;

public class VerticalArrangement {
}
