// Stand-in: Compose foundation-layout's Arrangement.Horizontal under the name ConnectScreenKt uses (type only).
package layout;

public class HorizontalArrangement {
}
