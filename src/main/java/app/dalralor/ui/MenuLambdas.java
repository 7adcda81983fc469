/*
 * Wraps ButtonLambdas and ContentLambdas instances in shared T.a_2 values for menu and connection
 * content, each with its own fixed integer key and false.
 */
package app.dalralor.ui;

public abstract class MenuLambdas {
    /**
     * ScreenContent uses this value for its text button, which shows R.string.contact_us through
     * ButtonLambdas index 4.
     */
    public static final T.a_2 menuItemAContent = new T.a_2(1531530882, ButtonLambdas.textButtonThird, false);
    public static final T.a_2 menuItemBContent = new T.a_2(1163375177, ContentLambdas.labelContent, false);
    public static final T.a_2 menuItemCContent = new T.a_2(-659812086, ContentLambdas.iconTitleContent, false);
    public static final T.a_2 menuItemDContent = new T.a_2(625152338, ButtonLambdas.openConnectionButton, false);
    public static final T.a_2 menuItemEContent = new T.a_2(-1551826530, ButtonLambdas.closeConnectionButton, false);
    public static final T.a_2 menuItemFContent = new T.a_2(1444840650, ContentLambdas.iconContentA, false);
    public static final T.a_2 menuItemGContent = new T.a_2(-1684554398, ContentLambdas.iconContentB, false);
}
