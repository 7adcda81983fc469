/*
 * Keeps one shared T.a_2 wrapping ButtonLambdas.textButtonFirst, the issue_report text button
 * label, under a fixed integer key.
 */
package app.dalralor.ui;

public abstract class ButtonComposables {
    public static final T.a_2 textButtonContent = new T.a_2(-1786674325, ButtonLambdas.textButtonFirst, false);
}
