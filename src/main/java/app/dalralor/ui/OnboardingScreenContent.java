/*
 * Builds an onboarding screen as a composable that takes the composer and change flags. Kind 0
 * emits a full-size column holding a header row, with a title and a text button wired to onNext,
 * and then a weighted, scrolling content column. That column holds a formatted version line, an
 * optional card given onSkip when showExtra is set, link, tips and help sections with rounded
 * cards and an outlined button, and a battery section. Click handlers that capture the context are
 * remembered per call site and rebuilt when the context instance changes. The nodes nest as outer
 * column, header row, content column, and their end(true) calls must close them in reverse order.
 */
package app.dalralor.ui;

import app.dalralor.R;

import A.d0_2;

import I.c0_2;
import I.i0_2;
import I.j0_2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import components.Components;
import components.IoUtils;
import helpers.KeyHashes;
import lambdas.ComposableLambdas;
import layout.Arrangements;
import layout.ColumnMeasurePolicy;
import layout.Columns;
import material.Buttons;
import material.ColorSchemes;
import material.Surfaces;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import platform.Locals;
import runtime.ComposeRuntime;
import runtime.Composers;
import runtime.CompositionLocal;
import runtime.CompositionLocalMap;
import runtime.Sentinel;
import shape.RoundedShape;
import shape.Shapes;
import support.Support;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 lays out the whole screen column. Any other kind wraps a kind 0 instance, built from the
 * same four fields, inside a Surface.
 */
public final class OnboardingScreenContent implements Function2 {
    /**
     * Selects the branch in invoke: 0 emits the column itself and every other value wraps it, so a
     * caller that needs the Surface passes a nonzero kind.
     */
    public final int kind;
    /**
     * Passed straight to the header's text button without remembering, so a new lambda from the
     * caller takes effect on the next invocation that is not skipped.
     */
    public final Function0 onNext;
    /**
     * Read only in kind 0, where true adds one rounded card built from onSkip to the content
     * column.
     */
    public final boolean showExtra;
    /**
     * Captured by the remembered outlined-button handler and passed to both SupportButtonsContent
     * cards. The version line reads the context local instead of this field.
     */
    public final Context context;
    /**
     * Reaches the screen only through the showExtra card; with showExtra false it is carried but
     * never used.
     */
    public final Function0 onSkip;

