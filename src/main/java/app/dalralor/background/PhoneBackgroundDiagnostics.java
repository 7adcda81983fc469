/*
 * Records where phone background processing failed: a stage name, an error code, an exception
 * type, and whether the renderer and segmenter were initialized. withFailure classifies an
 * exception first by keywords in its text, then by the failed stage, and separately by its class.
 * It returns a new instance through copy$default and leaves the receiver unchanged. equals covers
 * the five stored fields, while hashCode and toString also include the fixed values 1, 256 and
 * 256, printed as initialization attempt and model input width and height.
 */
package app.dalralor.background;

import app.dalralor.ui.MiscLambda;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

import java.io.IOException;
import java.util.Locale;

public final class PhoneBackgroundDiagnostics {
    public final boolean rendererInitialized;
    public final String errorCode;
    public final boolean segmenterInitialized;
    public final String stage;
    public final String exceptionType;

    /**
     * The renderer and segmenter parameters fill rendererInitialized and segmenterInitialized
     * respectively.
     */
    public PhoneBackgroundDiagnostics(String stage, String errorCode, String exceptionType, boolean renderer, boolean segmenter) {
        this.stage = stage;
        this.errorCode = errorCode;
        this.exceptionType = exceptionType;
        this.rendererInitialized = renderer;
        this.segmenterInitialized = segmenter;
    }

    // Bits in mask select which values are taken from the source instance
    public static PhoneBackgroundDiagnostics copy$default(PhoneBackgroundDiagnostics source, String stage, String errorCode, String exceptionType, int mask) {
        // The stage always comes from the argument. Bit 2 keeps the source's error code and bit 4
        // keeps its exception type; when a bit is clear, the argument is used instead.
        String code = (mask & 2) != 0 ? source.errorCode : errorCode;
        String type = (mask & 4) != 0 ? source.exceptionType : exceptionType;
        // When bit 0x10 or 0x20 is clear, the flag becomes true rather than a passed value, since
        // the method takes no flag parameters.
        boolean renderer = (mask & 0x10) != 0 ? source.rendererInitialized : true;
        boolean segmenter = (mask & 0x20) != 0 ? source.segmenterInitialized : true;
        return new PhoneBackgroundDiagnostics(stage, code, type, renderer, segmenter);
    }

    public final PhoneBackgroundDiagnostics withFailure(Exception failure, String failedStage) {
        // The failure and its causes, at most 16 links of the chain, so a cycle of causes ends.
        Sequence causes = SequencesKt.take(SequencesKt.generateSequence(failure, new MiscLambda(5)), 16);
        // Joins the collected texts with single spaces and no prefix or suffix. A limit of -1
        // means nothing is cut, so the "..." marker never appears.
        String failureText = SequencesKt.joinToString(
                causes,
                " ",
                "",
                "",
                -1,
                "...",
                (Function1) new MiscLambda(6)
        ).toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(failureText, "toLowerCase(...)");
        String code;
        // The checks run top to bottom and the first match wins. Lowercasing with Locale.ROOT lets
        // each keyword match regardless of case: "Field x not found" gives protobuf_schema, and
        // text containing both "asset" and "metadata" gives model_metadata.
        if ((StringsKt.contains(failureText, "field ", false) && StringsKt.contains(failureText, "not found", false))
                || StringsKt.contains(failureText, "message info", false)) {
            code = "protobuf_schema";
        } else if (StringsKt.contains(failureText, "normalization", false)
                || StringsKt.contains(failureText, "metadata", false)) {
            code = "model_metadata";
        } else if (StringsKt.contains(failureText, "asset", false)
                || StringsKt.contains(failureText, "model file", false)) {
            code = "model_asset";
        } else if (StringsKt.contains(failureText, "delegate", false)
                || StringsKt.contains(failureText, "opengl", false)
                || StringsKt.contains(failureText, "opencl", false)) {
            code = "gpu_delegate";
        } else if (StringsKt.contains(failureText, "image format", false)
                || StringsKt.contains(failureText, "container type", false)) {
            code = "input_format";
        } else if (failedStage.equals("worker_wait")) {
            code = "worker_timeout";
        } else if (failedStage.equals("mask_read")) {
            code = "model_output";
        } else if (CollectionsKt.listOf("egl_setup", "gl_setup", "mask_upload", "scene_compose", "encoder_submit").contains(failedStage)) {
            code = "gpu_render";
        } else {
            code = "unexpected";
        }

        String type;
        // Order matters because IllegalArgumentException, IllegalStateException and
        // SecurityException are all RuntimeException subclasses; if they were checked after
        // RuntimeException, they would all become runtime.
        if (failure instanceof k2.b_2) {
            type = "mediapipe";
        } else if (failure instanceof IllegalArgumentException) {
            type = "illegal_argument";
        } else if (failure instanceof IllegalStateException) {
            type = "illegal_state";
        } else if (failure instanceof SecurityException) {
            type = "security";
        } else if (failure instanceof IOException) {
            type = "io";
        } else if (failure instanceof RuntimeException) {
            type = "runtime";
        } else {
            type = "other";
        }

        // Mask 248 is 0xF8. Bits 2 and 4 are clear, so the new code and type are used. Bits 0x10
        // and 0x20 are set, so both initialized flags are copied from this instance.
        return copy$default(this, failedStage, code, type, 248);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof PhoneBackgroundDiagnostics) {
            PhoneBackgroundDiagnostics diagnostics = (PhoneBackgroundDiagnostics) other;
            // stage, errorCode and exceptionType are compared with equals, so none of them may be
            // null on the receiver.
            if (this.stage.equals(diagnostics.stage) && this.errorCode.equals(diagnostics.errorCode) && this.exceptionType.equals(diagnostics.exceptionType) && this.rendererInitialized == diagnostics.rendererInitialized && this.segmenterInitialized == diagnostics.segmenterInitialized) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // The constants 1, 256 and 256 are the same values toString prints, so the hash covers
        // every printed field even though only five are stored.
        return (((((((((((((this.stage.hashCode() * 31) + this.errorCode.hashCode()) * 31) + this.exceptionType.hashCode()) * 31) + Integer.hashCode(1)) * 31) + Boolean.hashCode(this.rendererInitialized)) * 31) + Boolean.hashCode(this.segmenterInitialized)) * 31) + Integer.hashCode(256)) * 31) + Integer.hashCode(256);
    }

    public final String toString() {
        return "PhoneBackgroundDiagnostics(stage=" + this.stage + ", errorCode=" + this.errorCode + ", exceptionType=" + this.exceptionType
                + ", initializationAttempt=1, rendererInitialized=" + this.rendererInitialized + ", segmenterInitialized=" + this.segmenterInitialized
                + ", modelInputWidth=256, modelInputHeight=256)";
    }
}
