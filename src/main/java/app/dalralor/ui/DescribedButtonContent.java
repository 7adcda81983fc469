/*
 * Supplies the content of a text button as a row-scoped composable. It emits a column that holds
 * the label, in a fixed font weight and one typography style, above the description, in another
 * style and in a color taken from the color scheme local. After the column come a call given a
 * size of 12 and a trailing single-character glyph. Invocation passes the row scope, the composer
 * and the change flags, while the two strings are fixed at construction. The composer calls must
 * stay balanced: each startReusableNode is closed by end(true) and each startReplaceGroup by
 * end(false), or later siblings attach to the wrong node or group.
 */
package app.dalralor.ui;

import I.c0_2;
import I.i0_2;
import I.j0_2;

import androidx.compose.ui.semantics.ClearAndSetSemanticsElement;

import java.util.concurrent.atomic.AtomicInteger;

import helpers.KeyHashes;
import layout.ColumnMeasurePolicy;
import layout.Columns;
import material.ColorSchemes;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import runtime.ComposeRuntime;
import runtime.Composers;
import runtime.CompositionLocal;
import runtime.CompositionLocalMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class DescribedButtonContent implements Function3 {
    public final String label;
    public final String description;

    public DescribedButtonContent(String label, String description) {
        this.label = label;
        this.description = description;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        A.S_2 rowScope = (A.S_2) scopeObject;
        L.o_2 composer = (L.o_2) composerObject;
        int changed = ((Number) changedObject).intValue();
        // A null row scope throws here, before any composer call, so no group or node is left
        // open.
        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
        // If bits 6 are clear, 4 or 2 is ORed in depending on changed(rowScope). The body is
        // skipped only when the result masked with 19 equals 18 and getSkipping() holds. For
        // changed 16: unchanged gives 18, which is skipped; changed gives 20, and 20 & 19 = 16,
        // which recomposes.
        if ((((changed & 6) == 0 ? changed | (composer.changed(rowScope) ? 4 : 2) : changed) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            X.o_2 columnModifier = A.S_2.a(rowScope);
            A.b_2 top = A.j_2.a;
            ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(new A.f(4), composer, 6);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentLocalMap();
            X.o_2 materialized = X.a_2.c(composer, columnModifier);
            w0.h_2.d.getClass();
            NodeFactory nodeFactory = NodeSetters.constructor;
            // On first composition the inserting flag is set and a node is created from the
            // factory. On recomposition the existing node is reused. Either way, its policy,
            // locals, key hash and modifier are then set in that order.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(NodeSetters.setMeasurePolicy, composer, columnPolicy);
            ComposeRuntime.set(NodeSetters.setLocalMap, composer, localMap);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            // The key hash is written only when inserting or when the remembered value differs
            // from the current compound hash, so an unchanged hash is not reapplied on each
            // recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                KeyHashes.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeRuntime.set(NodeSetters.setModifier, composer, materialized);
            CompositionLocal localTypography = j0_2.a;
            F0.F_2 labelStyle = ((i0_2) composer.consume(localTypography)).i;
            K0.k_2 fontWeight = K0.k_2.j;
            c0_2.b(label, null, 0L, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 196608, 0, 65502);
            F0.F_2 descriptionStyle = ((i0_2) composer.consume(localTypography)).l;
            long descriptionColor = ((I.v_2) composer.consume(ColorSchemes.localColorScheme)).s;
            c0_2.b(description, null, descriptionColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, descriptionStyle, composer, 0, 0, 65530);
            // Closes the column, so the calls after it emit siblings of the column inside the row
            // rather than children of it.
            composer.end(true);
            A.c_2.a(composer, androidx.compose.foundation.layout.c_2.i(12));
            composer.startReplaceGroup(1432261246);
            Object remembered = composer.rememberedValue();
            // The semantics lambda is built only while the slot still holds the empty marker.
            // After that the same instance is reused, since it captures no value from this
            // invocation.
            if (remembered == Composers.empty) {
                remembered = new MiscLambda(2);
                composer.updateRememberedValue(remembered);
            }
            Function1 semantics = (Function1) remembered;
            composer.end(false);
            AtomicInteger idCounter = D0.j_2.a;
            // Wrapping the glyph in ClearAndSetSemanticsElement drops its own semantics and keeps
            // only what the remembered lambda sets.
            c0_2.b("\u203a", new ClearAndSetSemanticsElement(semantics), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((i0_2) composer.consume(localTypography)).g, composer, 6, 0, 65532);
        }
        return Unit.INSTANCE;
    }
}