    public OnboardingScreenContent(Function0 onNext, boolean showExtra, Context context, Function0 onSkip, int kind) {
        this.kind = kind;
        this.onNext = onNext;
        this.showExtra = showExtra;
        this.context = context;
        this.onSkip = onSkip;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (kind) {
            case 0:
                {
                    L.o_2 composer = (L.o_2) composerObject;
                    // Skips when the two low flag bits equal 2 and the composer allows skipping.
                    // Flags 2 or 6 give 2 and skip, while 0, 1 or 3 run the body again.
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        X.l_2 modifier = X.l_2.a;
                        X.o_2 screenModifier = X.a_2.a(androidx.compose.foundation.layout.c_2.b, new d0_2(3));
                        ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(Arrangements.top, composer, 0);
                        int keyHash = composer.compoundKeyHash;
                        CompositionLocalMap localMap = composer.currentLocalMap();
                        X.o_2 materialized = X.a_2.c(composer, screenModifier);
                        w0.h_2.d.getClass();
                        NodeFactory nodeFactory = NodeSetters.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The four setters are kept in locals because the header row and content
                        // column later set the same properties on their own nodes.
                        NodeSetter setPolicy = NodeSetters.setMeasurePolicy;
                        ComposeRuntime.set(setPolicy, composer, columnPolicy);
                        NodeSetter setLocals = NodeSetters.setLocalMap;
                        ComposeRuntime.set(setLocals, composer, localMap);
                        NodeSetter setKeyHash = NodeSetters.setKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            KeyHashes.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        NodeSetter setModifier = NodeSetters.setModifier;
                        ComposeRuntime.set(setModifier, composer, materialized);
                        FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                        // spacing is reused for the content column modifier, so changing it
                        // affects the header and the content alike.
                        float spacing = 22;
                        float vertical = 8;
                        X.o_2 headerModifier = androidx.compose.foundation.layout.b_2.f(fillMaxWidth, spacing, vertical, 12, vertical);
                        X.f centerVertically = X.b_2.o;
                        // Opens a row nested inside the column. Its end(true) comes right after the
                        // next button, before the N_2.c call and the content column.
                        A.Q_2 rowPolicy = A.O_2.a(A.j_2.a, centerVertically, composer, 48);
                        int rowKeyHash = composer.compoundKeyHash;
                        CompositionLocalMap rowLocalMap = composer.currentLocalMap();
                        X.o_2 rowMaterialized = X.a_2.c(composer, headerModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeRuntime.set(setPolicy, composer, rowPolicy);
                        ComposeRuntime.set(setLocals, composer, rowLocalMap);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                            KeyHashes.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        ComposeRuntime.set(setModifier, composer, rowMaterialized);
                        A.S_2 rowScope = A.S_2.a;
                        String title = Components.stringResource(R.string.settings_sheet_title, composer);
                        X.o_2 titleModifier = A.S_2.a(rowScope);
                        // The title's semantics lambda is created only while the slot holds the
                        // empty marker and is then reused, so it keeps one identity across
                        // recompositions.
                        composer.startReplaceGroup(-1690242893);
                        Object remembered = composer.rememberedValue();
                        Sentinel empty = Composers.empty;
                        if (remembered == empty) {
                            remembered = new MiscLambda(1);
                            composer.updateRememberedValue(remembered);
                        }
                        Function1 semantics = (Function1) remembered;
                        composer.end(false);
                        X.o_2 titleSemantics = D0.j_2.a(titleModifier, semantics);
                        CompositionLocal localTypography = j0_2.a;
                        F0.F_2 titleStyle = ((i0_2) composer.consume(localTypography)).g;
                        // The title uses typography field g and the same fixed font weight, and
                        // its modifier carries the remembered semantics.
                        c0_2.b(title, titleSemantics, 0L, 0L, K0.k_2.j, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65500);
                        T.a_2 nextContent = TextLambdas.firstButtonContent;
                        Buttons.textButton(onNext, null, false, null, null, null, nextContent, composer, 805306368, 510);
                        composer.end(true);
                        // Emitted after the header row is closed, so it sits between the row and
                        // the content column as a child of the outer column.
                        I.N_2.c(null, 0.0f, 0L, composer, 0);
                        float weight = 1.0f;
                        // weight is the constant 1.0, so 1.0 > 0 and the check passes. A zero or
                        // negative weight would throw before any content node opens.
                        if (!(weight > 0.0)) {
                            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                        }
                        // The weight element with fill true makes the content column take the
                        // height left below the header. The scroll state is obtained through the
                        // composer.
                        X.o_2 contentModifier = androidx.compose.foundation.layout.b_2.c(N2.a_2.Q(new LayoutWeightElement(weight, true), Support.rememberScrollState(composer)), spacing);
                        ColumnMeasurePolicy contentPolicy = Columns.measurePolicy(new A.f(20), composer, 6);
                        int contentKeyHash = composer.compoundKeyHash;
                        CompositionLocalMap contentLocalMap = composer.currentLocalMap();
                        X.o_2 contentMaterialized = X.a_2.c(composer, contentModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeRuntime.set(setPolicy, composer, contentPolicy);
                        ComposeRuntime.set(setLocals, composer, contentLocalMap);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), contentKeyHash)) {
                            KeyHashes.applyKeyHash(contentKeyHash, composer, contentKeyHash, setKeyHash);
                        }
                        ComposeRuntime.set(setModifier, composer, contentMaterialized);
                        // The two arguments are formatted into the version_line string, and
                        // Arrays.copyOf hands getString a copy of both elements as its varargs.
                        Object[] versionArgs = {"1.5.5", 25};
                        composer.consume(x0.M_2.a);
                        // The context comes from the composition local, not from the context
                        // field, so the resources follow the local's context.
                        Context context1 = (Context) composer.consume(Locals.localContext);
                        c0_2.b(context1.getResources().getString(R.string.version_line, Arrays.copyOf(versionArgs, 2)), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((i0_2) composer.consume(localTypography)).k, composer, 0, 0, 65534);
                        // The group calls run whether or not showExtra is set; only the card between
                        // them is conditional.
                        composer.startReplaceGroup(-1690217364);
                        if (showExtra) {
                            // The card's content is a ScreenContent of kind 0 holding onSkip,
                            // passed to rememberLambda under its own fixed key.
                            Surfaces.surface(null, Shapes.rounded(16), ((I.v_2) composer.consume(ColorSchemes.localColorScheme)).p, 0.0f, null, ComposableLambdas.rememberLambda(1659112605, new ScreenContent(0, onSkip), composer), composer, 12582912, 121);
                        }
                        composer.end(false);
                        IoUtils.headline(Components.stringResource(R.string.links_heading, composer), composer, 0);
                        float cornerRadius = 16;
                        RoundedShape cardShape = Shapes.rounded(cornerRadius);
                        CompositionLocal localColorScheme = ColorSchemes.localColorScheme;
                        // The links card wraps SupportButtonsContent kind 0, and the help card
                        // later wraps kind 1. Both share the rounded shape radius and color scheme
                        // field p, and each passes its own fixed key to rememberLambda.
                        Surfaces.surface(null, cardShape, ((I.v_2) composer.consume(localColorScheme)).p, 0.0f, null, ComposableLambdas.rememberLambda(1014724696, new SupportButtonsContent(context, 0), composer), composer, 12582912, 121);
                        c0_2.b(Components.stringResource(R.string.links_note, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((i0_2) composer.consume(localTypography)).l, composer, 0, 0, 65534);
                        IoUtils.headline(Components.stringResource(R.string.tips_heading, composer), composer, 0);
                        // The tip rows run in a fixed order, and the notification tip comes after
                        // the outlined button rather than with the others.
                        IoUtils.linkRow(R.string.tip_usb_title, R.string.tip_usb_summary, composer, 0);
                        IoUtils.linkRow(R.string.tip_wifi_title, R.string.tip_wifi_summary, composer, 0);
                        IoUtils.linkRow(R.string.tip_pairing_title, R.string.tip_pairing_summary, composer, 0);
                        IoUtils.linkRow(R.string.tip_controls_title, R.string.tip_controls_summary, composer, 0);
                        IoUtils.linkRow(R.string.tip_background_title, R.string.tip_background_summary, composer, 0);
                        IoUtils.linkRow(R.string.tip_battery_title, R.string.tip_battery_summary, composer, 0);
                        composer.startReplaceGroup(-1690144179);
                        Context context2 = context;
                        boolean changed = composer.changedInstance(context2);
                        Object remembered2 = composer.rememberedValue();
                        // The handler captures the context, so it is rebuilt when changedInstance
                        // reports a new instance or the slot is still empty. Otherwise the stored
                        // LinkActions of kind 1 is reused.
                        if (changed || remembered2 == empty) {
                            remembered2 = new LinkActions(context2, 1);
                            composer.updateRememberedValue(remembered2);
                        }
                        Function0 onClick = (Function0) remembered2;
                        composer.end(false);
                        // The outlined button shows the third button content and gets the
                        // remembered handler and a modifier built from modifier and 48.
                        Buttons.outlinedButton(onClick, androidx.compose.foundation.layout.c_2.c(modifier, 48), false, null, null, null, null, TextLambdas.thirdButtonContent, composer, 805306416, 508);
                        IoUtils.linkRow(R.string.tip_notification_title, R.string.tip_notification_summary, composer, 0);
                        IoUtils.headline(Components.stringResource(R.string.help_heading, composer), composer, 0);
                        Surfaces.surface(null, Shapes.rounded(cornerRadius), ((I.v_2) composer.consume(localColorScheme)).p, 0.0f, null, ComposableLambdas.rememberLambda(-992928959, new SupportButtonsContent(context2, 1), composer), composer, 12582912, 121);
                        // This is the last child of the content column, so anything added after it
                        // must come before the two end(true) calls.
                        BatterySectionKt.BatterySection(null, composer, 48);
                        // The first end(true) closes the weighted content column, the second the
                        // outer column. The order mirrors the startReusableNode calls that opened them.
                        composer.end(true);
                        composer.end(true);
                    }
                    return Unit.INSTANCE;
                }
            // Any nonzero kind lands here. It emits one Surface with modifier c_2.b and color
            // scheme field n, whose content is a kind 0 instance built on each invocation that is
            // not skipped and passed to rememberLambda under a fixed key.
            default:
                {
                    L.o_2 composer = (L.o_2) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Surfaces.surface(androidx.compose.foundation.layout.c_2.b, null, ((I.v_2) composer.consume(ColorSchemes.localColorScheme)).n, 0.0f, null, ComposableLambdas.rememberLambda(-506313089, new OnboardingScreenContent(onNext, showExtra, context, onSkip, 0), composer), composer, 12582918, 122);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
