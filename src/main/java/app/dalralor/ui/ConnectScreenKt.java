/*
 * Builds the phone's connection screens on a Compose-style composer. ConnectionRoot holds the
 * saveable and remembered state, registers a result launcher, and launches an auto-start effect
 * and a monitor effect. It then draws ConnectRootContent on a full-size surface and shows the
 * settings dialog on demand. ConnectionContent draws the USB / Wi-Fi picker from ConnectionOption
 * cards, while ConnectionScreen collects SessionState itself and draws the live view through
 * ConnectionCard and DeviceStatus. resolveConnectionMode and startStreamService both do nothing
 * while a session is running or starting: the first picks a mode from the endpoints found and the
 * camera permission, the second starts StreamService with that mode.
 */
package app.dalralor.ui;

import activitycore.ComponentHost;
import activitycore.ResultRegistry;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import androidx.activity.result.ActivityResultRegistryOwner;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.core.content.ContextCompat;

import app.dalralor.R;
import app.dalralor.background.SessionState;
import app.dalralor.background.StreamState;
import app.dalralor.stream.StreamService;

import border.BorderStroke;
import compat.ComposeCompat;
import components.Components;
import app.dalralor.settings.ConnectionMode;
import discovery.EndpointFinder;
import discovery.LocalEndpoint;
import graphics.ColorOps;
import graphics.ColorValues;
import graphics.SolidColor;
import helpers.KeyHashes;
import helpers.ToggleableElement;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import lambdas.ComposableLambda;
import lambdas.ComposableLambdas;
import layout.Arrangements;
import layout.Boxes;
import layout.ColumnMeasurePolicy;
import layout.Columns;
import layout.HorizontalArrangement;
import layout.PaddingValues;
import layout.RowMeasurePolicy;
import layout.RowScopeInstance;
import layout.Rows;
import layout.SpaceBetweenArrangement;
import layout.SpacedArrangement;
import layout.Spacers;
import layout.VerticalArrangement;
import material.ButtonColors;
import material.ButtonDefaults;
import material.Buttons;
import material.ColorScheme;
import material.ColorSchemes;
import material.Surfaces;
import material.Texts;
import material.Themes;
import measure.MeasurePolicy;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import platform.Locals;
import registration.LauncherRegistration;
import resultcompose.Keys;
import resultcompose.LauncherHolder;
import resultcompose.ManagedLauncher;
import resultcompose.ResultLocals;
import runtime.ComposeRuntime;
import runtime.Composer;
import runtime.Composers;
import runtime.CompositionLocal;
import runtime.CompositionLocalMap;
import runtime.DisposableEffect;
import runtime.MutableState;
import runtime.RecomposeScope;
import runtime.Sentinel;
import semantics.Role;
import shape.RoundedShape;
import shape.Shapes;
import shared.SwitchInstance;
import style.TextAlign;
import support.Support;
import text.FontFamilies;
import text.FontWeight;
import text.GenericFontFamily;
import tokens.FilledButtonTokens;
import ui.Alignments;
import ui.ComposedModifiers;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;
import util.Helpers;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;

/**
 * Holds only static members: a shared palette, the composable functions, and two plain helpers
 * that read SessionState directly. Every composable opens a restart group, may skip when its dirty
 * flags say nothing changed, and finishes by storing a restart call that holds its arguments.
 */
public abstract class ConnectScreenKt {
    /**
     * Palette shared by all composables here. accentColor is the main ink for titles, the primary
     * button, the stop button and the theme's first color. coralColor marks the in-use dot and the
     * Wi-Fi option, and tealColor marks the USB option. mutedColor and borderColor serve secondary
     * text, outlines and disabled button states. Each value is produced once by ColorValues.color
     * when the class loads.
     */
    public static final long accentColor = ColorValues.color(4280295972L);
    public static final long backgroundColor = ColorValues.color(4294441206L);
    public static final long surfaceColor = ColorValues.color(4294967295L);
    public static final long coralColor = ColorValues.color(4293944667L);
    public static final long mutedColor = ColorValues.color(4285033327L);
    public static final long borderColor = ColorValues.color(4292994015L);
    public static final long tealColor = ColorValues.color(4282415756L);

