/*
 * Checks how two text spans write into a TextPaint in updateDrawState. StrokeSpan switches between
 * fill and stroke settings according to a PaintStyle. AlphaShaderSpan sets alpha from a fraction
 * and a shader from a packed size held in its alphaState.
 */
package app.text;

import static org.junit.Assert.*;

import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;
import drawing.FillStyle;
import drawing.PaintStyle;
import drawing.StrokeStyle;
import geometry.PackedSize;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpansTest {
    /**
     * A dash path effect is set first so the tests can see whether the span clears it.
     */
    private static TextPaint paint(PaintStyle style) {
        TextPaint p = new TextPaint();
        p.setPathEffect(new DashPathEffect(new float[] {1f, 1f}, 0f));
        new StrokeSpan(style).updateDrawState(p);
        return p;
    }

    @Test
    public void strokeSpanAppliesFillOrStrokeOnly() {
        assertEquals(Paint.Style.FILL, paint(FillStyle.instance).getStyle());
        // StrokeStyle(3f, 5f, 1, 2) gives width 3, a bevel join and a round cap, and removes the
        // dash effect.
        TextPaint p = paint(new StrokeStyle(3f, 5f, 1, 2));
        assertEquals(Paint.Style.STROKE, p.getStyle());
        assertEquals(3f, p.getStrokeWidth(), 0f);
        assertEquals(Paint.Join.BEVEL, p.getStrokeJoin());
        assertEquals(Paint.Cap.ROUND, p.getStrokeCap());
        assertNull(p.getPathEffect());
        // Join and cap codes of 9 end up as miter and butt.
        p = paint(new StrokeStyle(1f, 4f, 9, 9));
        assertEquals(Paint.Join.MITER, p.getStrokeJoin());
        assertEquals(Paint.Cap.BUTT, p.getStrokeCap());
        // A PaintStyle that is neither fill nor stroke leaves the paint untouched, so the dash
        // stays.
        assertNotNull(paint(new PaintStyle() {}).getPathEffect());
        // A null paint must not throw.
        new StrokeSpan(FillStyle.instance).updateDrawState(null);
    }

    @Test
    public void alphaShaderSpanSetsAlphaAndSizedShader() {
        long[] asked = {0};
        AlphaShaderSpan span = new AlphaShaderSpan(size -> {
            asked[0] = size;
            return new LinearGradient(0f, 0f, 1f, 1f, 0, -1, Shader.TileMode.CLAMP);
        }, 0.5f);
        TextPaint p = new TextPaint();
        span.updateDrawState(p);
        // Half of 255 is 127.5, which rounds to 128, and no size has been set yet, so there is no
        // shader.
        assertEquals(128, p.getAlpha());
        assertNull(p.getShader());
        // A zero size still yields no shader.
        span.alphaState.setValue(new PackedSize(0L));
        span.updateDrawState(p);
        assertNull(p.getShader());
        // Packs the float bits of 40 into the high 32 bits and those of 20 into the low 32 bits,
        // and the factory must receive exactly this long.
        long size = (long) Float.floatToIntBits(40f) << 32 | Float.floatToIntBits(20f);
        span.alphaState.setValue(new PackedSize(size));
        span.updateDrawState(p);
        assertNotNull(p.getShader());
        assertEquals(size, asked[0]);
        p.setAlpha(7);
        // A NaN fraction keeps the existing alpha of 7, while 1.5 is clamped to 255.
        new AlphaShaderSpan(s -> null, Float.NaN).updateDrawState(p);
        assertEquals(7, p.getAlpha());
        new AlphaShaderSpan(s -> null, 1.5f).updateDrawState(p);
        assertEquals(255, p.getAlpha());
    }
}
