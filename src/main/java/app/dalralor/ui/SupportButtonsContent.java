/*
 * Emits the contents of the two link cards that OnboardingScreenContent wraps in surfaces. Kind 0
 * fills a column with four action buttons, for the website, privacy, terms and support strings,
 * whose handlers are LinkActions of kinds 2 to 5. Any other kind fills a column with an app
 * settings button (LinkActions 6) and an email button (LinkActions 7). Each handler is remembered
 * in its own replace group and rebuilt only when the context instance changes or the slot is
 * empty. Both branches share the skip rule and node setup, and each closes its column with a final
 * end(true).
 */
package app.dalralor.ui;

import app.dalralor.R;

import android.content.Context;

import components.Components;
import components.IoUtils;
import helpers.KeyHashes;
import layout.Arrangements;
import layout.ColumnMeasurePolicy;
import layout.Columns;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import runtime.ComposeRuntime;
import runtime.Composers;
import runtime.CompositionLocalMap;
import runtime.Sentinel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SupportButtonsContent implements Function2 {
    /**
     * 0 selects the four link buttons; every other value selects the settings and email buttons.
     */
    public final int kind;
    /**
     * The only captured state. Every LinkActions handler in both branches takes it, and
     * changedInstance compares it at each call site to decide on a rebuild.
     */
    public final Context context;

    public SupportButtonsContent(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (kind) {
            case 0:
                {
                    L.o_2 composer = (L.o_2) composerObject;
                    // The body is skipped only when the two low flag bits equal 2 and getSkipping()
                    // holds. Any other flag value runs the full body again.
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        X.l_2 modifier = X.l_2.a;
                        // A column with the top arrangement and the plain modifier value, so the
                        // buttons stack in emission order.
                        ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(Arrangements.top, composer, 0);
                        int keyHash = composer.compoundKeyHash;
                        CompositionLocalMap localMap = composer.currentLocalMap();
                        // The modifier is materialized against the composer before the node exists
                        // and is set last, after the policy, locals and key hash.
                        X.o_2 materialized = X.a_2.c(composer, modifier);
                        w0.h_2.d.getClass();
                        NodeFactory nodeFactory = NodeSetters.constructor;
                        // startReusableNode opens the column and the end(true) at the end closes it.
                        // Every child must be emitted between the two, in this order.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeRuntime.set(NodeSetters.setMeasurePolicy, composer, columnPolicy);
                        ComposeRuntime.set(NodeSetters.setLocalMap, composer, localMap);
                        NodeSetter setKeyHash = NodeSetters.setKeyHash;
                        // The compound key hash is written only when inserting or when it differs
                        // from the remembered value, which avoids a rewrite on each recomposition.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            KeyHashes.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        ComposeRuntime.set(NodeSetters.setModifier, composer, materialized);
                        // Label and summary are read before the handler group opens, so the
                        // resource lookups stay outside the replace group.
                        String title = Components.stringResource(R.string.link_website_label, composer);
                        String summary = Components.stringResource(R.string.link_website_summary, composer);
                        // startReplaceGroup and the end(false) that follows bracket the handler.
                        // Keep the pair together and keep the keys distinct per call site.
                        composer.startReplaceGroup(-1654280139);
                        Context context1 = context;
                        boolean changed = composer.changedInstance(context1);
                        Object remembered = composer.rememberedValue();
                        Sentinel empty = Composers.empty;
                        // The handler captures context, so it is rebuilt when changedInstance reports a
                        // change or the slot still holds the empty marker. Without the change
                        // check, clicks after a context change would still use the old context.
                        if (changed || remembered == empty) {
                            remembered = new LinkActions(context1, 2);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.end(false);
                        // Each button receives the label, the summary and the remembered handler,
                        // in the same order for all four.
                        IoUtils.actionButton(title, summary, onClick, composer, 0);
                        // I.N_2.c runs only between buttons, three times in this branch and once
                        // in the other, and never after the last button.
                        I.N_2.c(null, 0.0f, 0L, composer, 0);
                        String title2 = Components.stringResource(R.string.link_privacy_label, composer);
                        String summary2 = Components.stringResource(R.string.link_privacy_summary, composer);
                        // Each group key is distinct, so each handler keeps its own slot, and the
                        // LinkActions kind number differs for each button.
                        composer.startReplaceGroup(-1654274113);
                        // The same context is checked again here. changedInstance is asked once
                        // per group, so each slot decides its own rebuild.
                        boolean changed2 = composer.changedInstance(context1);
                        Object remembered2 = composer.rememberedValue();
                        if (changed2 || remembered2 == empty) {
                            remembered2 = new LinkActions(context1, 3);
                            composer.updateRememberedValue(remembered2);
                        }
                        Function0 onClick2 = (Function0) remembered2;
                        composer.end(false);
                        IoUtils.actionButton(title2, summary2, onClick2, composer, 0);
                        I.N_2.c(null, 0.0f, 0L, composer, 0);
                        String title3 = Components.stringResource(R.string.link_terms_label, composer);
                        String summary3 = Components.stringResource(R.string.link_terms_summary, composer);
                        composer.startReplaceGroup(-1654267907);
                        boolean changed3 = composer.changedInstance(context1);
                        Object remembered3 = composer.rememberedValue();
                        if (changed3 || remembered3 == empty) {
                            remembered3 = new LinkActions(context1, 4);
                            composer.updateRememberedValue(remembered3);
                        }
                        Function0 onClick3 = (Function0) remembered3;
                        composer.end(false);
                        // The terms button uses LinkActions kind 4 and sits between the privacy
                        // and support buttons. Moving it means moving its group and separator with
                        // it.
                        IoUtils.actionButton(title3, summary3, onClick3, composer, 0);
                        I.N_2.c(null, 0.0f, 0L, composer, 0);
                        String title4 = Components.stringResource(R.string.link_support_label, composer);
                        String summary4 = Components.stringResource(R.string.link_support_summary, composer);
                        composer.startReplaceGroup(-1654261697);
                        boolean changed4 = composer.changedInstance(context1);
                        Object remembered4 = composer.rememberedValue();
                        if (changed4 || remembered4 == empty) {
                            // The support handler is the last of the four, and kinds 2 to 5 are
                            // created in the same order as the buttons.
                            remembered4 = new LinkActions(context1, 5);
                            composer.updateRememberedValue(remembered4);
                        }
                        Function0 onClick4 = (Function0) remembered4;
                        composer.end(false);
                        IoUtils.actionButton(title4, summary4, onClick4, composer, 0);
                        // Closes the column opened above. Dropping it would leave the node open
                        // for the caller's following siblings.
                        composer.end(true);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    L.o_2 composer = (L.o_2) composerObject;
                    // Uses the same skip rule as kind 0: flags whose low two bits are 2, such as 2
                    // or 6, skip when getSkipping() holds, while 0, 1 or 3 rerun the body.
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The column setup repeats kind 0 exactly, with the same policy, setters
                        // and key-hash check, so both cards stack their buttons the same way.
                        X.l_2 modifier = X.l_2.a;
                        ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(Arrangements.top, composer, 0);
                        int keyHash = composer.compoundKeyHash;
                        CompositionLocalMap localMap = composer.currentLocalMap();
                        X.o_2 materialized = X.a_2.c(composer, modifier);
                        w0.h_2.d.getClass();
                        NodeFactory nodeFactory = NodeSetters.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeRuntime.set(NodeSetters.setMeasurePolicy, composer, columnPolicy);
                        ComposeRuntime.set(NodeSetters.setLocalMap, composer, localMap);
                        NodeSetter setKeyHash = NodeSetters.setKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            KeyHashes.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        ComposeRuntime.set(NodeSetters.setModifier, composer, materialized);
                        String title = Components.stringResource(R.string.app_settings_label, composer);
                        String summary = Components.stringResource(R.string.app_settings_summary, composer);
                        // This group key differs from all four in kind 0, and the handler built
                        // here is LinkActions kind 6.
                        composer.startReplaceGroup(-1654214997);
                        Context context2 = context;
                        boolean changed = composer.changedInstance(context2);
                        Object remembered = composer.rememberedValue();
                        Sentinel empty = Composers.empty;
                        if (changed || remembered == empty) {
                            remembered = new LinkActions(context2, 6);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.end(false);
                        IoUtils.actionButton(title, summary, onClick, composer, 0);
                        I.N_2.c(null, 0.0f, 0L, composer, 0);
                        // Only the label comes from resources; the summary passed below is a
                        // string literal.
                        String title2 = Components.stringResource(R.string.email_label, composer);
                        composer.startReplaceGroup(-1654197953);
                        boolean changed2 = composer.changedInstance(context2);
                        Object remembered2 = composer.rememberedValue();
                        if (changed2 || remembered2 == empty) {
                            remembered2 = new LinkActions(context2, 7);
                            composer.updateRememberedValue(remembered2);
                        }
                        Function0 onClick2 = (Function0) remembered2;
                        composer.end(false);
                        // This call passes 48 as its flags where every other action button passes
                        // 0, and it is the only one with a literal summary.
                        IoUtils.actionButton(title2, "hi@company.example", onClick2, composer, 48);
                        // Closes the column. In both branches this end(true) is the last composer
                        // call before returning.
                        composer.end(true);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
