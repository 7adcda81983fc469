/*
 * Builds the card inside one reusable layout node. It opens the node, writes the column measure
 * policy, local map, key hash and modifier into it, then emits two text items and a button before
 * closing the node with end(true). The whole body runs only when the changed flags or the composer
 * rule out skipping. Otherwise the group is skipped as a whole.
 */
package app.dalralor.ui;

import app.dalralor.R;

import I.c0_2;
import I.i0_2;
import I.j0_2;

import android.content.Context;

import components.Components;
import helpers.KeyHashes;
import layout.ColumnMeasurePolicy;
import layout.Columns;
import material.Buttons;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import runtime.ComposeRuntime;
import runtime.Composers;
import runtime.CompositionLocal;
import runtime.CompositionLocalMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * About card with a title, the text for textId and one button that opens battery settings through
 * LinkActions id 0.
 */
public final class AboutSection implements Function2 {
    /**
     * The constructor stores its origin argument here as a string resource id.
     */
    public final int textId;
    /**
     * Goes into the LinkActions handler, and it is also the value whose change forces that handler
     * to be rebuilt.
     */
    public final Context context;

    public AboutSection(Context context, int origin) {
        this.textId = origin;
        this.context = context;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        L.o_2 composer = (L.o_2) composerObject;
        // Skips only when the low two bits of the changed flags equal 2 and the composer allows
        // skipping. For example, flags 6 give 6 & 3 = 2 and may skip, while flags 1 give 1 and
        // force a full run.
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            X.l_2 modifier = X.l_2.a;
            X.o_2 paddedModifier = androidx.compose.foundation.layout.b_2.c(modifier, 16);
            A.b_2 alignment = A.j_2.a;
            ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(new A.f(8), composer, 6);
            int compositeKey = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentLocalMap();
            X.o_2 materializedModifier = X.a_2.c(composer, paddedModifier);
            NodeFactory nodeFactory = NodeSetters.constructor;
            // A new node is created only while inserting and the existing one is reused otherwise.
            // The setters below then write into whichever node is current.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(NodeSetters.setMeasurePolicy, composer, columnPolicy);
            ComposeRuntime.set(NodeSetters.setLocalMap, composer, localMap);
            NodeSetter reconcileFn = NodeSetters.setKeyHash;
            // The key hash is written only on first insertion or when the remembered hash differs,
            // so an unchanged recomposition skips this setter.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                KeyHashes.applyKeyHash(compositeKey, composer, compositeKey, reconcileFn);
            }
            ComposeRuntime.set(NodeSetters.setModifier, composer, materializedModifier);
            String title = Components.stringResource(R.string.battery_card_title, composer);
            CompositionLocal textStyle = j0_2.a;
            F0.F_2 titleStyle = ((i0_2) composer.consume(textStyle)).i;
            c0_2.b(title, null, 0L, 0L, K0.k_2.j, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65502);
            // textId goes through the same stringResource call as the title's id, so it must be the
            // same kind of id.
            c0_2.b(Components.stringResource(this.textId, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((i0_2) composer.consume(textStyle)).k, composer, 0, 0, 65534);
            // The replace group is closed by end(false) below. The handler is rebuilt only when
            // the context instance changes or nothing is remembered yet, so the button keeps the
            // same click object across recompositions.
            composer.startReplaceGroup(2004659690);
            Context context = this.context;
            boolean changed = composer.changedInstance(context);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composers.empty) {
                remembered = new LinkActions(context, 0);
                composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.end(false);
            Buttons.textButton(onClick, androidx.compose.foundation.layout.c_2.c(modifier, 48), false, null, null, null, ButtonComposables.textButtonContent, composer, 805306416, 508);
            // Closes the reusable node opened before the setters.
            composer.end(true);
        }
        return Unit.INSTANCE;
    }
}
