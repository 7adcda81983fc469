/*
 * Supplies two screen content blocks as one Function2 keyed by index, each reading its payload
 * differently. Index 0 emits a padded column node that holds IoUtils.TextPair with the drawer hint
 * and title, an A.c_2.a call, and an outlined button whose click is the Function0 payload. Any
 * other index remembers a SetStateAction built from the a0_2 payload and hands it as the click of
 * a text button showing MenuLambdas.menuItemAContent.
 */
package app.dalralor.ui;

import L.a0_2;

import app.dalralor.R;

import helpers.KeyHashes;
import layout.Arrangements;
import layout.ColumnMeasurePolicy;
import layout.Columns;
import material.Buttons;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import runtime.ComposeRuntime;
import runtime.Composers;
import runtime.CompositionLocalMap;
import widgets.IoUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenContent implements Function2 {
    public final int index;
    /**
     * A Function0 click handler for index 0 and an a0_2 state for other indices; the wrong type
     * fails with ClassCastException.
     */
    public final Object payload;

    public ScreenContent(int index, Object payload) {
        this.index = index;
        this.payload = payload;
    }

    @Override
    public final Object invoke(final Object composerArg, Object changedArg) {
        switch (index) {
            case 0: {
                final L.o_2 composer = (L.o_2) composerArg;
                // Flags whose low two bits equal 2 may skip; for example, 2 skips when the
                // composer allows it, while 0 or 3 rebuild the content.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    final X.l_2 modifier = X.l_2.a;
                    X.o_2 paddedModifier = androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.a, 16);
                    final ColumnMeasurePolicy measurePolicy = Columns.measurePolicy(Arrangements.top, composer, 0);
                    // The key hash and the local map are read before the modifier is materialized
                    // and before the node starts, and are then applied to the node through the
                    // setters.
                    final int keyHash = composer.compoundKeyHash;
                    final CompositionLocalMap localMap = composer.currentLocalMap();
                    final X.o_2 materialized = X.a_2.c(composer, paddedModifier);
                    w0.h_2.d.getClass();
                    final NodeFactory factory = NodeSetters.constructor;
                    // This starts a node that must be closed by composer.end(true) below. When
                    // inserting, the node is created with the factory; otherwise the existing one
                    // is reused.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntime.set(NodeSetters.setMeasurePolicy, composer, measurePolicy);
                    ComposeRuntime.set(NodeSetters.setLocalMap, composer, localMap);
                    final NodeSetter setKeyHash = NodeSetters.setKeyHash;
                    // The key hash is applied on insertion or when the remembered value differs
                    // from it; when they are equal, the setter is not called again.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        KeyHashes.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposeRuntime.set(NodeSetters.setModifier, composer, materialized);
                    IoUtils.TextPair(R.string.drawer_hint, R.string.drawer_title, composer, 0);
                    A.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, 12));
                    // The payload becomes the onClick, and TextLambdas.secondButtonContent
                    // supplies the connect_button label through ButtonLambdas index 2.
                    Buttons.outlinedButton((Function0) this.payload, null, false, null, null, null, null, TextLambdas.secondButtonContent, composer, 805306368, 510);
                    composer.end(true);
                }
                return Unit.INSTANCE;
            }
            default: {
                final L.o_2 composer = (L.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The group opened here must be closed by composer.end(false) below.
                    composer.startReplaceGroup(-885019778);
                    final a0_2 state = (a0_2) this.payload;
                    final boolean changed = composer.changed(state);
                    Object remembered = composer.rememberedValue();
                    // A new SetStateAction is made only when the state changed or nothing was
                    // remembered yet, so recompositions with the same state reuse one onClick
                    // instance.
                    if (changed || remembered == Composers.empty) {
                        remembered = new SetStateAction(state, 3);
                        composer.updateRememberedValue(remembered);
                    }
                    final Function0 onClick = (Function0) remembered;
                    composer.end(false);
                    Buttons.textButton(onClick, null, false, null, null, null, MenuLambdas.menuItemAContent, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
