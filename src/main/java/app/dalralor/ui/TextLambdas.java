/*
 * Wraps one TextButton label, two OutlinedButton labels and the support email text in shared T.a_2
 * values, each under a fixed integer key.
 */
package app.dalralor.ui;

public abstract class TextLambdas {
    public static final T.a_2 firstButtonContent = new T.a_2(904222984, ButtonLambdas.textButtonSecond, false);
    public static final T.a_2 secondButtonContent = new T.a_2(974333061, ButtonLambdas.outlinedButtonFirst, false);
    public static final T.a_2 thirdButtonContent = new T.a_2(-17871135, ButtonLambdas.outlinedButtonSecond, false);
    public static final T.a_2 emailLinkContent = new T.a_2(2047599184, ContentLambdas.emailContent, false);
}
