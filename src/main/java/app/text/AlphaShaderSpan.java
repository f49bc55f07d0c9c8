/*
 * Text span that applies an alpha value and a shader to each TextPaint it draws with. The shader
 * comes from a Compose derived state computed by DeviceInfoProvider, while alphaState holds a
 * PackedSize that starts unspecified.
 */
package app.text;

import app.locale.PlatformSupport;

import kotlin.ranges.RangesKt;

import ui.input.DeviceInfoProvider;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import geometry.PackedSize;

import graphics.ShaderSource;

public final class AlphaShaderSpan extends CharacterStyle implements UpdateAppearance {
    public final float alpha;
    public final MutableState alphaState;
    public final ShaderSource source;
    public final State shaderState;

    public AlphaShaderSpan(ShaderSource source, float alpha) {
        this.source = source;
        this.alpha = alpha;
        long initialSize = PackedSize.UNSPECIFIED;
        // Structural equality means that writing an equal size does not count as a change.
        this.alphaState = SnapshotStateKt.mutableStateOf(new PackedSize(initialSize), SnapshotStateKt.structuralEqualityPolicy());
        // derivedStateOf recomputes only when the states it read change, so otherwise
        // updateDrawState reuses the last shader.
        this.shaderState = SnapshotStateKt.derivedStateOf(new DeviceInfoProvider(1, this));
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        float value = this.alpha;
        // A NaN alpha leaves the paint's alpha as it was. Other values are clamped to 0..1 and
        // scaled, so 1.7 gives 255, -0.2 gives 0 and 0.5 gives 127.5 before rounding.
        if (!Float.isNaN(value)) {
            tp.setAlpha(PlatformSupport.roundToInt(RangesKt.coerceIn(value, 0.0f, 1.0f) * 255));
        }
        // The shader is set on every draw to whatever the derived state holds at that moment.
        tp.setShader((Shader) this.shaderState.getValue());
    }
}