    /**
     * Draws a full-width row with a rounded logo tile, a weighted title column and an icon button
     * wired to onHeaderClick. Bit 1 of defaults means localOnly takes its default of false;
     * ConnectionContent relies on this. ConnectionScreen instead passes true, so the muted LOCAL
     * ONLY caption appears under the title.
     */
    public static final void AppHeader(boolean localOnly, Function0 onHeaderClick, Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(-757367381);
        int localOnlyDefault = defaults & 1;
        int dirty;
        // Each parameter owns a three-bit slot in changed: 0x6 for localOnly and 0x30 for
        // onHeaderClick. A defaulted localOnly gets 6, so it is never compared. When the caller
        // left the slot empty, the composer compares the value and records 4 for changed or 2 for
        // unchanged. Example: changed 0 with the same boolean as last pass gives dirty 2.
        if (localOnlyDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (composer.changedBoolean(localOnly) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // onHeaderClick is compared by instance: 32 records a new lambda and 16 the same one. If
        // the caller already filled the slot, its bits are kept as they are.
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (composer.changedInstance(onHeaderClick) ? 32 : 16) : dirty;
        // Mask 0x13 tests bit 0 plus the low bit of each slot. It equals 18 only when localOnly
        // reported 2, onHeaderClick reported 16 and bit 0 is clear. Only then, and only if the
        // composer is skipping, is the previous output reused. Example: changed 6 from
        // ConnectionScreen plus an unchanged lambda gives 6|16 = 22, and 22 & 0x13 = 18.
        if ((dirtyAll & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The default is applied only on the composing path. The restart call at the end
            // receives defaults again, so the same rule is applied when it reruns.
            if (localOnlyDefault != 0) {
                localOnly = false;
            }
            VerticalAlignment centerVertically = Alignments.centerVertically;
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            FillElement fillWidth = SizeKt.a;
            RowMeasurePolicy rowPolicy = Rows.measurePolicy(Arrangements.start, centerVertically, composer, 48);
            int rowKeyHash = composer.compoundKeyHash;
            CompositionLocalMap rowLocals = composer.currentLocalMap();
            Modifier rowModifier = ComposedModifiers.materialize(composer, fillWidth);
            NodeFactory constructor = NodeSetters.constructor;
            // Node protocol used by every layout here. After startReusableNode, the composer
            // creates the node on first insertion and otherwise reuses it with useNode. Then the
            // measure policy, the local map, the key hash and the materialized modifier are
            // written. Each node must be closed by a matching end(true) before its next sibling
            // starts, or the groups fall out of balance.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposeRuntime.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            ComposeRuntime.set(setLocalMap, composer, rowLocals);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            // The key hash is written only on insertion or when the remembered hash differs. A
            // reused node at a stable position therefore skips the write.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                KeyHashes.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            ComposeRuntime.set(setModifier, composer, rowModifier);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // 34 and the 9-radius rounded shape define the logo tile, which has an accentColor
            // background. The box policy centers the logo image inside it.
            Modifier logoSize = SizeKt.f(modifier, 34);
            RoundedShape logoShape = Shapes.rounded(9);
            long ink = accentColor;
            Modifier logoModifier = BackgroundKt.background(logoSize, ink, logoShape);
            MeasurePolicy boxPolicy = Boxes.measurePolicy(Alignments.center, false);
            int boxKeyHash = composer.compoundKeyHash;
            CompositionLocalMap boxLocals = composer.currentLocalMap();
            Modifier boxModifier = ComposedModifiers.materialize(composer, logoModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(setMeasurePolicy, composer, boxPolicy);
            ComposeRuntime.set(setLocalMap, composer, boxLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                KeyHashes.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            ComposeRuntime.set(setModifier, composer, boxModifier);
            Helpers.image(ComposeCompat.painterResource(R.drawable.logo_mark, composer), SizeKt.b, null, null, 0.0F, composer,
                    432);
            // Closes the logo box. The spacer and title column that follow are siblings inside the
            // row, not children of the tile.
            composer.end(true);
            Spacers.spacer(composer, SizeKt.i(10));
            // The weight lets the title column absorb the free width of the row, which pushes the
            // icon button to the row's end.
            Modifier titleModifier = RowScopeInstance.weightOne(rowScope);
            ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(Arrangements.top, composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            CompositionLocalMap columnLocals = composer.currentLocalMap();
            Modifier columnModifier = ComposedModifiers.materialize(composer, titleModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(setMeasurePolicy, composer, columnPolicy);
            ComposeRuntime.set(setLocalMap, composer, columnLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                KeyHashes.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposeRuntime.set(setModifier, composer, columnModifier);
            FontWeight bold = FontWeight.bold;
            Texts.text("DALRALOR", null, ink, Helpers.sp(15), bold, null, Helpers.em(1.6), null, 0L, 0, false, 0, 0,
                    null, composer, 12782982, 0, 130898);
            // The caption is wrapped in its own replace group, and that group is closed whether or
            // not the caption was drawn. This keeps the slot layout consistent when localOnly
            // flips between passes.
            composer.startReplaceGroup(1796548388);
            if (localOnly) {
                FontWeight semiBold = FontWeight.semiBold;
                long labelSize = Helpers.sp(10);
                long labelSpacing = Helpers.em(1.2);
                Texts.text("LOCAL ONLY", null, mutedColor, labelSize, semiBold, null, labelSpacing, null, 0L, 0,
                        false, 0, 0, null, composer, 12782982, 0, 130898);
            }
            composer.end(false);
            composer.end(true);
            // dirtyAll >> 3 & 0xe moves onHeaderClick's slot (bits 4-5) into the button's first
            // slot. The button can then reuse the comparison already made here; for example, 16
            // becomes 2.
            Buttons.iconButton(onHeaderClick, SizeKt.f(modifier, 48), false, null, MenuLambdas.menuItemFContent,
                    composer, dirtyAll >> 3 & 0xe | 0x30030);
            composer.end(true);
        }
        // When the composer returns a scope, the scope keeps an IntParamsCall holding the
        // arguments, changed and defaults. This lets AppHeader rerun without its parent.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new IntParamsCall(localOnly, onHeaderClick, changed, defaults);
        }
    }

    /**
     * Draws the accent card for a running session. It has a status row with a colored dot and the
     * mode, the address and port with a button, and the pairing code in groups of three. It reads
     * only the StreamState snapshot it is given, so the caller decides when it refreshes. The
     * button calls onButtonClick.
     */
    public static final void ConnectionCard(StreamState state, Function0 onButtonClick, Composer composer,
            int changed) {
        composer.startRestartGroup(643032780);
        // The incoming changed bits are ORed in but never tested. state is compared with changed()
        // and onButtonClick by instance on every call, so skipping depends only on these two
        // comparisons.
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changedInstance(onButtonClick) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // inUse is 1 when any of webcam, microphone or speaker is enabled. It decides the dot
            // color and the status text below.
            int inUse = !state.webcamEnabled && !state.microphoneEnabled && !state.speakerEnabled ? 0 : 1;
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            FillElement fillWidth = SizeKt.a;
            float cardRadius = 17;
            RoundedShape cardShape = Shapes.rounded(cardRadius);
            Modifier cardModifier = PaddingKt.c(BackgroundKt.background(fillWidth, accentColor, cardShape), 18);
            VerticalArrangement top = Arrangements.top;
            ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(top, composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            CompositionLocalMap columnLocals = composer.currentLocalMap();
            Modifier columnModifier = ComposedModifiers.materialize(composer, cardModifier);
            NodeFactory constructor = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposeRuntime.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            ComposeRuntime.set(setLocalMap, composer, columnLocals);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                KeyHashes.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            ComposeRuntime.set(setModifier, composer, columnModifier);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            HorizontalArrangement start = Arrangements.start;
            RowMeasurePolicy statusPolicy = Rows.measurePolicy(start, centerVertically, composer, 48);
            int statusKeyHash = composer.compoundKeyHash;
            CompositionLocalMap statusLocals = composer.currentLocalMap();
            Modifier statusRowModifier = ComposedModifiers.materialize(composer, fillWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(setMeasurePolicy, composer, statusPolicy);
            ComposeRuntime.set(setLocalMap, composer, statusLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), statusKeyHash)) {
                KeyHashes.applyKeyHash(statusKeyHash, composer, statusKeyHash, setKeyHash);
            }
            ComposeRuntime.set(setModifier, composer, statusRowModifier);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            float dotSize = 8;
            Modifier dotModifier = SizeKt.f(modifier, dotSize);
            boolean networkReady = state.listenerReady;
            long dotColor;
            // Dot color checks in order: not listening, then in use (coralColor), then idle.
            // Example: listenerReady true with only speakerEnabled gives coral, and listenerReady
            // false gives the not-ready color whatever devices are on.
            if (!networkReady) {
                dotColor = ColorValues.color(4294096971L);
            } else if (inUse != 0) {
                dotColor = coralColor;
            } else {
                dotColor = ColorValues.color(4281776068L);
            }
            Boxes.box(BackgroundKt.background(dotModifier, dotColor, Shapes.circle), composer, 0);
            Spacers.spacer(composer, SizeKt.i(dotSize));
            // The text checks running before listenerReady, so a session that is not running reads
            // Opening whatever the other flags say. Example: running true, listenerReady true and
            // no device enabled gives Ready. The dot above ignores running.
            String status = !state.running ? "Opening" : !networkReady ? "Waiting" : inUse != 0 ? "In use" : "Ready";
            FontWeight semiBold = FontWeight.semiBold;
            long statusSize = Helpers.sp(13);
            Modifier statusModifier = RowScopeInstance.weightOne(rowScope);
            long surface = surfaceColor;
            Texts.text(status, statusModifier, surface, statusSize, semiBold, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 200064, 0, 131024);
            ConnectionMode usb = ConnectionMode.USB;
            // Only ConnectionMode.USB is labeled USB. Every other mode value is labeled Wi-Fi.
            Texts.text(state.mode == usb ? "USB" : "Wi-Fi", null, ColorValues.color(4289638836L), Helpers.sp(12), null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
            composer.end(true);
            float sectionGap = 16;
            Spacers.spacer(composer, SizeKt.b(modifier, sectionGap));
            float dividerHeight = 1;
            Modifier divider = SizeKt.b(fillWidth, dividerHeight);
            long dividerColor = ColorValues.color(4282204227L);
            SwitchInstance rectangle = ColorValues.rectangleShape;
            Boxes.box(BackgroundKt.background(divider, dividerColor, rectangle), composer, 6);
            Spacers.spacer(composer, SizeKt.b(modifier, sectionGap));
            RowMeasurePolicy addressPolicy = Rows.measurePolicy(start, Alignments.top, composer, 48);
            int addressKeyHash = composer.compoundKeyHash;
            CompositionLocalMap addressLocals = composer.currentLocalMap();
            Modifier addressRowModifier = ComposedModifiers.materialize(composer, fillWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(setMeasurePolicy, composer, addressPolicy);
            ComposeRuntime.set(setLocalMap, composer, addressLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), addressKeyHash)) {
                KeyHashes.applyKeyHash(addressKeyHash, composer, addressKeyHash, setKeyHash);
            }
            ComposeRuntime.set(setModifier, composer, addressRowModifier);
            Modifier addressColumnWeight = RowScopeInstance.weightOne(rowScope);
            ColumnMeasurePolicy addressColumnPolicy = Columns.measurePolicy(top, composer, 0);
            int addressColumnKeyHash = composer.compoundKeyHash;
            CompositionLocalMap addressColumnLocals = composer.currentLocalMap();
            Modifier addressColumnModifier = ComposedModifiers.materialize(composer, addressColumnWeight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(setMeasurePolicy, composer, addressColumnPolicy);
            ComposeRuntime.set(setLocalMap, composer, addressColumnLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), addressColumnKeyHash)) {
                KeyHashes.applyKeyHash(addressColumnKeyHash, composer, addressColumnKeyHash, setKeyHash);
            }
            ComposeRuntime.set(setModifier, composer, addressColumnModifier);
            Texts.text("IP ADDRESS + PORT", null, ColorValues.color(4289638836L), Helpers.sp(9), semiBold, null,
                    Helpers.em(1.2), null, 0L, 0, false, 0, 0, null, composer, 12782982, 0, 130898);
            Spacers.spacer(composer, SizeKt.b(modifier, 7));
            String address = state.address;
            // Without an address the port is hidden and a waiting message shows. Otherwise the
            // text is the address, a colon and the port; a host h with port 4747 shows as h:4747.
            String addressText = address != null ? address + ":" + state.port : "Waiting for network\u2026";
            GenericFontFamily monospace = FontFamilies.monospace;
            Texts.text(addressText, null, surface, Helpers.sp(20), semiBold, monospace, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 200064, 0, 130962);
            composer.end(true);
            // The button needs both a listening session and a known address. address was read once
            // above, so the text and the enabled state come from the same value in this pass.
            boolean buttonEnabled = networkReady && address != null;
            float horizontalPadding = 10;
            float verticalPadding = 3;
            // The button padding is 10 horizontally and 3 vertically. dirty >> 3 & 0xe forwards
            // onButtonClick's slot to the button's first slot. The label lambda is remembered with
            // a TextButtonContent that holds the current state.
            Buttons.textButton(onButtonClick, null, buttonEnabled, null, null,
                    new PaddingValues(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding),
                    ComposableLambdas.rememberLambda(-1611986150, new TextButtonContent(state), composer), composer,
                    dirty >> 3 & 0xe | 0x30c00000, 378);
            composer.end(true);
            // cardRadius (17) is reused here as the gap before the second divider, which has the
            // same height, color and shape as the first.
            Spacers.spacer(composer, SizeKt.b(modifier, cardRadius));
            Boxes.box(BackgroundKt.background(SizeKt.b(fillWidth, dividerHeight), ColorValues.color(4282204227L),
                    rectangle), composer, 6);
            Spacers.spacer(composer, SizeKt.b(modifier, sectionGap));
            Texts.text("PAIRING CODE", null, ColorValues.color(4289638836L), Helpers.sp(9), semiBold, null,
                    Helpers.em(1.2), null, 0L, 0, false, 0, 0, null, composer, 12782982, 0, 130898);
            Spacers.spacer(composer, SizeKt.b(modifier, 6));
            // Show the pairing code in groups of three characters.
            String code = state.pairingCode;
            int length = code.length();
            // The list is presized to the group count. Length 8 gives 2 full groups plus 1 partial
            // group, so 3 slots.
            int fullGroups = length / 3;
            int partialGroup = length % 3 == 0 ? 0 : 1;
            ArrayList groups = new ArrayList<>(fullGroups + partialGroup);
            int next;
            // Each step takes up to three characters, and the end index is clamped to the length.
            // Example: ABCDEFGH gives ABC, DEF, then GH, because next 9 exceeds 8. The index >= 0
            // and next >= 0 tests keep the loop bounds valid if index + 3 overflows. A zero-length
            // code produces no groups.
            for (int index = 0; index >= 0 && index < length; index = next) {
                next = index + 3;
                CharSequence group = code.subSequence(index, next >= 0 && next <= length ? next : length);
                groups.add(group.toString());
            }
            // Groups are joined with single spaces and no prefix or suffix. limit -1 means no
            // truncation, so the ellipsis argument never appears. ABC, DEF and GH become ABC DEF
            // GH.
            String groupedCode = CollectionsKt.joinToString(groups, " ", "", "", -1, "...", null);
            long codeSize = Helpers.sp(30);
            FontWeight codeWeight = FontWeight.semiBold;
            long codeSpacing = Helpers.sp(4);
            // Monospace with letter spacing 4 gives every group the same width.
            Texts.text(groupedCode, null, surfaceColor, codeSize, codeWeight, monospace, codeSpacing, null, 0L, 0,
                    false, 0, 0, null, composer, 12782976, 0, 130834);
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart call captures state, onButtonClick and the caller's original changed
            // bits.
            scope.updateBlock = new ComposableDispatch(state, onButtonClick, changed);
        }
    }

    /**
     * Shows the live session: the header with LOCAL ONLY, a title and hint taken from
     * SessionState, the ConnectionCard, a bordered row of three device statuses, a stop button and
     * closing notes. It collects SessionState.state itself, so the view follows each StreamState
     * the flow emits. onStop drives the outlined button and onHeaderClick drives the header's icon
     * button.
     */
    public static final void ConnectionScreen(Function0 onStop, Function0 onHeaderClick, Composer composer, int changed) {
        composer.startRestartGroup(1023879131);
        int dirty = changed | (composer.changedInstance(onStop) ? 4 : 2)
                | (composer.changedInstance(onHeaderClick) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(Locals.localContext);
            // Each getValue on this holder returns the latest StreamState, so the title, hint and
            // statuses read flags at the point of use. The card uses one snapshot taken later.
            MutableState streamState = ComposeCompat.collectAsState(SessionState.state, composer);
            int inUse;
            if (!((StreamState) streamState.getValue()).webcamEnabled && !((StreamState) streamState.getValue()).microphoneEnabled
                    && !((StreamState) streamState.getValue()).speakerEnabled) {
                inUse = 0;
            } else {
                inUse = 1;
            }
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // The column is wrapped by Support.verticalScroll with a scroll state remembered here.
            // ConnectionContent builds its column the same way.
            Modifier scrollModifier = PaddingKt.e(Support.verticalScroll(SizeKt.b,
                    Support.rememberScrollState(composer)), 22, 0.0F, 2);
            ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(Arrangements.top, composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            CompositionLocalMap columnLocals = composer.currentLocalMap();
            Modifier columnModifier = ComposedModifiers.materialize(composer, scrollModifier);
            NodeFactory constructor = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposeRuntime.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            ComposeRuntime.set(setLocalMap, composer, columnLocals);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                KeyHashes.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            ComposeRuntime.set(setModifier, composer, columnModifier);
            float gap = 16;
            Spacers.spacer(composer, SizeKt.b(modifier, gap));
            // dirty & 0x70 passes along whether onHeaderClick changed. The 6 fills localOnly's
            // slot so AppHeader never compares it, and defaults 0 keeps the true value.
            AppHeader(true, onHeaderClick, composer, dirty & 0x70 | 6, 0);
            Spacers.spacer(composer, SizeKt.b(modifier, gap));
            String title;
            // Title priority: not running; then not listening, which shows the session's
            // connectionMessage or a reconnect fallback when that is null; then in use; then
            // ready.
            if (!((StreamState) streamState.getValue()).running) {
                title = "Opening connection\u2026";
            } else if (!((StreamState) streamState.getValue()).listenerReady) {
                title = ((StreamState) streamState.getValue()).connectionMessage;
                if (title == null) {
                    title = "Reopening connection\u2026";
                }
            } else if (inUse != 0) {
                title = "Computer connected";
            } else {
                title = "Ready for your computer";
            }
            long titleSize = Helpers.sp(26);
            FontWeight bold = FontWeight.bold;
            long ink = accentColor;
            Texts.text(title, null, ink, titleSize, bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0,
                    131026);
            Spacers.spacer(composer, SizeKt.b(modifier, 7));
            // Hint priority: not listening first, then in use. Otherwise USB mode, or announcing
            // switched off, asks the user to type the details in. Only Wi-Fi with announcing on
            // tells them to press Find. Example: WIFI with isAnnounceOnNetwork false gives the
            // type-in hint.
            String hint = !((StreamState) streamState.getValue()).listenerReady
                    ? "Keep this connection open. DalraLor will reconnect when the network is available."
                    : inUse != 0 ? "Control your devices from your computer."
                    : ((StreamState) streamState.getValue()).mode == ConnectionMode.USB
                            || !SessionState.isAnnounceOnNetwork()
                    ? "Enter these details in DalraLor on your computer."
                    : "Press Find on your computer, then enter this code.";
            long hintSize = Helpers.sp(15);
            long hintLineHeight = Helpers.sp(21);
            long muted = mutedColor;
            Texts.text(hint, null, muted, hintSize, null, null, 0L, null, hintLineHeight, 0, false, 0, 0, null,
                    composer, 3456, 6, 130034);
            Spacers.spacer(composer, SizeKt.b(modifier, gap));
            // A single snapshot goes to ConnectionCard, so the whole card draws from one
            // StreamState even if the flow emits mid-pass.
            StreamState current = (StreamState) streamState.getValue();
            composer.startReplaceGroup(1478903725);
            // The card action is rebuilt only when the state holder or the context instance
            // changes. Otherwise the same PhoneProcessingTask is reused, which lets ConnectionCard
            // see an unchanged lambda and skip.
            boolean actionChanged = composer.changed(streamState) | composer.changedInstance(context);
            Object actionValue = composer.rememberedValue();
            if (actionChanged || actionValue == Composers.empty) {
                actionValue = new PhoneProcessingTask((L.a0_2) streamState, context);
                composer.updateRememberedValue(actionValue);
            }
            Function0 cardAction = (Function0) actionValue;
            composer.end(false);
            // Passing 0 as changed leaves both slots empty, so ConnectionCard compares the
            // snapshot and the action itself.
            ConnectionCard(current, cardAction, composer, 0);
            Spacers.spacer(composer, SizeKt.b(modifier, gap));
            Modifier fillWidth = SizeKt.a;
            float borderWidth = 1;
            RoundedShape statusShape = Shapes.rounded(13);
            SolidColor borderBrush = new SolidColor(borderColor);
            // The device row has a 1-unit borderColor outline on a 13-radius shape. spaceBetween
            // spreads the three DeviceStatus columns across the width.
            Modifier statusModifier = PaddingKt.c(fillWidth.then(new BorderModifierNodeElement(borderWidth,
                    borderBrush, statusShape)), 14);
            SpaceBetweenArrangement spaceBetween = Arrangements.spaceBetween;
            VerticalAlignment top = Alignments.top;
            RowMeasurePolicy statusPolicy = Rows.measurePolicy(spaceBetween, top, composer, 6);
            int statusKeyHash = composer.compoundKeyHash;
            CompositionLocalMap statusLocals = composer.currentLocalMap();
            Modifier statusRowModifier = ComposedModifiers.materialize(composer, statusModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(setMeasurePolicy, composer, statusPolicy);
            ComposeRuntime.set(setLocalMap, composer, statusLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), statusKeyHash)) {
                KeyHashes.applyKeyHash(statusKeyHash, composer, statusKeyHash, setKeyHash);
            }
            ComposeRuntime.set(setModifier, composer, statusRowModifier);
            // Webcam and microphone show No access whenever their allowed flag is false, even if
            // enabled is true. The speaker has no permission flag and shows only On or Off. The 6
            // marks each label as fixed, so DeviceStatus compares only the value.
            DeviceStatus("WEBCAM", !((StreamState) streamState.getValue()).cameraAllowed ? "No access"
                    : ((StreamState) streamState.getValue()).webcamEnabled ? "On" : "Off", composer, 6);
            DeviceStatus("MICROPHONE", !((StreamState) streamState.getValue()).microphoneAllowed ? "No access"
                    : ((StreamState) streamState.getValue()).microphoneEnabled ? "On" : "Off", composer, 6);
            DeviceStatus("SPEAKER", ((StreamState) streamState.getValue()).speakerEnabled ? "On" : "Off", composer, 6);
            composer.end(true);
            Spacers.spacer(composer, SizeKt.b(modifier, 18));
            RowMeasurePolicy buttonsPolicy = Rows.measurePolicy(new SpacedArrangement(10), top, composer, 6);
            int buttonsKeyHash = composer.compoundKeyHash;
            CompositionLocalMap buttonsLocals = composer.currentLocalMap();
            Modifier buttonsModifier = ComposedModifiers.materialize(composer, fillWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(setMeasurePolicy, composer, buttonsPolicy);
            ComposeRuntime.set(setLocalMap, composer, buttonsLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), buttonsKeyHash)) {
                KeyHashes.applyKeyHash(buttonsKeyHash, composer, buttonsKeyHash, setKeyHash);
            }
            ComposeRuntime.set(setModifier, composer, buttonsModifier);
            // The stop button takes the row's full weight and has a 15-radius shape. Its outlined
            // colors are copied with only the second color replaced by ink, and its border is a
            // 1-unit ink stroke. dirty & 0xe forwards onStop's slot to the button's first slot.
            Modifier stopModifier = SizeKt.b(RowScopeInstance.weightOne(RowScopeInstance.INSTANCE), 54);
            RoundedShape stopShape = Shapes.rounded(15);
            PaddingValues contentPadding = ButtonDefaults.contentPadding;
            long unspecified = ColorOps.unspecified;
            Buttons.outlinedButton(onStop, stopModifier, false, stopShape,
                    ButtonDefaults.outlinedButtonColors((ColorScheme) composer.consume(ColorSchemes.localColorScheme))
                            .copy(unspecified, ink, unspecified, unspecified),
                    new BorderStroke(borderWidth, new SolidColor(ink)), null, MenuLambdas.menuItemEContent,
                    composer, dirty & 0xe | 0x30180000, 420);
            composer.end(true);
            // noteGap is passed both to the spacer and to the note's modifier, so the two share
            // one value.
            float noteGap = 12;
            Spacers.spacer(composer, SizeKt.b(modifier, noteGap));
            long noteSize = Helpers.sp(12);
            long noteLineHeight = Helpers.sp(17);
            Texts.text("You can lock your phone while connected.", PaddingKt.e(fillWidth, noteGap, 0.0F, 2), muted,
                    noteSize, null, null, 0L, new TextAlign(3), noteLineHeight, 0, false, 0, 0, null, composer, 3510,
                    6, 129520);
            Spacers.spacer(composer, SizeKt.b(modifier, gap));
            // The footer and a final spacer close the scroll column. The end(true) after them
            // balances the column node opened at the top.
            Components.footer(0, composer);
            Spacers.spacer(composer, SizeKt.b(modifier, 20));
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart call receives the caller's changed bits and both callbacks, so
            // ConnectionScreen can rerun with the same handlers.
            scope.updateBlock = new ComposableDispatch(changed, 0, onStop, onHeaderClick);
        }
    }

    /**
     * Draws a small muted label above a value in accent color. Only value feeds the dirty flags;
     * label is never compared, so callers fill its slot with 6. Example: changed 6 with an
     * unchanged value gives 6|16 = 22, and 22 & 0x13 = 18, so the body is skipped. With changed 0
     * the result is 16, so it never skips.
     */
    public static final void DeviceStatus(String label, String value, Composer composer, int changed) {
        composer.startRestartGroup(-1003968805);
        int dirty = changed | (composer.changed(value) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(Arrangements.top, composer, 0);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap locals = composer.currentLocalMap();
            Modifier columnModifier = ComposedModifiers.materialize(composer, modifier);
            NodeFactory constructor = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(NodeSetters.setMeasurePolicy, composer, columnPolicy);
            ComposeRuntime.set(NodeSetters.setLocalMap, composer, locals);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                KeyHashes.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeRuntime.set(NodeSetters.setModifier, composer, columnModifier);
            long labelSize = Helpers.sp(8);
            FontWeight semiBold = FontWeight.semiBold;
            long labelSpacing = Helpers.sp(1);
            Texts.text(label, null, mutedColor, labelSize, semiBold, null, labelSpacing, null, 0L, 0, false, 0, 0, null,
                    composer, 12782982, 0, 130898);
            Spacers.spacer(composer, SizeKt.b(modifier, 4));
            long valueSize = Helpers.sp(12);
            // dirty >> 3 & 0xe moves value's slot (bits 4-5) into the text call's first slot.
            Texts.text(value, null, accentColor, valueSize, semiBold, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, dirty >> 3 & 0xe | 0x30d80, 0, 131026);
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ComposableDispatch(changed, 2, label, value);
        }
    }

    /**
     * Draws one option card: a radio ring, a title and subtitle, then either an icon button for
     * onAction or an uppercase badge. selected sets the outline, tint, border width and inner dot.
     * available sets the ring, title and badge colors. Bit 0x80 of defaults means onAction was
     * omitted and becomes null.
     */
    public static final void ConnectionOption(String title, String subtitle, String badge, boolean available,
            boolean selected, long accent, Function0 onSelect, Function0 onAction, Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(-232764098);
        int dirty;
        // Each of the first seven parameters is compared only if the caller left its slot empty,
        // for example title at 0x6, accent at 0x30000 and onSelect at 0x180000. Callers that pass
        // 0x30006 spare title and accent the comparison.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(subtitle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(badge) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(available) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedBoolean(selected) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedLong(accent) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 1048576 : 524288;
        }
        int actionDefault = defaults & 0x80;
        Function0 action;
        // An omitted onAction gets 0xc00000, both upper bits of its slot, so it counts as fixed
        // and is never compared.
        if (actionDefault != 0) {
            dirty |= 0xc00000;
            action = onAction;
        } else if ((0xc00000 & changed) == 0) {
            action = onAction;
            dirty |= composer.changedInstance(onAction) ? 8388608 : 4194304;
        } else {
            action = onAction;
        }
        // 0x492493 tests bit 0 and the low bit of all eight slots. It must equal 4793490
        // (0x492492), meaning every slot reports unchanged or fixed. ConnectionContent's 6 for
        // title has that bit set, as does the 0xc00000 for an omitted action.
        if ((dirty & 0x492493) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The null default is applied only when composing. The restart call receives action
            // and defaults, so it repeats the same choice.
            action = actionDefault != 0 ? null : action;
            long border = borderColor;
            // Example, selected USB card: the outline is tealColor at width 2, the background is
            // tealColor at alpha 0.055, and an inner accent dot is drawn. Unselected: a
            // borderColor outline at width 1 and a surfaceColor background.
            long outline = selected ? accent : border;
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            FillElement fillWidth = SizeKt.a;
            float cornerRadius = 15;
            Modifier cardBackground = BackgroundKt.background(Helpers.clip(fillWidth, Shapes.rounded(cornerRadius)),
                    selected ? ColorOps.withAlpha(0.055F, accent) : surfaceColor, ColorValues.rectangleShape);
            float borderWidth = selected ? (float) 2 : 1;
            RoundedShape cardShape = Shapes.rounded(cornerRadius);
            SolidColor outlineBrush = new SolidColor(outline);
            Modifier bordered = cardBackground.then(new BorderModifierNodeElement(borderWidth, outlineBrush, cardShape));
            Role role = new Role(3);
            Modifier rowModifier = PaddingKt.c(ComposedModifiers.chain(bordered,
                    new androidx.compose.foundation.selection.a_2(selected, available, role, onSelect)), 16);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowMeasurePolicy rowPolicy = Rows.measurePolicy(Arrangements.start, centerVertically, composer, 48);
            int rowKeyHash = composer.compoundKeyHash;
            CompositionLocalMap rowLocals = composer.currentLocalMap();
            Modifier rowMaterialized = ComposedModifiers.materialize(composer, rowModifier);
            NodeFactory constructor = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposeRuntime.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            ComposeRuntime.set(setLocalMap, composer, rowLocals);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                KeyHashes.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            ComposeRuntime.set(setModifier, composer, rowMaterialized);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            float radioSize = 20;
            Modifier radioSizeModifier = SizeKt.f(modifier, radioSize);
            float radioBorderWidth = 2;
            // The ring uses accent only when the option is available. An unavailable option shows
            // a borderColor ring even while selected, though the inner dot still follows selected.
            long radioColor = available ? accent : border;
            RoundedShape circle = Shapes.circle;
            SolidColor radioBrush = new SolidColor(radioColor);
            Modifier radioModifier = radioSizeModifier.then(new BorderModifierNodeElement(radioBorderWidth, radioBrush,
                    circle));
            MeasurePolicy boxPolicy = Boxes.measurePolicy(Alignments.center, false);
            int boxKeyHash = composer.compoundKeyHash;
            CompositionLocalMap boxLocals = composer.currentLocalMap();
            Modifier boxMaterialized = ComposedModifiers.materialize(composer, radioModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(setMeasurePolicy, composer, boxPolicy);
            ComposeRuntime.set(setLocalMap, composer, boxLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                KeyHashes.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            ComposeRuntime.set(setModifier, composer, boxMaterialized);
            // The inner dot sits in its own replace group, closed either way, so toggling selected
            // does not shift the slots of the following column.
            composer.startReplaceGroup(-615066823);
            if (selected) {
                Boxes.box(BackgroundKt.background(SizeKt.f(modifier, 10), accent, circle), composer, 0);
            }
            composer.end(false);
            composer.end(true);
            Spacers.spacer(composer, SizeKt.i(13));
            Modifier textModifier = RowScopeInstance.weightOne(rowScope);
            ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(Arrangements.top, composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            CompositionLocalMap columnLocals = composer.currentLocalMap();
            Modifier columnMaterialized = ComposedModifiers.materialize(composer, textModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(setMeasurePolicy, composer, columnPolicy);
            ComposeRuntime.set(setLocalMap, composer, columnLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                KeyHashes.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposeRuntime.set(setModifier, composer, columnMaterialized);
            // Unavailable options draw their title in mutedColor. dirty & 0xe forwards title's
            // slot, and dirty >> 3 & 0xe below does the same for subtitle.
            long titleColor = available ? accentColor : mutedColor;
            FontWeight semiBold = FontWeight.semiBold;
            Texts.text(title, null, titleColor, Helpers.sp(16), semiBold, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, dirty & 0xe | 0x30c00, 0, 131026);
            Spacers.spacer(composer, SizeKt.b(modifier, 3));
            long subtitleSize = Helpers.sp(12);
            long subtitleLineHeight = Helpers.sp(16);
            long muted = mutedColor;
            Texts.text(subtitle, null, muted, subtitleSize, null, null, 0L, null, subtitleLineHeight, 0, false, 0, 0,
                    null, composer, dirty >> 3 & 0xe | 0xd80, 6, 130034);
            composer.end(true);
            Spacers.spacer(composer, SizeKt.i(8));
            // The two branches carry distinct group keys, so switching between button and badge
            // replaces the group instead of reusing mismatched slots. dirty >> 21 & 0xe brings
            // onAction's slot (bits 22-23) down to the button's first slot.
            if (action != null) {
                composer.startReplaceGroup(1793292838);
                Buttons.iconButton(action, SizeKt.f(modifier, 48), false, null, MenuLambdas.menuItemGContent,
                        composer, dirty >> 21 & 0xe | 0x30030);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1793688057);
                // Locale.ROOT makes the uppercasing independent of the device language, so a badge
                // such as Ready always becomes READY.
                String badgeText = badge.toUpperCase(Locale.ROOT);
                long badgeColor = available ? accent : muted;
                long badgeSize = Helpers.sp(9);
                long badgeSpacing = Helpers.em(0.7);
                // Available badges sit on a 0.1-alpha accent pill with accent text. Unavailable
                // ones sit on backgroundColor with muted text. radioSize (20) is reused as the
                // pill's corner radius.
                Texts.text(badgeText,
                        PaddingKt.d(BackgroundKt.background(modifier,
                                available ? ColorOps.withAlpha(0.1F, accent) : backgroundColor,
                                Shapes.rounded(radioSize)), 9, 6), badgeColor, badgeSize, semiBold, null,
                        badgeSpacing, null, 0L, 0, false, 0, 0, null, composer, 12782592, 0, 130896);
                composer.end(false);
            }
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TextParamsCall(title, subtitle, badge, available, selected, accent, onSelect,
                    action, changed, defaults);
        }
    }

    /**
     * Draws the fixed uppercase CONNECTION caption. Its only input is changed, so it skips
     * whenever (changed & 3) == 2. ConnectionContent passes 6, and 6 & 3 = 2, so it skips on every
     * pass where the composer allows it.
     */
    public static final void SectionLabel(int changed, Composer composer) {
        composer.startRestartGroup(898762081);
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String label = "Connection".toUpperCase(Locale.ROOT);
            long labelSize = Helpers.sp(11);
            FontWeight semiBold = FontWeight.semiBold;
            long labelSpacing = Helpers.em(1.25);
            Texts.text(label, null, mutedColor, labelSize, semiBold, null, labelSpacing, null, 0L, 0, false, 0, 0, null,
                    composer, 12782976, 0, 130898);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new StepFunction(changed, 1);
        }
    }

    /**
     * Draws the mode picker: header, title, two ConnectionOption cards, a discoverability row
     * shown only for Wi-Fi, an optional error box, and a Continue button that is enabled only when
     * the chosen mode is available. It owns one saveable flag, showUsbHelp, which opens an alert
     * dialog. The mode and discoverable values belong to the caller and change only through the
     * callbacks.
     */
    public static final void ConnectionContent(ConnectionMode mode, boolean usbAvailable, boolean wifiAvailable,
            String error, Function1 onModeSelected, boolean discoverable, Function1 onDiscoverableChange,
            Function0 onContinue, Function0 onHeaderClick, Composer composer, int changed) {
        composer.startRestartGroup(-1866467592);
        // Every compared parameter is checked unconditionally and ORed in. onDiscoverableChange
        // has no comparison of its own, so its slot holds only what the incoming changed bits
        // carry.
        int dirty = changed | (composer.changed(mode) ? 4 : 2) | (composer.changedBoolean(usbAvailable) ? 32 : 16)
                | (composer.changedBoolean(wifiAvailable) ? 256 : 128) | (composer.changed(error) ? 2048 : 1024)
                | (composer.changedInstance(onModeSelected) ? 16384 : 8192)
                | (composer.changedBoolean(discoverable) ? 131072 : 65536)
                | (composer.changedInstance(onContinue) ? 8388608 : 4194304)
                | (composer.changedInstance(onHeaderClick) ? 67108864 : 33554432);
        // 0x2492493 tests bit 0 and the low bit of nine slots. The body is skipped only when the
        // result equals 0x2492492 (38347922), meaning every slot reports unchanged or fixed.
        if ((dirty & 0x2492493) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // showUsbHelp survives recreation through rememberSaveable. Its initializer is
            // remembered in its own group, so the same factory is passed on each pass.
            Object[] noInputs = new Object[0];
            composer.startReplaceGroup(1498249985);
            Object initializerValue = composer.rememberedValue();
            Sentinel empty = Composers.empty;
            if (initializerValue == empty) {
                initializerValue = new DefaultValueProvider(0);
                composer.updateRememberedValue(initializerValue);
            }
            Function0 initializer = (Function0) initializerValue;
            composer.end(false);
            MutableState showUsbHelp = (MutableState) Helpers.rememberSaveable(noInputs, null, initializer, composer,
                    3072, 6);
            composer.startReplaceGroup(1498251329);
            // The alert dialog is emitted only while the flag is true. Its first argument is a
            // SetStateAction on showUsbHelp with argument 0, rebuilt only when the holder changes
            // identity.
            if ((Boolean) showUsbHelp.getValue()) {
                composer.startReplaceGroup(1498253215);
                boolean helpChanged = composer.changed(showUsbHelp);
                Object dismissValue = composer.rememberedValue();
                if (helpChanged || dismissValue == empty) {
                    dismissValue = new SetStateAction((L.a0_2) showUsbHelp, 0);
                    composer.updateRememberedValue(dismissValue);
                }
                Function0 dismiss = (Function0) dismissValue;
                composer.end(false);
                Buttons.alertDialog(dismiss,
                        ComposableLambdas.rememberLambda(-133810363, new ScreenContent(1, showUsbHelp), composer),
                        null, MenuLambdas.menuItemBContent, MenuLambdas.menuItemCContent, null, 0L, 0L, 0L, 0L,
                        0.0F, null, composer, 1769520);
            }
            composer.end(false);
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier scrollModifier = PaddingKt.e(Support.verticalScroll(SizeKt.b,
                    Support.rememberScrollState(composer)), 22, 0.0F, 2);
            ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(Arrangements.top, composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            CompositionLocalMap columnLocals = composer.currentLocalMap();
            Modifier columnModifier = ComposedModifiers.materialize(composer, scrollModifier);
            NodeFactory constructor = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposeRuntime.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            ComposeRuntime.set(setLocalMap, composer, columnLocals);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                KeyHashes.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            ComposeRuntime.set(setModifier, composer, columnModifier);
            float gap = 16;
            Spacers.spacer(composer, SizeKt.b(modifier, gap));
            // Shifting by 21 serves two callers. onHeaderClick's slot (bits 25-26) lands at bits
            // 4-5 and is kept with 0x70 for AppHeader. onContinue's slot (bits 22-23) lands at
            // bits 1-2 and is kept with 0xe for the button.
            int headerFlags = dirty >> 21;
            // defaults 1 makes AppHeader apply its own localOnly default of false, so no LOCAL
            // ONLY caption appears here.
            AppHeader(false, onHeaderClick, composer, headerFlags & 0x70, 1);
            Spacers.spacer(composer, SizeKt.b(modifier, gap));
            GenericFontFamily serif = FontFamilies.serif;
            FontWeight bold = FontWeight.bold;
            long titleSize = Helpers.sp(30);
            long titleLineHeight = Helpers.sp(34);
            long titleSpacing = Helpers.em(-0.7);
            long ink = accentColor;
            Texts.text("Connect your phone", null, ink, titleSize, bold, serif, titleSpacing, null, titleLineHeight, 0,
                    false, 0, 0, null, composer, 200070, 6, 129810);
            float smallGap = 8;
            Spacers.spacer(composer, SizeKt.b(modifier, smallGap));
            long subtitleSize = Helpers.sp(14);
            long subtitleLineHeight = Helpers.sp(20);
            long muted = mutedColor;
            Texts.text("Webcam \u00b7 Microphone \u00b7 Speaker", null, muted, subtitleSize, null, null, 0L, null,
                    subtitleLineHeight, 0, false, 0, 0, null, composer, 3462, 6, 130034);
            float largeGap = 20;
            Spacers.spacer(composer, SizeKt.b(modifier, largeGap));
            SectionLabel(6, composer);
            float optionGap = 10;
            Spacers.spacer(composer, SizeKt.b(modifier, optionGap));
            composer.startReplaceGroup(-884986362);
            // These resource reads are composable calls made on only one branch, so each sits in
            // its own replace group and keeps the slots stable when usbAvailable flips.
            String usbSubtitle = usbAvailable ? "USB tethering detected" : Components.stringResource(R.string.usb_unavailable_summary, composer);
            composer.end(false);
            composer.startReplaceGroup(-884982636);
            String ready = "Ready";
            String usbBadge = usbAvailable ? "Ready" : Components.stringResource(R.string.usb_unavailable_badge, composer);
            composer.end(false);
            ConnectionMode usb = ConnectionMode.USB;
            boolean usbSelected = mode == usb;
            composer.startReplaceGroup(-884975707);
            // modeSelectedFlags == 16384 means onModeSelected arrived as a new instance (4 in its
            // slot), which rebuilds both select lambdas. Otherwise each is created once.
            // SourceSelectAction gets 0 for the USB option and 1 for Wi-Fi.
            int modeSelectedFlags = dirty & 0xe000;
            int selectUsbChanged = modeSelectedFlags == 16384 ? 1 : 0;
            Object selectUsbValue = composer.rememberedValue();
            if (selectUsbChanged != 0 || selectUsbValue == empty) {
                selectUsbValue = new SourceSelectAction(onModeSelected, 0);
                composer.updateRememberedValue(selectUsbValue);
            }
            Function0 selectUsb = (Function0) selectUsbValue;
            composer.end(false);
            composer.startReplaceGroup(-884973987);
            Function0 usbHelp;
            // usbHelp is null when USB is available, so that card shows the Ready badge. When USB
            // is unavailable the card gets a SetStateAction on showUsbHelp with argument 1, and
            // ConnectionOption then shows the icon button instead of the badge.
            if (usbAvailable) {
                usbHelp = null;
            } else {
                composer.startReplaceGroup(-884973059);
                boolean helpChanged = composer.changed(showUsbHelp);
                Object showValue = composer.rememberedValue();
                if (helpChanged || showValue == empty) {
                    showValue = new SetStateAction((L.a0_2) showUsbHelp, 1);
                    composer.updateRememberedValue(showValue);
                }
                usbHelp = (Function0) showValue;
                composer.end(false);
            }
            composer.end(false);
            // dirty << 6 & 0x1c00 moves usbAvailable's slot (bits 4-6) into the available slot
            // (bits 10-12). 0x30006 marks title and accent as fixed, and defaults 0 keeps usbHelp
            // as passed.
            ConnectionOption("USB cable", usbSubtitle, usbBadge, usbAvailable, usbSelected, tealColor, selectUsb,
                    usbHelp, composer, dirty << 6 & 0x1c00 | 0x30006, 0);
            Spacers.spacer(composer, SizeKt.b(modifier, optionGap));
            String wifiSubtitle = wifiAvailable ? "Use the same Wi-Fi network" : "Connect this phone to Wi-Fi";
            String wifiBadge = !wifiAvailable ? "Unavailable" : ready;
            ConnectionMode wifi = ConnectionMode.WIFI;
            boolean wifiSelected = mode == wifi;
            composer.startReplaceGroup(-884959066);
            int selectWifiChanged = modeSelectedFlags == 16384 ? 1 : 0;
            Object selectWifiValue = composer.rememberedValue();
            if (selectWifiChanged != 0 || selectWifiValue == empty) {
                selectWifiValue = new SourceSelectAction(onModeSelected, 1);
                composer.updateRememberedValue(selectWifiValue);
            }
            Function0 selectWifi = (Function0) selectWifiValue;
            composer.end(false);
            // For Wi-Fi, dirty << 3 moves wifiAvailable's slot (bits 7-9) to the same place.
            // Defaults 128 omits onAction, so the Wi-Fi card always shows its badge, Ready or
            // Unavailable.
            ConnectionOption("Wi\u2011Fi", wifiSubtitle, wifiBadge, wifiAvailable, wifiSelected, coralColor,
                    selectWifi, null, composer, dirty << 3 & 0x1c00 | 0x30006, 128);
            composer.startReplaceGroup(-884956844);
            // Only in Wi-Fi mode, the row's modifier chain carries a ToggleableElement built from
            // discoverable, Role(2) and onDiscoverableChange, with a label weighted across the
            // free width. The whole block sits in one replace group that is closed in both modes.
            if (mode == wifi) {
                Spacers.spacer(composer, SizeKt.b(modifier, smallGap));
                Modifier minHeight = SizeKt.c(SizeKt.a, 48);
                Role switchRole = new Role(2);
                Modifier toggleModifier = ComposedModifiers.chain(minHeight,
                        new ToggleableElement(discoverable, switchRole, onDiscoverableChange, 0));
                VerticalAlignment centerVertically = Alignments.centerVertically;
                RowMeasurePolicy togglePolicy = Rows.measurePolicy(Arrangements.start, centerVertically, composer, 48);
                int toggleKeyHash = composer.compoundKeyHash;
                CompositionLocalMap toggleLocals = composer.currentLocalMap();
                Modifier toggleMaterialized = ComposedModifiers.materialize(composer, toggleModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeRuntime.set(setMeasurePolicy, composer, togglePolicy);
                ComposeRuntime.set(setLocalMap, composer, toggleLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), toggleKeyHash)) {
                    KeyHashes.applyKeyHash(toggleKeyHash, composer, toggleKeyHash, setKeyHash);
                }
                ComposeRuntime.set(setModifier, composer, toggleMaterialized);
                Modifier labelModifier = RowScopeInstance.weightOne(RowScopeInstance.INSTANCE);
                FontWeight medium = FontWeight.medium;
                Texts.text("Let my computer find this phone", labelModifier, ink, Helpers.sp(14), medium, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131024);
                Spacers.spacer(composer, SizeKt.i(12));
                // dirty >> 15 & 0xe moves discoverable's slot (bits 16-17) into the first slot of
                // the call drawn after the label.
                androidx.compose.material3.a_2.a(discoverable, null, false, null, composer,
                        dirty >> 15 & 0xe | 0x30);
                composer.end(true);
            }
            composer.end(false);
            Spacers.spacer(composer, SizeKt.b(modifier, gap));
            Texts.text("Camera and audio controls are on your computer.", null, muted, Helpers.sp(13), null, null, 0L,
                    null, Helpers.sp(18), 0, false, 0, 0, null, composer, 3462, 6, 130034);
            composer.startReplaceGroup(-884930002);
            // The error box appears only when error is non-null. dirty >> 9 & 0xe forwards error's
            // slot (bits 10-11) to the text call.
            if (error != null) {
                Spacers.spacer(composer, SizeKt.b(modifier, 18));
                long errorColor = ColorValues.color(4288294955L);
                Texts.text(error,
                        PaddingKt.c(BackgroundKt.background(SizeKt.a, ColorValues.color(4294962666L),
                                Shapes.rounded(12)), 14), errorColor, Helpers.sp(14), null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, dirty >> 9 & 0xe | 0xd80, 0, 131056);
            }
            composer.end(false);
            Spacers.spacer(composer, SizeKt.b(modifier, largeGap));
            // The mode must match an available route. Example: WIFI with wifiAvailable false
            // disables the button even when USB is available, and USB with usbAvailable true
            // enables it.
            boolean canContinue = mode == usb && usbAvailable || mode == wifi && wifiAvailable;
            FillElement fillWidth = SizeKt.a;
            Modifier buttonModifier = SizeKt.b(fillWidth, 56);
            RoundedShape buttonShape = Shapes.rounded(15);
            PaddingValues contentPadding = ButtonDefaults.contentPadding;
            // Default filled-button colors are built from the scheme's tokens once and cached on
            // the scheme, so later passes skip the lookups. The disabled colors use alpha 0.12 and
            // 0.38. The screen then copies them with its own four colors.
            ColorScheme scheme = (ColorScheme) composer.consume(ColorSchemes.localColorScheme);
            ButtonColors colors = scheme.defaultButtonColors;
            if (colors == null) {
                float elevation = FilledButtonTokens.containerElevation;
                long containerColor = ColorSchemes.fromToken(scheme, 26);
                long contentColor = ColorSchemes.fromToken(scheme, FilledButtonTokens.labelTextColor);
                long disabledContainerColor = ColorOps.withAlpha(0.12F,
                        ColorSchemes.fromToken(scheme, FilledButtonTokens.disabledContainerColor));
                long disabledContentColor = ColorOps.withAlpha(0.38F,
                        ColorSchemes.fromToken(scheme, FilledButtonTokens.disabledLabelTextColor));
                colors = new ButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor);
                scheme.defaultButtonColors = colors;
            }
            Buttons.button(onContinue, buttonModifier, canContinue, buttonShape,
                    colors.copy(ink, surfaceColor, borderColor, muted), null, null, null,
                    MenuLambdas.menuItemDContent, composer, headerFlags & 0xe | 0x30000030, 480);
            Spacers.spacer(composer, SizeKt.b(modifier, smallGap));
            long noteSize = Helpers.sp(12);
            long noteLineHeight = Helpers.sp(17);
            Texts.text("Devices start when enabled on your computer.", fillWidth, muted, noteSize, null, null, 0L,
                    new TextAlign(3), noteLineHeight, 0, false, 0, 0, null, composer, 3510, 6, 129520);
            Spacers.spacer(composer, SizeKt.b(modifier, gap));
            Components.footer(0, composer);
            Spacers.spacer(composer, SizeKt.b(modifier, gap));
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart call holds all nine arguments and the original changed bits, so
            // ConnectionContent reruns with the same callbacks.
            scope.updateBlock = new ConnectionPanel(mode, usbAvailable, wifiAvailable, error, onModeSelected,
                    discoverable, onDiscoverableChange, onContinue, onHeaderClick, changed);
        }
    }

    /**
     * Top of the connection flow. Beyond the saveable values, it keeps plain remembered USB and
     * Wi-Fi detection flags and a discoverable flag. It registers a result launcher and launches a
     * start effect keyed on autoStart and a monitor effect keyed on Unit. It then draws
     * ConnectRootContent on a full-size surface, followed by the settings dialog when that flag is
     * set.
     */
    public static final void ConnectionRoot(boolean autoStart, Function0 onStarted, Composer composer, int changed) {
        composer.startRestartGroup(-290572706);
        int dirty = (composer.changedBoolean(autoStart) ? 4 : 2) | changed
                | (composer.changedInstance(onStarted) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CompositionLocal localContext = Locals.localContext;
            Context context = (Context) composer.consume(localContext);
            MutableState streamState = ComposeCompat.collectAsState(SessionState.state, composer);
            Object[] selectionInputs = new Object[0];
            composer.startReplaceGroup(-795455129);
            Object selectionInitializer = composer.rememberedValue();
            Sentinel empty = Composers.empty;
            if (selectionInitializer == empty) {
                selectionInitializer = new DefaultValueProvider(1);
                composer.updateRememberedValue(selectionInitializer);
            }
            Function0 selectionFactory = (Function0) selectionInitializer;
            composer.end(false);
            // These states (selected mode, permission prompt pending, retry requested, mode resolved,
            // settings dialog) are kept in saveable state. Each initializer lambda is remembered
            // once so rememberSaveable always receives the same factory.
            MutableState selection = (MutableState) Helpers.rememberSaveable(selectionInputs, null, selectionFactory,
                    composer, 3072, 6);
            Object[] permissionInputs = new Object[0];
            composer.startReplaceGroup(-795452551);
            Object permissionInitializer = composer.rememberedValue();
            if (permissionInitializer == empty) {
                permissionInitializer = new DefaultValueProvider(2);
                composer.updateRememberedValue(permissionInitializer);
            }
            Function0 permissionFactory = (Function0) permissionInitializer;
            composer.end(false);
            MutableState permissionPending = (MutableState) Helpers.rememberSaveable(permissionInputs, null, permissionFactory,
                    composer, 3072, 6);
            Object[] retryInputs = new Object[0];
            composer.startReplaceGroup(-795450215);
            Object retryInitializer = composer.rememberedValue();
            if (retryInitializer == empty) {
                retryInitializer = new DefaultValueProvider(3);
                composer.updateRememberedValue(retryInitializer);
            }
            Function0 retryFactory = (Function0) retryInitializer;
            composer.end(false);
            MutableState retryRequested = (MutableState) Helpers.rememberSaveable(retryInputs, null, retryFactory,
                    composer, 3072, 6);
            composer.startReplaceGroup(-795448606);
            // usbDetected and wifiDetected use plain remember, not rememberSaveable, so they start
            // false again after recreation. They are passed to MonitorEffect and to
            // ConnectRootContent.
            Object usbValue = composer.rememberedValue();
            Sentinel policy = Sentinel.structuralEquality;
            if (usbValue == empty) {
                usbValue = ComposeRuntime.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(usbValue);
            }
            MutableState usbDetected = (MutableState) usbValue;
            composer.end(false);
            composer.startReplaceGroup(-795446686);
            Object wifiValue = composer.rememberedValue();
            if (wifiValue == empty) {
                wifiValue = ComposeRuntime.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(wifiValue);
            }
            MutableState wifiDetected = (MutableState) wifiValue;
            composer.end(false);
            Object[] resolvedInputs = new Object[0];
            composer.startReplaceGroup(-795444103);
            Object resolvedInitializer = composer.rememberedValue();
            if (resolvedInitializer == empty) {
                resolvedInitializer = new DefaultValueProvider(4);
                composer.updateRememberedValue(resolvedInitializer);
            }
            Function0 resolvedFactory = (Function0) resolvedInitializer;
            composer.end(false);
            MutableState resolved = (MutableState) Helpers.rememberSaveable(resolvedInputs, null,
                    resolvedFactory, composer, 3072, 6);
            Object[] dialogInputs = new Object[0];
            composer.startReplaceGroup(-795442087);
            Object dialogInitializer = composer.rememberedValue();
            if (dialogInitializer == empty) {
                dialogInitializer = new DefaultValueProvider(5);
                composer.updateRememberedValue(dialogInitializer);
            }
            Function0 dialogFactory = (Function0) dialogInitializer;
            composer.end(false);
            MutableState showSettingsDialog = (MutableState) Helpers.rememberSaveable(dialogInputs, null,
                    dialogFactory, composer, 3072, 6);
            composer.startReplaceGroup(-795440547);
            // discoverable is seeded once from SessionState.isAnnounceOnNetwork(). While the
            // remembered value exists that setting is not read again here.
            Object discoverableValue = composer.rememberedValue();
            if (discoverableValue == empty) {
                discoverableValue = ComposeRuntime.mutableStateOf(SessionState.isAnnounceOnNetwork(), policy);
                composer.updateRememberedValue(discoverableValue);
            }
            MutableState discoverable = (MutableState) discoverableValue;
            composer.end(false);
            SwitchInstance contract = new SwitchInstance(23);
            composer.startReplaceGroup(-795374471);
            // The result handler is rebuilt when the permission, retry, selection or resolved
            // holder, or the context instance, changes identity.
            boolean callbackChanged = composer.changed(permissionPending) | composer.changed(retryRequested)
                    | composer.changedInstance(context) | composer.changed(selection)
                    | composer.changed(resolved);
            Object callbackValue = composer.rememberedValue();
            if (callbackChanged || callbackValue == empty) {
                callbackValue = new PermissionResultHandler((L.a0_2) permissionPending, (L.a0_2) retryRequested, context,
                        (L.a0_2) selection, (L.a0_2) resolved);
                composer.updateRememberedValue(callbackValue);
            }
            Function1 permissionCallback = (Function1) callbackValue;
            composer.end(false);
            ComposeRuntime.rememberUpdatedState(contract, composer);
            // The registration reads the callback through this updated state. A newer
            // PermissionResultHandler is used without registering again.
            MutableState currentCallback = ComposeRuntime.rememberUpdatedState(permissionCallback, composer);
            // The launcher key comes from Keys.generator and is saved, so a recreated screen
            // reuses the same key.
            String key = (String) Helpers.rememberSaveable(new Object[0], null, Keys.generator, composer, 3072, 6);
            // Find the registry owner, falling back to the context chain.
            ActivityResultRegistryOwner owner = (ActivityResultRegistryOwner) composer.consume(ResultLocals.localRegistryOwner);
            // The walk unwraps ContextWrapper layers until one is an ActivityResultRegistryOwner. A
            // context that is not a wrapper ends the walk with null, even if it is an owner itself.
            if (owner == null) {
                // Both branches open a replace group under their own key and share the end(false)
                // below, so the group count stays balanced on either path.
                composer.startReplaceGroup(1006590171);
                Context current = (Context) composer.consume(localContext);
                while (true) {
                    if (current instanceof ContextWrapper) {
                        if (!(current instanceof ActivityResultRegistryOwner)) {
                            current = ((ContextWrapper) current).getBaseContext();
                            continue;
                        }
                    } else {
                        current = null;
                    }
                    owner = (ActivityResultRegistryOwner) current;
                    break;
                }
            } else {
                composer.startReplaceGroup(1006589303);
            }
            composer.end(false);
            // Reached only when neither the composition local nor the context walk produced an
            // owner.
            if (owner == null) {
                throw new IllegalStateException(
                        "No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
            }
            // The owner must also be a ComponentHost. Any other owner fails this cast,
            // because the registry is read from the host.
            ComponentHost host = (ComponentHost) owner;
            // The launcher wraps the remembered holder, and LauncherRegistration receives the same
            // holder, which is the object the two share.
            Object holderValue = composer.rememberedValue();
            if (holderValue == empty) {
                holderValue = new LauncherHolder();
                composer.updateRememberedValue(holderValue);
            }
            LauncherHolder holder = (LauncherHolder) holderValue;
            Object launcherValue = composer.rememberedValue();
            if (launcherValue == empty) {
                launcherValue = new ManagedLauncher(holder);
                composer.updateRememberedValue(launcherValue);
            }
            ManagedLauncher launcher = (ManagedLauncher) launcherValue;
            boolean holderChanged = composer.changedInstance(holder);
            ResultRegistry registry = host.registry;
            // A new registration lambda is made when the holder, registry, key, contract or
            // callback state changes. The DisposableEffect is rebuilt only when registry, key or
            // contract changes.
            boolean registrationChanged = holderChanged | composer.changedInstance(registry) | composer.changed(key)
                    | composer.changedInstance(contract) | composer.changed(currentCallback);
            Object registrationValue = composer.rememberedValue();
            if (registrationChanged || registrationValue == empty) {
                registrationValue = new LauncherRegistration(holder, registry, key, contract, currentCallback);
                composer.updateRememberedValue(registrationValue);
            }
            Function1 registration = (Function1) registrationValue;
            boolean effectChanged = composer.changed(registry) | composer.changed(key) | composer.changed(contract);
            Object effectValue = composer.rememberedValue();
            if (effectChanged || effectValue == empty) {
                effectValue = new DisposableEffect(registration);
                composer.updateRememberedValue(effectValue);
            }
            // The start effect is keyed on autoStart. Its block is rebuilt when autoStart or
            // onStarted reported a change (4 or 32 in their slots), or when any saveable holder,
            // the context or the launcher changes.
            Boolean startKey = autoStart;
            composer.startReplaceGroup(-795361341);
            boolean startChanged = (dirty & 0xe) == 4 | (dirty & 0x70) == 32 | composer.changed(permissionPending)
                    | composer.changed(retryRequested) | composer.changedInstance(context)
                    | composer.changed(selection) | composer.changed(resolved)
                    | composer.changedInstance(launcher);
            Object startValue = composer.rememberedValue();
            if (startChanged || startValue == empty) {
                startValue = new AutoStartCoroutine(autoStart, onStarted, context, launcher, (L.a0_2) permissionPending,
                        (L.a0_2) retryRequested, (L.a0_2) selection, (L.a0_2) resolved, null);
                composer.updateRememberedValue(startValue);
            }
            Function2 startEffect = (Function2) startValue;
            composer.end(false);
            ComposeRuntime.launchedEffect(startEffect, composer, startKey);
            Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(-795327005);
            // The monitor block is rebuilt on a change of context, resolved or selection. The key
            // passed to launchedEffect is Unit, a single constant, unlike the autoStart key above.
            boolean monitorChanged = composer.changedInstance(context) | composer.changed(resolved)
                    | composer.changed(selection);
            Object monitorValue = composer.rememberedValue();
            if (monitorChanged || monitorValue == empty) {
                monitorValue = new MonitorEffect(context, usbDetected, wifiDetected, resolved, selection,
                        null);
                composer.updateRememberedValue(monitorValue);
            }
            Function2 monitorEffect = (Function2) monitorValue;
            composer.end(false);
            ComposeRuntime.launchedEffect(monitorEffect, composer, unit);
            composer.startReplaceGroup(-795305357);
            // connect is the action given to ConnectRootContent. It holds the context, the
            // launcher, and the pending and selection holders, and is rebuilt when any of them
            // changes.
            boolean connectChanged = composer.changed(permissionPending) | composer.changedInstance(context)
                    | composer.changed(selection) | composer.changedInstance(launcher);
            Object connectValue = composer.rememberedValue();
            if (connectChanged || connectValue == empty) {
                connectValue = new PermissionRequest(context, launcher, (L.a0_2) permissionPending, (L.a0_2) selection);
                composer.updateRememberedValue(connectValue);
            }
            Function0 connect = (Function0) connectValue;
            composer.end(false);
            FillElement fillSize = SizeKt.b;
            ComposableLambda content = ComposableLambdas.rememberLambda(1253902307,
                    new ConnectRootContent(connect, (L.a0_2) streamState, (L.a0_2) showSettingsDialog,
                            (L.a0_2) selection, (L.a0_2) usbDetected, (L.a0_2) wifiDetected, (L.a0_2) discoverable,
                            context), composer);
            // The surface takes the full-size modifier and backgroundColor, and the remembered
            // content lambda receives the states, the connect action and the context.
            Surfaces.surface(fillSize, null, backgroundColor, 0.0F, null, content, composer, 12583302, 122);
            // The dialog is emitted after the surface only while its saved flag is true. active,
            // true while the session is running or starting, is its first argument.
            if ((Boolean) showSettingsDialog.getValue()) {
                boolean active = ((StreamState) streamState.getValue()).running
                        || ((StreamState) streamState.getValue()).starting;
                composer.startReplaceGroup(-795244143);
                boolean contextChanged = composer.changedInstance(context);
                Object settingsValue = composer.rememberedValue();
                if (contextChanged || settingsValue == empty) {
                    // The LinkActions is rebuilt per context instance, and the dismiss
                    // SetStateAction per dialog-flag holder, so recompositions reuse the same
                    // lambdas.
                    settingsValue = new LinkActions(context, 8);
                    composer.updateRememberedValue(settingsValue);
                }
                Function0 stopConnection = (Function0) settingsValue;
                composer.end(false);
                composer.startReplaceGroup(-795242764);
                boolean dialogChanged = composer.changed(showSettingsDialog);
                Object dismissValue = composer.rememberedValue();
                if (dialogChanged || dismissValue == empty) {
                    dismissValue = new SetStateAction((L.a0_2) showSettingsDialog, 2);
                    composer.updateRememberedValue(dismissValue);
                }
                Function0 dismiss = (Function0) dismissValue;
                composer.end(false);
                Helpers.settingsDialog(active, stopConnection, dismiss, composer, 0);
            }
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart call captures autoStart, onStarted and the original changed bits.
            scope.updateBlock = new BooleanStateCall(autoStart, onStarted, changed);
        }
    }

    /**
     * When idle, collects the modes of the endpoints that EndpointFinder lists and picks one.
     * While busy it returns ResolutionSkipped; with no usable mode, ResolutionPending; otherwise
     * ResolutionReady or ResolutionNeedsPermission, depending on the camera permission. Example:
     * USB and WIFI with the camera granted give ResolutionReady(USB), and WIFI alone without the
     * camera gives ResolutionNeedsPermission(WIFI).
     */
    public static final ConnectionResolution resolveConnectionMode(Context context) {
        StreamState state = (StreamState) SessionState.state.getValue();
        // Both running and starting count as busy. A second start during startup returns
        // ResolutionSkipped instead of opening another session.
        if (!state.running && !state.starting) {
            // checkSelfPermission returns 0 (PERMISSION_GRANTED) when granted. Only the camera
            // permission is consulted, and it is checked before the endpoints are listed.
            int cameraGranted = ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") == 0 ? 1 : 0;
            Object result;
            // Any failure while finding endpoints becomes an empty set below. The caller then sees
            // ResolutionPending instead of an exception.
            try {
                Iterable endpoints = new EndpointFinder(context).listEndpoints();
                // The list is presized from the endpoint count, with 10 as the fallback when no
                // size is known. Duplicate modes from several endpoints collapse in toSet.
                ArrayList modes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(endpoints, 10));
                for (LocalEndpoint endpoint : (Iterable<LocalEndpoint>) endpoints) {
                    modes.add(endpoint.mode);
                }
                result = CollectionsKt.toSet(modes);
            } catch (Throwable error) {
                result = ResultKt.createFailure(error);
            }
            EmptySet emptySet = EmptySet.INSTANCE;
            Set available = (Set) (result instanceof Result.Failure ? emptySet : result);
            // USB wins when both are present. Wi-Fi is chosen only if USB is missing, and
            // ResolutionPending is returned when neither is found.
            ConnectionMode mode = ConnectionMode.USB;
            if (!available.contains(mode)) {
                mode = ConnectionMode.WIFI;
                if (!available.contains(mode)) {
                    return ResolutionPending.INSTANCE;
                }
            }
            return cameraGranted != 0 ? new ResolutionReady(mode) : new ResolutionNeedsPermission(mode);
        }
        return ResolutionSkipped.INSTANCE;
    }

    /**
     * Starts StreamService in the foreground with the START action and three extras: the selected
     * mode's enum name, port 4747 and the pairing code from SessionState. It does nothing while a
     * session is running or starting. If the start throws, SessionState receives a user-facing
     * error and the method returns normally instead of rethrowing.
     */
    public static final void startStreamService(L.a0_2 selectedMode, Context context) {
        StreamState state = (StreamState) SessionState.state.getValue();
        if (!state.running && !state.starting) {
            String code = SessionState.getOrCreatePairingCode();
            // The mode extra is the enum constant's name(), so USB or WIFI. The receiver reads the
            // mode, port and code extras by these keys.
            Intent intent = new Intent(context, StreamService.class).setAction("app.dalralor.action.START")
                    .putExtra("mode", ((ConnectionMode) selectedMode.getValue()).name()).putExtra("port", 4747)
                    .putExtra("code", code);
            try {
                ContextCompat.startForegroundService(context, intent);
                return;
            } catch (Exception error) {
                SessionState.setError("Connection could not open. Keep DalraLor visible and try again.");
                return;
            }
        }
    }

    /**
     * Wraps content in a theme built from the current scheme with a few positions replaced.
     * accentColor fills the first position and the one right after surface. coralColor,
     * backgroundColor and surfaceColor fill the secondary, background and surface positions. Every
     * other color is copied from the scheme read from ColorSchemes.localColorScheme.
     */
    public static final void ConnectTheme(ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(284146367);
        // Only content could change, and it is not compared, so the theme skips only when the
        // caller marks its slot as unchanged ((changed & 3) == 2).
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ColorScheme scheme = (ColorScheme) composer.consume(ColorSchemes.localColorScheme);
            long onPrimary = scheme.onPrimary;
            long background = backgroundColor;
            long surface = surfaceColor;
            long ink = accentColor;
            long primaryContainer = scheme.primaryContainer;
            long onPrimaryContainer = scheme.onPrimaryContainer;
            long inversePrimary = scheme.inversePrimary;
            long secondary = coralColor;
            long onSecondary = scheme.onSecondary;
            long secondaryContainer = scheme.secondaryContainer;
            long onSecondaryContainer = scheme.onSecondaryContainer;
            long tertiary = scheme.tertiary;
            long onTertiary = scheme.onTertiary;
            long tertiaryContainer = scheme.tertiaryContainer;
            long onTertiaryContainer = scheme.onTertiaryContainer;
            long onBackground = scheme.onBackground;
            long surfaceVariant = scheme.surfaceVariant;
            long onSurfaceVariant = scheme.onSurfaceVariant;
            long surfaceTint = scheme.surfaceTint;
            long inverseSurface = scheme.inverseSurface;
            long inverseOnSurface = scheme.inverseOnSurface;
            long errorColor = scheme.error;
            long onError = scheme.onError;
            long errorContainer = scheme.errorContainer;
            long onErrorContainer = scheme.onErrorContainer;
            long outline = scheme.outline;
            long outlineVariant = scheme.outlineVariant;
            long scrim = scheme.scrim;
            long surfaceBright = scheme.surfaceBright;
            long surfaceContainer = scheme.surfaceContainer;
            long surfaceContainerHigh = scheme.surfaceContainerHigh;
            long surfaceContainerHighest = scheme.surfaceContainerHighest;
            long surfaceContainerLow = scheme.surfaceContainerLow;
            long surfaceContainerLowest = scheme.surfaceContainerLowest;
            long surfaceDim = scheme.surfaceDim;
            Themes.materialTheme(new ColorScheme(ink, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary,
                    secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary,
                    tertiaryContainer, onTertiaryContainer, background, onBackground, surface, ink, surfaceVariant,
                    onSurfaceVariant, surfaceTint, inverseSurface, inverseOnSurface, errorColor, onError,
                    errorContainer, onErrorContainer, outline, outlineVariant, scrim, surfaceBright, surfaceContainer,
                    surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest,
                    surfaceDim), null, null, content, composer, 3072);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart call keeps content and changed, so the theme reruns around the same
            // content lambda.
            scope.updateBlock = new ActionLambda(changed, 1, content);
        }
    }
}
