package app.text;

import app.locale.PlatformSupport;

import kotlin.ranges.RangesKt;

import ui.input.DeviceInfoProvider;

import runtime.ComputedValue;
import runtime.EqualityPolicy;
import runtime.MutableValue;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import geometry.PackedSize;

import graphics.ShaderSource;

import support.Utilities;

/**
 * Sets text alpha from a fraction and installs a shader read from a computed value.
 */
public final class AlphaShaderSpan extends CharacterStyle implements UpdateAppearance {
    public final float alpha;
    public final MutableValue alphaState;
    public final ShaderSource source;
    public final ComputedValue shaderState;

    public AlphaShaderSpan(ShaderSource source, float alpha) {
        this.source = source;
        this.alpha = alpha;
        long initialSize = PackedSize.UNSPECIFIED;
        this.alphaState = Utilities.mutableValueOf(new PackedSize(initialSize), EqualityPolicy.structural);
        this.shaderState = Utilities.computedValueOf(new DeviceInfoProvider(1, this));
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        float value = this.alpha;
        // NaN leaves the paint alpha as it is. Other values are clamped to 0..1 and scaled, so 1.5
        // gives 255.
        if (!Float.isNaN(value)) {
            tp.setAlpha(PlatformSupport.roundToInt(RangesKt.coerceIn(value, 0.0f, 1.0f) * 255));
        }
        // The shader is set on every update, even when alpha is NaN.
        tp.setShader((Shader) this.shaderState.getValue());
    }
}
